/*
 * Rebuilds the window menu from all type 3 and type 4 editors each time it opens, and empties it
 * when the menu closes, so items never pile up.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.ActionButton;

class WindowMenuListener implements MenuListener {
    final TemplateEditor owner;

    WindowMenuListener(TemplateEditor frame) {
        this.owner = frame;
    }

    public void menuCanceled(MenuEvent e) {
    }

    public void menuDeselected(MenuEvent e) {
        this.owner.windowMenu.removeAll();
    }

    public void menuSelected(MenuEvent e) {
        Vector frames = WPAppManager.getInstance().getEditors(3);
        Vector frames1 = WPAppManager.getInstance().getEditors(4);
        for (int i = 0; i < frames1.size(); i++) {
            frames.add(frames1.get(i));
        }
        Iterator it = frames.iterator();
        int count = 1;
        while (it.hasNext()) {
            JMenuItem mitem = null;
            mitem = new ActionButton(this.owner.getEditorActionMap().get("windows-menu"));
            Object f = null;
            // Each item runs the shared windows-menu action and carries its frame under the
            // "window" client property.
            mitem.putClientProperty("window", f = it.next());
            // Labels number from 1 and star the owning frame, as in "* 1- a.udf" then "  2-
            // b.udf"; every listed editor must be a TemplateEditor with a current file.
            mitem.setText((f == this.owner ? "* " : "  ") + count + "- "
                    + ((TemplateEditor) f).getEditorPanel().getCurrentFile().getName());
            mitem.setIcon(Utils.loadIcon("/resources/windowSingle.png"));
            this.owner.windowMenu.add(mitem);
            count++;
        }
    }

}
