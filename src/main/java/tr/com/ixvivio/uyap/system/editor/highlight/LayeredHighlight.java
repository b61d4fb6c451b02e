/*
 * A highlight range that paints through a layered painter and records where it painted.
 * paintLayer2 and paintLayerAt clip the range to the span being drawn, call the painter and merge
 * the returned shape into the bbox fields. The bbox fields grow until something outside resets
 * them. paintLayerInPage draws an outline for page context and leaves the box untouched.
 */
package tr.com.ixvivio.uyap.system.editor.highlight;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentSettings;

/**
 * Boyayıcının döndürdüğü alanları {@code #bboxX; #bboxY; #bboxHeight; #bboxWidth}
 * bilgilerinde birleştirir.
 * 
 */
class LayeredHighlight extends HighlightRange {
    /**
     * The four bbox fields hold the union of painted shapes; zero width or height counts as empty.
     */
    double bboxX;
    double bboxY;
    double bboxWidth;
    double bboxHeight;
    /**
     * The same manager as the inherited owner, kept for use from this type.
     */
    final LayeredHighlightManager owner2;


    LayeredHighlight(LayeredHighlightManager highlighter) {
        super(highlighter);
        this.owner2 = highlighter;
    }

    void unionBounds(Shape shape) {
        // Painters may return null when they paint nothing; the box is then unchanged.
        if (shape == null) {
            return;
        }
        
        Rectangle2D bbox;
        
        if (shape instanceof Rectangle2D) {
            bbox = (Rectangle2D) shape;
        } else {
            // Other shapes are reduced to their integer bounding rectangle.
            bbox = shape.getBounds();
        }
        
        // An empty box is replaced outright rather than merged, so the origin 0,0 is not pulled
        // in.
        if (bboxWidth == 0.0d || bboxHeight == 0.0d) {
            this.bboxX = bbox.getX();
            this.bboxY = bbox.getY();
            this.bboxWidth = bbox.getWidth();
            this.bboxHeight = bbox.getHeight();
        } else {
            // Width and height briefly hold the right and bottom edges and become sizes again
            // below. For example, (10,10,5,5) merged with (12,20,10,2) gives right 22 and bottom
            // 22, hence (10,10,12,12).
            this.bboxWidth = Math.max(this.bboxX + this.bboxWidth,
                    bbox.getX() + bbox.getWidth());
            this.bboxHeight = Math.max(this.bboxY + this.bboxHeight,
                    bbox.getY() + bbox.getHeight());
            this.bboxX = Math.min(this.bboxX, bbox.getX());
            this.bboxWidth -= this.bboxX;
            this.bboxY = Math.min(this.bboxY, bbox.getY());
            this.bboxHeight -= this.bboxY;
        }
    }

    void paintLayer2(Graphics graphics, int p0, int p1, Shape viewBounds,
            JTextComponent editor, View view) {
        int start = this.getStartOffset();
        int end = this.getEndOffset();
        // Only the part of the range inside p0 to p1 is painted; the painter must be a
        // LayerPainter.
        start = Math.max(start, p0);
        end = Math.min(end, p1);
        this
                .unionBounds(((LayeredHighlighter.LayerPainter) this.painter)
                        .paintLayer(graphics, start, end, viewBounds, editor, view));
    }

    void paintLayerAt(Graphics graphics, int p0, int p1, Shape viewBounds,
            JTextComponent editor, View view, int index, boolean flag) {
        int start = this.getStartOffset();
        int end = this.getEndOffset();
        // Same clipping as paintLayer2, with the index and flag passed through to the painter.
        start = Math.max(start, p0);
        end = Math.min(end, p1);
        // Here the painter must be a LayeredRangePainter.
        this.unionBounds(((LayeredRangePainter) this.painter).paintRange(graphics,
                start, end, viewBounds, editor, view, index, flag));
    }

    /**
     * Passes p0 and p1 unclipped to the painter's outline, with the page settings and index.
     */
    void paintLayerInPage(Graphics graphics, int p0, int p1, Rectangle bounds,
            JTextComponent editor, View view, DocumentSettings context, int index) {
        ((LayeredRangePainter) this.painter).paintOutline(graphics, p0, p1, bounds,
                editor, view, context, index);
    }

}
