// Stand-in for the portal's dialog toolkit: shows an error box as one line on standard error.
package com.lanvebex.catjdialog;

import com.lanvebex.catjsystem.CATError;

public class CATDocumentManager {
	public static CATDocumentManager getDocumentManager(CATDialog iDialog) {
		return new CATDocumentManager();
	}

	public void errorBox(CATError iError, String iCatalog, int iStyle) {
		Throwable cause = iError.getCause();
		System.err.println("error box " + iError + ((cause == null) ? "" : ": " + cause.getMessage()));
	}
}
