package tr.com.ixvivio.uyap.system.editor.common;

/** Makes the last stacked selection range the current one again. */
class SelectionRestoreTask implements Runnable {

    final SelectionCaret caret;

    SelectionRestoreTask(SelectionCaret caret) {
        this.caret = caret;
    }

    public void run() {
        caret.popSelection();
    }
}
