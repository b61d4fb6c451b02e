package tr.com.ixvivio.uyap.system.swing.wp.prof.pane;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.font.FontRenderContext;
import java.awt.print.Pageable;
import java.util.List;

import javax.swing.text.EditorKit;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.TextRenderHints;
import tr.com.ixvivio.uyap.system.swing.wp.Zoomable;
import tr.com.ixvivio.uyap.system.swing.wp.editor.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.layout.BoxContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.components.ProfComponentBase;
import tr.com.ixvivio.uyap.system.swing.wp.prof.kit.AbstractEditorKit;

public abstract class ProfilingEditorPane extends EditorPane implements Zoomable {

    protected FontRenderContext renderContext = null;

    private static final long serialVersionUID = 3761123855716137271L;

    protected int vc;

    /** This pane's own kit: an AbstractEditorKit is no WordEditorKit, the type of EditorPane's kit. */
    protected EditorKit kit;

    public ProfilingEditorPane() {
        super();
    }

    public ProfilingEditorPane(List l) {
        super(l);
    }

    /**
     * With zero margins, view coordinates match the component's origin.
     */
    @Override
    protected void init() {
        super.init();
        setMargin(new Insets(0, 0, 0, 0));
        setNavigationFilter(new ProfComponentBase(this));
    }

    /**
     * The hint values are read once here. Later hint changes take effect only when setupKit runs
     * again.
     */
    @Override
    protected void setupKit() {
        super.setupKit();
        vc = 0;
        renderContext =
                new FontRenderContext(
                        new java.awt.geom.AffineTransform(),
                        TextRenderHints.isAntiAliased().booleanValue(),
                        TextRenderHints.isFractionalMetrics().booleanValue());
    }
    /**
     * Gets the current editor kit for this editor pane.
     */
    @Override
    public EditorKit getEditorKit() {
        // Created lazily, so callers never get null. A kit that is not an AbstractEditorKit fails
        // this cast.
        if (kit == null) {
            kit = (AbstractEditorKit) createDefaultEditorKit();
        }
        return kit;
    }

    /**
     * Creates the editor kit to use by default.
     *
     * @return the editor kit
     */
    @Override
    protected EditorKit createDefaultEditorKit() {
        return new AbstractEditorKit();
    }

    /**
     * Repaints the given region of a view.
     *
     * @param v view.
     * @param x x location.
     * @param y y location.
     * @param w width.
     * @param h height.
     */
    @Override
    public void repaintRegion(View v, int x, int y, int w, int h) {
        // The view is ignored; only the given rectangle is repainted.
        repaint(x, y, w, h);
    }

    /**
     * Repaints the given region.
     */
    @Override
    public void repaint(int x, int y, int w, int h) {
        super.repaint(x, y, w, h);
    }

    public Pageable getPageable() {
        View root = findRootView();
        // Returns null unless the root view is a BoxContainerView.
        if (root != null && root instanceof BoxContainerView)
            return ((BoxContainerView) root).getLayoutManager().getPageable();
        else
            return null;
    }

    /**
     * Returns the minimum content size for this control.
     *
     * @return minimum content size for this control.
     */
    @Override
    public Dimension getMinimumSize() {
        // Minimum equals preferred, so containers cannot shrink the pane below its content size.
        return getPreferredSize();
    }

    /**
     * Sets the show whitespace mode.
     * @param m mode.
     */
    public void setShowWhiteSpace(boolean m) {
        // Only a real change repaints and fires "showWhiteSpace" with the old and new values.
        boolean isCurrent = isShowWhiteSpace();
        if (isCurrent != m) {
            EditorKit k = getEditorKit();
            if (k instanceof AbstractEditorKit) {
                ((AbstractEditorKit) k).setShowWhiteSpace(m);
            }
            repaint();
            firePropertyChange("showWhiteSpace", isCurrent, m);
        }
    }

    /**
     * Returns true if whitespace is being shown.
     * @return true if whitespace is being shown.
     */
    public boolean isShowWhiteSpace() {
        // Reports false for any kit other than AbstractEditorKit.
        EditorKit k = getEditorKit();
        if (k instanceof AbstractEditorKit) {
            AbstractEditorKit kit = (AbstractEditorKit) k;
            return kit.isShowWhiteSpace();
        }
        return false;
    }

    /**
     * Returns whether width of content fits the screen.
     * @param ratio width coefficient to compare.
     * @return true if content fits parameterized width.
     */
    public abstract boolean fitsWidth(float ratio);

    /**
     * Returns view scale factor.
     */
	public abstract float getZoom();

    public FontRenderContext getRenderContext() {
        return renderContext;
    }
}
