package tr.com.ixvivio.uyap.system.editor.common;

/**
 * A document that does not pass validation and therefore cannot be saved.
 */
public class ValidationException extends Exception {
}
