/*
 * Builds the ribbon bands of the tools area: shortcut, comment, signature, tools and update. Each
 * create method gets a band from the editor's settings and makes buttons from actions looked up by
 * key in the editor's action map. It then adds the buttons with a priority and sets the band's
 * resize policies. The buttons stay in fields so other code can change their state once the band
 * exists. Popup buttons get callbacks that build a new popup menu on every request, and the
 * comment and APDU toggles start from saved settings.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import javax.swing.Action;
import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

public class ToolsTask {

    /**
     * Package-visible so the popup menus can reach the editor through their owner, as
     * KeyBindingsPopupMenu does to get the document panel.
     */
    EditorBase editor;
    protected ActionMap actionMap;
    // Kisayol Gruubunun Items
    public JCommandButton shortCutButton;
    public JCommandButton insertShortcutTextButton;
    public JCommandButton autoTextButton;
    public JCommandButton allShortcutsButton;
    /**
     * ımza Grubunun Elemanları
     */
    public JCommandButton signButton;
    public JCommandButton mobileSignButton;
    public JCommandButton showSignaturesButton;
    public JCommandButton certificateValidateButton;
    public JCommandButton setSignLibraryButton;
    /**
     * Yorum AC Sil Grubunun Elemanlari
     */
    JCommandMenuButton commentMenuButton;
    JCommandMenuButton signMenuButton;
    public JCommandButton updateButton;
    /** The "comment-delete-all" command of the comment band (its delete popup offers it); it follows the action's state. */
    public JCommandButton deleteAllButton;
    /**
     * Set by createToolsBand and null until it runs, like freeMemButton.
     */
    JCommandButton setProxyButton;
    JCommandButton freeMemButton;
    private JCommandButton loggerButton;
    /**
     * Toggle of the sign band; null until createSignBand runs, and its selection starts from the
     * saved APDU setting.
     */
    private JCommandToggleButton apduToggle;
    //Yorum Grubunun Items
    public JCommandButton addCommentButton;
    public JCommandButton deleteCommentButton;
    public JCommandButton nextCommentButton;
    public JCommandButton previousCommentButton;
    public JCommandButton changeCommentTypeButton;
    public JCommandToggleButton showCommentsToggle;

    public ToolsTask(EditorBase editor) {

        this.editor = editor;
        this.actionMap = this.editor.getActionMap2();

        // Hands the editor to its settings object before any band is built. Every create method
        // here goes through that settings object.
        this.editor.getSettings().setEditor(this.editor);
    }

    /**
     * Kisayol Grubu
     */
    public JRibbonBand createShortcutBand() {

        JRibbonBand shortcutBand = this.editor.getSettings().createBand("Kısayol");

        shortCutButton = this.editor.getSettings().createCommandButton(actionMap.get("short-cut")); //Kisayol Ekle
        // POPUP_ONLY means clicking this button only opens its popup, the key bindings menu
        // supplied by ShortcutTextPopupCallback.
        insertShortcutTextButton = this.editor.getSettings().createCommandButton(actionMap.get("insert-shortcutText"), JCommandButton.CommandButtonKind.POPUP_ONLY); //kısayol İçeriğini keşfet
        // This button has both an action part and a popup part, and its main area opens the popup;
        // the popup is the auto-text menu attached below.
        autoTextButton = this.editor.getSettings().createCommandButton(actionMap.get("auto-Text"), JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        allShortcutsButton = this.editor.getSettings().createCommandButton(actionMap.get("all-shortcuts"));

        // Callbacks are attached after creation. Each is asked for its panel whenever the popup
        // opens and returns a new menu.
        autoTextButton.setPopupCallback(new ShortcutPopupCallback(this));
        insertShortcutTextButton.setPopupCallback(new ShortcutTextPopupCallback(this));

        shortcutBand.addCommandButton(shortCutButton, RibbonElementPriority.TOP);
        shortcutBand.addCommandButton(insertShortcutTextButton, RibbonElementPriority.TOP);
        shortcutBand.addCommandButton(autoTextButton, RibbonElementPriority.TOP);
        shortcutBand.addCommandButton(allShortcutsButton, RibbonElementPriority.TOP);

        editor.createResizePolicies(shortcutBand);
        return shortcutBand;
    }

    /**
     * Yorum Grubu Ekle Sil Büyük küçük Grupları
     */
    public JRibbonBand createCommentBand() {
        // Buttons are made first and placed afterwards. Their order on the band is add, delete,
        // change type, previous, next, then the show toggle.
        JRibbonBand commentBand = this.editor.getSettings().createBand("Açıklamalar");

        addCommentButton = this.editor.getSettings().createCommandButton(actionMap.get("comment-add-type1"), JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        deleteCommentButton = this.editor.getSettings().createCommandButton(actionMap.get("comment-delete"), JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        // Delete, previous, next and change-type all start disabled and stay so until other code
        // enables them through these public fields.
        deleteCommentButton.setEnabled(false);
        previousCommentButton = this.editor.getSettings().createCommandButton(actionMap.get("comment-previous"), JCommandButton.CommandButtonKind.ACTION_ONLY);
        previousCommentButton.setEnabled(false);
        nextCommentButton = this.editor.getSettings().createCommandButton(actionMap.get("comment-next"), JCommandButton.CommandButtonKind.ACTION_ONLY);
        nextCommentButton.setEnabled(false);
        changeCommentTypeButton = this.editor.getSettings().createCommandButton(actionMap.get("changeCommentType-switch"), JCommandButton.CommandButtonKind.ACTION_ONLY);
        changeCommentTypeButton.setEnabled(false);
        // It is created here but not added to the band itself.
        deleteAllButton = this.editor.getSettings().createCommandButton(actionMap.get("comment-delete-all"), JCommandButton.CommandButtonKind.ACTION_ONLY);
        showCommentsToggle = this.editor.getSettings().createToggleButton(actionMap.get("comment-show"));
        // The saved showComments value decides the toggle. Absent means shown; present means shown
        // only when it reads "true" ignoring case.
        if (EditorSettings.getInstance().getCommentProperties().getProperty("showComments") != null) {
            showCommentsToggle.getActionModel().setSelected(new Boolean(EditorSettings.getInstance().getCommentProperties().getProperty("showComments")));
        } else {
            showCommentsToggle.getActionModel().setSelected(true);
        }
        // Adding opens the comment-type menu and deleting opens the comment-delete menu, each
        // built fresh per opening.
        addCommentButton.setPopupCallback(new CommentTypePopupCallback(this));
        deleteCommentButton.setPopupCallback(new CommentDeletePopupCallback(this));
        commentBand.addCommandButton(addCommentButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(deleteCommentButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(changeCommentTypeButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(previousCommentButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(nextCommentButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(showCommentsToggle, RibbonElementPriority.TOP);

        editor.createResizePolicies(commentBand);

        return commentBand;

    }

    public JRibbonBand createSignBand() {
        JRibbonBand signBand = this.editor.getSettings().createBand("İmza");

        this.signButton = this.editor.getSettings().createCommandButton(this.actionMap.get("sign"));
        // Overrides the button's text after creation with a fixed label.
        this.signButton.setText("İmzala");
        this.mobileSignButton = this.editor.getSettings().createCommandButton(this.actionMap.get("Mobile-Sign"));
        this.showSignaturesButton = this.editor.getSettings().createCommandButton(this.actionMap.get("show-signatures"));
        this.certificateValidateButton = this.editor.getSettings().createCommandButton(this.actionMap.get("certificate-owned-validate"));
        this.setSignLibraryButton = this.editor.getSettings().createCommandButton(this.actionMap.get("Set Sign Libary"));
        this.apduToggle = this.editor.getSettings().createToggleButton(this.actionMap.get("apdu-action"));

        signBand.addCommandButton(this.signButton, RibbonElementPriority.TOP);
        signBand.addCommandButton(this.mobileSignButton, RibbonElementPriority.TOP);
        signBand.addCommandButton(this.showSignaturesButton, RibbonElementPriority.MEDIUM);
        signBand.addCommandButton(this.certificateValidateButton, RibbonElementPriority.MEDIUM);
        signBand.addCommandButton(this.setSignLibraryButton, RibbonElementPriority.MEDIUM);
        signBand.addCommandButton(this.apduToggle, RibbonElementPriority.TOP);
        // Same rule as the comment toggle: a missing APDU_ACTIVE means on; otherwise it is on only
        // for "true" ignoring case.
        if (EditorSettings.getInstance().getApduProperties().getProperty("APDU_ACTIVE") != null) {
            this.apduToggle.getActionModel().setSelected(new Boolean(EditorSettings.getInstance().getApduProperties().getProperty("APDU_ACTIVE")));
        } else {
            this.apduToggle.getActionModel().setSelected(true);
        }
        this.editor.createResizePolicies(signBand);

        return signBand;
    }

    public JRibbonBand createToolsBand() {
        JRibbonBand toolsBand = editor.getSettings().createBand("Araçlar");
        setProxyButton = editor.getSettings().createCommandButton(actionMap.get("set proxy"));
        freeMemButton = editor.getSettings().createCommandButton(actionMap.get("application-freemem-level1"));

        toolsBand.addCommandButton(setProxyButton, RibbonElementPriority.MEDIUM);
        toolsBand.addCommandButton(freeMemButton, RibbonElementPriority.MEDIUM);

        // The logger button exists only when the logger is enabled. Otherwise getLoggerButton returns null.
        if (WPAppManager.loggerEnabled) {
            loggerButton = editor.getSettings().createCommandButton(actionMap.get("logger-activator"));
            toolsBand.addCommandButton(loggerButton, RibbonElementPriority.MEDIUM);
        }

        editor.createResizePolicies(toolsBand);

        return toolsBand;
    }

    public JRibbonBand createUpdateBand() {
        JRibbonBand updateBand = editor.getSettings().createBand("Güncelle");

        Action updateAction = actionMap.get("update");

        // ACTION_ONLY: the update button has no popup part.
        updateButton = editor.getSettings().createCommandButton(updateAction, JCommandButton.CommandButtonKind.ACTION_ONLY);
        updateBand.addCommandButton(updateButton, RibbonElementPriority.TOP);
        editor.createResizePolicies(updateBand);
        return updateBand;
    }

    /**
     * Returns null when the logger is disabled or createToolsBand has not run.
     */
    public JCommandButton getLoggerButton() {
        return loggerButton;
    }

    /**
     * Only replaces the stored reference; the tools band is not changed.
     */
    public void setLoggerButton(JCommandButton loggerButton) {
        this.loggerButton = loggerButton;
    }

    public JCommandToggleButton getApduToggle() {
        return apduToggle;
    }

    /**
     * Replaces the reference only; the toggle already in the sign band is untouched.
     */
    public void setApduToggle(JCommandToggleButton apduToggle) {
        this.apduToggle = apduToggle;
    }

}
