// Stand-in for the portal's dialog toolkit: the model of a table whose rows are keys.
package com.lanvebex.catjdialog;

import com.lanvebex.catjsystem.CATSession;

public abstract class CATKeyTableModel {
	public abstract int getColumnCount();

	public abstract String getColumnTitle(int iCol);

	public abstract int getKeyCount();

	public abstract void getKeys(int iStart, String[] oKeys);

	public abstract String getCell(String iRow, int iCol);

	public abstract int getRenderType(String iRow, int iCol);

	/**
	 * Makes the given session the current one.
	 */
	public void start(CATSession iSession) {
		CATSession.setCurrentSession(iSession);
	}
}
