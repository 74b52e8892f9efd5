// Stand-in for the portal's error of a failed request to the PLM server.
package com.lanvebex.PPRNBbase.exception;

public class CATPPRCtrlError extends Exception {
	public CATPPRCtrlError(String iMessage) {
		super(iMessage);
	}
}
