package tr.gov.zenrozo.system.app.ui.ribbon.menu;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;

/**
 * Builds the "Duruşma" band of the editor frame's contextual task from the actions a host adds to
 * the editor pane (BaseEditorPane.addButton): the band is made on the first call and shared, and each
 * call adds a button for the action (the same job as HearingRibbonBand of the newer editor).
 */
public class TaskbarBuilder {

	private final EditorBase editor;

	private JRibbonBand band;

	public TaskbarBuilder(EditorBase editor) {
		this.editor = editor;
	}

	public JRibbonBand createBand(Action action) {
		if (band == null) {
			band = new JRibbonBand("Duruşma", null);
		}
		JCommandButton button = editor.getSettings().createCommandButton(action);
		band.addCommandButton(button, RibbonElementPriority.TOP);
		band.startGroup();
		return band;
	}
}
