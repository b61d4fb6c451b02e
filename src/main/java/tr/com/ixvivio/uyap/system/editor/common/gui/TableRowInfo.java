package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;

/**
 * Read-only view of a table row event: its component, position and width and height.
 */
public interface TableRowInfo {
	public Component getComponent() ;
	
	public int getX() ;
	
	public int getY() ;

	public int getWidth() ;

	public int getHeight() ;
}
