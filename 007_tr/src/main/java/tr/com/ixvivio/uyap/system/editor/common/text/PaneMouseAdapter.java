package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ParagraphContainer;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ParagraphView2;

class PaneMouseAdapter extends MouseAdapter {
    final PagedEditorPane owner;

     PaneMouseAdapter(PagedEditorPane owner) {
        this.owner = owner;
    }

    /**
     * Clears hover on every paragraph and repaints both this pane and the editor's main pane.
     */
    public void mouseExited(MouseEvent e) {

        ParagraphContainer root = (ParagraphContainer) owner.getRootView();

        for (int i = 0; i <
             root.
             getViewCount(); i++) {
            ((ParagraphView2) root.getView(i)).setHovered(false);
        }

        owner.repaint();
        owner.editor.getPane().repaint();

    }

    public void mouseReleased(MouseEvent e) {

        // Clicks are handled only in the main pane, not in the companion.
        if (!owner.preview) {

            ParagraphContainer root = (ParagraphContainer) owner.getRootView();
            // Mouse coordinates are divided by zoom to get unscaled view coordinates; at zoom 2 a
            // click at x 300 hits x 150.
            View target = root.getViewAtPoint((int) (e.getX() / owner.getZoom()),
                                              (int) (e.getY() / owner.getZoom()),
                                              new Rectangle());

            if (target instanceof ParagraphView2 &&
                ((ParagraphView2) target).isMarked()) {
                // Deferred so that the caret moves after the release event is fully handled.
                SwingUtilities.invokeLater(new CaretMoveTask(this, target));
            }
        }
    }
}
