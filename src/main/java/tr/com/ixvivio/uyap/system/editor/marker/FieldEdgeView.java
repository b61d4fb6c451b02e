/*
 * Draws a field as NamedFieldView does and then outlines it: an underline along the bottom, an
 * extra line along the top for table column 2, and small corner ticks at the ends of the element.
 * The line color is purple for column 2, sand when the space flag is set, and steel blue
 * otherwise. The caller's color and stroke are saved first and restored at the end, so later
 * painting is not affected.
 */
package tr.com.ixvivio.uyap.system.editor.marker;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.editor.common.StrokeStyles;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

public class FieldEdgeView extends NamedFieldView {

    public FieldEdgeView(Element elem) {
        super(elem);
    }

    @Override
    public void paint(Graphics g, Shape alloc) {
        Graphics2D graphics = (Graphics2D) g;

        Color color = graphics.getColor();
        final Stroke previousStroke = graphics.getStroke();

        // Fill, content and red edges come from NamedFieldView before the outline is drawn over
        // them.
        super.paint(g, alloc);

        graphics.setStroke(StrokeStyles.STROKE_1_5);

        if ((StyleAttributes.getTableColumn(getAttributes()) == 2)) {
            graphics.setColor(EditorColors.PURPLE_COLOR);
        } else {
            graphics.setColor(StyleAttributes.isSpaceFlag(getAttributes()) ? EditorColors.SAND_COLOR : EditorColors.STEEL_BLUE);
        }

        Rectangle rect = alloc.getBounds();

        if (StyleAttributes.getTableColumn(getAttributes()) == 2) {
            // Lines are inset 4 pixels at each end; for x = 10 and width 50 they run from 14 to
            // 56.
            graphics.drawLine(rect.x + 4, rect.y, (int) rect.getMaxX() - 4, rect.y);
        }
        graphics.drawLine(rect.x + 4, (int) rect.getMaxY(), (int) rect.getMaxX() - 4, (int) rect.getMaxY());

        graphics.setStroke(StrokeStyles.STROKE_1);

        // Only the fragment that begins where the element begins gets left ticks. Each tick is a
        // 3-pixel corner; for x = 10, y = 20 the top-left one runs (13,20) to (10,20) to (10,23).
        if (getStartOffset() == getElement().getStartOffset()) {
            // Sol üstü çiz
            graphics.drawPolyline(new int[]{(int) (rect.getX() + 3), (int) (rect.getX() + 0), (int) (rect.getX() + 0)},
                    new int[]{(int) (rect.getY() + 0), (int) (rect.getY() + 0), (int) (rect.getY() + 3)}, 3);

            // Sol altı çiz
            graphics.drawPolyline(new int[]{(int) (rect.getX() + 0), (int) (rect.getX() + 0), (int) (rect.getX() + 3)},
                    new int[]{(int) (rect.getMaxY() - 3), (int) (rect.getMaxY() - 0), (int) (rect.getMaxY() - 0)}, 3);
        }

        // Right ticks likewise go only on the fragment that ends at the element's end.
        if (getEndOffset() == getElement().getEndOffset()) {
            // Sağ üstü çiz
            graphics.drawPolyline(
                    new int[]{(int) (rect.getMaxX() - 3), (int) (rect.getMaxX() - 0), (int) (rect.getMaxX() - 0)},
                    new int[]{(int) (rect.getY() + 0), (int) (rect.getY() + 0), (int) (rect.getY() + 3)}, 3);

            // Sağ altı çiz
            graphics.drawPolyline(
                    new int[]{(int) (rect.getMaxX() - 3), (int) (rect.getMaxX() - 0), (int) (rect.getMaxX() - 0)},
                    new int[]{(int) (rect.getMaxY() - 0), (int) (rect.getMaxY() - 0), (int) (rect.getMaxY() - 3)}, 3);
        }

        graphics.setColor(color);
        graphics.setStroke(previousStroke);
    }

    public boolean drawsEdges() {
        return true;
    }

}
