/*
 * Creates the four bands of the file task from actions looked up by key in the editor's second
 * action map. The constructor stores that map and hands the editor to its settings object, which
 * then makes every band and button. Each create method builds a band, keeps its buttons in the
 * public fields, sets the label of some buttons directly, adds the buttons in display order, and
 * requests resize policies last. createSecondBand also fills signSaveButton, and createThirdBand
 * adds the batch-signing button only when signing is enabled. The bands are only returned; adding
 * them to a task is up to the caller.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;

/**
 * Builds the bands of the file task ("Dosya"): open, save, print and send, window.
 */
public class FileBands {

    EditorBase editor;
    protected ActionMap actionMap;
    public JCommandButton newButton;
    public JCommandButton openButton;
    public JCommandButton openBackupsButton;
    public JCommandButton dssSaveButton;
    /** The signed save ("dss-save"): the same button as dssSaveButton, under the name the panes read. */
    public JCommandButton signSaveButton;
    public JCommandButton saveButton;
    public JCommandButton fileConversionButton;
    public JCommandButton saveAsButton;
    public JCommandButton saveOdtButton;
    public JCommandButton savePdfButton;
    public JCommandButton saveDocButton;
    public JCommandButton printButton;
    public JCommandButton printPreviewButton;
    public JCommandButton printBatchButton;
    /**
     * This field is set every time createThirdBand runs, even when the button is not placed in the
     * band.
     */
    public JCommandButton signBatchButton;
    public JCommandButton exportSignedButton;
    public JCommandButton sendMailButton;
    public JCommandButton listWindowButton;
    public JCommandButton closeButton;

    public FileBands(EditorBase editor) {
        this.editor = editor;
        this.actionMap = editor.getActionMap2();
        this.editor.getSettings().setEditor(editor);
    }

    /**
     * Aç: new, open and the backups.
     */
    public JRibbonBand createFirstBand() {
        JRibbonBand band = editor.getSettings().createBand("Aç");
        newButton = editor.getSettings().createCommandButton(actionMap.get("new-action"));
        openButton = editor.getSettings().createCommandButton(actionMap.get("open-action"));
        openBackupsButton = editor.getSettings().createCommandButton(actionMap.get("open-backups"));
        // setText replaces the label taken from the action, but only on this button; the action
        // keeps its own name.
        newButton.setText("Yeni");
        openButton.setText("Aç");
        band.addCommandButton(newButton, RibbonElementPriority.TOP);
        band.addCommandButton(openButton, RibbonElementPriority.TOP);
        band.addCommandButton(openBackupsButton, RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Dosya: the saves large, then the copies as ODT, PDF and DOC smaller.
     */
    public JRibbonBand createSecondBand() {
        JRibbonBand band = editor.getSettings().createBand("Dosya");
        dssSaveButton = editor.getSettings().createCommandButton(actionMap.get("dss-save"));
        saveButton = editor.getSettings().createCommandButton(actionMap.get("save"));
        fileConversionButton = editor.getSettings().createCommandButton(actionMap.get("fileConversion"));
        saveAsButton = editor.getSettings().createCommandButton(actionMap.get("save-as"));
        saveOdtButton = editor.getSettings().createCommandButton(actionMap.get("save-odt"));
        savePdfButton = editor.getSettings().createCommandButton(actionMap.get("save-pdf"));
        saveDocButton = editor.getSettings().createCommandButton(actionMap.get("save-doc"));
        // Both fields now point to one button object. Assigning a new button to either field later
        // does not update the other.
        signSaveButton = dssSaveButton;
        saveButton.setText("Kaydet");
        band.addCommandButton(dssSaveButton, RibbonElementPriority.TOP);
        band.addCommandButton(saveButton, RibbonElementPriority.TOP);
        band.addCommandButton(fileConversionButton, RibbonElementPriority.TOP);
        band.addCommandButton(saveAsButton, RibbonElementPriority.TOP);
        // startGroup begins a second group, so the three MEDIUM copy buttons are set apart from
        // the four TOP save buttons.
        band.startGroup();
        band.addCommandButton(saveOdtButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(savePdfButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(saveDocButton, RibbonElementPriority.MEDIUM);
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Yazdır - Gönder: print, preview, batch print, batch signing (only when signing is
     * enabled), the signed export and mail.
     */
    public JRibbonBand createThirdBand() {
        JRibbonBand band = editor.getSettings().createBand("Yazdır - Gönder");
        printButton = editor.getSettings().createCommandButton(actionMap.get("document-print"));
        printPreviewButton = editor.getSettings().createCommandButton(actionMap.get("print-preview"));
        printBatchButton = editor.getSettings().createCommandButton(actionMap.get("print-batch"));
        // The button is created even when signing is off. That way signBatchButton is never left
        // unset after this method runs.
        signBatchButton = editor.getSettings().createCommandButton(actionMap.get("sign-batch"));
        exportSignedButton = editor.getSettings().createCommandButton(actionMap.get("document-export-signedddoc"));
        sendMailButton = editor.getSettings().createCommandButton(actionMap.get("attachto-mail"));
        printButton.setText("Yazdır");
        sendMailButton.setText("Gönder");
        band.addCommandButton(printButton, RibbonElementPriority.TOP);
        band.addCommandButton(printPreviewButton, RibbonElementPriority.TOP);
        band.addCommandButton(printBatchButton, RibbonElementPriority.TOP);
        // The flag is read only while the band is built. If it changes later, the button is not
        // added or removed.
        if (WPAppManager.signingEnabled) {
            band.addCommandButton(signBatchButton, RibbonElementPriority.TOP);
        }
        band.addCommandButton(exportSignedButton, RibbonElementPriority.TOP);
        band.addCommandButton(sendMailButton, RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * The window list and closing ("Çıkış").
     */
    public JRibbonBand createFourthBand() {
        // This band gets an empty title, so no band name is shown under the window and close
        // buttons.
        JRibbonBand band = editor.getSettings().createBand("");
        listWindowButton = editor.getSettings().createCommandButton(actionMap.get("list-window"));
        closeButton = editor.getSettings().createCommandButton(actionMap.get("document-close"));
        // The close action's button is labelled "Çıkış", and the add calls below put it after the
        // window list.
        closeButton.setText("Çıkış");
        band.addCommandButton(listWindowButton, RibbonElementPriority.TOP);
        band.addCommandButton(closeButton, RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }
}
