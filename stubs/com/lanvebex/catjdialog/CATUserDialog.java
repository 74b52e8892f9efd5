// Stand-in for the portal's dialog toolkit: a dialog that is shown at first and can be hidden.
package com.lanvebex.catjdialog;

public class CATUserDialog extends CATDialog {
	private boolean _visible = true;

	public CATUserDialog(CATDialog iParent, String iName) {
		super(iParent, iName);
	}

	public void setVisibility(boolean iVisible) {
		_visible = iVisible;
	}

	public boolean isDisplayed() {
		return _visible;
	}
}
