/*
 * Ties a bullet popup to a menu's selection state: selecting the menu opens a popup through
 * EditorPane.openMenu and keeps it, and deselecting or cancelling the menu closes the kept popup.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.AcceleratorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.BulletPopup;

/*
 * Opens the popup when the menu is selected and closes it when the menu is
 * deselected or cancelled.
 */
class MenuStateListener implements MenuListener {
    final EditorPane editor;
    private final AcceleratorMenu menuOwner;
    /**
     * Holds the last popup opened. It is not cleared on close, so each selection replaces it, and
     * a close that comes before any selection does nothing.
     */
    BulletPopup currentMenu;

    MenuStateListener(EditorPane editorPane, AcceleratorMenu menuToControl) {
        editor = editorPane;
        menuOwner = menuToControl;
    }

    @Override
    public void menuSelected(MenuEvent event) {
        currentMenu = EditorPane.openMenu(editor, menuOwner);
    }

    @Override
    public void menuDeselected(MenuEvent event) {
        if (currentMenu != null) {
            EditorPane.closeMenu(editor, currentMenu);
        }
    }

    @Override
    public void menuCanceled(MenuEvent event) {
        if (currentMenu != null) {
            EditorPane.closeMenu(editor, currentMenu);
        }
    }
}
