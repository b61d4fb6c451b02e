package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Keeps the point where a mouse button went down on an AbstractEditorPane (its drag origin).
 */
class EditorMouseAdapter extends MouseAdapter {

	final AbstractEditorPane pane;

	EditorMouseAdapter(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (pane.dragOrigin != null)
			pane.dragOrigin.setLocation(e.getPoint());
	}
}
