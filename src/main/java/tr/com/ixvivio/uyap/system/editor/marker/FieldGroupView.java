/*
 * Paints the child views through ScaledPageView, then draws a bracket to the right of every run of
 * consecutive children whose caption attribute is equal and non-null. The loop keeps the caption
 * of the open run in lastCaption and its first child index in lineStart. A null caption or a
 * different caption closes the run at i - 1, and a run still open after the loop ends at the last
 * child. Brackets are green when the bullet flag is set and red otherwise.
 */
package tr.com.ixvivio.uyap.system.editor.marker;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.editor.common.StrokeStyles;
import tr.com.ixvivio.uyap.system.editor.common.text.ScaledPageView;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

/**
 * Draws a bracket to the right of each run of consecutive children that share
 * the same caption.
 */
public class FieldGroupView extends ScaledPageView {

    public FieldGroupView(Element elem, int index) {
        super(elem, index);
    }

    @Override
    public void paint(Graphics g, Shape alloc) {
        Graphics2D g2 = (Graphics2D) g;

        super.paint(g, alloc);

        try {
            // Paired with restoreTransform in the finally block, so graphics state is restored even if
            // bracket drawing throws.
            applyScaleHints(g2);
            g2.setColor(EditorColors.RED_COLOR);
            g2.setStroke(StrokeStyles.SOLID_STROKE);

            // lastCaption is null whenever no run is open, and lineStart is then -1.
            String caption = null;
            String lastCaption = null;

            int lineStart = -1;

            for (int i = 0; i < getViewCount(); i++) {
                View child = getView(i);
                Element elem = child.getElement();

                caption = StyleAttributes.getCaption(elem.getAttributes());

                boolean multi = StyleAttributes.isBullet(elem.getAttributes());

                // A child without a caption closes any open run. Example: captions A, A, null
                // close at i = 2 with end = 1, so the bracket spans children 0 and 1.
                if (caption == null) {
                    if (lastCaption != null) {

                        int end = i - 1;

                        Rectangle startAlloc = getChildAllocation(lineStart, alloc).getBounds();
                        Rectangle endAlloc = getChildAllocation(end, alloc).getBounds();

                        // Bracket shape: it starts 1 pixel inside the first child's right edge and
                        // goes out to 2 pixels beyond it. It then runs down to the last child's
                        // bottom and back in, with both ends inset 2 pixels vertically.
                        g2.drawPolyline(new int[]{(int) startAlloc.getMaxX() - 1, (int) startAlloc.getMaxX() + 2, (int) endAlloc.getMaxX() + 2, (int) endAlloc.getMaxX() - 1}, new int[]{
                            startAlloc.y + 2, startAlloc.y + 2, (int) endAlloc.getMaxY() - 2, (int) endAlloc.getMaxY() - 2}, 4);

                        lineStart = -1;
                        lastCaption = null;
                        lineStart = -1;
                    }

                } else {
                    // The first captioned child after a gap opens a run and sets the bracket color
                    // from its bullet flag.
                    if (lastCaption == null) {
                        lineStart = i;
                        lastCaption = caption;

                        if (multi) {
                            g2.setColor(EditorColors.GREEN_COLOR);
                        } else {
                            g2.setColor(EditorColors.RED_COLOR);
                        }

                    } else {
                        // A different caption closes the run at i - 1 and opens a new one at i;
                        // the color is set from child i's bullet flag before that bracket is
                        // drawn.
                        if (!caption.equals(lastCaption)) {

                            int end = i - 1;

                            Rectangle startAlloc = getChildAllocation(lineStart, alloc).getBounds();
                            Rectangle endAlloc = getChildAllocation(end, alloc).getBounds();

                            if (multi) {
                                g2.setColor(EditorColors.GREEN_COLOR);
                            } else {
                                g2.setColor(EditorColors.RED_COLOR);
                            }

                            g2.drawPolyline(new int[]{(int) startAlloc.getMaxX() - 1, (int) startAlloc.getMaxX() + 2, (int) endAlloc.getMaxX() + 2, (int) endAlloc.getMaxX() - 1}, new int[]{
                                startAlloc.y + 2, startAlloc.y + 2, (int) endAlloc.getMaxY() - 2, (int) endAlloc.getMaxY() - 2}, 4);

                            lineStart = -1;
                            lastCaption = caption;
                            lineStart = i;
                        }
                    }
                }
            }

            // A run that reaches the last child has no closing child, so it is drawn here; this
            // bracket is inset by 1 pixel vertically instead of 2.
            if (lineStart > -1) {
                int end = getViewCount() - 1;

                Rectangle startAlloc = getChildAllocation(lineStart, alloc).getBounds();
                Rectangle endAlloc = getChildAllocation(end, alloc).getBounds();

                g.drawPolyline(new int[]{(int) startAlloc.getMaxX() - 1, (int) startAlloc.getMaxX() + 2, (int) endAlloc.getMaxX() + 2, (int) endAlloc.getMaxX() - 1}, new int[]{
                    startAlloc.y + 1, startAlloc.y + 1, (int) endAlloc.getMaxY() - 1, (int) endAlloc.getMaxY() - 1}, 4);
            }
        } finally {
            restoreTransform(g2);
        }

    }

}
