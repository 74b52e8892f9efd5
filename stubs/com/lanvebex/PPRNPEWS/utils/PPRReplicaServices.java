// Stand-in for the PLM server's replica services: checks an answer's classes and reads an instance.
package com.lanvebex.PPRNPEWS.utils;

import com.lanvebex.PPRNBbase.exception.CATPPRCtrlError;
import com.lanvebex.catjsystem.catjsyreplica.Element;
import com.lanvebex.catjsystem.catjsyreplica.Replica;
import com.lanvebex.catjwsinfra.catjwsitype.ReplicaHolder;

public class PPRReplicaServices {
	public static void checkReplicaModels(ReplicaHolder iHolder, String iClassName) throws CATPPRCtrlError {
		Replica replica = iHolder.getValue();
		if (replica == null || replica.getClasses().getItem("_AllModel_") == null
				|| replica.getClasses().getItem(iClassName) == null)
			throw new CATPPRCtrlError("the answer has no class _AllModel_ or " + iClassName);
	}

	/**
	 * Null when the instance has no such attribute.
	 */
	public static Object getInstanceValue(Element iInstance, String iName) {
		return iInstance.get(iName);
	}
}
