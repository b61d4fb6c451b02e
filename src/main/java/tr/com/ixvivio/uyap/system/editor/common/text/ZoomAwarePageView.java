package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.event.MouseEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ScaledView;

/**
 * Scales mouse coordinates down by the zoom, the same way as the paragraph view, and reports
 * format changes to the listener of an EditorPane2 container.
 */
public class ZoomAwarePageView extends ScaledView {

    public ZoomAwarePageView(Element elem, int axis) {
        super(elem, axis);
        setUpLayout();
    }

    /**
     * A plain flag with no counting, so one resume undoes any number of suspends.
     */
    public void suspendLayout() {
        this.scalingEnabled = true;
    }

    public void resumeLayout() {
        this.scalingEnabled = false;
    }

    @Override
    protected void firePageCountChanged(int pos, int paraNum) {
        Container cont = getContainer();
        // Notifies only when the container is an EditorPane2 that has a listener. paraNum is
        // passed on as the page index of PageLayoutInfo.
        if (cont instanceof EditorPane2) {
            TextFormatListener tf = ((EditorPane2) cont).getTextFormatListener();
            if (tf != null) {
                tf.formatUpdated(new PageLayoutInfo(this, paraNum));
            }
        }
    }

    @Override
    public void layoutPages() {
        Container cont = getContainer();
        if (cont instanceof EditorPane2) {
            ((EditorPane2) cont).refreshLineNumbers();
        }
    }

    @Override
    public void paint(Graphics g, Shape alloc) {
        Container cont = getContainer();
        // Breaks show only inside a DualViewEditorPane that is painting and has a layout with no
        // pending layout. Every other case paints without them.
        painting = false;
        if (cont instanceof DualViewEditorPane) {
            painting = ((DualViewEditorPane) cont).isPainting();
            if (layout != null)
                painting = painting && !layout.isLayoutPending();
            else
                painting = false;
        }
        super.paint(g, alloc);
    }

    @Override
    public void mouseReleased(MouseEvent e, float x, float y) {
        // Mouse handlers below all divide by the zoom, mapping zoomed screen coordinates back to
        // the view's own units.
        float zoom = this.getZoom();
        super.mouseReleased(e, x / zoom, y / zoom);
    }

    @Override
    public void mousePressed(MouseEvent e, float x, float y) {
        float zoom = this.getZoom();
        super.mousePressed(e, x / zoom, y / zoom);
    }

    @Override
    public void mouseClicked(MouseEvent e, float x, float y) {
        float zoom = this.getZoom();
        super.mouseClicked(e, x / zoom, y / zoom);
    }

    @Override
    public void mouseMoved(MouseEvent e, float x, float y) {
        float zoom = this.getZoom();
        super.mouseMoved(e, x / zoom, y / zoom);
    }

    @Override
    public void mouseEntered(MouseEvent e, float x, float y) {
        float zoom = this.getZoom();
        super.mouseEntered(e, x / zoom, y / zoom);
    }

    @Override
    public void mouseDragged(MouseEvent e, float x, float y) {
        float zoom = this.getZoom();
        super.mouseDragged(e, x / zoom, y / zoom);
    }

}
