/*
 * Blocks every insert, removal and replacement while the FilteredDocument's editable flag is
 * false, and passes each one through unchanged while it is true.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class EditLockFilter extends DocumentFilter
{

  final FilteredDocument tw;


  public EditLockFilter (FilteredDocument tw)
  {
    super ( );
    this.tw = tw;
  } // EditLockFilter constructor


  @Override
  public void insertString (FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException
  {
    // A blocked edit is dropped silently, with no exception or other signal to the caller.
    if (this.tw.editable)
      super.insertString (fb, offset, string, attr);
  }


  @Override
  public void remove (FilterBypass fb, int offset, int length) throws BadLocationException
  {
    if (tw.editable)
      super.remove (fb, offset, length);
  }


  @Override
  public void replace (FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException
  {
    if (this.tw.editable)
      super.replace (fb, offset, length, text, attrs);
  }
}
