/*
 * Checked exception that carries a layout failure message.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

public class LayoutException extends Exception {

  private static final long serialVersionUID = 3760950822470891457L;

  public LayoutException(String message) {	super(message);    }
}
