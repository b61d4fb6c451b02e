/*
 * Ends the format brush on the first mouse release over the pane. Only mouseReleased does any
 * work.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ActionMap;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

class FormatBrushMouseListener implements MouseListener {
	final FormatBrushAction owner;
	private final EditorPane2 pane;

	FormatBrushMouseListener(FormatBrushAction caller, EditorPane2 pane) {
		owner = caller;
		this.pane = pane;
	}

	@Override
	public void mouseClicked(MouseEvent e) {}

	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// If the flag was already cleared, the cursor reset and the clear action are skipped, but
		// the listener still detaches.
		if (pane.formatBrushActive) {
			pane.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
			EditorComponent obj = pane.getEditorComponent();
			ActionMap m = null;
			// Only an EditorWindow host supplies the action map, so other hosts get the cursor
			// reset without running "format-brush-clear".
			if (obj instanceof EditorWindow) {
				m = (((EditorWindow) obj)).getActions();
				m.get("format-brush-clear").actionPerformed(new ActionEvent(e.getSource(), 0, ""));
			}
		}
		// Runs on every release, so the listener fires at most once per brush activation.
		pane.formatBrushActive = false;
		pane.removeMouseListener(this);
	}
}
