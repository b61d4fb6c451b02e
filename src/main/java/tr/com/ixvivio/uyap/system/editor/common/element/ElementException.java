/*
 * Checked exception with the usual four constructors, each handing its message and cause unchanged
 * to Exception.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

public class ElementException extends Exception
{

  public ElementException()
  {
    super();
  }

  public ElementException(String message)
  {
    super(message);
  }

  public ElementException(Throwable cause)
  {
    super(cause);
  }

  public ElementException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
