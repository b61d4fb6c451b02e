package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

/**
 * The ModificationEvent listener of the older EditorBase frame: when the modified state of the
 * document changes, the title is written again (it ends in " (*)" while there are unsaved edits).
 */
class ModificationListener implements CaretListener2 {
	final EditorBase editor;

	ModificationListener(EditorBase editor) {
		this.editor = editor;
	}

	@Override
	public int handle(ActionHandler event) {
		editor.updateTitle();
		return 0;
	}
}
