package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

/**
 * The EditEvent listener of the older EditorBase frame: when a document is put in the panel, the
 * template-related action and ribbon state is reset (EditorBase.refreshActionStates), as
 * DocumentHandler does for EditorBaseFrame.
 */
class DocumentEventHandler implements CaretListener2 {
	final EditorBase editor;

	DocumentEventHandler(EditorBase editor) {
		this.editor = editor;
	}

	@Override
	public int handle(ActionHandler event) {
		editor.refreshActionStates();
		return 0;
	}
}
