// Stand-in for the portal's monitors: the monitor of a name traces when the system property <name>.trace
// holds a level at least the one asked.
package com.lanvebex.catjsystem.catjsymonitor;

public class CATMonitorManager {
	public static CATIMonitor get(String iName) {
		return new CATIMonitor() {
			public boolean isTracing(int iLevel) {
				return Integer.getInteger(iName + ".trace", 0) >= iLevel;
			}

			public void traceText(String iText) {
				if (isTracing(1))
					System.err.println(iName + ": " + iText);
			}

			public void traceException(String iText, Exception iException) {
				traceText(iText + ": " + iException);
			}
		};
	}
}
