/*
 * Tracks which top-level view of a PagedEditorPane the latest document change falls in, and moves
 * the outline mark to that view. Inserts, removals and attribute changes all go through
 * updateViews, which maps the change offset to a view index of the root AlignedLayoutView.
 * lastViewIndex is shared with the pane, which resets it to -1 each time it installs this listener
 * on a document.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AlignedLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;

class DocumentChangeListener implements DocumentListener {
    final PagedEditorPane owner;
    /**
     * Index of the view that held the last change. When it is -1, the next change clears the marks
     * on every view rather than on one.
     */
    int lastViewIndex;

    DocumentChangeListener(PagedEditorPane owner) {
        this.owner = owner;
        lastViewIndex = -1;
    }

    public void insertUpdate(DocumentEvent e) {
        updateViews(e);
    }

    public void removeUpdate(DocumentEvent e) {
        updateViews(e);
    }

    public void changedUpdate(DocumentEvent e) {
        updateViews(e);
    }

    void updateViews(DocumentEvent e) {

        // Yapilan islemlere bakilmaksizin belgede degisiklik yapilan
        // satir eger daha once secilmis satir ile ayni ise isaretleri
        // olusturulmaz
        try {

        AlignedLayoutView container = (AlignedLayoutView) owner.getRootView();
        int vi = container.getViewIndex(e.getOffset(), Position.Bias.Forward);

        // Nothing is redrawn while edits stay inside the same view as the previous change.
        if (vi>=0 && vi !=lastViewIndex) {

            if (lastViewIndex < 0) {

                for (int i = 0; i <
                     container.
                     getViewCount(); i++) {

                     AnnotationView node = (AnnotationView)container.getView(i);
                    if (node != null) {
                        node.setOutlined(false);
                        node.setShaded(false);
                    }

                }
            } else {

                AnnotationView node = (AnnotationView) container.getView(lastViewIndex);

                if (node != null) {
                    node.setOutlined(false);
                    node.setShaded(false);
                }

            }
                // eger dokuman uzerinde secim varsa sonra yapilan degisiklikler de
                // isaretlenir
                if (((EditorCaret)owner.getCaret()).isVisible())
                   ((AnnotationView)container.getView(vi)).setOutlined(true);

                owner.repaint();
            ((EditorWindow) owner.getDocumentEditor()).getPane().repaint();
           }
            // This is stored even when vi is -1, so a change outside any view makes the next
            // change clear the marks on every view.
            lastViewIndex = vi;
        }catch (Exception ex) {
            }
    }
}
