package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.Position;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;

/**
 * A click on a comment row of the pane brings that comment into view in the document: the row
 * (AnnotationView) under the click is looked up and, once the click has been handled, the editor
 * scrolls to it.
 */
class PaneMouseListener extends MouseAdapter {
    final DualViewEditorPane pane;

    PaneMouseListener(DualViewEditorPane pane) {
        this.pane = pane;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        int offset = pane.viewToModel2D(e.getPoint());
        if (offset < 0) {
            return;
        }
        View view = pane.getRootView();
        while (view != null && !(view instanceof AnnotationView)) {
            int index = view.getViewIndex(offset, Position.Bias.Forward);
            view = index < 0 ? null : view.getView(index);
        }
        if (view != null && ((AnnotationView) view).getStyle() != null) {
            SwingUtilities.invokeLater(new CaretScrollTask(this, view));
        }
    }
}
