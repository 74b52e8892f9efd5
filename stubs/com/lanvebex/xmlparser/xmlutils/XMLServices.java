// Stand-in for the portal's XML services: new DOM documents from the JDK.
package com.lanvebex.xmlparser.xmlutils;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public class XMLServices {
	public static XMLServices getInstance() {
		return new XMLServices();
	}

	public Document createDocumentImpl() {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}
