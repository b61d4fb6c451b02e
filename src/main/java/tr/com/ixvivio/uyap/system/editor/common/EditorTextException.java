/*
 * Checked exception built only from a message; EditorHost.load declares it.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class EditorTextException extends Exception {

  public EditorTextException(String message) {
    super(message);
  }
}
