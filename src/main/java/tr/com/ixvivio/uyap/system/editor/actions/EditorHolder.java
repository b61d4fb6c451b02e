package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleContext;

/**
 * Holds the editor whose document ResetStyleTask resets to the kit's "default" style; the
 * document is built over the kit's styles.
 */
class EditorHolder {
	final Editor editor = new Editor();

	static class Editor {
		final StyleContext kit = new StyleContext();
		final DefaultStyledDocument document = new DefaultStyledDocument(kit);
	}
}
