// Stand-in for the portal's action registry: the commands of a toolbar for one object of a widget.
package com.lanvebex.PPRNBregistry.action.model;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBregistry.dialog.PPRWidgetDialog;
import com.lanvebex.catjdialog.CATToolbar;

public class ActionMenuModel {
	private final CATToolbar _toolbar;

	private final PPRWidgetDialog _widget;

	private boolean _allInToolbar = false;

	private PortalUID _uid = null;

	public ActionMenuModel(CATToolbar iToolbar, PPRWidgetDialog iWidget) {
		_toolbar = iToolbar;
		_widget = iWidget;
	}

	public void showAllCommandsInToolbar(boolean iAll) {
		_allInToolbar = iAll;
	}

	public void setObjectUID(PortalUID iUID) {
		_uid = iUID;
	}

	public PortalUID getObjectUID() {
		return _uid;
	}
}
