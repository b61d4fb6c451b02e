package tr.zenrozo.editor.ribbon.attach;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;

/**
 * The "Pano" (clipboard) band of the home tab of an EditorBaseFrame: paste, cut, copy and the
 * letter mode (format brush) menu. RibbonButtonStatusUpdater keeps the buttons in step with the
 * selection model's actions.
 */
public class ClipboardRibbonGroup {

	EditorBaseFrame editor;
	protected ActionMap actions;

	public JCommandButton pasteButton;
	public JCommandButton cutButton;
	public JCommandButton copyButton;
	public JCommandButton letterModeButton;

	public ClipboardRibbonGroup(EditorBaseFrame editor) {
		this.editor = editor;
		this.actions = this.editor.getEditorActionMap();
		this.editor.getRibbonFactory().setEditor(this.editor);
	}

	/** Each call builds a new band and new buttons, replacing the ones in the fields. */
	public JRibbonBand createBand() {
		JRibbonBand band = editor.getRibbonFactory().createBand("Pano");

		pasteButton = editor.getRibbonFactory().createCommandButton(actions.get("paste-from-clipboard"));
		cutButton = editor.getRibbonFactory().createCommandButton(actions.get("cut-to-clipboard"));
		copyButton = editor.getRibbonFactory().createCommandButton(actions.get("copy-to-clipboard"));
		letterModeButton = editor.getRibbonFactory().createCommandButton(actions.get("letter-mode-select-menu"));

		band.addCommandButton(pasteButton, RibbonElementPriority.TOP);
		band.addCommandButton(cutButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(copyButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(letterModeButton, RibbonElementPriority.MEDIUM);
		return band;
	}
}
