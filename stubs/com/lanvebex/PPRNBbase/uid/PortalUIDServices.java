// Stand-in for the portal's identifier services: "adapter:type:id" to a PortalUID.
package com.lanvebex.PPRNBbase.uid;

public class PortalUIDServices {
	/**
	 * Null unless the identifier has three non-empty parts.
	 */
	public static PortalUID convertToUID(String iIdentifier) {
		String[] parts = (iIdentifier == null) ? new String[0] : iIdentifier.split(":", -1);
		if (parts.length != 3 || parts[0].isEmpty() || parts[1].isEmpty() || parts[2].isEmpty())
			return null;
		return new PortalUID(parts[0], parts[1], parts[2]);
	}
}
