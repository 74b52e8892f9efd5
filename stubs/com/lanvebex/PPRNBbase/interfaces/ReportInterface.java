// Stand-in for the portal's report framework: what a widget gives to a report.
package com.lanvebex.PPRNBbase.interfaces;

public interface ReportInterface {
	String GetReportDataType();

	String GetReportXMLData();
}
