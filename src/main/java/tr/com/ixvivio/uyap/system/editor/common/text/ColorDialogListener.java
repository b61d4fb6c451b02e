/*
 * Opens a dialog with a color editor when the watched component is clicked. Each click builds a
 * new dialog over the given frame, holding a TextColorBox for the holder's property named "red".
 * The other mouse events do nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

class ColorDialogListener implements MouseListener
{
    private final JFrame frame;
    private final PropertyHolder colorPalette;

    ColorDialogListener(JFrame f, PropertyHolder lc)
    {
        this.frame = f;
        this.colorPalette = lc;
    }

    public void mouseClicked(MouseEvent me)
    {
        ProxyDialog dlgColorPicker = new ProxyDialog(frame, "color editor", true);

        // The lookup always uses the fixed name "red", whatever component or point was clicked.
        Property color = colorPalette.getProperty("red");

        TextColorBox textColorBox = new TextColorBox(color);

        dlgColorPicker.getContentPane().add(textColorBox);

        dlgColorPicker.pack();

        dlgColorPicker.setVisible(true);
    }

    public void mouseEntered(MouseEvent me)
    {
    }

    public void mouseExited(MouseEvent me)
    {
    }

    public void mousePressed(MouseEvent me)
    {
    }

    public void mouseReleased(MouseEvent me)
    {
    }
}
