package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorCaret;

class HidePopupRunnable implements Runnable {



    final EditorWindow owner;

    HidePopupRunnable(EditorWindow owner) {
        this.owner = owner;
    }

    @Override
    public void run()  {
        EditorCaret editorCaret;

        owner.getPopup().close();
        owner.getEditorPane().remove(owner.getPopup());
        owner.getPopup().setVisible(false);

        // The comment pane's caret must be an EditorCaret. Blinking and painting are turned back on
        // after ShowPopupRunnable switched them off.
        editorCaret = (EditorCaret)owner.getSecondaryPane().getCaret();
        editorCaret.setBlinking(true);
        editorCaret.setSuppressed(false);

        owner.getEditorPane().setCaretPosition(owner.getEditorPane().getCaretPosition());
        owner.getEditorPane().requestFocus();
        // Clearing the field means the next ShowPopupRunnable finds no old popup to remove.
        owner.popup = null;
        owner.repaint();
    }
}
