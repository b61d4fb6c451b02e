/*
 * Applies the color chosen in the editor frame's foreground palette to the pane's text, or clears
 * the explicit foreground when the palette holds no color. The pane comes from the event. Its host
 * is cast to EditorWindow and that window's frame to EditorContext, whose foreground panel
 * supplies the color. Clearing walks a selection run by run, and with no selection it writes back
 * the pane's current character attributes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class ForegroundColorAction extends EditorAction {
	final EditorActions editor;

	public ForegroundColorAction(EditorActions e) {
		super("fore-ground");
		editor = e;
		this.putValue(Action.SHORT_DESCRIPTION, "Yazı Rengi");
		this.putValue(Action.LONG_DESCRIPTION, "Yazı rengini değiştiren renk paletini açar.");
		this.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/textColor.png"));
		this.putValue(Action.ACTION_COMMAND_KEY, "10");
	}

	@Override
	public void perform(ActionEvent e) {
		EditorPane pane = this.getEditorPane(e);
		if (pane == null) {
			return;
		}
		// Both casts assume the host is an EditorWindow whose frame is an EditorContext; any other
		// host ends in a ClassCastException.
		EditorWindow editorWindow = (EditorWindow) pane.getEditorComponent();
		EditorContext ed = (EditorContext) editorWindow.getFrame();
		SimpleAttributeSet attr = new SimpleAttributeSet();
		Color fg = ed.getForegroundPanel().getColor();
		// A null palette color means the explicit foreground is removed instead of set.
		if (fg == null) {
			AttributeSet attrs = pane.getCharacterAttributes();
			if (attrs != null) {
				// Copying each run's attributes keeps every other character attribute while only
				// the foreground is dropped.
				int p0 = pane.getSelectionStart();
				int p1 = pane.getSelectionEnd();
				if (p0 != p1) {
					StyledDocument doc = pane.getStyledDocument();
					int pos = p0;
					// Each pass handles one character element, clipped to the selection end. For
					// example, selection 3–12 over runs 0–5 and 5–20 writes 3–5, then 5–12, and
					// stops.
					while (pos < p1) {
						Element run = doc.getCharacterElement(pos);
						int end = Math.min(run.getEndOffset(), p1);
						MutableAttributeSet runAttrs = new SimpleAttributeSet(run.getAttributes());
						runAttrs.removeAttribute(StyleConstants.CharacterConstants.Foreground);
						doc.setCharacterAttributes(pos, end - pos, runAttrs, true);
						pos = end;
					}
				}
				else {
					MutableAttributeSet attr2 = new SimpleAttributeSet(attrs);
					attr2.removeAttribute(StyleConstants.CharacterConstants.Foreground);
					// replace is true because the full set, minus the foreground, is written back.
					// Merging would keep the old foreground.
					pane.setCharacterAttributes(attr2, true);
				}
			}
			else {
				EditorLogger.getLogger().error("Null attributeset found...");
			}
		}
		else {
			// The set carries only the foreground, so no other attribute is handed to
			// applyAttributes.
			StyleConstants.setForeground(attr, fg);
			pane.applyAttributes(attr);
		}
	}
}
