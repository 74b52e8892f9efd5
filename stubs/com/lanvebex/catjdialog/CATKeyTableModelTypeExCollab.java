// Stand-in for the portal's dialog toolkit: a key table model whose cells may be live names.
package com.lanvebex.catjdialog;

public interface CATKeyTableModelTypeExCollab {
	boolean isALiveName(String iRow, int iCol);
}
