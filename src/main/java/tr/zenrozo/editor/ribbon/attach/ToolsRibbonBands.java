/*
 * Builds the editor's tool bands: shortcut, comment, sign, tools and update. Each build method
 * creates a band through the editor's ribbon factory, turns named entries of the editor's action
 * map into buttons, stores them in fields, adds them to the band and lets the editor attach resize
 * policies. Popup callbacks receive this object, so their menus are built against the same bands
 * instance.
 */
package tr.zenrozo.editor.ribbon.attach;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;

/**
 * Tools ribbon bands.
 */
public class ToolsRibbonBands {

    EditorBaseFrame editor;
    protected ActionMap actionMap;
    /**
     * Button fields stay null until their band's build method runs, and each call replaces them.
     */
    public JCommandButton shortCutButton;
    public JCommandButton insertShortcutButton;
    public JCommandButton autoTextButton;
    public JCommandButton signButton;
    public JCommandButton mobileSignButton;
    public JCommandButton showSignaturesButton;
    public JCommandButton certificateValidateButton;
    public JCommandButton setSignLibraryButton;
    JCommandMenuButton menuButton;
    JCommandMenuButton secondMenuButton;
    public JCommandButton updateButton;
    JCommandButton proxyButton;
    JCommandButton freeMemButton;
    public JCommandButton commentAddButton;
    public JCommandButton commentDeleteButton;
    public JCommandButton commentNextButton;
    public JCommandButton commentPreviousButton;
    public JCommandButton changeCommentTypeButton;
    public JCommandToggleButton showCommentsToggle;

    /**
     * Creates the tools bands for the given editor.
     *
     * @param editor
     *            the editor object.
     */
    public ToolsRibbonBands(EditorBaseFrame editor) {
        this.editor = editor;
        this.actionMap = this.editor.getEditorActionMap();
        // The editor is set on the ribbon factory before any band is built.
        this.editor.getRibbonFactory().setEditor(this.editor);
    }

    /**
     * Creates the shortcut band.
     *
     * @return Shortcut band.
     */
    public JRibbonBand buildShortcutBand() {
        JRibbonBand band = editor.getRibbonFactory().createBand("Kısayol");
        shortCutButton = editor.getRibbonFactory().createCommandButton(actionMap.get("short-cut"));
        // POPUP_ONLY makes the insert-shortcut button only open its popup; it runs no action of
        // its own.
        insertShortcutButton = editor.getRibbonFactory().createCommandButton(actionMap.get("insert-shortcutText"), CommandButtonKind.POPUP_ONLY);
        // ACTION_AND_POPUP_MAIN_POPUP makes a split button whose main part opens the popup and
        // whose other part runs the action.
        autoTextButton = editor.getRibbonFactory().createCommandButton(actionMap.get("auto-Text"), CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        // The callbacks build a new popup menu each time a button's popup part is opened.
        autoTextButton.setPopupCallback(new ShortcutPopupCallback(this));
        insertShortcutButton.setPopupCallback(new InsertShortcutPopupCallback(this));

        band.addCommandButton(shortCutButton, RibbonElementPriority.TOP);
        band.addCommandButton(insertShortcutButton, RibbonElementPriority.TOP);
        band.addCommandButton(autoTextButton, RibbonElementPriority.TOP);

        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Creates the comment band.
     *
     * @return Comment band.
     */
    public JRibbonBand buildCommentBand() {
        JRibbonBand band = editor.getRibbonFactory().createBand("Açıklamalar");
        // Comment add and delete are split buttons whose main part opens a popup menu from the
        // callbacks set below.
        commentAddButton = editor.getRibbonFactory().createCommandButton(actionMap.get("comment-add-type1"), CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        commentDeleteButton = editor.getRibbonFactory().createCommandButton(actionMap.get("comment-delete"), CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        // Delete, previous, next and change-type start disabled; only comment-add and the show
        // toggle are usable right after the band is built.
        commentDeleteButton.setEnabled(false);
        commentPreviousButton = editor.getRibbonFactory().createCommandButton(actionMap.get("comment-previous"), CommandButtonKind.ACTION_ONLY);
        commentPreviousButton.setEnabled(false);
        commentNextButton = editor.getRibbonFactory().createCommandButton(actionMap.get("comment-next"), CommandButtonKind.ACTION_ONLY);
        commentNextButton.setEnabled(false);
        changeCommentTypeButton = editor.getRibbonFactory().createCommandButton(actionMap.get("changeCommentType-switch"), CommandButtonKind.ACTION_ONLY);
        changeCommentTypeButton.setEnabled(false);
        // The toggle keeps its selected state in its action model, which is set just below.
        showCommentsToggle = editor.getRibbonFactory().createToggleButton(actionMap.get("comment-show"));
        // The toggle's state comes from the showComments property: new Boolean(String) yields true
        // only for the text true in any letter case, so TRUE selects it and yes clears it. When
        // the property is absent, the toggle starts selected.
        if (WPAppManager.commentSettings.getProperty("showComments") != null) {
            showCommentsToggle.getActionModel().setSelected(new Boolean(WPAppManager.commentSettings.getProperty("showComments")));
        } else {
            showCommentsToggle.getActionModel().setSelected(true);
        }

        commentAddButton.setPopupCallback(new CommentAddPopupCallback(this));
        commentDeleteButton.setPopupCallback(new CommentDeletePopupCallback(this));

        // Band order differs from creation order: change-type sits between delete and previous.
        band.addCommandButton(commentAddButton, RibbonElementPriority.TOP);
        band.addCommandButton(commentDeleteButton, RibbonElementPriority.TOP);
        band.addCommandButton(changeCommentTypeButton, RibbonElementPriority.TOP);
        band.addCommandButton(commentPreviousButton, RibbonElementPriority.TOP);
        band.addCommandButton(commentNextButton, RibbonElementPriority.TOP);
        band.addCommandButton(showCommentsToggle, RibbonElementPriority.TOP);

        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Creates the Sign band.
     *
     * @return Sign band.
     */
    public JRibbonBand buildSignBand() {
        JRibbonBand band = editor.getRibbonFactory().createBand("İmza");
        signButton = editor.getRibbonFactory().createCommandButton(actionMap.get("sign"));
        // This fixed text replaces any label taken from the sign action.
        signButton.setText("İmzala");
        mobileSignButton = editor.getRibbonFactory().createCommandButton(actionMap.get("Mobile-Sign"));
        showSignaturesButton = editor.getRibbonFactory().createCommandButton(actionMap.get("show-signatures"));
        certificateValidateButton = editor.getRibbonFactory().createCommandButton(actionMap.get("certificate-owned-validate"));
        setSignLibraryButton = editor.getRibbonFactory().createCommandButton(actionMap.get("Set Sign Libary"));

        // TOP entries get the band's most prominent placement and MEDIUM entries less; here the
        // two signing buttons are TOP and the other three are MEDIUM.
        band.addCommandButton(signButton, RibbonElementPriority.TOP);
        band.addCommandButton(mobileSignButton, RibbonElementPriority.TOP);
        band.addCommandButton(showSignaturesButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(certificateValidateButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(setSignLibraryButton, RibbonElementPriority.MEDIUM);

        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Creates the tools band.
     *
     * @return Tools band.
     */
    public JRibbonBand buildToolsBand() {
        JRibbonBand band = editor.getRibbonFactory().createBand("Araçlar");
        proxyButton = editor.getRibbonFactory().createCommandButton(actionMap.get("set proxy"));
        freeMemButton = editor.getRibbonFactory().createCommandButton(actionMap.get("application-freemem-level1"));

        // Both buttons are added at MEDIUM priority, so this band has no TOP entry.
        band.addCommandButton(proxyButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(freeMemButton, RibbonElementPriority.MEDIUM);

        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Creates the update band.
     *
     * @return Update band.
     */
    public JRibbonBand buildUpdateBand() {
        JRibbonBand band = editor.getRibbonFactory().createBand("Güncelle");
        // The update button is a split button whose main part opens the popup supplied by
        // SettingsPopupCallback.
        updateButton = editor.getRibbonFactory().createCommandButton(actionMap.get("update"), CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        // The callback gets this object, like the other callbacks in this class.
        updateButton.setPopupCallback(new SettingsPopupCallback(this));

        band.addCommandButton(updateButton, RibbonElementPriority.TOP);
        editor.createResizePolicies(band);

        return band;
    }
}
