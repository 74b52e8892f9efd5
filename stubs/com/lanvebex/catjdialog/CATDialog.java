// Stand-in for the portal's dialog toolkit: a named dialog in a tree of dialogs; nothing is drawn.
package com.lanvebex.catjdialog;

import com.lanvebex.catjsystem.CATSession;

import java.util.ArrayList;
import java.util.List;

public class CATDialog {
	private CATDialog _parent = null;

	private String _name = null;

	private final List<CATDialog> _children = new ArrayList<CATDialog>();

	public CATDialog(CATDialog iParent, String iName) {
		_parent = iParent;
		_name = iName;
		if (iParent != null)
			iParent._children.add(this);
	}

	public CATDialog() {
	}

	public CATDialog getChild(String iName) {
		for (CATDialog child : _children)
			if (child._name.equals(iName))
				return child;
		return null;
	}

	public String getPath() {
		return (_parent == null) ? _name : _parent.getPath() + "." + _name;
	}

	public CATSession getSession() {
		return (_parent == null) ? CATSession.getCurrentSession() : _parent.getSession();
	}

	/**
	 * There are no message catalogs here, so the default is the text.
	 */
	public String getNLS(String iKey, String iDefault) {
		return iDefault;
	}

	/**
	 * Leaves the parent at once and drops the session's volatile properties kept under this path.
	 */
	public void requestDestruction() {
		getSession().removeVolatileProperties(getPath());
		if (_parent != null)
			_parent._children.remove(this);
		_parent = null;
	}
}
