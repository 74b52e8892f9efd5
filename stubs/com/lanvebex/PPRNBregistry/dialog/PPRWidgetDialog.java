// Stand-in for the portal's widget frame; its licence check stands in for the licence server and always refuses.
package com.lanvebex.PPRNBregistry.dialog;

import com.lanvebex.PPRNBregistry.action.interfaces.ActionDescription;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATFrame;

public class PPRWidgetDialog extends CATFrame {
	private String _widgetType = null;

	public PPRWidgetDialog(CATDialog iParent, String iName, String iWidgetType) {
		super(iParent, iName);
		_widgetType = iWidgetType;
	}

	public PPRWidgetDialog() {
	}

	/**
	 * There is no licence server here, so no product is licensed.
	 */
	public void checkProductLicense(String iProduct) {
		throw new SecurityException("licence refused for product " + iProduct);
	}

	/**
	 * Nothing here follows the focus of the portal's widgets.
	 */
	public void processFocusNotification() {
	}

	public ActionDescription[] getSupportedActions() {
		return new ActionDescription[0];
	}
}
