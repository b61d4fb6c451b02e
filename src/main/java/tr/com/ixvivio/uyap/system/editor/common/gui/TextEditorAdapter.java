package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import tr.com.ixvivio.uyap.menu.action.DocumentRange;
import tr.com.ixvivio.uyap.menu.action.TextEditor;
import tr.com.ixvivio.uyap.menu.action.Positioned;
import tr.com.ixvivio.uyap.menu.action.Range;
import tr.com.ixvivio.uyap.menu.action.SelectionState;
import tr.com.ixvivio.uyap.system.editor.common.node.EditOperation;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

/**
 * Adapts textComponent to TextEditor by passing every call straight through to it.
 */
public class TextEditorAdapter implements TextEditor {
    public TextEditorAdapter(EditorWindow window) {
    	this.window = window;
    }

    @Override
   public int getLength() {
	return window.textComponent.getDocument().getLength();
    }

    @Override
    public int getSelectionStart() {
	return window.textComponent.getSelectionStart();
    }

    @Override
    public int getSelectionEnd() {
	return window.textComponent.getSelectionEnd();
    }

	@Override
	public String getText(int start, int end) {
		// Any Throwable from the read, checked ones such as BadLocationException included, leaves
		// this method unwrapped via sneakyThrow, even though the signature declares none.
		try {
			return window.textComponent.getText(start, end);
		} catch (Throwable e) {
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

    @Override
    public void replaceText(int start, int end, String query, AttributeSet as) {
	// The document must be a DocumentEx, or the cast throws ClassCastException; a
	// BadLocationException from replace escapes unwrapped.
	try {
	    ((DocumentEx) window.textComponent.getDocument()).replace(start, end, query, as);
	} catch (BadLocationException e) {
	    throw sneakyThrow(e);
	}
    }

    public void cut() {
	window.textComponent.cut();
    }

    @Override
    public void selectAll() {
	window.textComponent.selectAll();
    }

    @Override
    public void copy() {
	window.textComponent.copy();
    }

    @Override
    public void paste() {
	window.textComponent.paste();
    }

    /**
     * For example, a SelectionState whose pageable starts at 12 yields 12, while any other
     * operation, null included, yields -1.
     */
    @Override
    public int locate(EditOperation operation) {
	// A selection state carries its range in the text; other operations have no place in it.
	return operation instanceof SelectionState ? ((SelectionState) operation).getPageable().getStart() : -1;
    }

    @Override
    public Range resolveRange(Positioned start, int length) {
	// The bounds are document positions, so the range follows later edits.
	Document document = window.textComponent.getDocument();
	try {
	    // For example, start index 5 and length 3 give positions 5 and 8; a negative end offset or
	    // one past the document length makes createPosition throw BadLocationException, which is
	    // rethrown unwrapped.
	    return new DocumentRange(document.createPosition(start.getIndex()),
		    document.createPosition(start.getIndex() + length), document);
	} catch (BadLocationException e) {
	    throw sneakyThrow(e);
	}
    }

    // Rethrows the original exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// T is inferred as RuntimeException at each call and the erased cast is never checked, so
	// checked exceptions get past the compiler; the RuntimeException return type only lets callers
	// write throw sneakyThrow(e), since the method never returns normally.
	throw (T) thrown;
    }

    /**
     * Every call reads window.textComponent afresh, so a replaced component is used from the next
     * call on.
     */
    final EditorWindow window;
}
