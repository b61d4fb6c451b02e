package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Keeps '/' out of the text fields of its chooser dialog.
 */
class SlashFilter extends DocumentFilter
{
	final FileChooserDialog owner;

	SlashFilter(FileChooserDialog owner)
	{
		this.owner = owner;
	}
	// Only non-empty text without '/' is let through
	@Override
	public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException 
	{
		if (string != null && string.length()>0 && string.indexOf('/') <= -1){
			super.insertString(fb, offset, string, attr);
		}
	}
	@Override
	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException 
	{
		// A replace with empty or null text still removes the replaced range.
		if (text == null || text.indexOf('/') <= -1){
			super.replace(fb, offset, length, text, attrs);
		}
	}
}
