package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Document;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.CharacterAttributesEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ParagraphAttributesEvent;

/**
 * Run once after EditorBase.initListeners (the delayed set-up of the format controls): the font
 * buttons take the attributes of the text at the caret and the alignment buttons those of its
 * paragraph, as DeferredInit refreshes the format handlers of EditorBaseFrame.
 */
class FormatInitTask implements Runnable {
	final EditorBase editor;
	final CaretListener2 characterHandler;
	final CaretListener2 paragraphHandler;

	FormatInitTask(EditorBase editor, CaretListener2 characterHandler, CaretListener2 paragraphHandler) {
		this.editor = editor;
		this.characterHandler = characterHandler;
		this.paragraphHandler = paragraphHandler;
	}

	public void run() {
		Document document = editor.getMainPane().getDocument();
		if (!(document instanceof StyledDocument))
			return;
		int caret = editor.getMainPane().getCaretPosition();
		StyledDocument styled = (StyledDocument) document;
		characterHandler.handle(new CharacterAttributesEvent(editor.getDocumentPanel(), styled.getCharacterElement(caret)));
		paragraphHandler.handle(new ParagraphAttributesEvent(editor.getDocumentPanel(), styled.getParagraphElement(caret)));
	}
}
