/*
 * On each typed key, shows the shared popup menu 20 pixels below the caret in PopupTestHarness's
 * text area, or moves it there when it is already visible.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

class PopupKeyListener extends KeyAdapter
{
	public void keyTyped(KeyEvent ketEvent)
	{
		// Show the popup under the current caret position,
		// keeping it at the same position if it's already visible
		Point pos = PopupTestHarness.textArea.getCaret().getMagicCaretPosition();
		// Without a magic caret position the caret offset is mapped to view coordinates; an
		// unmappable or invalid offset leaves the popup as it is.
		if (pos == null) {
			try {
				Rectangle r = PopupTestHarness.textArea.modelToView(PopupTestHarness.textArea.getCaretPosition());
				if (r == null) {
					return;
				}
				pos = r.getLocation();
			} catch (BadLocationException ex) {
				return;
			}
		}
		
		if(PopupTestHarness.popupMenu.isVisible())
		{
			// screenPos is the same object as pos, so it is converted in place; setLocation needs
			// screen coordinates, while show takes coordinates relative to the text area.
			Point screenPos = pos;
			SwingUtilities.convertPointToScreen(screenPos, PopupTestHarness.textArea);
			PopupTestHarness.popupMenu.setLocation(screenPos.x, screenPos.y + 20);
		}
		else
			PopupTestHarness.popupMenu.show(PopupTestHarness.textArea, pos.x, pos.y + 20);
		 
	}
	
}
