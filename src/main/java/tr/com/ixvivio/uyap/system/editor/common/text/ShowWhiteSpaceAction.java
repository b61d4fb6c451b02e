/*
 * Toggles the editor pane's display of whitespace characters on each call, bound to Ctrl+W. Focus
 * is then handed back to the pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class ShowWhiteSpaceAction extends WPTextAction {

	public ShowWhiteSpaceAction() {
		super("view-showWhiteSpace");

		putValue(SHORT_DESCRIPTION, "Boşlukları Göster");
		putValue(LONG_DESCRIPTION, "Boşluk, tab, satırsonu karakterlerini gösterir.");
		putValue(SMALL_ICON, EditorActions.loadIcon("/resources/whiteSpace.png"));

		putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.CTRL_DOWN_MASK));

		putValue(ACTION_COMMAND_KEY, "10");
	}

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 target = getTextPane(e);
		// When the event carries no pane, the kit's findTargetEditor supplies the editor whose
		// pane is toggled.
		if(target == null){
			target = RichTextEditorKit.findTargetEditor(e).getEditorPane();
		}
		target.setShowWhiteSpace(!target.isShowWhiteSpace());
		// Focus returns to the pane so typing continues there after a toolbar or menu click.
		target.requestFocusInWindow();
	}

}
