/*
 * Deferred task that asks the pane's editor window to scroll to an annotation view's style,
 * passing the caret's dot and mark as read when the task runs, not when it is created.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Caret;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;

class CaretMoveTask implements Runnable {
    /**
     * Must be an AnnotationView, and the pane's document editor must be an EditorWindow, or run
     * throws ClassCastException.
     */
    private final View targetView;
    final PaneMouseAdapter owner;

    CaretMoveTask(PaneMouseAdapter owner, View targetView) {
        this.owner = owner;
        this.targetView = targetView;
    }

    public void run() {

        // Moves to the clicked paragraph's key, passing the current dot and mark.
        Caret c = owner.owner.getCaret();
        ((EditorWindow) owner.owner.getDocumentEditor()).scrollTo(((AnnotationView) targetView).getStyle(), null,
                                              c.getDot(), c.getMark(), true,
                false,
                false);
    }
}
