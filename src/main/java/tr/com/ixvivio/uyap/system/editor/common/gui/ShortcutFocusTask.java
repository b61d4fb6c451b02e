package tr.com.ixvivio.uyap.system.editor.common.gui;

class ShortcutFocusTask implements Runnable {
    final ShortcutDialog2 owner;

    ShortcutFocusTask(ShortcutDialog2 dialog) {
        owner = dialog;
    }

    public void run() {
        // With no document, or one still open, the write button gets focus; otherwise the document
        // is activated.
        if((owner.document == null) || (!owner.document.isClosed()))
           owner.writeButton.requestFocusInWindow();
        else
            owner.document.activate();
    }
}
