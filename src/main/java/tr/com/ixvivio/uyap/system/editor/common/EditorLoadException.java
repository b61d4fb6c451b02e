/*
 * Checked exception with an optional message and no cause.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class EditorLoadException extends Exception {

  public EditorLoadException() {
  }

  public EditorLoadException(String message) {
    super(message);
  }
}
