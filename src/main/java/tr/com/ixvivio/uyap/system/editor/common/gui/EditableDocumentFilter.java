package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * This filter checks its associated document's editable flag and allows
 * any input, delete and replace operation to proceed unless the flag is false,
 * in which case nothing happens. At that point, the setText() method calling
 * out to this class is free to force the input into the app.
 * 
 */
public class EditableDocumentFilter extends DocumentFilter {

  /**
   * The FilteredDocument to check for editablility. Not to be changed.
   */
  final FilteredDocument document;

  /**
   * @param document
   *            The document to check for editability.
   */
  public EditableDocumentFilter(FilteredDocument document) {
    // The flag is read from this document on every call rather than cached, so changing editable
    // takes effect at once.
    this.document = document;
  }

  /**
   * @param fb
   *            The part that manages access to the document
   * @param offset
   *            Character offset of the posted operation
   * @param string
   *            Text to post
   * @param attr
   *            Associated attributes
   * @throws BadLocationException
   *             If the offset is not a valid position
   * @see javax.swing.text.DocumentFilter#insertString(javax.swing.text.DocumentFilter.FilterBypass,
   *      int, java.lang.String, javax.swing.text.AttributeSet)
   */
  @Override
  public void insertString(DocumentFilter.FilterBypass fb, int offset,
      String string, AttributeSet attr) throws BadLocationException {

    // While locked, the insert is dropped silently: no exception is thrown and the caller cannot
    // tell it failed.
    if (document.editable)
      super.insertString(fb, offset, string, attr);
  }

  /**
   * @param fb
   *            The part that manages access to the document
   * @param offset
   *            Character offset of the posted operation
   * @param length
   *            Number of characters to remove
   * @throws BadLocationException
   *             If the offset is not a valid position
   * @see javax.swing.text.DocumentFilter#remove(javax.swing.text.DocumentFilter.FilterBypass,
   *      int, int)
   */
  @Override
  public void remove(DocumentFilter.FilterBypass fb, int offset, int length)
      throws BadLocationException {

    // While locked, the removal is dropped silently, so the text cannot be cut or deleted.
    if (document.editable)
      super.remove(fb, offset, length);
  }

  /**
   * @param fb
   *            The part that manages access to the document
   * @param offset
   *            Character offset of the posted operation
   * @param replace
   *            Number of characters to remove
   * @param text
   *            Text to post
   * @param attr
   *            Associated attributes
   * @throws BadLocationException
   *             If the offset is not a valid position
   * @see javax.swing.text.DocumentFilter#replace(javax.swing.text.DocumentFilter.FilterBypass,
   *      int, int, java.lang.String, javax.swing.text.AttributeSet)
   */
  @Override
  public void replace(DocumentFilter.FilterBypass fb, int offset, int replace,
      String text, AttributeSet attr) throws BadLocationException {

    // Replacement is gated on the same flag, so whole-text replacement is blocked as well unless
    // FilteredEditor has opened the lock.
    if (document.editable)
      super.replace(fb, offset, replace, text, attr);
  }
}
