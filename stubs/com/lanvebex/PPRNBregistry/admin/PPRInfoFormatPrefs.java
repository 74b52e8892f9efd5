// Stand-in for the portal's format preferences: its default number and date formats.
package com.lanvebex.PPRNBregistry.admin;

import com.lanvebex.catjsystem.CATSession;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

public class PPRInfoFormatPrefs {
	public static NumberFormat getNumberFormat(CATSession iSession) {
		return new DecimalFormat("#,##0");
	}

	public static DateFormat getDateFormat(CATSession iSession) {
		return new SimpleDateFormat("yyyy-MM-dd");
	}
}
