// Stand-in for the PLM server's replica: the instances of a class.
package com.lanvebex.catjsystem.catjsyreplica;

import java.util.ArrayList;

public class InstanceSet extends ArrayList<Element> {
	public int getCount() {
		return size();
	}

	public Element getItem(int iIndex) {
		return get(iIndex);
	}
}
