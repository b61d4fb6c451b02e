package tr.com.ixvivio.uyap.system.editor.common.node;

/**
 * Holds a document root and applies EditOperations to it. A failed apply is reported through
 * TransformException.
 */
public interface Transformer
{
	/**
	 * Sets the root element of given document.
	 * 
	 * @param root The root element of document.
	 */
	public void setRoot(Node root);

	/**
	 * Returns the root element of given document.
	 * 
	 * @return The root element of document.
	 */
	public Node getRoot();

	/**
	 * Applies the edit operation for current document.
	 * 
	 * @return The result code of the applied operation.
	 */
	public int apply(EditOperation operation) throws TransformException;
}
