package tr.com.ixvivio.uyap.system.swing.wp.layout;

/**
 * A layout view was asked for something it cannot answer.
 */
public class ViewException extends RuntimeException {
  public ViewException(String message) {
    super(message);
  }
}
