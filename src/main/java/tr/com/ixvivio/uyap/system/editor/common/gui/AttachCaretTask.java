/*
 * Runnable that puts the window's secondary pane on the editor pane's palette layer, then
 * refreshes layout and passes window.pendingTask to updateState; a negative position or a
 * read-only editor leaves the caret untouched.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JLayeredPane;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;

class AttachCaretTask implements Runnable {
    AttachCaretTask(EditorWindow window,int position) {
    	this.window = window;
    	this.caretPosition=position;
    }

    private final int caretPosition;

    @Override
    public void run() {
	window.getEditorPane().add(window.getSecondaryPane(), JLayeredPane.PALETTE_LAYER);
	if (caretPosition>= 0
	    && !window.getEditorPane().isReadOnly())
	    ((SelectionCaret) (window.getSecondaryPane().getCaret())).setDot(caretPosition);
	window.refreshLayout();
	window.updateState(window.pendingTask);
    }

    final EditorWindow window;
}
