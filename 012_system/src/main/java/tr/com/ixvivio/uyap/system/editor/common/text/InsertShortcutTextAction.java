/*
 * Offers a panel that inserts predefined text shortcuts into the document. As a ComponentAction
 * its work happens in createComponent, which builds a ShortcutPanel from the key bindings stored
 * in EditorContext under the name "keyBindings". performAction does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JComponent;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.ShortcutPanel;

public class InsertShortcutTextAction extends ComponentAction {

	public InsertShortcutTextAction() {
		super(actionKey);

		putValue(Action.SHORT_DESCRIPTION, "Yazı Kısayolları");
		putValue(Action.LONG_DESCRIPTION, "Önceden tanımlanmış kısayolları dokümana ekler.");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/textShortCut.png"));
		putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/textShortCutBig.png"));
		putValue(Action.ACTION_COMMAND_KEY, "02");
	}

	@Override
	public JComponent createComponent(EditorComponent editor) {
		KeyBindings bindings =
			EditorContext.getInstance().getResource("keyBindings");
		// Without registered bindings no panel can be built, so this throws a RuntimeException
		// instead of returning null.
		if (bindings == null) {
			throw new RuntimeException("Unable to find static key bindings");
		}
		return new ShortcutPanel(bindings, editor);
	}

	@Override
	public void performAction(ActionEvent e) {    	
	}

	static final String actionKey = "insert-shortcutText";

}
