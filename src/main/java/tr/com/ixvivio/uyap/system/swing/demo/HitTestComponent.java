/*
 * Displays one line of styled text centred in the component and draws the caret at caretIndex,
 * which the mouse listener changes on click. getTextOrigin supplies the baseline point both
 * painting and hit testing use.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Point2D;
import java.text.AttributedCharacterIterator;

/** Tests and paints logical caret positions. */
public class HitTestComponent extends Component {
    private static final Color PRIMARY_CARET_COLOR = Color.red;
    private static final Color SECONDARY_CARET_COLOR = Color.black;
    TextLayout layout;
    int caretIndex;

    public HitTestComponent(AttributedCharacterIterator aci) {
        FontRenderContext frc = HitTestSupport.getFontRenderContext();
        layout = new TextLayout(aci, frc);
        caretIndex = 0;
        addMouseListener(new HitTestMouseListener(this));
    }

    final Point2D getTextOrigin() {
        Dimension size = getSize();
        Point2D.Float origin = new Point2D.Float();
        // For width 200 and advance 80 the text starts at x 60; for height 100, ascent 12 and
        // descent 4 the baseline lands at y 54, centring the text between 42 and 58.
        origin.x = (size.width - layout.getAdvance()) / 2;
        origin.y =
                (size.height - layout.getDescent() + layout.getAscent()) / 2;
        return origin;
    }

    // Overridden methods

    @Override
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        Point2D origin = getTextOrigin();
        g2.translate(origin.getX(), origin.getY());
        layout.draw(g2, 0.0f, 0.0f);
        // The second shape is null unless the caret is split, as at a direction change in
        // bidirectional text, so only then is the black caret drawn.
        Shape[] carets = layout.getCaretShapes(caretIndex);
        g2.setColor(PRIMARY_CARET_COLOR);
        g2.draw(carets[0]);
        if (carets[1] != null) {
            g2.setColor(SECONDARY_CARET_COLOR);
            g2.draw(carets[1]);
        }
    }

    // Main method for running this demo
    public static void main(String[] args) {
        AttributedCharacterIterator aci = HitTestSupport.createIterator(args);
        HitTestSupport.showFrame(new HitTestComponent(aci), "Hit Test Sample");
    }
}
