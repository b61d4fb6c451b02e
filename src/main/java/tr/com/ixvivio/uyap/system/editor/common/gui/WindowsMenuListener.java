/*
 * Fills the windows menu each time it opens, with one item for each editor of kind 2, and empties
 * the menu when it closes. The list is therefore rebuilt on every open.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyMenuItem;

class WindowsMenuListener implements MenuListener
{
    final DocumentEditorFrame owner;
    
    WindowsMenuListener(final DocumentEditorFrame owner) {
        this.owner = owner;
    }
    
    @Override
    public void menuCanceled(final MenuEvent e) {
    }
    
    @Override
    public void menuDeselected(final MenuEvent e) {
        this.owner.windowsMenu.removeAll();
    }
    
    @Override
    public void menuSelected(final MenuEvent e) {
        // Items are numbered from 1. This frame's item starts with "* " and every other item with
        // two spaces, for example "* 1- report.rtf".
        int c = 1;
        for (final Object frame : WPAppManager.getInstance().getEditors(2)) {
            final JMenuItem item = new ProxyMenuItem(this.owner.getActions().get("windows-menu"));
            // The target frame is stored as a client property, so the shared windows-menu action
            // can read it from the item.
            item.putClientProperty("window", frame);
            item.setText(((frame == this.owner) ? "* " : "  ") + c + "- " + ((DocumentEditorFrame)frame).getEditorComponent().getDocumentFile().getName());
            item.setIcon(Utils.loadIcon("/resources/windowSingle.png"));
            this.owner.windowsMenu.add(item);
            ++c;
        }
    }
}
