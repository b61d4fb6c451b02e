/*
 * Menu delegate that draws its background, text color, text and decorations through UypUtils,
 * while the basic UI lays out the menu and paints the rest. The "Menu" string is passed both when
 * choosing the text color and when drawing the text.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuUI;

public class UypMenuUI extends BasicMenuUI {

    public static ComponentUI createUI(JComponent c) {
        return new UypMenuUI();
    }

    public void installUI(JComponent c) {
        // The basic defaults are installed first so the UypUtils calls after them can override
        // them. The casts hold because a menu is a JMenuItem and so an AbstractButton.
        super.installUI(c);
        UypUtils.installDefaults(c);
        UypUtils.installButtonDefaults((AbstractButton)c);
    }

    protected void paintMenuBackground(Graphics g, AbstractButton c) {
        Rectangle b = UypUtils.getPaintBounds(c);
        int state = UypUtils.getButtonState(c);
        UypUtils.paintItemBackground(
            g, b,
            c, UypUtils.getPaintMode(c), state
        );
    }

    public void update(Graphics g, JComponent c) {
        paintMenuBackground(g, (AbstractButton)c);
        g.setColor(UypUtils.getTextColor((AbstractButton)c, "Menu"));
        paint(g, c);
        // Decorations are drawn after paint so they sit on top of the menu's icon and text.
        UypUtils.paintDecorations(g, (AbstractButton)c);
    }

    protected void paintText(Graphics g, JMenuItem menuItem, Rectangle textRect, String text) {
        UypUtils.drawText(g, text, textRect.x, textRect.y, "Menu", menuItem);
    }

}
