/*
 * Builds the attribute table for one object on top of JIdentityCardWSModel, either as a live
 * CATTable inside a frame or, through the static getXMLRep, as an XML string. The two-argument
 * constructor only attaches to the parent. The three-argument form also calls generate, which
 * creates the table and model once and then resets the model for the given object.
 */
package com.lanvebex.PPRNUIProperties.renderer;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNUIProperties.renderer.model.JIdentityCardWSModel;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjdialog.CATTable;
import com.lanvebex.catjdialog.GC;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.xmlparser.xmlutils.XMLServices;
import com.lanvebex.xmlparser.xmlutils.XMLWriter;

import java.io.ByteArrayOutputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JIdentityCardWSTable extends CATFrame
{
	CATFrame _frame = null;

	CATTable _table = null;

	JIdentityCardWSModel _model = null;


	public JIdentityCardWSTable(CATFrame iParent, String iName, PortalUID iUID) {
		this(iParent, iName);
		generate(iUID);
	}

	public JIdentityCardWSTable(CATFrame iParent, String iName) {
		super(iParent, iName);
		_frame = iParent;
	}

	/**
	 * Uses a model with no table, so the query runs in the given session and the column titles are
	 * the plain "Attribute" and "Value". The output is a type_array document holding a vertical
	 * format element, the dimensions, a header row 0 with the column titles, and then one row per
	 * key numbered from 1.
	 */
	public static String getXMLRep(CATSession session, PortalUID uid)
	{
		JIdentityCardWSModel model = new JIdentityCardWSModel(null,uid);
		model.start(session);
		
		Document doc = XMLServices.getInstance().createDocumentImpl();
		int nbCols = model.getColumnCount();
		int nbRows = model.getKeyCount();
		Node identityCard = doc.createElement("type_array");
		doc.appendChild(identityCard);
		Element format = doc.createElement("format");
		format.setAttribute("mode", "vertical");
		identityCard.appendChild(format);
		Element dimensions = doc.createElement("dimensions");
		dimensions.setAttribute("column", "" + nbCols);
		// One extra row is counted for the header; for example, 2 columns and 5 attributes give
		// column="2" and row="6".
		dimensions.setAttribute("row", "" + (nbRows + 1));
		identityCard.appendChild(dimensions);
		// Add row header title
		Element rowHeader = doc.createElement("row");
		rowHeader.setAttribute("value", "" + 0);
		for (int i = 0; i < nbCols; i++) {
			Element node = doc.createElement("col");
			node.setAttribute("value", "" + i);
			Node child = doc.createTextNode(model.getColumnTitle(i));
			node.appendChild(child);
			rowHeader.appendChild(node);
		}
		identityCard.appendChild(rowHeader);
		// Add rows
		String[] theKeys = new String[nbRows];
		model.getKeys(0, theKeys);
		for (int i = 0; i < nbRows; i++) {
			Element row = doc.createElement("row");
			row.setAttribute("value", "" + (i + 1));
			for (int j = 0; j < nbCols; j++) {
				Element node = doc.createElement("col");
				node.setAttribute("value", "" + j);
				Node child = doc.createTextNode(model.getCell(theKeys[i], j));
				node.appendChild(child);
				row.appendChild(node);
			}
			identityCard.appendChild(row);
		}
		// Write xml string
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		XMLWriter writer = new XMLWriter(output);
		writer.print(doc);
		try {
			// Returns null if the bytes cannot be decoded as UTF-8; the exception is only printed.
			return new String(output.toByteArray(), "UTF8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void generate(PortalUID uid) {

		// On repeated calls the existing table and model are kept, and only initModel switches the
		// object.
		if (_table == null) {
			_table = new CATTable(this, "IdCard");
			_table.setHeight(8);
			this.setConstraints(_table, new GC(0, 0, 1, 1, 1, 3));
		}
		if (_model == null) {
			_model = new JIdentityCardWSModel(_table, uid);
			_table.setKeyModel(_model);
		}
		_model.initModel(uid);
	}
	
	
	public void setWidthPrefs(int nameWidth, int valueWidth) 
	{
		// Has no effect until generate has created the model.
		if (_model != null)
		{
			_model.setWidthPrefs(nameWidth, valueWidth);
		}
	}


}
