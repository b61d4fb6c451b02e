package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.api.editor.text.EditableText;
import tr.com.ixvivio.uyap.api.editor.text.NodeType;
import tr.com.ixvivio.uyap.api.editor.text.TextNode;
import tr.com.ixvivio.uyap.system.editor.common.model.ObjectNode;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

/**
 * Adapts textComponent to EditableText by passing every call straight through to it.
 */
public class TextEditorAdapter implements EditableText {
    public TextEditorAdapter(EditorWindow window) {
    	this.window = window;
    }

    @Override
   public int length() {
	return window.textComponent.getDocument().getLength();
    }

    @Override
    public int selectionStart() {
	return window.textComponent.getSelectionStart();
    }

    @Override
    public int selectionEnd() {
	return window.textComponent.getSelectionEnd();
    }

	@Override
	public String getText(int start, int end) {
		// Any exception, checked ones included, is rethrown unchanged, so callers get the original
		// type without a throws clause here.
		try {
			return window.textComponent.getText(start, end);
		} catch (Throwable e) {
			// sneakyThrow never returns. The throw is only there to let the compiler accept that
			// this branch ends.
			throw sneakyThrow(e);
		}
	}

    @Override
    public void setSelectionStart(int start) {
	window.textComponent.setSelectionStart(start);
    }

    @Override
    public void setSelectionEnd(int end) {
	window.textComponent.setSelectionEnd(end);
    }

    /**
     * The document must be a DocumentEx, or a ClassCastException is thrown.
     */
    @Override
    public void replace(int start, int end, String query, AttributeSet as) {
	((DocumentEx) window.textComponent.getDocument()).replace(start, end, query, as);
    }

    @Override
    public void cut() {
	window.textComponent.cut();
    }

    @Override
    public void copy() {
	window.textComponent.copy();
    }

    @Override
    public void paste() {
	window.textComponent.paste();
    }

    @Override
    public int indexOf(ObjectNode objectNode) {
	return window.textComponent.indexOf(objectNode);
    }

    @Override
    public TextNode findNode(NodeType nodeType, int pos) {
	return window.textComponent.findNode(nodeType, pos);
    }

    // Rethrows the original exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The cast to T is erased at runtime, so no check happens and any Throwable passes through.
	throw (T) thrown;
    }

    final EditorWindow window;
}
