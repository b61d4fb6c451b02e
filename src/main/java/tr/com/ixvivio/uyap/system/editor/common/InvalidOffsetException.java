package tr.com.ixvivio.uyap.system.editor.common;

/**
 * An offset outside the content of an element.
 */
public class InvalidOffsetException extends Exception {

	private static final long serialVersionUID = 1L;
}
