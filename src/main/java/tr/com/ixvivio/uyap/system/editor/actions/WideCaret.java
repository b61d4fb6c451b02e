/*
 * Caret that, while the pane's wide caret is enabled, paints the default caret in XOR mode shifted
 * right by half the "caretWidth" client property and enlarges its repaint area to match; otherwise
 * it behaves as DefaultCaret.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.text.DefaultCaret;

class WideCaret extends DefaultCaret
{
    final CaretAwareTextPane textPane;
    WideCaret(CaretAwareTextPane caretAwareTextPane)
    {
        super();
        textPane = caretAwareTextPane;
    }
    public void paint(Graphics g)
    {
        if (textPane.isWideCaretEnabled())
        {
            // Use a transform so we can restore the Graphics object to its original state
            AffineTransform saveTransform = ((Graphics2D) g).getTransform();
            // The client property must hold an Integer, or the cast and unboxing fail.
            int caretWidth = ((Integer) textPane.getClientProperty("caretWidth"));
            g.setXORMode(Color.black);
            g.translate(caretWidth / 2, 0);
            super.paint(g);
            ((Graphics2D) g).setTransform(saveTransform);
        }
        else
        {
            super.paint(g);
        }
    }
    protected synchronized void damage(Rectangle r)
    {
        if (textPane.isWideCaretEnabled())
        {
            if (r != null)
            {
                int caretWidth = ((Integer) textPane.getClientProperty("caretWidth"));
                // With r.x 100 and caretWidth 6, x is 93 and width 18, covering 93 to 111; a null
                // r repaints nothing.
                x = r.x -4 - caretWidth/2;
                y = r.y;
                width = 9 + 3 * caretWidth / 2;
                height = r.height;
                repaint();
            }
        }
        else
        {
            super.damage(r);
        }
    }
}
