package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Deinstalls the carets of the editor pane and the page view
 * from the editor pane.
 */
class UninstallCaretRunnable implements Runnable {

    final EditorPanel owner;

    UninstallCaretRunnable(EditorPanel owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        // Nothing is installed again here. RemoveComponentRunnable installs a caret again through
        // installCaret.
        owner.getEditorPane().getCaret().deinstall(owner.getEditorPane());
        owner.getPageView().getCaret().deinstall(owner.getEditorPane());
    }
}
