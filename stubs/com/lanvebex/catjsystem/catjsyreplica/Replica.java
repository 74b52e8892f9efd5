// Stand-in for the PLM server's replica: the classes that a request answered.
package com.lanvebex.catjsystem.catjsyreplica;

public class Replica {
	private final ClassDefSet _classes = new ClassDefSet();

	public ClassDefSet getClasses() {
		return _classes;
	}
}
