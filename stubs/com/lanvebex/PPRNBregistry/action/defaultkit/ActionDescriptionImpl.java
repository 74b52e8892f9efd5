// Stand-in for the portal's action registry: an action's label, object types, labels, id, input and method.
package com.lanvebex.PPRNBregistry.action.defaultkit;

import com.lanvebex.PPRNBregistry.action.interfaces.ActionDescription;

public class ActionDescriptionImpl implements ActionDescription {
	private final String _label;

	private final String[] _types;

	private final String[] _labels;

	private final String _actionId;

	private int _inputType = 0;

	private String _methodActionName = null;

	public ActionDescriptionImpl(String iLabel, String[] iTypes, String[] iLabels, String iActionId) {
		_label = iLabel;
		_types = iTypes;
		_labels = iLabels;
		_actionId = iActionId;
	}

	public void setInputType(int iInputType) {
		_inputType = iInputType;
	}

	public void setMethodActionName(String iName) {
		_methodActionName = iName;
	}

	public String getLabel() {
		return _label;
	}

	public String[] getTypes() {
		return _types;
	}

	public String getActionId() {
		return _actionId;
	}

	public int getInputType() {
		return _inputType;
	}

	public String getMethodActionName() {
		return _methodActionName;
	}
}
