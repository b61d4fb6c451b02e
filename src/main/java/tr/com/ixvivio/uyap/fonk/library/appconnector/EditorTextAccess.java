/*
 * Declares text-level access to an editor document: caret and selection offsets, reading and
 * changing text by offset, bracketing a group of edits, and locating element operations or
 * creating ranges. Its indexOf and createRange signatures match those on EditorConnector.
 */
package tr.com.ixvivio.uyap.fonk.library.appconnector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.element.ElementEditException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementOperation;

/**
 * Minimal interface for basic text access to an editor's document
 * (such as extracting words).
 */

public interface EditorTextAccess
{
	public int getCaretPosition() ;
	public int getSelectionStart();
	public int getSelectionEnd();

	/**
	 * Positions are int offsets into the document; Swing's BadLocationException reports an offset
	 * or length that falls outside it.
	 */
	public String getText(int pos, int len) throws BadLocationException;
	public void setCaretPosition(int pos) throws BadLocationException;

	public void removeAt(int idx) throws BadLocationException;
	public void insertString(int offset, int len, String value, AttributeSet as) throws BadLocationException;

	public void beginCompoundEdit();
	public void endCompoundEdit();
	public void flushEdits();

	public int indexOf(ElementOperation operation) throws ElementEditException;
	public EditorRange createRange(EditorStatus type, int start) throws ElementException;

}
