/*
 * Mouse handling for a PagedEditorPane. Moving the mouse out of the pane clears the shading of
 * every top-level view and repaints both this pane and the window's main pane. Releasing the mouse
 * over a marked view in a non-preview pane queues a CaretMoveTask for that view.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AlignedLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;

class PaneMouseAdapter extends MouseAdapter {
    final PagedEditorPane owner;

     PaneMouseAdapter(PagedEditorPane owner) {
        this.owner = owner;
    }

    public void mouseExited(MouseEvent e) {

        AlignedLayoutView root = (AlignedLayoutView) owner.getRootView();

        for (int i = 0; i <
             root.
             getViewCount(); i++) {
            ((AnnotationView) root.getView(i)).setShaded(false);
        }

        owner.repaint();
        ((EditorWindow) owner.getDocumentEditor()).getPane().repaint();

    }

    public void mouseReleased(MouseEvent e) {

        if (!owner.preview) {

            AlignedLayoutView root = (AlignedLayoutView) owner.getRootView();
            // The mouse point is divided by the zoom to get layout coordinates; at zoom 2, a
            // release at x 400 probes x 200.
            View target = root.getViewAtPoint((int) (e.getX() / owner.getZoom()),
                                              (int) (e.getY() / owner.getZoom()),
                                              new Rectangle());

            if (target instanceof AnnotationView &&
                ((AnnotationView) target).isMarked()) {
                SwingUtilities.invokeLater(new CaretMoveTask(this, target));
            }
        }
    }
}
