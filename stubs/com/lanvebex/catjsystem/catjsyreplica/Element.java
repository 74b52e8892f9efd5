// Stand-in for the PLM server's replica: a named element; an instance maps attribute names to values.
package com.lanvebex.catjsystem.catjsyreplica;

import java.util.HashMap;

public class Element extends HashMap<String, Object> {
	private final String _name;

	public Element(String iName) {
		_name = iName;
	}

	public String getName() {
		return _name;
	}
}
