package tr.zenrozo.editor.ribbon.attach;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;

/**
 * The "Dosya" band of the home tab of an EditorBaseFrame: save, dss-save, save-as and the mail
 * attachment button whose popup is AttachPopupMenu. RibbonButtonStatusUpdater keeps saveButton
 * and dssSaveButton in step with their actions.
 */
public class SaveRibbonGroup {

	EditorBaseFrame editor;
	protected ActionMap actions;

	public JCommandButton saveButton;
	public JCommandButton dssSaveButton;
	public JCommandButton saveAsButton;
	public JCommandButton attachButton;

	public SaveRibbonGroup(EditorBaseFrame editor) {
		this.editor = editor;
		this.actions = this.editor.getEditorActionMap();
		this.editor.getRibbonFactory().setEditor(this.editor);
	}

	/** Each call builds a new band and new buttons, replacing the ones in the fields. */
	public JRibbonBand createBand() {
		JRibbonBand band = editor.getRibbonFactory().createBand("Dosya");

		saveButton = editor.getRibbonFactory().createCommandButton(actions.get("save"));
		dssSaveButton = editor.getRibbonFactory().createCommandButton(actions.get("dss-save"));
		saveAsButton = editor.getRibbonFactory().createCommandButton(actions.get("save-as"));
		// The action area sends the document as it is; the popup offers the other formats.
		attachButton = editor.getRibbonFactory().createCommandButton(actions.get("attachto-mail"), CommandButtonKind.ACTION_AND_POPUP_MAIN_ACTION);
		attachButton.setPopupCallback(new AttachPopupCallback(this));

		saveButton.setText("Kaydet");

		band.addCommandButton(saveButton, RibbonElementPriority.TOP);
		band.addCommandButton(dssSaveButton, RibbonElementPriority.TOP);
		band.addCommandButton(saveAsButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(attachButton, RibbonElementPriority.MEDIUM);
		return band;
	}
}
