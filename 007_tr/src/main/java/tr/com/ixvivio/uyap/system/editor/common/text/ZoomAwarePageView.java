package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.event.MouseEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.prof.view.PageView;

/**
 * Scales mouse coordinates down by the zoom, the same way as the paragraph view, and reports
 * format changes to the listener of an EditorPane2 container.
 */
public class ZoomAwarePageView extends PageView {

    public ZoomAwarePageView(Element elem, int axis) {
        super(elem, axis);
        initPage();
    }

    /**
     * A plain flag with no counting, so one resume undoes any number of suspends.
     */
    public void suspendLayout() {
        this.layoutSuspended = true;
    }

    public void resumeLayout() {
        this.layoutSuspended = false;
    }

    @Override
    protected void onFormatChanged(int pos, int paraNum) {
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
    public void onContainerChanged() {
        Container cont = getContainer();
        if (cont instanceof EditorPane2) {
            ((EditorPane2) cont).refreshView();
        }
    }

    @Override
    public void paint(Graphics g, Shape alloc) {
        Container cont = getContainer();
        // Breaks show only inside an EditorPane2 that allows painting and has a pageState that is
        // not suppressed. Every other case paints without them.
        showBreaks = false;
        if (cont instanceof EditorPane2) {
            showBreaks = ((EditorPane2) cont).isPaintAllowed();
            if (pageState != null)
                showBreaks = showBreaks && !pageState.isSuppressed();
            else
                showBreaks = false;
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
