package tr.com.ixvivio.uyap.menu.action;

import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.DocumentModel;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyListener;

/**
 * Adds batching, a dirty flag and list-based item edits to the editor actions; setDocument is
 * redeclared with the same signature.
 */
public interface EditorCommands extends EditorActions{

	public void beginBatch();
	public void endBatch();
	
	@Override
	public void setDocument( DocumentModel doc );
	
	public boolean isDirty();
	
	/**
	 * Each item method takes the listener the change comes from and a raw List of the items
	 * involved.
	 */
	public void insertItems(PropertyListener origin, List items);
	public void removeItems(PropertyListener origin, List items);
	public void updateItems(PropertyListener origin, List items);
	public void moveItems(PropertyListener origin, List items);


}
