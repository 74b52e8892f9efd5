// Stand-in for the portal's dialog toolkit: a frame that keeps its children's layout hints only.
package com.lanvebex.catjdialog;

import java.util.HashMap;
import java.util.Map;

public class CATFrame extends CATDialog {
	private final Map<CATDialog, GC> _constraints = new HashMap<CATDialog, GC>();

	private final Map<String, Integer> _resizable = new HashMap<String, Integer>();

	public CATFrame(CATDialog iParent, String iName) {
		super(iParent, iName);
	}

	public CATFrame() {
	}

	public void setConstraints(CATDialog iChild, GC iConstraints) {
		_constraints.put(iChild, iConstraints);
	}

	public void setColumnResizable(int iColumn, int iWeight) {
		_resizable.put("column" + iColumn, iWeight);
	}

	public void setRowResizable(int iRow, int iWeight) {
		_resizable.put("row" + iRow, iWeight);
	}
}
