/*
 * Callback that brings the editor's save, undo and redo actions into line with the undo manager,
 * then refreshes the ribbon, header/footer and background-image buttons. It takes the panes and
 * the undo manager from the handler's component rather than from the window field, and returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.ActionMap;

import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.UndoRedoManager;

class SaveUndoStateUpdater implements CaretListener2 {
    SaveUndoStateUpdater(EditorWindow window) {
    	this.window = window;
    }
    
    @Override
    public int handle(ActionHandler actionHandler) {
	// getComponent() must be an EditorWindow; otherwise a ClassCastException is thrown.
	EditorPane editorPane = ((EditorWindow) actionHandler.getComponent()).getMainPane();
	EditorPane secondaryPane = ((EditorWindow) actionHandler.getComponent()).getSecondaryPane();
	ActionMap actionMap = editorPane.getActionMap();
	ActionMap secondaryActionMap = secondaryPane.getActionMap();
	UndoRedoManager undoManager = ((EditorWindow) actionHandler.getComponent()).getUndoManager();
	boolean hasDirtyState = undoManager.isDirty();
	// The three save actions on both panes are enabled exactly while isDirty() is true; a key
	// missing from either ActionMap throws NullPointerException.
	actionMap.get("dss-save").setEnabled(hasDirtyState);
	actionMap.get("save").setEnabled(hasDirtyState);
	actionMap.get("ctrl-save").setEnabled(hasDirtyState);
	secondaryActionMap.get("dss-save").setEnabled(hasDirtyState);
	secondaryActionMap.get("save").setEnabled(hasDirtyState);
	secondaryActionMap.get("ctrl-save").setEnabled(hasDirtyState);
	// Undo and redo are switched only in the main pane's action map.
	actionMap.get("undo").setEnabled(undoManager.canUndo());
	actionMap.get("redo").setEnabled(undoManager.canRedo());
	ToolbarButtonUpdater.updateRibbonButtons((EditorWindow) actionHandler.getComponent());
	ToolbarButtonUpdater.updateHeaderFooterButtons(editorPane);
	ToolbarButtonUpdater.updateBackgroundImageButtons(editorPane);
	return 0;
    }

    final EditorWindow window;
}
