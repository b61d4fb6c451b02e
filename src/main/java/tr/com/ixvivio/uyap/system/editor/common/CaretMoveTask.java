package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Rectangle;

import javax.swing.text.BadLocationException;

/**
 * Scrolls a component that does not have the focus to the new caret position.
 */
class CaretMoveTask implements Runnable {

    final SelectionCaret caret;

    CaretMoveTask(SelectionCaret caret) {
        this.caret = caret;
    }

    public void run() {
        if (caret.textComponent == null)
            return;
        try {
            Rectangle r = caret.textComponent.getUI().modelToView(caret.textComponent, caret.dot, caret.dotBias);
            if (r != null)
                caret.scrollToVisible(r);
        } catch (BadLocationException e) {
            // the dot lies outside the document after a concurrent change; nothing to scroll to
        }
    }
}
