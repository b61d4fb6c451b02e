/*
 * Builds the ribbon's application menu from actions looked up by key in the editor's second action
 * map, which the constructor captures. install creates the primary entries first, gives save-as
 * and print their secondary groups, adds the entries in order with separators, and sets the
 * finished menu on the ribbon. Both entry factories build an entry from an action's short
 * description and small icon, and both still produce an entry when the lookup returns null.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;

import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenu;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntryPrimary;
import org.pushingpixels.flamingo.api.ribbon.RibbonApplicationMenuEntrySecondary;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

/**
 * Builds the application menu (the ribbon's icon menu) from the editor's file actions: new and
 * open; save and save as (with its copies); print (with print preview); close.
 */
public class ApplicationMenuBuilder {

    final EditorBase editor;
    protected ActionMap actionMap;

    public ApplicationMenuBuilder(EditorBase editor) {
        this.editor = editor;
        // The ActionMap is kept as a reference, so every key lookup in install goes through this
        // same map.
        this.actionMap = editor.getActionMap2();
    }

    /**
     * Builds the menu and sets it on the ribbon, replacing any menu it had.
     */
    public void install() {
        // An unknown key makes get return null. createPrimaryEntry accepts that and still builds
        // an entry, which is then enabled.
        RibbonApplicationMenuEntryPrimary newEntry = createPrimaryEntry(actionMap.get("new-action"), CommandButtonKind.ACTION_ONLY);
        RibbonApplicationMenuEntryPrimary openEntry = createPrimaryEntry(actionMap.get("open-action"), CommandButtonKind.ACTION_ONLY);
        RibbonApplicationMenuEntryPrimary saveEntry = createPrimaryEntry(actionMap.get("save"), CommandButtonKind.ACTION_ONLY);
        // With ACTION_AND_POPUP_MAIN_ACTION the main part runs the action, and the popup part
        // shows the secondary group added below. That is why only save-as and print use this kind.
        RibbonApplicationMenuEntryPrimary saveAsEntry = createPrimaryEntry(actionMap.get("save-as"), CommandButtonKind.ACTION_AND_POPUP_MAIN_ACTION);
        RibbonApplicationMenuEntryPrimary printEntry = createPrimaryEntry(actionMap.get("document-print"), CommandButtonKind.ACTION_AND_POPUP_MAIN_ACTION);
        RibbonApplicationMenuEntryPrimary closeEntry = createPrimaryEntry(actionMap.get("document-close"), CommandButtonKind.ACTION_ONLY);

        // The group starts with save-as again, so that action can be reached both from the primary
        // entry and from its own secondary list.
        saveAsEntry.addSecondaryMenuGroup("Belgenin bir kopyasını kaydet", new RibbonApplicationMenuEntrySecondary[] {
                createSecondaryEntry(actionMap.get("save-as")), createSecondaryEntry(actionMap.get("save-odt")),
                createSecondaryEntry(actionMap.get("save-pdf")) });
        printEntry.addSecondaryMenuGroup("Belgeyi önizle ve yazdır", new RibbonApplicationMenuEntrySecondary[] {
                createSecondaryEntry(actionMap.get("document-print")), createSecondaryEntry(actionMap.get("print-preview")) });

        // The three separators split the menu into four groups: new and open; save and save as;
        // print; close.
        RibbonApplicationMenu appMenu = new RibbonApplicationMenu();
        appMenu.addMenuEntry(newEntry);
        appMenu.addMenuEntry(openEntry);
        appMenu.addMenuSeparator();
        appMenu.addMenuEntry(saveEntry);
        appMenu.addMenuEntry(saveAsEntry);
        appMenu.addMenuSeparator();
        appMenu.addMenuEntry(printEntry);
        appMenu.addMenuSeparator();
        appMenu.addMenuEntry(closeEntry);
        // Each call to install builds new entries and a new menu, so calling it again replaces the
        // menu that was set before.
        editor.getRibbon().setApplicationMenu(appMenu);
    }

    /**
     * An entry with the action's short description and icon that runs the action; it is enabled
     * as the action is.
     */
    protected RibbonApplicationMenuEntryPrimary createPrimaryEntry(Action action, CommandButtonKind kind) {
        // For a null action the text is null. The concatenation below then turns it into the
        // string "null" followed by the padding.
        String text = action != null ? (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
        Icon icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : null;
        // Nine spaces are appended to every label, and the icon (possibly null) is wrapped in a
        // DimensionedIcon.
        RibbonApplicationMenuEntryPrimary entry = new RibbonApplicationMenuEntryPrimary(new DimensionedIcon(icon), text + "         ", action, kind);
        // The enabled state is taken from the action once, when the entry is built; a missing
        // action leaves the entry enabled.
        entry.setEnabled(action != null ? action.isEnabled() : true);
        return entry;
    }

    protected RibbonApplicationMenuEntrySecondary createSecondaryEntry(Action action) {
        String text = action != null ? (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
        Icon icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : null;
        // Secondary entries are always ACTION_ONLY, so they have no popup of their own.
        RibbonApplicationMenuEntrySecondary entry = new RibbonApplicationMenuEntrySecondary(new DimensionedIcon(icon), text + "         ", action, CommandButtonKind.ACTION_ONLY);
        entry.setEnabled(action != null ? action.isEnabled() : true);
        return entry;
    }
}
