package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Thrown when an offset or length falls outside a node's text.
 */
public class OutOfRangeException extends Exception {
}
