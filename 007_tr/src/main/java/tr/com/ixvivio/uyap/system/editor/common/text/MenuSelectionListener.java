/*
 * Builds a popup menu from the menu model each time the watched menu is selected, and disposes it
 * when the menu is deselected or cancelled; both steps go through static helpers on EditorPane2.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.MenuBuilder;
import tr.com.ixvivio.uyap.system.editor.common.gui.PopupMenu;

class MenuSelectionListener
        implements MenuListener {
    /**
     * Holds the popup built on the last selection. It stays null until the first selection, which
     * is why both closing paths check it.
     */
    PopupMenu menu;
    final EditorPane2 pane;
    private final MenuBuilder menuModel;

    MenuSelectionListener(EditorPane2 pane, MenuBuilder menuModel) {
        this.pane = pane;
        this.menuModel = menuModel;
    }

    public void menuSelected(MenuEvent e) {
        menu = EditorPane2.createPopupMenu(pane, menuModel);
    }

    public void menuDeselected(MenuEvent e) {
        if (menu != null) {
            EditorPane2.disposePopupMenu(pane, menu);
        }
    }

    public void menuCanceled(MenuEvent e) {
        if (menu != null) {
            EditorPane2.disposePopupMenu(pane, menu);
        }
    }
}
