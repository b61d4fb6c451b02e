package tr.com.ixvivio.uyap.system.editor.common;

/** Recomputes the caret bounds after a move and scrolls to them. */
class CaretUpdateTask implements Runnable {

    final SelectionCaret caret;

    CaretUpdateTask(SelectionCaret caret) {
        this.caret = caret;
    }

    public void run() {
        caret.refreshCaret();
    }
}
