// Stand-in for the portal's XML writer: writes a DOM document as UTF-8 XML through the JDK.
package com.lanvebex.xmlparser.xmlutils;

import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class XMLWriter {
	private final OutputStream _out;

	public XMLWriter(OutputStream iOut) {
		_out = iOut;
	}

	public void print(Document iDocument) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.transform(new DOMSource(iDocument), new StreamResult(_out));
		} catch (TransformerException e) {
			throw new IllegalStateException(e);
		}
	}
}
