package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Supplies the result of a signature check and judges it; ResultTask asks for the result off the
 * event thread.
 */
public interface ResultProvider
{
	Object getResult(Object arg);

	/** 0 when the result is acceptable, -1 otherwise. */
	int validateSignature(Object arg, Object result);
}
