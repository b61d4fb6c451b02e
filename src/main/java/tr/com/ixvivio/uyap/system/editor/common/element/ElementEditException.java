/*
 * Checked exception raised when an edit cannot be carried out; JdomElementEditor throws it for
 * OP_NONE, and every MutableElement mutator declares it.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

public class ElementEditException extends Exception
{

  public ElementEditException()
  {
    super();
  }

  public ElementEditException(String message)
  {
    super(message);
  }

  public ElementEditException(Throwable cause)
  {
    super(cause);
  }

  public ElementEditException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
