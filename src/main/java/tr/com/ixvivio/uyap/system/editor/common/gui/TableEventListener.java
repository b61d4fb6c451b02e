/*
 * Listener with separate callbacks for table row events and table column events, each receiving
 * its info object.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.EventListener;

public interface TableEventListener extends EventListener {
	public void onRowEvent( final TableRowInfo info ) ;

	public void onColumnEvent( final TableColumnInfo info ) ;
}
