package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.EditorCaret2;

class HidePopupRunnable implements Runnable {



    final EditorPanel owner;

    HidePopupRunnable(EditorPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run()  {
        EditorCaret2 editorCaret;

        owner.getPopup().close();
        owner.getEditorPane().remove(owner.getPopup());
        owner.getPopup().setVisible(false);

        // The page view's caret must be an EditorCaret2. Blinking and painting are turned back on
        // after ShowPopupRunnable switched them off.
        editorCaret = (EditorCaret2)owner.getPageView().getCaret();
        editorCaret.setBlinking(true);
        editorCaret.setSuppressed(false);

        owner.getEditorPane().setCaretPosition(owner.getEditorPane().getCaretPosition());
        owner.getEditorPane().requestFocus();
        // Clearing the field means the next ShowPopupRunnable finds no old popup to remove.
        owner.popup = null;
        owner.repaint();
    }
}
