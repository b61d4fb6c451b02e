package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/** Passes the focus changes of the component on to its caret. */
class CaretFocusListener implements FocusListener {

    final SelectionCaret caret;

    CaretFocusListener(SelectionCaret caret) {
        this.caret = caret;
    }

    public void focusGained(FocusEvent e) {
        caret.focusGained(e);
    }

    public void focusLost(FocusEvent e) {
        caret.focusLost(e);
    }
}
