/*
 * Builds the tools tab bands: shortcuts, comments, signing, general tools and update. Each method
 * gets a band from the editor's button factory and binds buttons to named actions from the action
 * map. It registers the band with addRibbonBand and returns it, and many buttons are also kept in
 * fields. Three bands read WPAppManager settings at build time. The comment and APDU toggles start
 * selected from "showComments" and "isActive", or true when unset, and the logger button exists
 * only when loggerEnabled is set. Popup buttons get callbacks that build a new menu from this tab
 * whenever popup content is requested.
 */
package tr.gov.zenrozo.system.ribbon.home;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * Ribbon'da "Araçlar" sekmesinin oluşmasını sağlar.
 *
 *
 */
public class ToolsRibbonTab {

    /**
     * Set once in the constructor and shared by every band method and popup menu built from this
     * tab.
     */
    EditorContext editor;
    protected ActionMap actions;
    public JCommandButton shortcutButton;
    public JCommandButton insertShortcutButton;
    public JCommandButton autoTextButton;
    public JCommandButton allShortcutsButton;
    public JCommandButton signButton;
    public JCommandButton mobileSignButton;
    public JCommandButton showSignaturesButton;
    public JCommandButton certificateValidateButton;
    public JCommandButton setSignLibraryButton;
    JCommandMenuButton menuButton;
    JCommandMenuButton secondMenuButton;
    public JCommandButton updateButton;
    JCommandButton setProxyButton;
    JCommandButton freeMemButton;
    /**
     * Stays null unless createToolsBand ran while WPAppManager.loggerEnabled was true.
     */
    private JCommandButton loggerButton;
    /**
     * Assigned only by createSignBand, so it is null until that band is built.
     */
    private JCommandToggleButton apduToggle;
    public JCommandButton commentAddButton;
    public JCommandButton commentDeleteButton;
    public JCommandButton commentNextButton;
    public JCommandButton commentPreviousButton;
    public JCommandButton changeCommentTypeButton;
    public JCommandToggleButton showCommentsToggle;

    /**
     * ToolsRibbonTab sınıfının yapıcı metodu
     * 
     *
     * @param  editor EditorContext sınıfının editor değişkeni.     
     * @see EditorContext     
     * 
     */
    public ToolsRibbonTab(EditorContext editor) {
        // The action map is captured here; every band method looks up actions in this map.
        this.editor = editor;
        actions = this.editor.getActionMap();
        // Points the shared button factory at this editor before any button is made.
        this.editor.getButtonFactory().setEditor(this.editor);
    }

    /**
     * Bu metot Kısayol gurubunun oluşması için çağırılır.
     *
     * @return shortCutBand Kısayol sekmesi temelleri. 
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createShortcutBand() {
        // JRibbonBand oluşturur. 
        JRibbonBand shortCutBand = editor.getButtonFactory().createRibbonBand("Kısayol");
        // ActionMap üzerinden aksiyon alınır RibbonElementPriority öğelerine atanır.

        shortcutButton = editor.getButtonFactory().createButton(actions.get("short-cut"));
        // POPUP_ONLY means the button has no click action of its own. Its choices come from
        // KeyBindingsMenu.
        insertShortcutButton = editor.getButtonFactory().createButton(actions.get("insert-shortcutText"), CommandButtonKind.POPUP_ONLY);
        // With ACTION_AND_POPUP_MAIN_POPUP, clicking the main area opens the TextTypeMenu
        // rather than running the action.
        autoTextButton = editor.getButtonFactory().createButton(actions.get("auto-Text"), CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        // allShortcutsButton is a plain action button with no popup.
        allShortcutsButton = editor.getButtonFactory().createButton(actions.get("all-shortcuts"));
        // Callbacks are attached after the buttons exist. Each lambda captures this tab, so every
        // popup request builds a new menu with access to the tab's fields.
        autoTextButton.setPopupCallback(button -> new TextTypeMenu(this));
        insertShortcutButton.setPopupCallback(button -> new KeyBindingsMenu(this));
        // Insertion order sets the display order: shortcut, insert shortcut, auto text, all
        // shortcuts.
        shortCutBand.addCommandButton(shortcutButton, RibbonElementPriority.TOP);
        shortCutBand.addCommandButton(insertShortcutButton, RibbonElementPriority.TOP);
        shortCutBand.addCommandButton(autoTextButton, RibbonElementPriority.TOP);
        shortCutBand.addCommandButton(allShortcutsButton, RibbonElementPriority.TOP);

        editor.addRibbonBand(shortCutBand);
        return shortCutBand;
    }

    /**
     * Bu metot Açıklamalar gurubunun oluşması için çağırılır.
     *
     * @return commentBand Açıklamalar sekmesi temelleri. 
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createCommentBand() {

        // Of the six comment controls, only the add button and the show toggle start enabled;
        // delete, previous, next and change-type are disabled at creation.
        JRibbonBand commentBand = editor.getButtonFactory().createRibbonBand("Açıklamalar");
        // ActionMap üzerinden aksiyon alınır resizable  öğelerine atanır.       

        commentAddButton = editor.getButtonFactory().createButton(actions.get("comment-add-type1"),
                CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        // Like the add button, delete uses ACTION_AND_POPUP_MAIN_POPUP, so its main area opens
        // CommentDeleteMenu.
        commentDeleteButton = editor.getButtonFactory().createButton(actions.get("comment-delete"),
                CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        commentDeleteButton.setEnabled(false);
        commentPreviousButton = editor.getButtonFactory().createButton(actions.get("comment-previous"),
                CommandButtonKind.ACTION_ONLY);
        commentPreviousButton.setEnabled(false);
        commentNextButton = editor.getButtonFactory().createButton(actions.get("comment-next"),
                CommandButtonKind.ACTION_ONLY);
        commentNextButton.setEnabled(false);
        changeCommentTypeButton = editor.getButtonFactory().createButton(actions.get("changeCommentType-switch"),
                CommandButtonKind.ACTION_ONLY);
        changeCommentTypeButton.setEnabled(false);
        // The toggle's initial selection comes from settings just below.
        showCommentsToggle = editor.getButtonFactory().createToggleButton(actions.get("comment-show"));

        // new Boolean(String) is true only for "true", ignoring case. For example, "false" or
        // "yes" leaves the toggle unselected, and a missing property selects it.
        if (WPAppManager.commentSettings.getProperty("showComments") != null) {
            showCommentsToggle.getActionModel().setSelected(new Boolean(WPAppManager.commentSettings.getProperty("showComments")));
        } else {
            showCommentsToggle.getActionModel().setSelected(true);
        }
        // Each popup request creates a new menu object bound to this tab.
        commentAddButton.setPopupCallback(button -> new CommentAddMenu(this));
        commentDeleteButton.setPopupCallback(button -> new CommentDeleteMenu(this));

        // RibbonElementPriority öğelerine atanır.  
        commentBand.addCommandButton(commentAddButton, RibbonElementPriority.TOP);
        // The band shows add, delete, change type, previous, next, then the show toggle.
        commentBand.addCommandButton(commentDeleteButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(changeCommentTypeButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(commentPreviousButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(commentNextButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(showCommentsToggle, RibbonElementPriority.TOP);
        editor.addRibbonBand(commentBand);
        return commentBand;
    }

    /**
     * Bu metot imza gurubunun oluşması için çağırılır.
     *
     * @return signBand imza sekmesi temelleri.
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createSignBand() {

        // The sign band mixes TOP and MEDIUM priorities: sign, mobile sign and the APDU toggle are
        // large, and the other three can shrink.
        JRibbonBand signBand = editor.getButtonFactory().createRibbonBand("İmza");
        // ActionMap üzerinden aksiyon alınır resizable  öğelerine atanır.       
        signButton = editor.getButtonFactory().createButton(actions.get("sign"));
        // Replaces whatever text the "sign" action supplied with a fixed label.
        signButton.setText("İmzala");
        mobileSignButton = editor.getButtonFactory().createButton(actions.get("Mobile-Sign"));
        showSignaturesButton = editor.getButtonFactory().createButton(actions.get("show-signatures"));
        certificateValidateButton = editor.getButtonFactory().createButton(actions.get("certificate-owned-validate"));
        // The key "Set Sign Libary" is used exactly as written and must match the action map
        // entry.
        setSignLibraryButton = editor.getButtonFactory().createButton(actions.get("Set Sign Libary"));
        apduToggle = editor.getButtonFactory().createToggleButton(actions.get("apdu-action"));

        // RibbonElementPriority öğelerine atanır.  
        signBand.addCommandButton(signButton, RibbonElementPriority.TOP);
        signBand.addCommandButton(mobileSignButton, RibbonElementPriority.TOP);
        signBand.addCommandButton(showSignaturesButton, RibbonElementPriority.MEDIUM);
        signBand.addCommandButton(certificateValidateButton, RibbonElementPriority.MEDIUM);
        signBand.addCommandButton(setSignLibraryButton, RibbonElementPriority.MEDIUM);
        signBand.addCommandButton(apduToggle, RibbonElementPriority.TOP);
        // The same rule as showComments applies: "true" in any case selects, other text deselects,
        // and absence selects.
        if (WPAppManager.activeSettings.getProperty("isActive") != null) {
            apduToggle.getActionModel().setSelected(new Boolean(WPAppManager.activeSettings.getProperty("isActive")));
        } else {
            apduToggle.getActionModel().setSelected(true);
        }

        editor.addRibbonBand(signBand);
        return signBand;
    }

    /**
     * Bu metot Araçlar gurubunun oluşması için çağırılır.
     *
     * @return toolsBand Araçlar sekmesi temelleri.
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createToolsBand() {
        // Both buttons are package-private fields without accessors.
        JRibbonBand toolsBand = editor.getButtonFactory().createRibbonBand("Araçlar");
        setProxyButton = editor.getButtonFactory().createButton(actions.get("set proxy"));
        freeMemButton = editor.getButtonFactory().createButton(actions.get("application-freemem-level1"));
        toolsBand.addCommandButton(setProxyButton, RibbonElementPriority.MEDIUM);
        toolsBand.addCommandButton(freeMemButton, RibbonElementPriority.MEDIUM);
        // The flag is read only when the band is built, so a later change does not add or remove
        // the logger button.
        if (WPAppManager.loggerEnabled) {
            loggerButton = editor.getButtonFactory().createButton(actions.get("logger-activator"));
            toolsBand.addCommandButton(loggerButton, RibbonElementPriority.MEDIUM);
        }
        editor.addRibbonBand(toolsBand);
        return toolsBand;
    }

    /**
     * Bu metot Güncelle gurubunun oluşması için çağırılır.
     *
     * @return updateBand Güncelleme sekmesi temelleri. 
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createUpdateBand() {
        JRibbonBand updateBand = editor.getButtonFactory().createRibbonBand("Güncelle");
        // ActionMap üzerinden aksiyon alınır RibbonPriority öğelerine atanır.
        updateButton = editor.getButtonFactory().createButton(actions.get("update"), CommandButtonKind.ACTION_ONLY);
        updateBand.addCommandButton(updateButton, RibbonElementPriority.TOP);
        editor.addRibbonBand(updateBand);
        return updateBand;
    }

    /**
     * May return null when the logger was disabled at build time.
     */
    public JCommandButton getLoggerButton() {
        return loggerButton;
    }

    /**
     * Replaces the stored reference only; the button already placed in the band is not changed.
     */
    public void setLoggerButton(JCommandButton loggerButton) {
        this.loggerButton = loggerButton;
    }

    /**
     * Returns null until createSignBand has run.
     */
    public JCommandToggleButton getApduToggle() {
        return apduToggle;
    }

    /**
     * Changing the field does not swap the toggle that is already in the sign band.
     */
    public void setApduToggle(JCommandToggleButton apduToggle) {
        this.apduToggle = apduToggle;
    }
}
