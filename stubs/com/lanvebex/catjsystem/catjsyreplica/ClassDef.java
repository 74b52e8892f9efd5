// Stand-in for the PLM server's replica: a class, with its attributes and its instances.
package com.lanvebex.catjsystem.catjsyreplica;

public class ClassDef {
	private final AttributeDefList _attributes;

	private final InstanceSet _instances = new InstanceSet();

	public ClassDef(AttributeDefList iAttributes, Element iInstance) {
		_attributes = iAttributes;
		_instances.add(iInstance);
	}

	public AttributeDefList getAttributes() {
		return _attributes;
	}

	public InstanceSet getInstances() {
		return _instances;
	}
}
