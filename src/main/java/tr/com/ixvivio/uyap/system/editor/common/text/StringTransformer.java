package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Transforms a string.
 */
public interface StringTransformer {
	/**
	 * Returns the transformed form of s. The contract sets no rule for null input.
	 */
	public String transform(String s);
}
