/*
 * Moves or shows the shared TestHarness popup menu 20 pixels below the text area's caret whenever
 * a key is typed.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

class CaretKeyListener extends KeyAdapter
{
	@Override
	public void keyTyped(KeyEvent event)
	{
		Point caretLocation = TestHarness.textArea.getCaret()
				.getMagicCaretPosition();

		// A null magic caret position falls back to the caret rectangle from modelToView; if there
		// is no rectangle or the position is bad, the key is skipped.
		if (caretLocation == null)
		{
			try
			{
				Rectangle caretBounds = TestHarness.textArea.modelToView(TestHarness.textArea.getCaretPosition());
				if (caretBounds == null)
				{
					return;
				}
				caretLocation = caretBounds.getLocation();
			}
			catch (BadLocationException e)
			{
				return;
			}
		}

		// setLocation takes screen coordinates, so the point is converted first; show takes
		// coordinates relative to the text area.
		if (TestHarness.popupMenu.isVisible())
		{
			SwingUtilities.convertPointToScreen(caretLocation, TestHarness.textArea);
			TestHarness.popupMenu.setLocation(caretLocation.x, caretLocation.y + 20);
		}
		else
		{
			TestHarness.popupMenu.show(TestHarness.textArea, caretLocation.x, caretLocation.y + 20);
		}
	}
}
