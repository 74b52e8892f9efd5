// Stand-in for the PLM server's replica: its classes by name.
package com.lanvebex.catjsystem.catjsyreplica;

import java.util.HashMap;

public class ClassDefSet extends HashMap<String, ClassDef> {
	public ClassDef getItem(String iName) {
		return get(iName);
	}
}
