package tr.com.ixvivio.uyap.system.swing.wp.prof.flow;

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
import tr.com.ixvivio.uyap.system.swing.wp.view.AbstractTextRun;
import javax.swing.text.CompositeView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.HighlightableView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ProfSpanView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

/**
 * A {@link HighlightableView} that scales its layout, hit testing and painting by the
 * zoom factor of its container.
 */
public class ZoomedBoxView
        extends HighlightableView {

    /**
     * The superclass works in unzoomed units. Geometry coming in is divided by the zoom, and
     * geometry going out is multiplied by it.
     */
    protected AffineTransform transform;
    protected Object lock;
    protected boolean hintsEnabled;
    protected boolean valid;

    public ZoomedBoxView(Element elem, int axis, boolean reqInc) {
        super(elem, axis);
    }

    @Override
    protected void setUpLayout() {
      // The lock is recreated on every reset, and paint synchronizes on it. Nothing in this class
      // sets valid to true, so isPaginated reports false after a reset.
      super.setUpLayout();

      transform = null;
      hintsEnabled = true;
      allocation = null;
      lock = new Object();
      valid = false;
    }

    @Override
    public float getZoom() {
        // Outside an EditorPane2 the zoom is 1. A zero zoom would turn the float divisions in
        // setSize and viewToModel into infinity.
        Container c = getContainer();

        if (c instanceof EditorPane2) {
            return ((EditorPane2) c).getZoom();
        }

        return 1f;
    }

    /**
     * A ProfSpanView is reset but its children are not visited. Only CompositeView children are
     * walked.
     */
    protected void resetViews(View view) {
        if (view instanceof ProfSpanView) {
            ((ProfSpanView) view).markLayoutDirty();
        } else if (view instanceof CompositeView) {
            CompositeView container = (CompositeView) view;

            int count = container.getViewCount();
            for (int i = 0; i < count; i++) {
                resetViews(container.getView(i));
            }
        }
    }

    @Override
    public boolean setZoom(float width) {
        // Every call resets the whole subtree and all caches, whatever the width, and always
        // reports true.
        resetViews(this);
        AbstractTextRun.clearCache();

        return true;
    }

    /**
     * Gets the preferred span along axis multiplied by zoom factor.
     */
    @Override
    public float getPreferredSpan(int axis) {
        return super.getPreferredSpan(axis) * getZoom();
    }

    @Override
    public Shape modelToView(int offset, Shape alloc, Position.Bias bias) throws BadLocationException {
        Rectangle a = alloc instanceof Rectangle ? (Rectangle)alloc : alloc.getBounds();
        Shape retValue = super.modelToView(offset, TextHelper.unscaleRect(a, getZoom()), bias);

        if (retValue != null) {
            Rectangle r = retValue instanceof Rectangle
                          ? (Rectangle)retValue
                          : retValue.getBounds();
            // With zoom 1.5, a caret rectangle at y 20 and height 14 becomes y 30 and height 21.
            return TextHelper.scaleRect(r, getZoom());
        }

        return null;
    }

    @Override
    public Shape modelToView(int start0, Position.Bias bias0, int end0,
                             Position.Bias bias1, Shape alloc)
            throws BadLocationException {
        // The full range returns the allocation as given, without unscaling or scaling.
        if ((start0 == getStartOffset()) && (end0 == getEndOffset())) {
            return alloc;
        }

        Rectangle bounds = (alloc instanceof Rectangle) ? (Rectangle)alloc :
                                                          alloc.getBounds();

        float zoom = getZoom();

        // The allocation is unscaled before the superclass sees it, and the result is scaled back.
        bounds = TextHelper.unscaleRect(bounds, zoom);
        alloc = super.modelToView(start0, bias0, end0, bias1, bounds);

        Rectangle r = alloc instanceof Rectangle
                      ? (Rectangle)alloc
                      : alloc.getBounds();

        return TextHelper.scaleRect(r, zoom);
    }

    @Override
    public int viewToModel(float x, float y, Shape alloc, Position.Bias[] bias) {
        Rectangle r = alloc instanceof Rectangle
                      ? (Rectangle)alloc
                      : alloc.getBounds();

        float zoom = getZoom();

        // The point and the allocation are unscaled. At zoom 2, a click at (200, 80) is resolved at (100, 40).
        r = TextHelper.unscaleRect(r, zoom);
        int pos = super.viewToModel(x / zoom, y / zoom, r, bias);

        return pos;
    }

    /**
     * The current transform is saved before scaling so that restoreTransform can put it back. When
     * hintsEnabled is false, neither hints nor scaling are applied.
     */
    protected void applyZoom(Graphics2D g2) {
        if (hintsEnabled) {
            g2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                                RenderingHints.VALUE_FRACTIONALMETRICS_ON);
            g2.setRenderingHint(RenderingHints.KEY_RENDERING,
                                RenderingHints.VALUE_RENDER_QUALITY);
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                RenderingHints.VALUE_ANTIALIAS_ON);

            float zoom = getZoom();
            transform = g2.getTransform();
            g2.scale(zoom, zoom);
        }
    }

    protected void restoreTransform(Graphics2D g2) {
        if (hintsEnabled) {
           g2.setTransform(transform);
        }
    }

    @Override
    public void paint(Graphics g, Shape s) {

        // The saved transform is held in a field, so paints are serialized on the lock to keep one
        // paint from overwriting another's saved value.
        synchronized (lock) {
            Graphics2D g2 = (Graphics2D)g;
            applyZoom(g2);

            float zoom = getZoom();

            // The graphics are already scaled, so the allocation is unscaled. At zoom 2 a 400-wide
            // area is laid out as 200 and drawn back at 400.
            s = TextHelper.unscaleRect(s instanceof Rectangle
                           ? (Rectangle)s
                           : s.getBounds(), zoom);

            super.paint(g2, s);

            restoreTransform(g2);
            transform = null;
        }
    }

    @Override
    protected PageLayout createLayout() {
        return new PageLayout();
    }

    /**
     * Sets the size, converting it from zoomed to unzoomed coordinates.
     *
     * @param width  the new width (greater that or equal to zero)
     * @param height the new height (greater that or equal to zero)
     */
    @Override
    public void setSize(float width, float height) {
        float zoom = getZoom();
        // At zoom 2 a size of 800 by 600 is stored as 400 by 300.
        super.setSize(width / zoom, height / zoom);
    }

    @Override
    public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
        float zoom = getZoom();
        Rectangle bounds = null;

        if (a != null) {
            // A null allocation is passed on as null. Otherwise it is unscaled like the other
            // update paths.
            bounds = TextHelper.unscaleRect(a instanceof Rectangle ? (Rectangle)a :
                                   a.getBounds(), zoom);
        }

        super.changedUpdate(e, bounds, f);
    }

    @Override
    public void insertUpdate(DocumentEvent e, Shape a, ViewFactory f) {
        float zoom = getZoom();
        Rectangle bounds = null;

        if (a != null) {
            bounds = TextHelper.unscaleRect(a instanceof Rectangle ? (Rectangle)a :
                                   a.getBounds(), zoom);
        }

        super.insertUpdate(e, bounds, f);
    }

    @Override
    public void removeUpdate(DocumentEvent e, Shape a, ViewFactory f) {
        float zoom = getZoom();
        Rectangle bounds = null;

        if (a != null) {
            bounds = TextHelper.unscaleRect(a instanceof Rectangle ? (Rectangle)a :
                                   a.getBounds(), zoom);
        }

        super.removeUpdate(e, bounds, f);
    }

    @Override
    public void layoutPages() {
        // Nothing to synchronize for this view
    }

    @Override
    public boolean isPaginated() {
        return valid;
    }
}
