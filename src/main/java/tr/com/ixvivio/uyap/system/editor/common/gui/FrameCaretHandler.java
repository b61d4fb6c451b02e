package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.EditorRibbonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

/**
 * The caret listener of the older EditorBase frame for the actions that do not depend on the text
 * style: on each caret event the undo, redo and save buttons and the clipboard buttons of the
 * ribbon take the state of their actions (EditorRibbonUpdater).
 */
class FrameCaretHandler implements CaretListener2 {
	final EditorBase editor;

	FrameCaretHandler(EditorBase editor) {
		this.editor = editor;
	}

	@Override
	public int handle(ActionHandler event) {
		EditorRibbonUpdater.updateRibbonButtons(editor.getDocumentPanel());
		EditorRibbonUpdater.updateClipboardRibbonButtons(editor.getMainPane());
		return 0;
	}
}
