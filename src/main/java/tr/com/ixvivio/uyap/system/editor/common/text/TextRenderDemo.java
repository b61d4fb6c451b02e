/*
 * Standalone Swing demo that paints three pink, black-outlined boxes with "hello world" in a
 * 16-point font. The first two center the string at normal size, using its bounds width and its
 * ascent plus descent as height. The third stretches the text to fill the box by deriving the font
 * through an AffineTransform. main shows the panel in a 400x400 frame.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class TextRenderDemo extends JPanel {

    Rectangle[] boxes = {
new Rectangle(60, 75, 100, 50),
new Rectangle(100, 165, 200, 40),
        new Rectangle(165, 250, 150, 50),
    };

    String sampleText = "hello world";

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        FontRenderContext frc = g2d.getFontRenderContext();

        Font f = g2d.getFont();
        // A float argument to deriveFont sets the size; an int would set the style.
        f = f.deriveFont(16f);
        g2d.setFont(f);

        float sw = (float)f.getStringBounds(sampleText, frc).getWidth();

        LineMetrics lm = f.getLineMetrics(sampleText, frc);
        float sh = lm.getAscent() + lm.getDescent();

        for (int i=0; i<boxes.length; i++) {
            Rectangle box = boxes[i];

            g2d.setPaint(Color.pink);
            g2d.fill(box);

            g2d.setPaint(Color.black);
            g2d.draw(box);

            if (i<2) {
                // Default transformation

                // Center the string.
                float x = box.x + (box.width - sw) / 2;

                // Center the string vertically.
                float y = box.y + (box.height + sh) / 2 - lm.getDescent();

                // Horizontally, box width 100 with sw 80 gives x = 60 + 10 = 70. The baseline sits
                // half the text height below the box middle, minus descent: with y 75, height 50,
                // ascent 15 and descent 4, sh is 19, so y = 75 + 34.5 - 4 = 105.5.
                g2d.drawString(sampleText, x, y);
            } else {

                // Compute the x, y, scale factors for the transformation.

                double scaleX = box.width / sw;
                // Stretch factors that map the string's width and height onto the box: box 150x50
                // with sw 80 and sh 20 gives scaleX 1.875 and scaleY 2.5.
                double scaleY = box.height / sh;

                // Compute the x, y translation.

                double tx = box.x + scaleX * (box.width - scaleX * sw) / 2;

                // For y, we want the baseline of the translated string to
                // lie on the bottom of the box.
                double ty = box.getMaxY() - scaleY * lm.getDescent();

                // Because scaleX * sw equals box.width, the centering term is zero and tx is just
                // box.x, 165; ty leaves the scaled descent below the baseline inside the box.
                AffineTransform xform = AffineTransform.getTranslateInstance(tx, ty);
                // Translate then scale means glyph coordinates are scaled first and then shifted,
                // so drawing at (0, 0) below puts the baseline start at (tx, ty).
                xform.scale(scaleX, scaleY);

                g2d.setFont(f.deriveFont(xform));
                g2d.drawString(sampleText, 0, 0);
            }
        }
    }

    public static void main(String[] a) {
        JFrame f = new JFrame();
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.add(new TextRenderDemo());
        f.setSize(400, 400);
        f.setLocation(100, 100);
        f.setVisible(true);
    }
}
