// Stand-in for the portal's trace monitor: traces to standard error when tracing is on.
package com.lanvebex.catjsystem.catjsymonitor;

public interface CATIMonitor {
	boolean isTracing(int iLevel);

	void traceText(String iText);

	void traceException(String iText, Exception iException);
}
