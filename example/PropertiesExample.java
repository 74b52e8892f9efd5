import com.lanvebex.PPRNBJdialog.ActionListControler;
import com.lanvebex.PPRNUIProperties.PPRPropertiesWidget;
import com.lanvebex.catjdialog.CATFrame;

/**
 * Does the portal's part: opens the properties widget in a portal frame, gives it its frames, and
 * prints the report of each object named on the command line ("adapter:type:id").
 */
public class PropertiesExample {
	public static void main(String[] args) {
		CATFrame portal = new CATFrame(null, "Portal");
		PPRPropertiesWidget widget = new PPRPropertiesWidget(portal, "Properties");
		widget.toolbar = new CATFrame(widget, "toolbar");
		widget.zone = new CATFrame(widget, "zone");
		widget.actions = new ActionListControler(widget, "actions");
		for (String id : args) {
			widget.setObjectIdentifier(id);
			widget.activate();
			System.out.println(widget.GetReportXMLData());
		}
	}
}
