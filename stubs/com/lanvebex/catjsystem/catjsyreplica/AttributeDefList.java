// Stand-in for the PLM server's replica: the attributes of a class, in order.
package com.lanvebex.catjsystem.catjsyreplica;

import java.util.ArrayList;

public class AttributeDefList extends ArrayList<Element> {
	public int getCount() {
		return size();
	}

	public Object getItem(int iIndex) {
		return get(iIndex);
	}
}
