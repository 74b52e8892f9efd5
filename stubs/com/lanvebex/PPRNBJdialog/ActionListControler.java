// Stand-in for the portal's action list: keeps the object whose actions it lists.
package com.lanvebex.PPRNBJdialog;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATUserDialog;

public class ActionListControler extends CATUserDialog {
	private PortalUID _object = null;

	public ActionListControler(CATDialog iParent, String iName) {
		super(iParent, iName);
	}

	public void setObject(PortalUID iUID) {
		_object = iUID;
	}

	public PortalUID getObject() {
		return _object;
	}
}
