package tr.gov.zenrozo.system.core.gui.ribbon.bands;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbon;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;

/**
 * The quick access copies of the three save commands (save, save as, signed save), shown in the
 * ribbon's task bar. RibbonManager makes it with the file bands; the pane disables its buttons
 * together with the file band's ones when a host forbids saving.
 */
public class QuickAccessBar {

	public JCommandButton saveButton;
	public JCommandButton saveAsButton;
	public JCommandButton signSaveButton;

	public QuickAccessBar(EditorBase editor) {
		ActionMap actionMap = editor.getActionMap2();
		saveButton = editor.getSettings().createCommandButton(actionMap.get("save"));
		saveAsButton = editor.getSettings().createCommandButton(actionMap.get("save-as"));
		signSaveButton = editor.getSettings().createCommandButton(actionMap.get("dss-save"));
	}

	/** Adds the three buttons to the ribbon's task bar. */
	public void addTo(JRibbon ribbon) {
		ribbon.addTaskbarComponent(saveButton);
		ribbon.addTaskbarComponent(saveAsButton);
		ribbon.addTaskbarComponent(signSaveButton);
	}
}
