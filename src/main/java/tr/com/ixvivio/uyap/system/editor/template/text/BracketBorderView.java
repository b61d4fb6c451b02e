/*
 * Draws the field's text through the parent template view, then outlines it with a bottom line
 * inset 4 pixels at each side, a matching top line only when the field type is 2, and 3-pixel
 * corner brackets at the left and right edges. The left brackets appear only on the view that
 * holds the element's first offset, and the right brackets only on the one that holds its last, so
 * a field wrapped over several lines is bracketed once at each end. Colour and stroke are restored
 * afterwards.
 */
package tr.com.ixvivio.uyap.system.editor.template.text;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.ColorPalette;
import tr.com.ixvivio.uyap.system.editor.common.StrokeStyles;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Alan metninin çevresine köşeli sınır çizgileri çizen görünüm sınıfıdır.
 */
public class BracketBorderView extends TemplateTextView {

    public BracketBorderView(Element element) {
        super(element);
    }

    @Override
    public void paint(Graphics g, Shape allocation) {
        Graphics2D g2 = (Graphics2D) g;
        // The graphics state is saved because the stroke and colour set below would otherwise
        // carry over into views painted after this one.
        Color originalColor = g2.getColor();
        Stroke originalStroke = g2.getStroke();

        super.paint(g, allocation);

        g2.setStroke(StrokeStyles.STROKE_1_5_ALT);
        // Field type 2 takes its own border colour; other fields are coloured by whether they are
        // list fields.
        if (DocumentAttributes.getFieldType(getAttributes()) == 2) {
            g2.setColor(ColorPalette.ADVANCED_FIELD_BORDER);
        } else {
            g2.setColor(DocumentAttributes.isList(getAttributes()) ? ColorPalette.LIST_FIELD_BORDER : ColorPalette.FIELD_BORDER);
        }

        Rectangle bounds = allocation.getBounds();
        if (DocumentAttributes.getFieldType(getAttributes()) == 2) {
            g2.drawLine(bounds.x + 4, bounds.y, (int) bounds.getMaxX() - 4, bounds.y);
        }
        g2.drawLine(bounds.x + 4, (int) bounds.getMaxY(), (int) bounds.getMaxX() - 4, (int) bounds.getMaxY());

        g2.setStroke(StrokeStyles.STROKE_1);
        // Left brackets are drawn only where this view starts at the element's start; e.g. with
        // bounds x=10, y=20 and maxY=36, the top one runs from (13,20) to (10,20) to (10,23).
        if (getStartOffset() == getElement().getStartOffset()) {
            g2.drawPolyline(
                    new int[]{(int) (bounds.getX() + 3), (int) (bounds.getX() + 0), (int) (bounds.getX() + 0),},
                    new int[]{(int) (bounds.getY() + 0), (int) (bounds.getY() + 0), (int) (bounds.getY() + 3)}, 3);
            g2.drawPolyline(
                    new int[]{(int) (bounds.getX() + 0), (int) (bounds.getX() + 0), (int) (bounds.getX() + 3),},
                    new int[]{(int) (bounds.getMaxY() - 3), (int) (bounds.getMaxY() - 0), (int) (bounds.getMaxY() - 0)},
                    3);
        }
        // Right brackets mirror the left ones, drawn only where this view ends at the element's
        // end.
        if (getEndOffset() == getElement().getEndOffset()) {
            g2.drawPolyline(
                    new int[]{(int) (bounds.getMaxX() - 3), (int) (bounds.getMaxX() - 0), (int) (bounds.getMaxX() - 0),},
                    new int[]{(int) (bounds.getY() + 0), (int) (bounds.getY() + 0), (int) (bounds.getY() + 3)}, 3);
            g2.drawPolyline(
                    new int[]{(int) (bounds.getMaxX() - 3), (int) (bounds.getMaxX() - 0), (int) (bounds.getMaxX() - 0),},
                    new int[]{(int) (bounds.getMaxY() - 0), (int) (bounds.getMaxY() - 0), (int) (bounds.getMaxY() - 3)},
                    3);
        }

        g2.setColor(originalColor);
        g2.setStroke(originalStroke);
    }

    public boolean isBracketed() {
        return true;
    }

}
