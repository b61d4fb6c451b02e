/*
 * Menu bar delegate that paints its background through UypUtils, with a state of zero, in place of
 * the standard opaque fill, then lets the basic UI paint the contents.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuBarUI;

public class UypMenuBarUI extends BasicMenuBarUI {

    public static ComponentUI createUI(JComponent c) {
        return new UypMenuBarUI();
    }

    protected void paintMenuBarBackground(Graphics g, JComponent c) {
        UypUtils.paintItemBackground(g, UypUtils.getPaintBounds(c), c, UypUtils.getPaintMode(c), 0);
    }

    public void update(Graphics g, JComponent c) {
        paintMenuBarBackground(g, c);
        paint(g, c);
    }

}
