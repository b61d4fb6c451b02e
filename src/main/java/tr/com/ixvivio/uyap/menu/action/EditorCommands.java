/*
 * Extends the editor action contract with batch begin and end calls, a dirty-state query, and
 * insert, remove, update and move operations that each take a ViewTypeListener origin and a raw
 * List of items.
 */
package tr.com.ixvivio.uyap.menu.action;

import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.document.DocumentModel;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

public interface EditorCommands extends EditorActions{

	public void beginBatch();
	public void endBatch();
	
	@Override
	public void setDocument( DocumentModel doc );
	
	public boolean isDirty();
	
	public void insertItems(ViewTypeListener origin, List items);
	public void removeItems(ViewTypeListener origin, List items);
	public void updateItems(ViewTypeListener origin, List items);
	public void moveItems(ViewTypeListener origin, List items);


}
