package tr.com.ixvivio.uyap.system.editor.common.gui;

class ShortcutFocusTask implements Runnable {
    final ShortcutDialog2 owner;

    ShortcutFocusTask(ShortcutDialog2 dialog) {
        owner = dialog;
    }

    public void run() {
        // With no document, or one already closed, the write button gets focus; a document still
        // open is activated.
        if((owner.document == null) || owner.document.isClosed())
           owner.writeButton.requestFocusInWindow();
        else
            owner.document.activate();
    }
}
