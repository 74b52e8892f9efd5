// Stand-in for the PLM server: answers requests from the objects file (system property ppr.server.data).
package com.lanvebex.PPRNBregistry.controler;

import com.lanvebex.PPRNBbase.exception.CATPPRCtrlError;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsyreplica.AttributeDefList;
import com.lanvebex.catjsystem.catjsyreplica.ClassDef;
import com.lanvebex.catjsystem.catjsyreplica.Element;
import com.lanvebex.catjsystem.catjsyreplica.Replica;
import com.lanvebex.catjwsinfra.catjwsitype.ReplicaHolder;

import java.io.File;
import java.text.SimpleDateFormat;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

public class PPREngineControler {
	public static PPREngineControler getPPRWSEngine() {
		return new PPREngineControler();
	}

	public boolean servesAdapter(String iAdapter) throws CATPPRCtrlError {
		return find(iAdapter, null, null) != null;
	}

	/**
	 * Fills the holder with class _AllModel_, whose instance maps each attribute to its type code, and
	 * the class of the object's type, whose instance holds the values. The mask selects nothing here.
	 */
	public void getObjectProperties(CATSession iSession, PortalUID iUID, String iMask, ReplicaHolder oHolder)
			throws CATPPRCtrlError {
		org.w3c.dom.Element object = find(iUID.getAdapter(), iUID.getType(), iUID.getId());
		if (object == null)
			throw new CATPPRCtrlError("no object " + iUID.getType() + " " + iUID.getId() + " on the server");
		AttributeDefList attributes = new AttributeDefList();
		Element types = new Element("_AllModel_"), values = new Element(iUID.getId());
		attributes.add(new Element("UID"));
		values.put("UID", iUID.getId());
		NodeList nodes = object.getElementsByTagName("attribute");
		try {
			for (int i = 0; i < nodes.getLength(); i++) {
				org.w3c.dom.Element node = (org.w3c.dom.Element) nodes.item(i);
				String name = node.getAttribute("name"), text = node.getTextContent();
				int type = node.hasAttribute("type") ? Integer.parseInt(node.getAttribute("type")) : 0;
				attributes.add(new Element(name));
				types.put(name, type);
				values.put(name, (type == 1) ? Integer.valueOf(text)
						: (type == 10) ? new SimpleDateFormat("yyyy-MM-dd").parse(text) : text);
			}
		} catch (Exception e) {
			throw new CATPPRCtrlError("bad attribute of " + iUID.getId() + ": " + e.getMessage());
		}
		Replica replica = new Replica();
		replica.getClasses().put("_AllModel_", new ClassDef(attributes, types));
		replica.getClasses().put(iUID.getType(), new ClassDef(attributes, values));
		oHolder.setValue(replica);
	}

	/**
	 * The first object of the adapter, and of the type and id unless they are null.
	 */
	private org.w3c.dom.Element find(String iAdapter, String iType, String iId) throws CATPPRCtrlError {
		NodeList objects;
		try {
			objects = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new File(System.getProperty("ppr.server.data", "stubs/objects.xml")))
					.getElementsByTagName("object");
		} catch (Exception e) {
			throw new CATPPRCtrlError("cannot read the server's objects: " + e.getMessage());
		}
		for (int i = 0; i < objects.getLength(); i++) {
			org.w3c.dom.Element object = (org.w3c.dom.Element) objects.item(i);
			if (object.getAttribute("adapter").equals(iAdapter) && (iType == null
					|| object.getAttribute("type").equals(iType) && object.getAttribute("id").equals(iId)))
				return object;
		}
		return null;
	}
}
