/*
 * On each typed key, shows the popup menu 20 pixels below the caret of the text area, or moves it
 * there if it is already open.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

class PopupKeyListener extends KeyAdapter {
	final TextAreaDemo owner;
	private final JTextArea area;
	private final JPopupMenu popup;

	PopupKeyListener(TextAreaDemo owner_, JTextArea area_, JPopupMenu popup_) {
		owner = owner_;
		area = area_;
		popup = popup_;
	}

	@Override
	public void keyTyped(KeyEvent e_) {
		// The magic caret position is used when set; otherwise the caret rectangle from
		// modelToView supplies the point, and the key is ignored if neither gives one.
		Point p = area.getCaret().getMagicCaretPosition();
		if (p == null) {
			try {
				Rectangle r = area.modelToView(area.getCaretPosition());
				if (r == null) {
					return;
				}
				p = r.getLocation();
			} catch (BadLocationException ex) {
				return;
			}
		}

		// A visible popup is moved with setLocation, which takes screen coordinates, so the point
		// is converted first; show takes coordinates relative to the area.
		if (popup.isVisible()) {
			SwingUtilities.convertPointToScreen(p, area);

			popup.setLocation(p.x, p.y + 20);
		} else {
			popup.show(area, p.x, p.y + 20);
		}
	}
}
