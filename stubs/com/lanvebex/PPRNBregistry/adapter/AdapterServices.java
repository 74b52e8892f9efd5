// Stand-in for the portal's adapter services: calls back the target by name once the PLM server serves
// every object's adapter.
package com.lanvebex.PPRNBregistry.adapter;

import com.lanvebex.PPRNBbase.exception.CATPPRCtrlError;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBregistry.controler.PPREngineControler;

public class AdapterServices {
	/**
	 * Calls iOKMethod(PortalUID[]) on the target when every adapter is served, else
	 * iKOMethod(PortalUID[], CATPPRCtrlError) with an error that names the adapter.
	 */
	public void checkAndInitAdapters(Object iTarget, PortalUID[] iUIDs, String iOKMethod, String iKOMethod) {
		try {
			try {
				for (PortalUID uid : iUIDs)
					if (!PPREngineControler.getPPRWSEngine().servesAdapter(uid.getAdapter()))
						throw new CATPPRCtrlError("adapter " + uid.getAdapter() + " is not served");
			} catch (CATPPRCtrlError e) {
				iTarget.getClass().getMethod(iKOMethod, PortalUID[].class, CATPPRCtrlError.class).invoke(iTarget, iUIDs, e);
				return;
			}
			iTarget.getClass().getMethod(iOKMethod, PortalUID[].class).invoke(iTarget, (Object) iUIDs);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
