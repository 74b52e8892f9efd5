/*
 * Tests the properties widget against the objects file that PPREngineControler reads, by default
 * stubs/objects.xml. Before each test, a fresh current session is installed, standard error is
 * captured, and a widget built with the no-argument constructor is given toolbar, zone and
 * action-list frames. Results are read back through the dialog tree: the zone's child "Properties"
 * holds the table "IdCard", whose key model is turned into "name=value" rows. Error boxes are
 * checked as the lines that CATDocumentManager.errorBox prints to standard error.
 */
package com.lanvebex.PPRNUIProperties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lanvebex.PPRNBJdialog.ActionListControler;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBbase.uid.PortalUIDServices;
import com.lanvebex.PPRNBregistry.action.interfaces.ActionDescription;
import com.lanvebex.PPRNBregistry.action.model.ActionMenuModel;
import com.lanvebex.PPRNUIProperties.renderer.model.JIdentityCardWSModel;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjdialog.CATTable;
import com.lanvebex.catjdialog.CATToolbar;
import com.lanvebex.catjsystem.CATSession;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The widget on the sample server data stubs/objects.xml. All but the first test begin behind the
 * licence check: the no-argument widget is given the frames that the portal gives it.
 */
public class PPRPropertiesWidgetTest {
	/**
	 * convertToUID gives a non-null PortalUID here because all three parts are non-empty;
	 * assertSame checks that this exact instance is passed on.
	 */
	private static final PortalUID PART = PortalUIDServices.convertToUID("PDM:Part:PRT-1");

	/**
	 * Kept so that restoreErr can put it back; otherwise later tests would keep writing into this
	 * test's buffer.
	 */
	private final PrintStream _err = System.err;

	/**
	 * Each error box becomes one line here.
	 */
	private final ByteArrayOutputStream _errors = new ByteArrayOutputStream();

	private PPRPropertiesWidget _widget;

	private ActionListControler _actions;

	@Before
	public void openWidget() {
		// Volatile properties live in the static current session, so a new session keeps one
		// test's stored values out of the next.
		CATSession.setCurrentSession(new CATSession());
		// Autoflush makes each printed box reach the buffer at once.
		System.setErr(new PrintStream(_errors, true));
		// The two-argument constructor runs the licence check, which
		// PPRWidgetDialog.checkProductLicense always refuses, so tests past the first use this
		// constructor.
		_widget = new PPRPropertiesWidget();
		_widget.toolbar = new CATFrame(_widget, "toolbar");
		_widget.zone = new CATFrame(_widget, "zone");
		// The action list is also kept in _actions so that tests can read back the object it was
		// given.
		_widget.actions = _actions = new ActionListControler(_widget, "actions");
	}

	@After
	public void restoreErr() {
		System.setErr(_err);
	}

	private JIdentityCardWSModel shownModel() {
		// This throws if the widget has shown no table yet, so call it only after an object has
		// loaded.
		return (JIdentityCardWSModel) ((CATTable) _widget.zone.getChild("Properties").getChild("IdCard")).getKeyModel();
	}

	private List<String> shownRows() {
		JIdentityCardWSModel model = shownModel();
		// The array is sized to the key count and filled from index 0, so it receives every key.
		String[] keys = new String[model.getKeyCount()];
		model.getKeys(0, keys);
		List<String> rows = new ArrayList<String>();
		for (String key : keys)
			rows.add(model.getCell(key, 0) + "=" + model.getCell(key, 1));
		return rows;
	}

	private String errorBoxes() {
		// Trimming drops the final newline, so one box compares equal to one line and split("\n")
		// counts the boxes.
		return _errors.toString().trim();
	}

	@Test
	public void openingChecksTheLicenceWhichIsRefused() {
		// checkProductLicense throws SecurityException, a RuntimeException, whose message names
		// the product.
		RuntimeException refusal = assertThrows(RuntimeException.class,
				() -> new PPRPropertiesWidget(new CATFrame(null, "Portal"), "Properties"));
		assertTrue(refusal.getMessage().contains("W3N.prd"));
	}

	@Test
	public void showsTheObjectInToolbarActionListAndTable() {
		_widget.EditPerformed(PART);
		CATToolbar commands = (CATToolbar) _widget.toolbar.getChild("CommandsTool");
		assertSame(PART, ((ActionMenuModel) commands.getModel()).getObjectUID());
		assertSame(PART, _actions.getObject());
		// No UID row, units dropped, type 1 and 10 in the portal's formats, the rest as text.
		assertEquals(List.of("Name=Bracket", "Mass=1,200", "Created=2026-03-01", "Owner=jdoe"), shownRows());
		// The table has only the name and value columns.
		assertEquals(2, shownModel().getColumnCount());
	}

	@Test
	public void liveNamesAreTheValuesOfTypeElevenOnly() {
		_widget.EditPerformed(PART);
		JIdentityCardWSModel model = shownModel();
		// Only the value column of the Owner row is live; its name column, a text row and a key
		// carrying a unit are not.
		assertTrue(model.isALiveName("Owner", 1));
		assertFalse(model.isALiveName("Owner", 0));
		assertFalse(model.isALiveName("Name", 1));
		assertFalse(model.isALiveName("Mass(kg)", 1));
	}

	@Test
	public void anotherObjectReplacesTheTableAndItsCachedValues() {
		_widget.EditPerformed(PART);
		// The first table is kept so that assertNotSame can show that the second object gets a new
		// table, not an updated one.
		CATDialog first = _widget.zone.getChild("Properties");
		assertEquals(4, shownRows().size());
		_widget.EditPerformed(PortalUIDServices.convertToUID("PDM:Part:PRT-2"));
		assertNotSame(first, _widget.zone.getChild("Properties"));
		assertEquals(List.of("Name=Hinge", "Mass=35"), shownRows());
	}

	@Test
	public void anAdapterNotServedShowsOneErrorBoxAndNothingElse() {
		// No object in the file has adapter ERP, so servesAdapter is false and AdapterServices
		// calls the KO method; CATError.toString plus the cause gives the expected line.
		_widget.EditPerformed(PortalUIDServices.convertToUID("ERP:Part:PRT-1"));
		assertEquals("error box PPRNUIProperties.check_error {1=ERP}: adapter ERP is not served", errorBoxes());
		assertNull(_widget.zone.getChild("Properties"));
		assertNull(_widget.GetReportXMLData());
		// A direct call with a null error must not add a second box.
		_widget.KOProperties(new PortalUID[] { PART }, null);
		assertEquals(1, errorBoxes().split("\n").length);
	}

	@Test
	public void aMissingObjectShowsOneErrorBoxAnEmptyTableAndIsNotAskedAgain() {
		// Adapter PDM is served but PRT-9 is absent, so getObjectProperties throws "no object Part
		// PRT-9 on the server".
		_widget.EditPerformed(PortalUIDServices.convertToUID("PDM:Part:PRT-9"));
		JIdentityCardWSModel model = shownModel();
		assertEquals(0, model.getKeyCount());
		assertEquals(0, model.getColumnCount());
		// Without the cached answer, the failed request is still not run again.
		CATSession.setCurrentSession(new CATSession());
		assertEquals(0, model.getColumnCount());
		assertEquals("error box PPRNUIProperties.check_error {1=PDM}: no object Part PRT-9 on the server", errorBoxes());
	}

	@Test
	public void theReportIsTheLoadedObjectsTableAsAnArray() {
		// No object is loaded yet, so there is no report data.
		assertEquals("array", _widget.GetReportDataType());
		assertNull(_widget.GetReportXMLData());
		_widget.EditPerformed(PortalUIDServices.convertToUID("PDM:Part:PRT-2"));
		// Two attributes plus the title row make row="3", with two columns.
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?><type_array>"
				+ "<format mode=\"vertical\"/><dimensions column=\"2\" row=\"3\"/>"
				+ "<row value=\"0\"><col value=\"0\">Attribute</col><col value=\"1\">Value</col></row>"
				+ "<row value=\"1\"><col value=\"0\">Name</col><col value=\"1\">Hinge</col></row>"
				+ "<row value=\"2\"><col value=\"0\">Mass</col><col value=\"1\">35</col></row></type_array>",
				_widget.GetReportXMLData());
	}

	@Test
	public void thePropertiesActionIsRegisteredAndCalledByItsMethodName() throws Exception {
		ActionDescription[] actions = _widget.getSupportedActions();
		assertEquals(1, actions.length);
		assertEquals("PPR_Properties", actions[0].getActionId());
		assertEquals("properties", actions[0].getLabel());
		assertEquals(List.of("ALL"), List.of(actions[0].getTypes()));
		assertEquals(2, actions[0].getInputType());
		// The action is called by reflection with one PortalUID parameter, matching its input type
		// of 2.
		_widget.getClass().getMethod(actions[0].getMethodActionName(), PortalUID.class).invoke(_widget, PART);
		assertEquals(4, shownRows().size());
	}

	@Test
	public void activateLoadsTheStoredIdentifierAndABadOneIsIgnored() {
		_widget.setObjectIdentifier("PDM:Part:PRT-2");
		// "PDM:Part" has only two parts, so convertToUID returns null and the stored PRT-2
		// identifier stays.
		_widget.setObjectIdentifier("PDM:Part");
		// Storing an identifier loads nothing; loading waits for activate.
		assertNull(_widget.zone.getChild("Properties"));
		_widget.activate();
		assertEquals(List.of("Name=Hinge", "Mass=35"), shownRows());
	}

	@Test
	public void aHiddenActionListIsNotUpdated() {
		_widget.setActionListVisible(false);
		assertFalse(_widget.getActionListVisible());
		_widget.EditPerformed(PART);
		// A hidden action list is never given the object, so it stays null.
		assertNull(_actions.getObject());
	}

	@Test
	public void columnWidthsReachTheShownTable() {
		// Widths set before loading must reach the table that is created afterwards.
		_widget.setNameWidth(120);
		_widget.setValueWidth(300);
		_widget.EditPerformed(PART);
		assertEquals(120, shownModel().getColumnWidth(0));
		assertEquals(300, shownModel().getColumnWidth(1));
	}
}
