/*
 * Mouse listener that, on each click, opens a modal dialog holding a DefaultTextColorAction built
 * from the holder's "red" property; all other mouse events are ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

class ColorEditorListener implements MouseListener {

    private final JFrame frame;
    private final PropertyHolder holder;

    ColorEditorListener(JFrame frame, PropertyHolder holder) {
        super();
        this.frame = frame;
        this.holder = holder;
    }

    public void mouseClicked(MouseEvent e) {
       JDialog d = new ProxyDialog(frame, "color editor", true);
       d.getContentPane().add(new DefaultTextColorAction(holder.getProperty("red")));
       d.pack();
       // The dialog is modal, so setVisible blocks this click handler until the dialog is closed;
       // pack sizes it to its content beforehand.
       d.setVisible(true);
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }
}
