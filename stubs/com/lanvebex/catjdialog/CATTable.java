// Stand-in for the portal's dialog toolkit: a table whose key model the portal's renderer reads.
package com.lanvebex.catjdialog;

public class CATTable extends CATDialog {
	private int _height = 0;

	private CATKeyTableModel _model = null;

	public CATTable(CATDialog iParent, String iName) {
		super(iParent, iName);
	}

	public void setHeight(int iHeight) {
		_height = iHeight;
	}

	/**
	 * Reads nothing from the model: the renderer asks it for rows when it draws.
	 */
	public void setKeyModel(CATKeyTableModel iModel) {
		_model = iModel;
	}

	public CATKeyTableModel getKeyModel() {
		return _model;
	}
}
