/*
 * Builds the file-related ribbon bands: new and open, save and export, print and send, and window
 * list and close. The constructor caches the editor's action map and points the shared button
 * factory at this editor, so it must run before any create method. Each create method makes its
 * buttons through the factory, stores them in public fields, registers the band with the editor
 * and returns it. The send button's popup is supplied by MailAttachPopup, which reads this
 * object's editor and actions fields.
 */
package tr.gov.zenrozo.system.ribbon.home;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class MainRibbonBands2 {

	/**
	 * Package-visible so MailAttachPopup can reach the button factory through it.
	 */
	EditorContext editor;

	protected ActionMap actions;

	public JCommandButton newButton;
	public JCommandButton openButton;
	public JCommandButton openBackupsButton;
	public JCommandButton dssSaveButton;
	public JCommandButton saveButton;
	public JCommandButton fileConversionButton;
	public JCommandButton saveAsButton;
	public JCommandButton saveOdtButton;
	public JCommandButton savePdfButton;
	public JCommandButton saveDocButton;
	public JCommandButton printButton;
	public JCommandButton printPreviewButton;
	public JCommandButton printBatchButton;
	public JCommandButton signBatchButton;
	public JCommandButton exportSignedButton;
	public JCommandButton listWindowButton;
	public JCommandButton closeButton;

	public JCommandButton sendMailButton;

	public MainRibbonBands2(EditorContext editor) {

		this.editor = editor;
		// Actions are fetched from this map by string keys in each create method, so the keys used
		// below must match the names under which the editor's actions are stored.
		this.actions= this.editor.getEditorActions();
		this.editor.getButtonFactory().setEditor(this.editor);
	}

	public JRibbonBand createNewOpenBand() {

		JRibbonBand band = editor.getButtonFactory().createRibbonBand(
				"A\u00e7");

		newButton = editor.getButtonFactory().createButton(
				actions.get("new-action"));

		openButton = editor.getButtonFactory().createButton(
				actions.get("open-action"));

		openBackupsButton = editor.getButtonFactory().createButton(
				actions.get("open-backups"));

		// Replaces the factory's caption, which is the action's short description after two
		// leading spaces, with a fixed label; the tooltip keeps the factory's title.
		newButton.setText("Yeni");
		openButton.setText("A\u00e7");

		band.addCommandButton(newButton, RibbonElementPriority.TOP);
		band.addCommandButton(openButton, RibbonElementPriority.TOP);
		band.addCommandButton(openBackupsButton, RibbonElementPriority.TOP);

		editor.registerBand(band);
		return band;
	}

	public JRibbonBand createSaveBand() {

		JRibbonBand band = editor.getButtonFactory().createRibbonBand(
				"Dosya");

		dssSaveButton = editor.getButtonFactory().createButton(
				actions.get("dss-save"));

		saveButton = editor.getButtonFactory().createButton(actions.get("save"));

		fileConversionButton = editor.getButtonFactory().createButton(
				actions.get("fileConversion"));
		
		saveAsButton = editor.getButtonFactory().createButton(
				actions.get("save-as"));

		saveOdtButton = editor.getButtonFactory().createButton(
				actions.get("save-odt"));

		savePdfButton = editor.getButtonFactory().createButton(
				actions.get("save-pdf"));

		saveDocButton = editor.getButtonFactory().createButton(
				actions.get("save-doc"));

		saveButton.setText("Kaydet");

		band.addCommandButton(dssSaveButton, RibbonElementPriority.TOP);
		band.addCommandButton(saveButton, RibbonElementPriority.TOP);
		band.addCommandButton(fileConversionButton, RibbonElementPriority.TOP);
		band.addCommandButton(saveAsButton, RibbonElementPriority.TOP);
		// The three format-specific save buttons go into a second group at medium priority, so
		// they take less room than the top-priority buttons of the first group.
		band.startGroup();
		band.addCommandButton(saveOdtButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(savePdfButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(saveDocButton, RibbonElementPriority.MEDIUM);
		editor.registerBand(band);
		return band;
	}

	public JRibbonBand createPrintSendBand() {

		JRibbonBand band = editor.getButtonFactory().createRibbonBand(
				"Yazd\u0131r - G\u00f6nder");

		printButton = editor.getButtonFactory().createButton(
				actions.get("document-print"));

		printPreviewButton = editor.getButtonFactory().createButton(
				actions.get("print-preview"));

		printBatchButton = editor.getButtonFactory().createButton(
				actions.get("print-batch"));

		signBatchButton = editor.getButtonFactory().createButton(
				actions.get("sign-batch"));

		exportSignedButton = editor.getButtonFactory().createButton(
				actions.get("document-export-signedddoc"));

		// The button has both an action area and a popup area. MailAttachPopup supplies the
		// popup content.
		sendMailButton = editor.getButtonFactory().createButton(
				actions.get("attachto-mail"),
                CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
		
		printButton.setText("Yazd\u0131r");
		sendMailButton.setText("G\u00f6nder");
		// The lambda builds a fresh MailAttachPopup each time the popup is requested, so its menu
		// buttons are recreated rather than reused.
		sendMailButton.setPopupCallback(button -> new MailAttachPopup(this));		

		band.addCommandButton(printButton, RibbonElementPriority.TOP);
		band.addCommandButton(printPreviewButton, RibbonElementPriority.TOP);
		band.addCommandButton(printBatchButton, RibbonElementPriority.TOP);
		// The sign batch button is always built and kept in its field, but only joins the band
		// when signing is enabled in WPAppManager.
		if (WPAppManager.signingEnabled) {

			band.addCommandButton(signBatchButton, RibbonElementPriority.TOP);

		}
		band.addCommandButton(exportSignedButton, RibbonElementPriority.TOP);
		band.addCommandButton(sendMailButton, RibbonElementPriority.TOP);

		editor.registerBand(band);
		return band;
	}

	public JRibbonBand createWindowBand() {

		JRibbonBand band = editor.getButtonFactory().createRibbonBand(
				"");

		listWindowButton = editor.getButtonFactory().createButton(
				actions.get("list-window"));
		
		closeButton = editor.getButtonFactory().createButton(
				actions.get("document-close"));
		// Sets a fixed label after creation, overriding the text taken from the action.
		closeButton.setText("\u00c7\u0131k\u0131\u015f");

		band.addCommandButton(listWindowButton, RibbonElementPriority.TOP);
		band.addCommandButton(closeButton, RibbonElementPriority.TOP);

		editor.registerBand(band);
		return band;
	}

}
