// Stand-in for the portal's error: a message of a catalog, by key, with numbered parameters.
package com.lanvebex.catjsystem;

import java.util.TreeMap;

public class CATError extends Exception {
	private final String _catalog;

	private final String _key;

	private final TreeMap<Integer, String> _parameters = new TreeMap<Integer, String>();

	public CATError(String iCatalog, String iKey) {
		_catalog = iCatalog;
		_key = iKey;
	}

	public void setParameter(int iIndex, String iValue) {
		_parameters.put(iIndex, iValue);
	}

	public String toString() {
		return _catalog + "." + _key + " " + _parameters;
	}
}
