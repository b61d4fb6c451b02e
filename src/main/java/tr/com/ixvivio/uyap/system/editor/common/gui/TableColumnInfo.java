/*
 * Read-only view of a table column event: its component and x, y coordinates.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;

public interface TableColumnInfo {
	public Component getComponent() ;
	
	public int getX() ;
	
	public int getY() ;
}
