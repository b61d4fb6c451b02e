/*
 * Sets or clears the text background colour on the current pane. doAction reads the colour picked
 * in the frame's background colour chooser and applies it as a single Background attribute. With
 * no chooser, or no colour selected, it removes Background from the caret's character attributes
 * instead. The editor must be an EditorWindow and its frame an EditorContext.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class BackgroundColorAction extends WPTextAction {

	final EditorActions textActions;

	public BackgroundColorAction(EditorActions textActions) {
		super("back-ground");
		this.textActions = textActions;
		putValue(Action.SHORT_DESCRIPTION, "Yazı Arkaplan Rengi");
		putValue(Action.LONG_DESCRIPTION, "Yazı arkaplan rengini değiştiren renk paletini açar.");
		putValue(Action.SMALL_ICON, Utils.getIcon("/resources/backGround.png"));
		putValue(Action.ACTION_COMMAND_KEY, "11");
	}

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = getTextPane(e);
		if (pane == null) {
			return;
		}

		// Both casts throw ClassCastException if the editor is not an EditorWindow or its frame is
		// not an EditorContext.
		EditorContext frame = (EditorContext) ((EditorWindow) pane.getDocumentEditor()).getFrame();
		SimpleAttributeSet attrset = new SimpleAttributeSet();
		Color back = null;
		// A missing chooser leaves back null, which sends control to the removal branch below.
		if (frame.getBackgroundColorChooser() != null) {
			back = frame.getBackgroundColorChooser().getSelectedColor();
		}

		// Renk seçilmemişse mevcut arkaplan rengi kaldırılır
		if (back == null) {
			AttributeSet attributes = null;
			attributes = pane.getCharacterAttributes();
			if (attributes != null) {
				// The attributes are copied so Background can be removed without altering the
				// pane's own set. Passing true to setCharacterAttributes then replaces the whole
				// set, so every other attribute in the copy is kept as it was.
				MutableAttributeSet mutableAttributes = new SimpleAttributeSet(attributes);
				mutableAttributes.removeAttribute(StyleConstants.Background);
				pane.setCharacterAttributes(mutableAttributes, true);
			} else {
				EditorLogger.getLogger().error("Null attributeset found...");
			}
		} else {
			// attrset holds only the Background key, so applyAttributes changes nothing else in
			// the text.
			StyleConstants.setBackground(attrset, back);
			pane.applyAttributes(attrset);
		}
		
	}

}
