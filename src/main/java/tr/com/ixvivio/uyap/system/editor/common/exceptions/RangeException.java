package tr.com.ixvivio.uyap.system.editor.common.exceptions;

/**
 * Thrown by DocumentEditor.applyRange when the range cannot be applied.
 */
public class RangeException extends Exception {
}
