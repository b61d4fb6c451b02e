package tr.com.ixvivio.uyap.system.editor.common.exceptions;

/**
 * Thrown by DocumentEditor.findMatch when the search fails.
 */
public class SearchException extends Exception {
}
