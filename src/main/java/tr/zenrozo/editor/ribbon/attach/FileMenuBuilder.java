/*
 * Builds the ribbon's application menu from actions in the editor's action map. buildMenu turns
 * each named action into a primary entry, hangs groups of secondary entries under the save-as,
 * mail-attachment and print entries, adds the primaries to a new RibbonApplicationMenu in a fixed
 * order and installs it on the editor's ribbon. The create helpers copy text, icon and enabled
 * state from an action and accept a null action.
 */
package tr.zenrozo.editor.ribbon.attach;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenu;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntryPrimary;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntrySecondary;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;
import tr.zenrozo.editor.icons.ResizableIconAdapter;

/**
 * Menu builder for this application.
 */
public class FileMenuBuilder {

    private EditorBaseFrame editor;
    protected ActionMap actionMap;
    protected ActionMap ownActionMap = new ActionMap();

    /**
     * Entries kept in public fields are assigned by buildMenu and stay null until it runs; a
     * second call replaces them along with the installed menu.
     */
    public RibbonApplicationMenuEntryPrimary saveEntry;
    public RibbonApplicationMenuEntryPrimary saveAsEntry;
    public RibbonApplicationMenuEntryPrimary dssSaveEntry;
    public RibbonApplicationMenuEntryPrimary openBackupsEntry;
    public RibbonApplicationMenuEntryPrimary attachMailEntry;

    public FileMenuBuilder(EditorBaseFrame editor) {
        this.editor = editor;
        this.actionMap = this.editor.getEditorActionMap();
    }

    /**
     * Method of menu button building
     */
    public void buildMenu() {

        RibbonApplicationMenuEntryPrimary newButton = createPrimaryEntry(actionMap.get("new-action"));
        RibbonApplicationMenuEntryPrimary openButton = createPrimaryEntry(actionMap.get("open-action"));
        RibbonApplicationMenuEntryPrimary exportButton = createPrimaryEntry(actionMap.get("document-export-signedddoc"));
        // ACTION_AND_POPUP_MAIN_ACTION makes the entry a split button: its main part runs the
        // action and its other part opens the secondary group added below.
        RibbonApplicationMenuEntryPrimary printButton = createPrimaryEntry(actionMap.get("document-print"), JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_ACTION);
        RibbonApplicationMenuEntryPrimary prevewButton = createPrimaryEntry(actionMap.get("list-window"));
        RibbonApplicationMenuEntryPrimary exitButton = createPrimaryEntry(actionMap.get("document-close"));

        saveEntry = createPrimaryEntry(actionMap.get("save"));
        saveAsEntry = createPrimaryEntry(actionMap.get("save-as"), JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_ACTION);
        attachMailEntry = createPrimaryEntry(actionMap.get("attachto-mail"), JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_ACTION);
        dssSaveEntry = createPrimaryEntry(actionMap.get("dss-save"));
        openBackupsEntry = createPrimaryEntry(actionMap.get("open-backups"));

        // The save-as group repeats the save-as action itself as its first entry, followed by the
        // format-specific save actions.
        RibbonApplicationMenuEntrySecondary secondSaveEntry = createSecondaryEntry(actionMap.get("save-as"));
        RibbonApplicationMenuEntrySecondary secondSaveOdtEntry = createSecondaryEntry(actionMap.get("save-odt"));
        RibbonApplicationMenuEntrySecondary secondSavePdfEntry = createSecondaryEntry(actionMap.get("save-pdf"));
        RibbonApplicationMenuEntrySecondary secondSaveDocEntry = createSecondaryEntry(actionMap.get("save-doc"));
        RibbonApplicationMenuEntrySecondary fileConversionEntry = createSecondaryEntry(actionMap.get("fileConversion"));
        // The string is the heading shown above the group's secondary entries.
        saveAsEntry.addSecondaryMenuGroup("Belgenin bir kopyasını kaydet", secondSaveEntry, secondSaveOdtEntry, secondSavePdfEntry, secondSaveDocEntry, fileConversionEntry);

        RibbonApplicationMenuEntrySecondary mailEntry = createSecondaryEntry(actionMap.get("attachto-mail"));
        RibbonApplicationMenuEntrySecondary mailOdfEntry = createSecondaryEntry(actionMap.get("attachto-mail-odt"));
        RibbonApplicationMenuEntrySecondary mailPdfEntry = createSecondaryEntry(actionMap.get("attachto-mail-pdf"));
        RibbonApplicationMenuEntrySecondary mailDocEntry = createSecondaryEntry(actionMap.get("attachto-mail-doc"));
        attachMailEntry.addSecondaryMenuGroup("Belgenin bir kopyasını e-postaya iliştir", mailEntry, mailOdfEntry, mailPdfEntry, mailDocEntry);

        RibbonApplicationMenuEntrySecondary level1Entry = createSecondaryEntry(actionMap.get("document-print"));
        RibbonApplicationMenuEntrySecondary level2Entry = createSecondaryEntry(actionMap.get("print-preview"));
        printButton.addSecondaryMenuGroup("Belgeyi önizle ve yazdır", level1Entry, level2Entry);
        // create the main application menu
        RibbonApplicationMenu rbAppMenu = new RibbonApplicationMenu();
        // Entries are shown in the order added here, which differs from the order in which they
        // were created above.
        rbAppMenu.addMenuEntry(newButton);
        rbAppMenu.addMenuEntry(openButton);
        rbAppMenu.addMenuEntry(openBackupsEntry);
        rbAppMenu.addMenuEntry(saveEntry);
        rbAppMenu.addMenuEntry(saveAsEntry);
        rbAppMenu.addMenuEntry(dssSaveEntry);
        rbAppMenu.addMenuEntry(printButton);
        rbAppMenu.addMenuEntry(exportButton);
        rbAppMenu.addMenuEntry(attachMailEntry);
        rbAppMenu.addMenuEntry(prevewButton);
        rbAppMenu.addMenuEntry(exitButton);
        rbAppMenu.addMenuSeparator();

        // set the application menu
        editor.getRibbon().setApplicationMenu(rbAppMenu);
    }

    /**
     * Builds the primary menu entry from the specified action.
     *
     * @param action
     *            Action.
     * @return Primary menu entry.
     */
    protected RibbonApplicationMenuEntryPrimary createPrimaryEntry(Action action) {
        // Plain entries default to ACTION_ONLY, so they have no popup part.
        return createPrimaryEntry(action, JCommandButton.CommandButtonKind.ACTION_ONLY);
    }

    /**
     * Builds the primary menu entry from the specified action.
     *
     * @param action
     *            Action.
     * @param kind
     *            Kind of the command button.
     * @return Primary menu entry.
     */
    protected RibbonApplicationMenuEntryPrimary createPrimaryEntry(Action action, JCommandButton.CommandButtonKind kind) {
        // A null action, such as a key missing from the action map, gives a null name, a null icon
        // and an enabled entry.
        String name = action != null ? (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
        Icon icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : null;
        boolean isEnabled = action != null ? action.isEnabled() : true;

        // The label is the short description followed by a run of spaces; for a null name, string
        // concatenation yields the text null followed by those spaces. For example, a description
        // of Save becomes Save plus the trailing spaces.
        RibbonApplicationMenuEntryPrimary result = new RibbonApplicationMenuEntryPrimary(new ResizableIconAdapter(icon, 47, 48), name + "         ", action, kind);
        // Every entry built here gets the same key tip, N.
        result.setActionKeyTip("N");
        // The enabled state is copied from the action once, when the entry is built.
        result.setEnabled(isEnabled);
        return result;
    }

    public static RibbonApplicationMenuEntrySecondary createSecondaryEntry(Action action) {
        // Static, so other classes can build secondary entries without a FileMenuBuilder; the
        // default kind is ACTION_ONLY.
        return createSecondaryEntry(action, JCommandButton.CommandButtonKind.ACTION_ONLY);
    }

    public static RibbonApplicationMenuEntrySecondary createSecondaryEntry(Action action, JCommandButton.CommandButtonKind kind) {
        String name = action != null ? (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
        Icon icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : null;
        boolean isEnabled = action != null ? action.isEnabled() : true;

        // Same construction as createPrimaryEntry, including the null-action handling, the padded
        // label and the N key tip.
        RibbonApplicationMenuEntrySecondary result = new RibbonApplicationMenuEntrySecondary(new ResizableIconAdapter(icon, 47, 48), name + "         ", action, kind);
        result.setActionKeyTip("N");
        result.setEnabled(isEnabled);
        return result;
    }

}
