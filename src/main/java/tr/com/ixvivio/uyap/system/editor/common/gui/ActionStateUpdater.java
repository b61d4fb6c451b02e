/*
 * Syncs the enabled state of the save, undo and redo actions with the editor's undo manager
 * whenever resolveIndex is called. The three save actions follow isSignable in both the text and
 * style models' action maps. Undo and redo follow canUndo and canRedo, but only in the text
 * model's map. The three RibbonButtonStatusUpdater checks run afterwards, and the method returns 0
 * in every case.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.ActionMap;

import tr.com.ixvivio.uyap.editor.api.EditorController;
import tr.com.ixvivio.uyap.system.editor.common.RibbonButtonStatusUpdater;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.WPUndoManager;

class ActionStateUpdater implements ViewTypeListener {
	ActionStateUpdater(AbstractWPPanel abstractWPPanel) {
	}

	@Override
	public int resolveIndex(ViewContext event) {
		// The event's content must be an AbstractWPPanel that is also an EditorController, since
		// it is cast to both types.
		EditorController editor = (EditorController) event.getContent();
		EditorPane textModel = editor.getTextModel();
		EditorPane styleModel = editor.getStyleModel();
		ActionMap textModelActionMap = textModel.getActionMap();
		ActionMap styleModelActionMap = styleModel.getActionMap();

		WPUndoManager undoManager = ((AbstractWPPanel) editor).getUndoManager();

		// Each of "dss-save", "save", "ctrl-save", "undo" and "redo" must be bound in the maps
		// used. ActionMap.get returns null for a missing key, and the setEnabled call would then
		// throw.
		if(undoManager.isSignable()) {
			textModelActionMap.get("dss-save").setEnabled(true);
			textModelActionMap.get("save").setEnabled(true);
			textModelActionMap.get("ctrl-save").setEnabled(true);

			styleModelActionMap.get("dss-save").setEnabled(true);
			styleModelActionMap.get("save").setEnabled(true);
			styleModelActionMap.get("ctrl-save").setEnabled(true);
		}
		else {
			textModelActionMap.get("dss-save").setEnabled(false);
			textModelActionMap.get("save").setEnabled(false);
			textModelActionMap.get("ctrl-save").setEnabled(false);

			styleModelActionMap.get("dss-save").setEnabled(false);
			styleModelActionMap.get("save").setEnabled(false);
			styleModelActionMap.get("ctrl-save").setEnabled(false);
		}

		if(undoManager.canUndo()) {
			textModelActionMap.get("undo").setEnabled(true);
		}
		else {
			textModelActionMap.get("undo").setEnabled(false);
		}

		if(undoManager.canRedo()) {
			textModelActionMap.get("redo").setEnabled(true);
		}
		else {
			textModelActionMap.get("redo").setEnabled(false);
		}

		RibbonButtonStatusUpdater.checkRibbonButtonsStatus((AbstractWPPanel) editor);
		RibbonButtonStatusUpdater.checkHFButtonsStatus(textModel);
		RibbonButtonStatusUpdater.checkEditHFButtonsStatus(textModel);

		return 0;
	}
}
