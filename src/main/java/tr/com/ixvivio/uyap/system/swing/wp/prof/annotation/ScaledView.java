/*
 * Converts every value crossing its boundary between zoomed component units and the unscaled units
 * its children use. Incoming allocations, points and sizes are divided by the zoom, and outgoing
 * spans and shapes are multiplied by it. Painting instead scales the Graphics2D, so children draw
 * in unscaled coordinates and the transform enlarges them. A zoom change marks nested ProfSpanView
 * children for relayout and clears the text run cache.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import javax.swing.text.CompositeView;
import tr.com.ixvivio.uyap.system.swing.wp.view.AbstractTextRun;

/**
 * Text view whose children lay out and paint in unscaled units. Outside callers see spans, shapes
 * and points multiplied by the zoom of the enclosing EditorPane2.
 */
public class ScaledView extends HighlightableView
{
    /**
     * Transform in effect before applyScaleHints, put back by restoreTransform; it is null outside
     * paint.
     */
    protected AffineTransform savedTransform;
    /**
     * Serializes paint calls, which share savedTransform.
     */
    protected Object lock;
    /**
     * When false, painting uses the graphics as given, with no hints and no scaling.
     */
    protected boolean scalingEnabled;
    /**
     * Value that isPaginated reports.
     */
    protected boolean painting;
    
    public ScaledView(final Element element, final int boxAxis) {
        super(element, boxAxis);
    }
    
    @Override
    protected void setUpLayout() {
        super.setUpLayout();
        this.savedTransform = null;
        this.scalingEnabled = true;
        this.allocation = null;
        this.lock = new Object();
        this.painting = false;
    }
    
    /**
     * Zoom is read from the container on every call. Outside an EditorPane2 it is 1.0, so every
     * conversion in this class leaves values unchanged.
     */
    @Override
    public float getZoom() {
        final Container container = this.getContainer();
        if (container instanceof EditorPane2) {
            return ((EditorPane2)container).getZoom();
        }
        return 1.0f;
    }
    
    /**
     * Marks every ProfSpanView in the subtree for relayout. Recursion stops at a ProfSpanView and
     * only descends through CompositeView nodes.
     */
    protected void refreshViews(final View view) {
        if (view instanceof ProfSpanView) {
            ((ProfSpanView)view).markLayoutDirty();
        }
        else if (view instanceof CompositeView) {
            final CompositeView viewContainer = (CompositeView)view;
            for (int viewCount = viewContainer.getViewCount(), i = 0; i < viewCount; ++i) {
                this.refreshViews(viewContainer.getView(i));
            }
        }
    }
    
    /** Marks the spans for layout and asks the container to lay this view out again. */
    public void invalidateLayout() {
        this.refreshViews(this);
        this.preferenceChanged(null, true, true);
    }
    
    /**
     * The zoom value itself is not stored; later calls read it from the container.
     */
    @Override
    public boolean setZoom(final float n) {
        this.refreshViews(this);
        AbstractTextRun.clearCache();
        return true;
    }
    
    @Override
    public float getPreferredSpan(final int n) {
        // For example, 500 unscaled units at zoom 1.5 are reported as 750.
        return super.getPreferredSpan(n) * this.getZoom();
    }
    
    @Override
    public Shape modelToView(final int n, final Shape shape, final Position.Bias bias) throws BadLocationException {
        // At zoom 2, an 800x1000 allocation becomes 400x500 for the children, and a rectangle they
        // place at x 100 is returned at x 200.
        Shape modelToView = super.modelToView(n, TextHelper.unscaleRect((shape instanceof Rectangle) ? ((Rectangle)shape) : shape.getBounds(), this.getZoom()), bias);
        if (modelToView != null) {
            modelToView = TextHelper.scaleRect((modelToView instanceof Rectangle) ? ((Rectangle)modelToView) : modelToView.getBounds(), this.getZoom());
            return modelToView;
        }
        return null;
    }
    
    /**
     * Passes the shape and the result through unconverted and always uses forward bias, for
     * callers already working in unscaled units.
     */
    public Shape modelToViewRaw(final int n, final Shape shape) throws BadLocationException {
        return super.modelToView(n, shape, Position.Bias.Forward);
    }
    
    @Override
    public Shape modelToView(final int n, final Position.Bias bias, final int n2, final Position.Bias bias2, final Shape shape) throws BadLocationException {
        // The full range maps to the whole allocation, which is returned without conversion.
        if (n == this.getStartOffset() && n2 == this.getEndOffset()) {
            return shape;
        }
        final Rectangle rectangle = (shape instanceof Rectangle) ? ((Rectangle)shape) : shape.getBounds();
        final float zoom = this.getZoom();
        final Shape modelToView = super.modelToView(n, bias, n2, bias2, TextHelper.unscaleRect(rectangle, zoom));
        return TextHelper.scaleRect((modelToView instanceof Rectangle) ? ((Rectangle)modelToView) : modelToView.getBounds(), zoom);
    }
    
    @Override
    public int viewToModel(final float n, final float n2, final Shape shape, final Position.Bias[] array) {
        final Rectangle rectangle = (shape instanceof Rectangle) ? ((Rectangle)shape) : shape.getBounds();
        final float zoom = this.getZoom();
        // The point is divided by the zoom like the allocation, so the children compare both in
        // unscaled units.
        return super.viewToModel(n / zoom, n2 / zoom, TextHelper.unscaleRect(rectangle, zoom), array);
    }
    
    /**
     * Must be paired with restoreTransform on the same graphics, because the zoom scale is applied
     * on top of the current transform.
     */
    protected void applyScaleHints(final Graphics2D graphics2D) {
        if (this.scalingEnabled) {
            graphics2D.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
            graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            final float zoom = this.getZoom();
            this.savedTransform = graphics2D.getTransform();
            graphics2D.scale(zoom, zoom);
        }
    }
    
    protected void restoreTransform(final Graphics2D graphics2D) {
        if (this.scalingEnabled) {
            graphics2D.setTransform(this.savedTransform);
        }
    }
    
    @Override
    public void paint(final Graphics graphics, final Shape shape) {
        synchronized (this.lock) {
            final Graphics2D graphics2D = (Graphics2D)graphics;
            // Scaling the graphics while unscaling the allocation lets the children paint in
            // unscaled coordinates.
            this.applyScaleHints(graphics2D);
            final float zoom = this.getZoom();
            super.paint(graphics2D, TextHelper.unscaleRect((shape instanceof Rectangle) ? ((Rectangle)shape) : shape.getBounds(), zoom));
            this.restoreTransform(graphics2D);
            this.savedTransform = null;
        }
    }
    
    @Override
    protected PageLayout createLayout() {
        return new PageLayout();
    }
    
    @Override
    public void setSize(final float n, final float n2) {
        final float zoom = this.getZoom();
        // The insets receive the unscaled width before the unscaled size is passed on.
        this.layout.applyHorizontalInsets((int)(n / zoom));
        super.setSize(n / zoom, n2 / zoom);
    }
    
    @Override
    public void changedUpdate(final DocumentEvent documentEvent, Shape scaleDown, final ViewFactory viewFactory) {
        final float zoom = this.getZoom();
        // A null allocation is passed through unchanged; the same holds for insert and remove
        // below.
        if (scaleDown != null) {
            scaleDown = TextHelper.unscaleRect((scaleDown instanceof Rectangle) ? ((Rectangle)scaleDown) : scaleDown.getBounds(), zoom);
        }
        super.changedUpdate(documentEvent, scaleDown, viewFactory);
    }
    
    @Override
    public void insertUpdate(final DocumentEvent documentEvent, Shape scaleDown, final ViewFactory viewFactory) {
        final float zoom = this.getZoom();
        if (scaleDown != null) {
            scaleDown = TextHelper.unscaleRect((scaleDown instanceof Rectangle) ? ((Rectangle)scaleDown) : scaleDown.getBounds(), zoom);
        }
        super.insertUpdate(documentEvent, scaleDown, viewFactory);
    }
    
    @Override
    public void removeUpdate(final DocumentEvent documentEvent, Shape scaleDown, final ViewFactory viewFactory) {
        final float zoom = this.getZoom();
        if (scaleDown != null) {
            scaleDown = TextHelper.unscaleRect((scaleDown instanceof Rectangle) ? ((Rectangle)scaleDown) : scaleDown.getBounds(), zoom);
        }
        super.removeUpdate(documentEvent, scaleDown, viewFactory);
    }
    
    @Override
    public void layoutPages() {
    }
    
    @Override
    public boolean isPaginated() {
        return this.painting;
    }
}
