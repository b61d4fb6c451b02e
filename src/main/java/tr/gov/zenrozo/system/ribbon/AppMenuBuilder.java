/*
 * Builds the ribbon's application menu from actions in the editor's action map and keeps its
 * recent-documents list current. build() turns each action into a primary entry, attaches
 * secondary groups for saving copies, mail attachments, printing and recent documents, lays the
 * entries out in four groups divided by separators, and installs the menu on the editor's ribbon.
 * refreshLastOpenedDocs() must follow build(): it rewrites the fourth group in place with a
 * freshly loaded recent list. The create*Entry helpers read an action's label, icon and enabled
 * state when the entry is made.
 */
package tr.gov.zenrozo.system.ribbon;

import java.io.File;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;

import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenu;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntryPrimary;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntrySecondary;

import org.apache.commons.io.FilenameUtils;

import tr.com.ixvivio.uyap.system.editor.common.RecentDocuments;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

/**
 * Uygulama menüsünü şeritlere ekleyen sınıf.
 * 
 */
public class AppMenuBuilder {

    /**
     * Supplies three things: the action map, the ribbon that receives the menu, and the editor
     * window whose recent-documents history is loaded.
     */
    private EditorContext editor;
    /**
     * Taken once from the editor in the constructor. Every entry is looked up here by string key,
     * so a key that is not registered yields a null action.
     */
    protected ActionMap actions;
    protected ActionMap extraActions = new ActionMap();
    /**
     * These entries are public and stay null until build() has run. Each call to build() replaces
     * them with new entries.
     */
    public RibbonApplicationMenuEntryPrimary saveEntry;
    public RibbonApplicationMenuEntryPrimary saveAsEntry;
    public RibbonApplicationMenuEntryPrimary dssSaveEntry;
    public RibbonApplicationMenuEntryPrimary openBackupsEntry;
    public RibbonApplicationMenuEntryPrimary attachToMailEntry;

    public AppMenuBuilder(EditorContext editor) {
        this.editor = editor;
        this.actions = this.editor.getActions();

    }

    /**
     * Each call builds a whole new menu and replaces the ribbon's application menu. The
     * recent-document list is read once here, and after that it changes only through
     * refreshLastOpenedDocs().
     */
    public void build() {

        RibbonApplicationMenuEntryPrimary newEntry = createPrimaryEntry(actions.get("new-action"));
        RibbonApplicationMenuEntryPrimary openEntry = createPrimaryEntry(actions.get("open-action"));
        RibbonApplicationMenuEntryPrimary exportEntry = createPrimaryEntry(actions.get("document-export-signedddoc"));

        RibbonApplicationMenuEntryPrimary printEntry = createPrimaryEntry(actions.get("document-print"), CommandButtonKind.ACTION_AND_POPUP_MAIN_ACTION);

        // POPUP_ONLY means a click only opens the recent-documents list. Each item in that list
        // carries a file path.
        RibbonApplicationMenuEntryPrimary lastOpenedEntry = createPrimaryEntry(actions.get("last-opened-docs"), CommandButtonKind.POPUP_ONLY);
        RibbonApplicationMenuEntryPrimary listWindowEntry = createPrimaryEntry(actions.get("list-window"));
        RibbonApplicationMenuEntryPrimary closeEntry = createPrimaryEntry(actions.get("document-close"));

        // "Farklı Kaydet" ve "eposta ile paylas" alanları
        saveEntry = createPrimaryEntry(actions.get("save"));
        // With ACTION_AND_POPUP_MAIN_ACTION, a click on the main part runs the action and the
        // popup part opens the secondary group added below. The mail and print entries work the
        // same way.
        saveAsEntry = createPrimaryEntry(actions.get("save-as"), CommandButtonKind.ACTION_AND_POPUP_MAIN_ACTION);
        attachToMailEntry = createPrimaryEntry(actions.get("attachto-mail"), CommandButtonKind.ACTION_AND_POPUP_MAIN_ACTION);

        dssSaveEntry = createPrimaryEntry(actions.get("dss-save"));

        openBackupsEntry = createPrimaryEntry(actions.get("open-backups"));

        // The save-as action is repeated as the first item of its own popup, next to the other
        // three save actions.
        RibbonApplicationMenuEntrySecondary saveAsEntryMenu0 = createSecondaryEntry(actions.get("save-as"));
        RibbonApplicationMenuEntrySecondary saveAsEntryMenu1 = createSecondaryEntry(actions.get("save-odt"));
        RibbonApplicationMenuEntrySecondary saveAsEntryMenu2 = createSecondaryEntry(actions.get("save-pdf"));
        RibbonApplicationMenuEntrySecondary saveAsEntryMenu3 = createSecondaryEntry(actions.get("fileConversion"));

        saveAsEntry.addSecondaryMenuGroup("Belgenin bir kopyas\u0131n\u0131 kaydet", new RibbonApplicationMenuEntrySecondary[] { saveAsEntryMenu0, saveAsEntryMenu1, saveAsEntryMenu2, saveAsEntryMenu3 });

        RibbonApplicationMenuEntrySecondary attachtoMailEntryMenu0 = createSecondaryEntry(actions.get("attachto-mail"));
        RibbonApplicationMenuEntrySecondary attachtoMailEntryMenu1 = createSecondaryEntry(actions.get("attachto-mail-odt"));
        RibbonApplicationMenuEntrySecondary attachtoMailEntryMenu2 = createSecondaryEntry(actions.get("attachto-mail-pdf"));
        RibbonApplicationMenuEntrySecondary attachtoMailEntryMenu3 = createSecondaryEntry(actions.get("attachto-mail-doc"));

        attachToMailEntry.addSecondaryMenuGroup("Belgenin bir kopyas\u0131n\u0131 e-postaya ili\u015ftir", new RibbonApplicationMenuEntrySecondary[] { attachtoMailEntryMenu0, attachtoMailEntryMenu1, attachtoMailEntryMenu2, attachtoMailEntryMenu3 });

        // Son a\u00e7\u0131lan belgeler submenusu
        lastOpenedEntry.addSecondaryMenuGroup("Son A\u00e7\u0131lan Belgeler", createRecentDocumentEntries());

        // Alt-menulu button - Print whole document, Print Preview
        RibbonApplicationMenuEntrySecondary printEntryMenu = createSecondaryEntry(actions.get("document-print"));
        RibbonApplicationMenuEntrySecondary printPrevEntryMenu = createSecondaryEntry(actions.get("print-preview"));

        printEntry.addSecondaryMenuGroup("Belgeyi \u00f6nizle ve yazd\u0131r", new RibbonApplicationMenuEntrySecondary[] { printEntryMenu, printPrevEntryMenu });

        // Each separator starts a new group of primary entries. refreshLastOpenedDocs() depends on
        // this order: it expects the last-opened, window-list and close entries in the fourth
        // group, at index 3.
        RibbonApplicationMenu appMenu = new RibbonApplicationMenu();
        appMenu.addMenuEntry(newEntry);
        appMenu.addMenuEntry(openEntry);
        appMenu.addMenuEntry(openBackupsEntry);
        appMenu.addMenuSeparator();
        appMenu.addMenuEntry(saveEntry);
        appMenu.addMenuEntry(saveAsEntry);
        appMenu.addMenuEntry(dssSaveEntry);
        appMenu.addMenuSeparator();
        appMenu.addMenuEntry(printEntry);
        appMenu.addMenuEntry(exportEntry);
        appMenu.addMenuEntry(attachToMailEntry);
        appMenu.addMenuSeparator();
        appMenu.addMenuEntry(lastOpenedEntry);
        appMenu.addMenuEntry(listWindowEntry);
        appMenu.addMenuEntry(closeEntry);

        // Replaces any menu the ribbon already had.
        editor.getRibbon().setApplicationMenu(appMenu);

    }

    /**
     * Requires build() to have run, because it reads the ribbon's current menu. Every entry of the
     * fourth group is removed. Entries whose trimmed text is not "Son Belgeler" are kept in order,
     * and a newly built last-opened entry is put in front. For example, [X, Son Belgeler, Y]
     * becomes [new, X, Y].
     */
    public void refreshLastOpenedDocs() {
        RibbonApplicationMenu appMenu = editor.getRibbon().getApplicationMenu();
        if (appMenu.getPrimaryEntries().get(3).isEmpty() == false) {
            // The group is copied to an array first, so entries can be removed from the live list
            // inside the loop without disturbing the iteration.
            Object[] entries = appMenu.getPrimaryEntries().get(3).toArray();
            ArrayList newEntries = new ArrayList();
            RibbonApplicationMenuEntryPrimary oldPrimary;
            String titleText;
            for (int i = 0; i < entries.length; i++) {
                oldPrimary = (RibbonApplicationMenuEntryPrimary) entries[i];
                titleText = oldPrimary.getText();
                if (!titleText.trim().equals("Son Belgeler"))
                    newEntries.add(oldPrimary);
                appMenu.getPrimaryEntries().get(3).remove(oldPrimary);
            }

            RibbonApplicationMenuEntryPrimary lastOpenedEntry = createPrimaryEntry(actions.get("last-opened-docs"), CommandButtonKind.POPUP_ONLY);
            lastOpenedEntry.addSecondaryMenuGroup("Son A\u00e7\u0131lan Belgeler", createRecentDocumentEntries());

            newEntries.add(0, lastOpenedEntry);

            // The group is refilled inside the menu's own list rather than by building and
            // installing a new menu.
            appMenu.getPrimaryEntries().get(3).addAll(newEntries);
        }
    }

    /**
     * Builds one entry per recent document, newest first. File names and folders are read at the
     * same index as titles, so those lists must be at least as long.
     */
    public RibbonApplicationMenuEntrySecondary[] createRecentDocumentEntries() {

        // The history is reloaded on each call, so a refresh picks up documents recorded since
        // build().
        RecentDocuments recent = RecentDocuments.of(editor.getEditorWindow());
        recent.load();
        RecentDocuments.History info = recent.getHistory();
        ArrayList names = new ArrayList(info.getTitles());

        // One slot is made per title. An empty history gives an empty array, and therefore an
        // empty popup group.
        RibbonApplicationMenuEntrySecondary[] appEntries = new RibbonApplicationMenuEntrySecondary[names.size()];

        int j = 0;
        Action action = null;
        // i walks the titles from last to first while j fills the array from the front. For
        // example, titles [a, b, c] give entries [c, b, a].
        for (int i = names.size() - 1; i >= 0; i--) {
            // The same action object is fetched and changed on every pass. createSecondaryEntry
            // reads its icon at that moment, so each entry takes the icon set in its own pass. A
            // file with any other extension keeps whatever icon the action last held.
            action = actions.get("last-opened-docs");

            // The extension is upper-cased before comparing, so both "report.udf" and "REPORT.UDF"
            // match "UDF".
            String text = FilenameUtils.getExtension(info.getFileNames().get(i).toString());
            text = text.toUpperCase();

            if (text.equals("UDF") || text.equals("USF")) {
                action.putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/ude.png"));
            }

            if (text.equals("XML")) {
                action.putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/xml.png"));
            }

            if (text.equals("RTF")) {
                action.putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/rtf.png"));
            }

            appEntries[j] = createSecondaryEntry(action);
            // The document title replaces the action's padded description as the visible text.
            appEntries[j].setText((String) names.get(i));
            // The key tip holds the file's full path (folder, separator, name); LastOpenedDocsAction
            // opens the path it reads from there.
            appEntries[j].setActionKeyTip(info.getDirectories().get(i) + File.separator + info.getFileNames().get(i));
            // Only the folder is shown, as the entry's description line.
            appEntries[j].setDescriptionText((String) info.getDirectories().get(i));
            j++;
        }
        return appEntries;
    }

    /**
     * Plain entry: a click runs the action, and the entry has no popup part.
     */
    protected RibbonApplicationMenuEntryPrimary createPrimaryEntry(Action action) {
        return createPrimaryEntry(action, CommandButtonKind.ACTION_ONLY);
    }

    /**
     * Reads the action's short description, small icon and enabled state when the entry is built.
     * With a null action, the icon is null and the entry is enabled. The label gets trailing
     * spaces, which is why refreshLastOpenedDocs() trims before comparing. Every entry gets the
     * key tip "N".
     */
    protected RibbonApplicationMenuEntryPrimary createPrimaryEntry(Action action, CommandButtonKind kind) {

        String text = action != null ? (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
        Icon icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : null;
        boolean enabled = action != null ? action.isEnabled() : true;
        RibbonApplicationMenuEntryPrimary entry = new RibbonApplicationMenuEntryPrimary(new DimensionedIcon(icon), text + "         ", action, kind);
        entry.setActionKeyTip("N");
        entry.setEnabled(enabled);
        return entry;
    }

    /**
     * Static, so no builder instance is needed. Uses ACTION_ONLY.
     */
    public static RibbonApplicationMenuEntrySecondary createSecondaryEntry(Action action) {
        return createSecondaryEntry(action, CommandButtonKind.ACTION_ONLY);
    }

    /**
     * Follows the same rules as createPrimaryEntry: the label is the short description plus
     * trailing spaces, icon and enabled state are read now, and the key tip is "N".
     * createRecentDocumentEntries overwrites the text and key tip afterwards.
     */
    public static RibbonApplicationMenuEntrySecondary createSecondaryEntry(Action action, CommandButtonKind kind) {
        String text = action != null ? (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
        Icon icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : null;
        boolean enabled = action != null ? action.isEnabled() : true;
        RibbonApplicationMenuEntrySecondary entry = new RibbonApplicationMenuEntrySecondary(new DimensionedIcon(icon), text + "         ", action, kind);
        entry.setActionKeyTip("N");
        entry.setEnabled(enabled);
        return entry;
    }
}
