// Stand-in for the portal's action registry: an action that a widget offers, as the portal reads it.
package com.lanvebex.PPRNBregistry.action.interfaces;

public interface ActionDescription {
	String getLabel();

	String[] getTypes();

	String getActionId();

	int getInputType();

	String getMethodActionName();
}
