// Stand-in for the PLM server's holder of the Replica that a request fills.
package com.lanvebex.catjwsinfra.catjwsitype;

import com.lanvebex.catjsystem.catjsyreplica.Replica;

public class ReplicaHolder {
	private Replica _value = null;

	public Replica getValue() {
		return _value;
	}

	public void setValue(Replica iValue) {
		_value = iValue;
	}
}
