/*
 * Declares offset-based text access: selection bounds, length, substring reads, span replacement
 * with an AttributeSet, select-all, copy and paste, and mapping EditOperation or Positioned values
 * to an int or a Range.
 */
package tr.com.ixvivio.uyap.menu.action;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.node.EditOperation;

public interface TextEditor {
	public int getSelectionStart();
	public int getSelectionEnd();

	public int getLength();
	public String getText(int offs, int len);

	public void setSelectionStart(int offs);
	public void setSelectionEnd(int offs);
	
	public void replaceText(int offs, int len, String text, AttributeSet attrs);
	
	public void selectAll();
	
	public void copy();
	public void paste();
	
	public int locate(EditOperation selection);
	
	public Range resolveRange(Positioned start, int length);

}
