// Stand-in for the portal's dialog toolkit: a toolbar that keeps its layout and the model of its commands.
package com.lanvebex.catjdialog;

public class CATToolbar extends CATDialog {
	private int _layout = 0;

	private Object _model = null;

	public CATToolbar(CATDialog iParent, String iName) {
		super(iParent, iName);
	}

	public void setLayout(int iLayout) {
		_layout = iLayout;
	}

	public void setModel(Object iModel) {
		_model = iModel;
	}

	public Object getModel() {
		return _model;
	}
}
