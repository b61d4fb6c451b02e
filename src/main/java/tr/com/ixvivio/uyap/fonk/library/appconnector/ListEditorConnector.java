package tr.com.ixvivio.uyap.fonk.library.appconnector;

import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;

/**
 * Contract for the partial editors in the system, adding locking and
 * list based attribute handling to the editor contract.
 */
public interface ListEditorConnector extends EditorConnector
{
	public void lock();
	public void unlock();
	/**
	 * Redeclares the inherited setDocumentModel with the same signature.
	 */
	public void setDocumentModel(DocumentInfo model);
	public boolean isLocked();

	/**
	 * List forms of the single-type attribute methods. The List is a raw type, so element types go
	 * unchecked.
	 */
	public void setAttributes(ParameterResolverListener parameterResolverListener,List params);
	public void addAttributes(ParameterResolverListener parameterResolverListener, List params);
	/**
	 * Here apply and remove declare IllegalArgumentException, while in the single forms set and
	 * apply do.
	 */
	public void applyAttributes(ParameterResolverListener parameterResolverListener, List params)
		throws IllegalArgumentException;
	public void removeAttributes(ParameterResolverListener parameterResolverListener, List params)
		throws IllegalArgumentException;
}
