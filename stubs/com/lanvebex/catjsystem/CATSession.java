// Stand-in for the portal's session: one current session holding volatile properties.
package com.lanvebex.catjsystem;

import java.util.HashMap;
import java.util.Map;

public class CATSession {
	private static CATSession _current = new CATSession();

	private final Map<String, Object> _volatile = new HashMap<String, Object>();

	public static CATSession getCurrentSession() {
		return _current;
	}

	public static void setCurrentSession(CATSession iSession) {
		_current = iSession;
	}

	public Object getVolatileProperty(String iKey) {
		return _volatile.get(iKey);
	}

	public void setVolatileProperty(String iKey, Object iValue) {
		_volatile.put(iKey, iValue);
	}

	public void removeVolatileProperties(String iPrefix) {
		_volatile.keySet().removeIf(key -> key.startsWith(iPrefix));
	}
}
