package tr.com.ixvivio.uyap.system.editor.common.xml;

import java.io.OutputStream;
import java.util.List;

/**
 * Defines an interface for an adapter between different XML implementations. 
 */
public interface NodeAdapter {
	
	/**
	 * Implementations hide which XML library supplies the nodes, so nodes pass through as Object.
	 */
	Object getSource();
	
	Object getRoot();
	
	void writeTo(OutputStream stream);	
	
	boolean isEmpty();	
	
	Object wrap(Object node);
	
	Object wrapList(List nodeList);
	
	Object unwrap(Object adaptedNode);
	
	Object transform(Object adaptedNode);
	
	boolean isModified();
	
}
