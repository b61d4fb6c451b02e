package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.JMenuItem;

/**
 * An entry in the popup menu.
 */
class MenuEntry {
    /**
     * Label of the menu item.
     */
    String label;
    /**
     * The underlying menu item.
     */
    JMenuItem item;
    /**
     * Indentation of the entry.
     */
    int indent;
    /**
     * Order in which menuitem was entered;
     */
    int order;
}
