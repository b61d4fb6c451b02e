/*
 * Scrolls the editor window to the pane's current selection, passing the annotation view's style
 * along with the caret's dot and mark; the view must be an AnnotationView.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Caret;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;

/*
 * Display the caret in the selected offset.
 */
class CaretScrollTask implements Runnable {
    private final View view;
    final PaneMouseListener owner;

    CaretScrollTask(PaneMouseListener paneMouseListener, View view) {
        this.owner = paneMouseListener;
        this.view = view;
    }

    @Override
    public void run() {
        // The caret is read when the task runs, not when it is built, so the scroll follows
        // wherever the caret is at that moment.
        Caret caret = owner.pane.getCaret();
        ((EditorWindow) owner.pane.getEditorComponent())
                .scrollTo(
                    ((AnnotationView) view).getStyle(),
                    null,
                    caret.getDot(),
                    caret.getMark(),
                    true,
                    false,
                    false);
    }
}
