package tr.com.ixvivio.uyap.system.editor.common;

/** Clears all selection ranges of the caret. */
class SelectionClearTask implements Runnable {

    final SelectionCaret caret;

    SelectionClearTask(SelectionCaret caret) {
        this.caret = caret;
    }

    public void run() {
        caret.clearSelections();
    }
}
