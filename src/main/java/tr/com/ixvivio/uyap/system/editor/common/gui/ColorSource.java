/*
 * Contract for an object that holds a Color and a label, with listeners that can be added and
 * removed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

public abstract interface ColorSource {
	public void setColor(Color c);
	public Color getColor();
	public void addListener( EditorEventListener l );
	public void removeListener( EditorEventListener l );
	
	public String getLabel();
}
