// Stand-in for the portal's error that a widget shows, with the failure that caused it.
package com.lanvebex.PPRNBbase.exception;

import com.lanvebex.catjsystem.CATError;

public class CATPPRWidgetError extends CATError {
	public CATPPRWidgetError(CATPPRCtrlError iCause, String iCatalog, String iKey) {
		super(iCatalog, iKey);
		initCause(iCause);
	}
}
