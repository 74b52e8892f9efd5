/*
 * Shows the properties of one portal object in a dialog: a command toolbar, an optional action
 * list and a two-column attribute table that is rebuilt for each object. EditPerformed hands the
 * object to AdapterServices, which reports back through OKProperties on success or KOProperties on
 * failure. OKProperties records the object and rebuilds the display. setObjectIdentifier may store
 * an object before the widget is built, and activate later runs the edit on it. The object kept in
 * p_uid also feeds GetReportXMLData, which renders the same table as XML.
 */
package com.lanvebex.PPRNUIProperties;

import com.lanvebex.PPRNBJdialog.ActionListControler;
import com.lanvebex.PPRNBbase.exception.CATPPRCtrlError;
import com.lanvebex.PPRNBbase.exception.CATPPRWidgetError;
import com.lanvebex.PPRNBbase.interfaces.ReportInterface;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBbase.uid.PortalUIDServices;
import com.lanvebex.PPRNBregistry.action.defaultkit.ActionDescriptionImpl;
import com.lanvebex.PPRNBregistry.action.interfaces.ActionDescription;
import com.lanvebex.PPRNBregistry.action.model.ActionMenuModel;
import com.lanvebex.PPRNBregistry.adapter.AdapterServices;
import com.lanvebex.PPRNBregistry.dialog.PPRWidgetDialog;
import com.lanvebex.PPRNUIProperties.renderer.JIdentityCardWSTable;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATDocumentManager;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjdialog.CATToolbar;
import com.lanvebex.catjdialog.CATUserDialog;
import com.lanvebex.catjdialog.GC;
import com.lanvebex.catjsystem.CATError;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;

/**
 * Class Object of component widget. 
 * 
 */
public class PPRPropertiesWidget extends PPRWidgetDialog implements
	ReportInterface
{
	/**
	 * Shared by all instances; every trace call here is guarded by isTracing(1), so the message
	 * string is built only when tracing is on.
	 */
	private static CATIMonitor _trace = CATMonitorManager.get("PPRPropertiesWidget");

	public CATFrame toolbar;

	private CATToolbar _commands;

	public CATFrame zone;

	public CATUserDialog actions;

	/**
	 * Object whose properties are shown or waiting to be shown; set by setObjectIdentifier and
	 * OKProperties, consumed by activate and read by GetReportXMLData.
	 */
	PortalUID p_uid = null;

	/**
	 * Created on the first showToolBar call and then reused; only its object UID changes from one
	 * object to the next.
	 */
	ActionMenuModel actionModel = null;
	
	/**
	 * Column widths handed to each new table; both stay 0 until setNameWidth or setValueWidth is
	 * called.
	 */
	private int _nameWidth = 0;
	private int _valueWidth = 0;

	public PPRPropertiesWidget(CATDialog iParent, String iName) {
		super(iParent, iName, "PPRPropertiesWidget");
		if (_trace.isTracing(1))
			_trace.traceText("build PPRProperties widget"); 

		this.checkProductLicense("W3N.prd");
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.lanvebex.PPRNBbase.interfaces.IdentifiableInterface#getWidgetName()
	 */
	public String getWidgetName() {
		return this.getNLS("ReportTitle", "properties");
	}
	
	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.PPRNBbase.interfaces.ReportInterface#GetReportDataType()
	 */
	public String GetReportDataType()
	{
		return "array";
	}

	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.PPRNBbase.interfaces.ReportInterface#GetReportXMLData()
	 */ 
	public String GetReportXMLData()
	{
		// Returns null when no object has been shown or stored; otherwise the model reruns its
		// query in the widget's session, or in the current session when the widget has none.
		String simpleXMLData = null;
		if (p_uid != null)
		{
			CATSession session = getSession();
			if (session == null)
				session = CATSession.getCurrentSession();
			simpleXMLData = JIdentityCardWSTable.getXMLRep(session, p_uid);
		}
		return simpleXMLData;
	}

	public String getCtrlName()
	{
		return "PropertiesWD";
	}
	
	public void setActionListVisible(boolean b)
	{
		if (_trace.isTracing(1))
			_trace.traceText("setActionListVisible=" + b);
		if (actions != null)
			actions.setVisibility(b);
	}

	public boolean getActionListVisible()
	{
		if (actions != null)
			return actions.isDisplayed();
		return false;
	}


	public PPRPropertiesWidget()
	{		
	}
	
	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.PPRNBregistry.dialog.PPRWidgetDialog#getSupportedActions()
	 */
	public ActionDescription[] getSupportedActions()
	{
		String[] types = { "ALL" };
		String[] labelnames =
		{ "QUERYXMLDlg", "QUERYFindIn", "" };
		ActionDescription[] descriptions = new ActionDescription[1];
		// The action applies to all types ("ALL") and names its method as a string, so renaming
		// EditPerformed requires changing this string.
		descriptions[0] = new ActionDescriptionImpl(this.getNLS("TagProperties", "properties"), types, labelnames, "PPR_Properties");
		((ActionDescriptionImpl) descriptions[0]).setInputType(2);
		((ActionDescriptionImpl) descriptions[0]).setMethodActionName("EditPerformed");
		return descriptions;
	}

	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.PPRNBregistry.dialog.PPRWidgetDialog#EditPerformed(com.lanvebex.PPRNBbase.uid.PortalUID)
	 */
	public void EditPerformed(PortalUID uid)
	{
		AdapterServices adapterSvc = new AdapterServices();
		PortalUID[] p_uids = { uid };
		// The callbacks are passed by name, so OKProperties and KOProperties must keep these exact
		// names.
		adapterSvc.checkAndInitAdapters(this, p_uids, "OKProperties", "KOProperties");
	}
	
	
	/**
	* This method is called when all the objects needed to publish the action have been exposed in PLM session.
	* <br><b>Role:</b> 
	* when the object is immediatly recovered, perform the action that manipulates this object
	* @param <tt>aPortalUIDs</tt> the objects the action will manipulate.
	**/
	
	public void OKProperties(PortalUID[] aPortalUIDs)
	{
		// EditPerformed passes a single object, so only the first entry is used.
		p_uid = aPortalUIDs[0];
		ShowProperties(aPortalUIDs[0]);

		processFocusNotification();
	}	
	
	// NLS for KO case
	public void KOProperties(PortalUID[] aPortalUIDs, CATPPRCtrlError e)
	{
		// Loading the object properties has failed
		if (_trace.isTracing(1))
			_trace.traceText("KOProperties uids=" + aPortalUIDs + " e=" + e); 
		
		// The error box appears only when an error object is supplied; when the array is
		// non-empty, parameter 1 of the message is the first object's adapter.
		if (e != null)
		{
			 CATError  error = new CATPPRWidgetError(e,"PPRNUIProperties","check_error" );
			 if ( aPortalUIDs != null && aPortalUIDs.length > 0   )
							 error.setParameter(1,aPortalUIDs[0].getAdapter());
			 CATDocumentManager.getDocumentManager(this).errorBox(error, "PPRNUIProperties", 2);
		}
	}

	

	private void ShowProperties(PortalUID uid) {
				
		// Expects zone to be set, since the child lookup and layout calls below use it without a
		// null check.
		showToolBar(uid);
		showActionList(uid);
		// Destroying the previous table first keeps a single child named "Properties" in zone,
		// because each object gets a fresh table under that name.
		CATDialog table = zone.getChild("Properties");
		if (table != null)
			table.requestDestruction();

		JIdentityCardWSTable res = new JIdentityCardWSTable(zone, "Properties", uid);
		res.setWidthPrefs(_nameWidth, _valueWidth);
		zone.setConstraints(res, new GC(1, 0, 1, 1, 5, 3));
	  zone.setColumnResizable(1,1);
	  zone.setRowResizable(1,1);
	}

	private void showActionList(PortalUID uid) {
		// The action list is updated only when it is displayed and is an ActionListControler; a
		// hidden list keeps its previous object.
		if (actions != null && actions.isDisplayed())
			if (actions instanceof ActionListControler)
				((ActionListControler)actions).setObject(uid);
	}

	private void showToolBar(PortalUID uid) {
		if (toolbar != null) {
			// The toolbar and model are built once and reused, so later objects only change the
			// model's UID; nothing is built when no toolbar frame was assigned.
			if (_commands == null) {
				_commands = new CATToolbar(toolbar, "CommandsTool");
				_commands.setLayout(1);
				toolbar.setConstraints(_commands, new GC(0, 0, 1, 1, 5, 3));
			}
			if (actionModel == null)
			{
				actionModel = new ActionMenuModel (_commands,this);
				actionModel.showAllCommandsInToolbar(true);
			}
			if (_trace.isTracing(1))
				_trace.traceText("toolbar uid=" + uid); 
			actionModel.setObjectUID(uid);
			_commands.setModel(actionModel);
		}
	}


	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.PPRNBregistry.dialog.PPRWidgetDialog#setObjectIdentifier(java.lang.String)
	 */
	public void setObjectIdentifier(String iIdentifier){
		if (_trace.isTracing(1))
			_trace.traceText("PPRPropertiesWidget.setObjectIdentifier" + iIdentifier); 
		PortalUID uid = PortalUIDServices.convertToUID(iIdentifier);
		// An identifier that does not convert leaves any previously stored object in place.
		if (uid != null)
		{
			p_uid = uid;
		}
	}


	/**
	 * {@inheritDoc}
	 * @see com.lanvebex.catjdialog.CATDialog#activate()
	 * 
	 * Here, activate method is called after construction of the widget by the creator object.
	 * If an object identifier was stored before, the edit action is run on it now that the
	 * widget is constructed.
	 */
	public void activate(){
		if(p_uid != null)
		{
			// p_uid is cleared before the edit so that it ends up holding only an object confirmed
			// by OKProperties; if loading fails it stays null.
			PortalUID saveUID = p_uid;
			p_uid = null;
			EditPerformed(saveUID);
		}
		
	}

	public int getNameWidth()
	{
		return _nameWidth;
	}
	
	public void setNameWidth(int w)
	{
		_nameWidth = w;
	}
	
	public int getValueWidth()
	{
		return _valueWidth;
	}
	
	public void setValueWidth(int w)
	{
		_valueWidth = w;
	}
	
}
