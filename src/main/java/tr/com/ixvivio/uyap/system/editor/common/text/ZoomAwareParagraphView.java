/*
 * Adapts ZoomableParagraphView to EditorPane2 containers. Every mouse callback divides its
 * coordinates by the view's zoom before passing them on; for example, zoom 2 turns x 200 into 100.
 * layoutPages only asks an EditorPane2 container to refresh line numbers. paint clears paintFlag
 * before every paint.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.event.MouseEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ZoomableParagraphView;

public class ZoomAwareParagraphView extends ZoomableParagraphView {

    public ZoomAwareParagraphView(Element elem, int axis, boolean usePrintFont) {
        super(elem, axis, usePrintFont);
        initialize();
    }

    public void suspendUpdates() {
        this.highlightEnabled = true;
    }

    public void resumeUpdates() {
        this.highlightEnabled = false;
    }

    @Override
    public void layoutPages() {
        // Any other container gets no work from this call.
        Container cont = getContainer();
        if (cont instanceof EditorPane2) {
            ((EditorPane2) cont).refreshLineNumbers();
        }
    }

    @Override
    public void paint(Graphics g, Shape alloc) {
        // Cleared on each call, so paintFlag is always false when the inherited paint runs.
        paintFlag = false;
        super.paint(g, alloc);
    }

    @Override
    public void mouseReleased(MouseEvent e, float x, float y) {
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
