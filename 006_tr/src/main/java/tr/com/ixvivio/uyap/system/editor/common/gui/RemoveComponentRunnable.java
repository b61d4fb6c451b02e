/*
 * Removes the owner's overlay from the editor pane. If no overlay is still active there, it gives
 * the pane focus and installs its caret again, then repaints the owner.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

 class RemoveComponentRunnable implements Runnable {

    final EditorPanel owner;

    RemoveComponentRunnable(EditorPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.getEditorPane().remove(owner.overlay);
        if(!owner.getEditorPane().isOverlayActive()) {
            owner.getEditorPane().requestFocus();
            owner.installCaret(owner.getEditorPane());
        }        
      owner.repaint();      
    }
}
