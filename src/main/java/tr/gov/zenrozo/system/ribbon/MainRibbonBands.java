/*
 * Builds the shortcut, comment, sign, tools and update bands of the ribbon. Each create method
 * asks the editor's ribbon factory for a band and for buttons made from actions looked up by key
 * in the map read in the constructor. It then adds the buttons with a layout priority, hands the
 * band to editor.addBand and returns it. Buttons are kept in fields, most of them public, so other
 * code can reach them after the band is built. A button field stays null until the create method
 * that fills it runs, and calling that method again replaces the buttons held there.
 */
package tr.gov.zenrozo.system.ribbon;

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
 * Ana şeritin oluşturulduğu metotların içinde bulunduğu sınıf.
 * 
 */
public class MainRibbonBands {

    /** 
     * Ribbon bands params
     */
    EditorContext editor;
    /**
     * Read once from the editor in the constructor. Every create method fetches its actions from
     * it by exact key.
     */
    protected ActionMap actions;
    /**
     * Shortcut band buttons, set by createShortcutBand. A second call to it replaces them with new
     * buttons.
     */
    public JCommandButton shortcutButton;
    public JCommandButton insertShortcutButton;
    public JCommandButton autoTextButton;
    public JCommandButton signButton;
    public JCommandButton mobileSignButton;
    /**
     * Sign band buttons, all public and all set by createSignBand.
     */
    public JCommandButton showSignaturesButton;
    public JCommandButton certificateValidateButton;
    public JCommandButton setSignLibraryButton;
    JCommandMenuButton menuButtonFirst;
    JCommandMenuButton menuButtonSecond;
    /**
     * Set only by createUpdateBand.
     */
    public JCommandButton updateButton;
    /**
     * Tools band buttons. Unlike most other button fields, these are not public.
     */
    JCommandButton proxyButton;
    JCommandButton freeMemButton;
    private JCommandButton loggerButton;
    /**
     * Comment band buttons, set by createCommentBand. Four of them start disabled there and stay
     * so until other code enables them.
     */
    public JCommandButton commentAddButton;
    public JCommandButton commentDeleteButton;
    public JCommandButton commentNextButton;
    public JCommandButton commentPreviousButton;
    public JCommandButton changeCommentTypeButton;

    /**
     * Its selection is restored from the showComments comment setting when createCommentBand runs.
     */
    public JCommandToggleButton showCommentsToggle;

    /**
     * Attaches the ribbon helper to the editor before any create method can use it.
     */
    public MainRibbonBands(EditorContext parent) {
        this.editor = parent;
        this.actions = this.editor.getActions();
        this.editor.getRibbonFactory().setEditor(this.editor);
    }

    public JRibbonBand createShortcutBand() {

        // Band titles are user-facing labels passed straight to the factory.
        JRibbonBand shortcutBand = editor.getRibbonFactory().createRibbonBand("Kısayol");

        shortcutButton = editor.getRibbonFactory().createButton(actions.get("short-cut"));
        // POPUP_ONLY: clicking only opens the key-binding popup set below.
        insertShortcutButton = editor.getRibbonFactory().createButton(actions.get("insert-shortcutText"), CommandButtonKind.POPUP_ONLY);
        // MAIN_POPUP: the main area opens the popup too, instead of running the action.
        autoTextButton = editor.getRibbonFactory().createButton(actions.get("auto-Text"), CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        // Each popup callback is given this object rather than the button.
        autoTextButton.setPopupCallback(new ShortcutPopupCallback(this));

        insertShortcutButton.setPopupCallback(new InsertShortcutPopupCallback(this));

        shortcutBand.addCommandButton(shortcutButton, RibbonElementPriority.TOP);
        shortcutBand.addCommandButton(insertShortcutButton, RibbonElementPriority.TOP);
        shortcutBand.addCommandButton(autoTextButton, RibbonElementPriority.TOP);

        // The band is handed to the editor only after all its buttons are in place, and the same
        // band is also returned to the caller.
        editor.addBand(shortcutBand);
        return shortcutBand;
    }

    public JRibbonBand createCommentBand() {

        JRibbonBand commentBand = editor.getRibbonFactory().createRibbonBand("Açıklamalar");

        // Add and delete open popups from their main area. Delete, previous, next and type-change
        // start disabled.
        commentAddButton = editor.getRibbonFactory().createButton(actions.get("comment-add-type1"), CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        commentDeleteButton = editor.getRibbonFactory().createButton(actions.get("comment-delete"), CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        commentDeleteButton.setEnabled(false);
        commentPreviousButton = editor.getRibbonFactory().createButton(actions.get("comment-previous"), CommandButtonKind.ACTION_ONLY);
        commentPreviousButton.setEnabled(false);
        commentNextButton = editor.getRibbonFactory().createButton(actions.get("comment-next"), CommandButtonKind.ACTION_ONLY);
        commentNextButton.setEnabled(false);
        changeCommentTypeButton = editor.getRibbonFactory().createButton(actions.get("changeCommentType-switch"), CommandButtonKind.ACTION_ONLY);
        changeCommentTypeButton.setEnabled(false);
        // The toggle's action model carries the selection, which is set below before the toggle is
        // added to the band.
        showCommentsToggle = editor.getRibbonFactory().createToggleButton(actions.get("comment-show"));

        // new Boolean(String) is true only for "true" in any case: "TRUE" selects the toggle,
        // while "yes" or "1" clears it. With no setting the toggle starts selected.
        if (WPAppManager.commentSettings.getProperty("showComments") != null) {
            showCommentsToggle.getActionModel().setSelected(new Boolean(WPAppManager.commentSettings.getProperty("showComments")));
        } else {
            showCommentsToggle.getActionModel().setSelected(true);
        }

        // Only add and delete get popups. The other comment buttons are ACTION_ONLY and need none.
        commentAddButton.setPopupCallback(new CommentPopupCallback(this));
        commentDeleteButton.setPopupCallback(new CommentDeletePopupCallback(this));

        // Display order differs from creation order: type change comes before previous and next,
        // and the show toggle is last.
        commentBand.addCommandButton(commentAddButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(commentDeleteButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(changeCommentTypeButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(commentPreviousButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(commentNextButton, RibbonElementPriority.TOP);
        commentBand.addCommandButton(showCommentsToggle, RibbonElementPriority.TOP);

        editor.addBand(commentBand);
        return commentBand;
    }

    /**
     * Creates sign band for ribbon menu.
     */
    public JRibbonBand createSignBand() {

        JRibbonBand signBand = editor.getRibbonFactory().createRibbonBand("İmza");

        signButton = editor.getRibbonFactory().createButton(actions.get("sign"));
        // This overrides the label taken from the action.
        signButton.setText("İmzala");
        mobileSignButton = editor.getRibbonFactory().createButton(actions.get("Mobile-Sign"));
        showSignaturesButton = editor.getRibbonFactory().createButton(actions.get("show-signatures"));
        certificateValidateButton = editor.getRibbonFactory().createButton(actions.get("certificate-owned-validate"));
        // Action keys are matched exactly, spaces and spelling included.
        setSignLibraryButton = editor.getRibbonFactory().createButton(actions.get("Set Sign Libary"));

        signBand.addCommandButton(signButton, RibbonElementPriority.TOP);
        signBand.addCommandButton(mobileSignButton, RibbonElementPriority.TOP);
        // MEDIUM is lower than TOP, so these three are reduced first when the band runs out of
        // room.
        signBand.addCommandButton(showSignaturesButton, RibbonElementPriority.MEDIUM);
        signBand.addCommandButton(certificateValidateButton, RibbonElementPriority.MEDIUM);
        signBand.addCommandButton(setSignLibraryButton, RibbonElementPriority.MEDIUM);

        editor.addBand(signBand);
        return signBand;
    }

    /**
     * Araçlar band'ını oluşturur.
     */
    public JRibbonBand createToolsBand() {

        JRibbonBand toolsBand = editor.getRibbonFactory().createRibbonBand("Araçlar");
        // The proxy and memory buttons are filled only here.
        proxyButton = editor.getRibbonFactory().createButton(actions.get("set proxy"));
        freeMemButton = editor.getRibbonFactory().createButton(actions.get("application-freemem-level1"));

        toolsBand.addCommandButton(proxyButton, RibbonElementPriority.MEDIUM);
        toolsBand.addCommandButton(freeMemButton, RibbonElementPriority.MEDIUM);
        // The logger button exists only when logging is enabled. Otherwise getLoggerButton()
        // returns null unless setLoggerButton() was called.
        if (WPAppManager.loggerEnabled) {
            // A second call with logging enabled replaces the stored button with a new one.
            loggerButton = editor.getRibbonFactory().createButton(actions.get("logger-activator"));
            toolsBand.addCommandButton(loggerButton, RibbonElementPriority.MEDIUM);
        }

        editor.addBand(toolsBand);
        return toolsBand;
    }

    public JRibbonBand createUpdateBand() {

        JRibbonBand updateBand = editor.getRibbonFactory().createRibbonBand("Güncelle");
        // ACTION_ONLY gives the update button no popup area.
        updateButton = editor.getRibbonFactory().createButton(actions.get("update"), CommandButtonKind.ACTION_ONLY);

        updateBand.addCommandButton(updateButton, RibbonElementPriority.TOP);

        editor.addBand(updateBand);
        return updateBand;
    }

    /**
     * This is also null when createToolsBand has not run.
     */
    public JCommandButton getLoggerButton() {
        return loggerButton;
    }

    /**
     * Only the field changes. No band is touched, so a button set here is not placed in the tools
     * band.
     */
    public void setLoggerButton(JCommandButton loggerButton) {
        this.loggerButton = loggerButton;
    }

}
