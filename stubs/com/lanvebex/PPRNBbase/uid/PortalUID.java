// Stand-in for the portal's identity of a PLM object: adapter, type and id.
package com.lanvebex.PPRNBbase.uid;

public class PortalUID {
	private final String _adapter, _type, _id;

	public PortalUID(String iAdapter, String iType, String iId) {
		_adapter = iAdapter;
		_type = iType;
		_id = iId;
	}

	public String getAdapter() {
		return _adapter;
	}

	public String getType() {
		return _type;
	}

	public String getId() {
		return _id;
	}
}
