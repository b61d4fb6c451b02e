package tr.com.ixvivio.uyap.system.editor.common;

/** Sets dot and mark again from the current selection range. */
class SelectionSyncTask implements Runnable {

    final SelectionCaret caret;

    SelectionSyncTask(SelectionCaret caret) {
        this.caret = caret;
    }

    public void run() {
        caret.reapplySelection();
    }
}
