/*
 * Supplies keys, cells and column widths for an object's attribute table from a replica returned
 * by a properties query. getResults runs the query, stores the result as a session volatile
 * property keyed by display location and counts the attribute keys; every other accessor reaches
 * the data through it. Keys and value types come from the "_AllModel_" class, and values come from
 * the class named after the object's type. A failed query sets the key count to 0, which stops
 * later calls from querying again.
 */
package com.lanvebex.PPRNUIProperties.renderer.model;

import com.lanvebex.PPRNBbase.exception.CATPPRCtrlError;
import com.lanvebex.PPRNBbase.exception.CATPPRWidgetError;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBregistry.admin.PPRInfoFormatPrefs;
import com.lanvebex.PPRNBregistry.controler.PPREngineControler;
import com.lanvebex.PPRNPEWS.utils.PPRReplicaServices;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATDocumentManager;
import com.lanvebex.catjdialog.CATKeyTableModel;
import com.lanvebex.catjdialog.CATKeyTableModelTypeExCollab;
import com.lanvebex.catjdialog.CATTable;
import com.lanvebex.catjsystem.CATError;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;
import com.lanvebex.catjsystem.catjsyreplica.AttributeDefList;
import com.lanvebex.catjsystem.catjsyreplica.ClassDef;
import com.lanvebex.catjsystem.catjsyreplica.ClassDefSet;
import com.lanvebex.catjsystem.catjsyreplica.Element;
import com.lanvebex.catjsystem.catjsyreplica.InstanceSet;
import com.lanvebex.catjsystem.catjsyreplica.Replica;
import com.lanvebex.catjwsinfra.catjwsitype.ReplicaHolder;

import java.util.Date;

public class JIdentityCardWSModel extends CATKeyTableModel implements
		CATKeyTableModelTypeExCollab {
	private static CATIMonitor _trace = CATMonitorManager.get("PPRPropertiesWidget");
	private CATTable _table = null;
	/**
	 * -1 means not yet counted. 0 means the request failed or the metamodel is missing or has no
	 * attributes. Any other value is the attribute count without a leading UID.
	 */
	private int _keyCount = -1;
	private String _tableName = null;

	private PortalUID _uid = null;
	/**
	 * Widths reported by getColumnWidth; both are -1 until setWidthPrefs is called.
	 */
	private int _nameWidth =-1;
	private int _valueWidth=-1;

	/**
	 * Default constructor 
	 * @param iTable The table displaying the model, or null
	 * @param iUID The Report UID object
	 */
	public JIdentityCardWSModel(CATTable iTable, PortalUID iUID) {
		// The table may be null, as it is in getXMLRep; the current session and the default titles
		// are then used.
		_table = iTable;
		initModel(iUID);
	}

	/**
	 * Resets the model for a new object.
	 * @param iNewUID The Report UID object
	 */
	public void initModel(PortalUID iNewUID) {
		_uid = iNewUID;
		// The type selects which replica class holds the values; a null object gives an empty
		// name.
		_tableName = (_uid == null) ? "" : _uid.getType();
		_keyCount = -1;
	}

	private ReplicaHolder getResults(CATSession session) {
		// The cache key is the table's path, or the model's own toString when there is no table,
		// so tables at different paths keep separate results.
		ReplicaHolder results = (ReplicaHolder) session.getVolatileProperty(getVolatilePrefix()
				+ ".Results");
		if (results == null) {
			if (_trace.isTracing(1))
				_trace.traceText("JIdentityCardWSModel.getResults uid=" + this._uid); 
			results = new ReplicaHolder();
			// A count of 0 marks an earlier failure, so an empty holder is stored instead of
			// querying again.
			if (_keyCount == 0 ) // Means that an exception occurs
			{
				if (_trace.isTracing(1))
					_trace.traceText("JIdentityCardWSModel.getResults - Request had failed - Do not perform it again");  // Not localized

			}
			else 
			{
				try {
					PPREngineControler.getPPRWSEngine().getObjectProperties(session, _uid,
							"_QUERYMASK", results);
					PPRReplicaServices.checkReplicaModels(results, _tableName);
				} 
				catch (CATPPRCtrlError e) 
				{
					// Setting 0 here makes the counting step below skip; the error box appears
					// only when a table is present to host it.
					_keyCount = 0;

					_trace.traceException("JIdentityCardWSModel.getResults",e ); 
					CATError error = new CATPPRWidgetError(e, "PPRNUIProperties", "check_error" );
					error.setParameter(1,this._uid.getAdapter());
					if ( _table != null )
						CATDocumentManager.getDocumentManager(_table).errorBox(error, "PPRNUIProperties", 2 );  
				}
			}
			// Stored even when empty or failed, so later calls find the cached holder and skip
			// this whole block.
			session.setVolatileProperty(getVolatilePrefix() + ".Results", results);
			// Counted only when no failure occurred; for example, attributes UID, Name and Owner
			// give 3, reduced to 2 because the first is UID.
			if (_keyCount ==-1)
			{
				
				ClassDef cd = null;
				Replica realrep = results.getValue();
				if (realrep != null) {
					ClassDefSet cds = realrep.getClasses();
					if (cds != null) {
						cd = cds.getItem("_AllModel_");
					}
				}
				if (cd != null) {
					AttributeDefList atdl = cd.getAttributes();
					_keyCount = atdl.getCount();
					if (_keyCount > 0) {
						// If UID is at first, we decrease key number
						Element el = (Element)atdl.getItem(0);
						if ("UID".equals(el.getName()))
							_keyCount--;
					}
				}
				else
					_keyCount = 0;
	
			}
			if (_trace.isTracing(1))
				_trace.traceText("JIdentityCardWSModel.getResults keyCount=" + _keyCount); 
		}
		return results;
	}
	private String getVolatilePrefix() {
		return (_table == null) ? toString() : _table.getPath();
	}

	private ClassDef getMetaModel(CATSession session) {
		ClassDef cd = null;
		ReplicaHolder results = getResults(session);
		if (results != null) {
			Replica realrep = results.getValue();
			if (realrep != null) {
				ClassDefSet cds = realrep.getClasses();
				if (cds != null) {
					cd = cds.getItem("_AllModel_");
				}
			}
		}
		return cd;
	}

	private ClassDef getRealModel(CATSession session) {
		ClassDef cd = null;
		ReplicaHolder results = getResults(session);
		if (results != null) {
			Replica realrep = results.getValue();
			if (realrep != null) {
				ClassDefSet cds = realrep.getClasses();
				if (cds != null) {
					cd = cds.getItem(_tableName);
				}
			}
		}
		return cd;
	}

	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.catjdialog.CATTableModel#getColumnCount()
	 */
	public int getColumnCount() {
		int cols = 0;
		// Two columns (name and value) once the metamodel exists; otherwise 0, so an empty or
		// failed query shows no columns.
		ClassDef cd = getMetaModel(((_table == null) ? CATSession
				.getCurrentSession() : _table.getSession()));
		if (cd != null)
			cols = 2;
		return cols;
	}

	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.catjdialog.CATTableModel#getColumnTitle(int)
	 */
	public String getColumnTitle(int iCol) {
		String ret = null;
		switch (iCol) {
		case 0:
			ret = (_table == null) ? "Attribute" : _table.getNLS(
					"ColumnTitle0", "Attribute");
			break;
		case 1:
			ret = (_table == null) ? "Value" : _table.getNLS("ColumnTitle1",
					"Value");
			break;
		}
		return ret;
	}

	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.catjdialog.CATKeyTableModel#getKeyCount()
	 */
	public int getKeyCount() {
		// Runs the query on first use when the count is not yet known.
		if (_keyCount == -1)
			getResults(((_table == null) ? CATSession.getCurrentSession()
					: _table.getSession()));
		return _keyCount;
	}

	protected int getValueType(CATSession session, String key) {
		int type = 0;
		ClassDef cdatt = getMetaModel(session);
		if (cdatt != null) {
			InstanceSet inss = cdatt.getInstances();
			// Each attribute's value type is read from the first instance of the metamodel class,
			// looked up by key name; the result is 0 when no value is found.
			Object value = PPRReplicaServices.getInstanceValue(inss.getItem(0), key);
			if (value != null)
				type = ((Integer) value).intValue();
		}
		return type;
	}

	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.catjdialog.CATKeyTableModel#getKeys(int, java.lang.String[])
	 */
	public void getKeys(int iStart, String[] oKeys) {
		if (_trace.isTracing(1))
			_trace.traceText("JIdentityCardWSModel.getKeys length=" + oKeys.length); 
		ClassDef cd = getMetaModel(((_table == null) ? CATSession
				.getCurrentSession() : _table.getSession()));
		if (cd != null) {
			AttributeDefList atdl = cd.getAttributes();
			// When the first attribute is UID, it is skipped by shifting the offset; for example,
			// with attributes UID, Name and Owner and iStart 0, oKeys receives Name and Owner. At
			// most oKeys.length keys are written.
			int offset = iStart, nbKeys = atdl.getCount();
			// If UID is at first, we decrease key number
			Element el = (Element)atdl.getItem(0);
			if ("UID".equals(el.getName())) {
				nbKeys--;
				offset++;
			}
			int max = Math.min(nbKeys, oKeys.length);
			for (int i = 0; i < max; i++) {
				Element el1 = (Element)atdl.getItem(i + offset);
				oKeys[i] = el1.getName();
			}
		}
	}

	protected Object getValue(CATSession session, String key) {
		Object value = null;
		ClassDef cd = getRealModel(session);
		if (cd != null) {
			InstanceSet inss = cd.getInstances();
			// Values come from the first instance of the type's class; a class with no instances
			// yields null.
			if (inss.getCount() > 0)
				value = PPRReplicaServices.getInstanceValue(inss.getItem(0), key);
		}
		return value;
	}

	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.catjdialog.CATKeyTableModel#getCell(java.lang.String, int)
	 */
	public String getCell(String iRow, int iCol) {
		String ret = null;
		CATSession session = ((_table == null) ? CATSession
				.getCurrentSession() : _table.getSession());

		switch (iCol) {
		case 0:
			String askey = iRow;
			if (askey == null)
				askey = "Undefined";
			else {
				// Drops everything from the last "(" onward; for example, "Weight(kg)" becomes
				// "Weight". A null key shows as "Undefined".
				int mark = askey.lastIndexOf("(");
				if (mark != -1)
					askey = askey.substring(0, mark);
			}
			ret = askey;
			break;
		case 1:
			int vtype = getValueType(session, iRow);
			Object value = getValue(session, iRow);
			String valStr = null;

			try {
				// Type 1 values are formatted as integers and type 10 values as dates, using the
				// session's format preferences, with null giving an empty string; other types are
				// cast to String. Any exception is traced and leaves the cell null.
				switch (vtype) {
				case 1:
					valStr = (value == null) ? ""
							: PPRInfoFormatPrefs.getNumberFormat(session)
									.format(((Integer) value).intValue());
					break;
				case 10:
					valStr = (value == null) ? "" : PPRInfoFormatPrefs
							.getDateFormat(session).format(
									(Date) value);
					break;
				default:
					valStr = (String) value;
					break;
				}
			} catch (Exception e) {
				_trace.traceException("JIdentityCardWSModel.getCell",e); 
				System.err.println("Exception JIdentityCardWSModel.getCell" + e.getMessage()); 
			}
			ret = valStr;
			break;
		}
		return ret;
	}

	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.catjdialog.CATKeyTableModelTypeExCollab#isALiveName(java.lang.String, int)
	 */
	public boolean isALiveName(String iRow, int iCol) {
		// Only value cells can be live names, and only when the value type is 11.
		if (iCol == 0)
			return false;
		int vtype = getValueType(((_table == null) ? CATSession
				.getCurrentSession() : _table.getSession()), iRow);
		return vtype == 11;
	}

	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.catjdialog.CATKeyTableModel#getRenderType(java.lang.String, int)
	 */
	public int getRenderType(String iRow, int iCol) {
		return 0;
	}
	
	public void setWidthPrefs(int nameWidth, int valueWidth) 
	{
		if (_trace.isTracing(1))
			_trace.traceText("JIdentityCardWSModel.setWidthPrefs name,value=" + this._nameWidth+","+ this._valueWidth);
		_nameWidth = nameWidth;
		_valueWidth = valueWidth;
	}
	
	public int getColumnWidth (int col)
	{
		// Columns other than 0 and 1 report a width of 0.
		int width = 0;
		switch (col)
		{
			case 0:
				width  = this._nameWidth;
				break;
			case 1:
				width  = this._valueWidth;
				break;
		}
		return width;
	}
	
}
