/*
 * Keeps one row view of the pane's aligned root view outlined to follow edits. Each insert,
 * removal or attribute change looks up the row at the changed offset and moves the outline there.
 * The previous row is kept in lastViewIndex, which DualViewEditorPane resets to -1 when it gets a
 * new document.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AlignedLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;

/*
 * Updates the highlight of the row view at the edited offset when the document changes.
 */

class ViewChangeTracker implements DocumentListener {
    /**
     * -1 means no row is known, so the next move clears every row instead of just one.
     */
    int lastViewIndex;
    final DualViewEditorPane pane;

    ViewChangeTracker(DualViewEditorPane pane) {
        this.pane = pane;
        lastViewIndex = -1;
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        updateViewHighlight(e);
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        updateViewHighlight(e);
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        updateViewHighlight(e);
    }

    void updateViewHighlight(DocumentEvent e) {
        try {
            AlignedLayoutView alignedrootview = (AlignedLayoutView) pane
                    .getRootView();
            int currentindex = alignedrootview.getViewIndex(e.getOffset(), Position.Bias.Forward);
            // Only a move to a different row does any work. Example: from -1, an edit in row 3
            // clears all rows and outlines row 3; another edit in row 3 does nothing; an edit in
            // row 5 clears row 3 and outlines row 5.
            if (currentindex >= 0 && currentindex != lastViewIndex) {
                if (lastViewIndex < 0) {
                    for (int index = 0; index < alignedrootview.getViewCount(); index++) {
                        AnnotationView view = (AnnotationView) alignedrootview
                                .getView(index);
                        if (view != null) {
                            view.setOutlined(false);
                            view.setShaded(false);
                        }
                    }
                } else {
                    AnnotationView view = (AnnotationView) alignedrootview
                            .getView(lastViewIndex);
                    if (view != null) {
                        view.setOutlined(false);
                        view.setShaded(false);
                    }
                }

                HeaderFooterCaret caret = (HeaderFooterCaret) pane.getCaret();
                // The new row is outlined only while the caret is visible, but the previous row is
                // cleared either way.
                if (caret.isVisible()) {
                    ((AnnotationView) alignedrootview.getView(currentindex))
                            .setOutlined(true);
                }
                pane.repaint();
                ((EditorWindow) pane.getEditorComponent()).getEditorPane()
                        .repaint();
            }
            // This is set even when the offset has no row, so a negative index makes the next move
            // clear all rows.
            lastViewIndex = currentindex;
        } catch (Exception any) {
        }
    }
}
