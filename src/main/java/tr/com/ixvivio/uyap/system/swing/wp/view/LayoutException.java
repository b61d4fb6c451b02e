package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * Unchecked error thrown on invalid layout calls.
 */
public class LayoutException extends Error {
  /**
   * Because this extends Error, catch (Exception) blocks do not catch it.
   */
  public LayoutException(final String message) {
    super(message);
  }
}
