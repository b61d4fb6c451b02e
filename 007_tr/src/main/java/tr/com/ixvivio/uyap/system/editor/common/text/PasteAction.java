/*
 * Pastes the clipboard into the editor pane. If the pane's state checker reports a selection or
 * field state, the selected text is cleared first. The constructor registers the action's name,
 * descriptions, icons, a Ctrl+V accelerator and an action command.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class PasteAction extends WPTextAction {

	public PasteAction() {
		super("paste-from-clipboard");

	  putValue(SHORT_DESCRIPTION, "Yapıştır");
		putValue(LONG_DESCRIPTION, "Kopyalanan metni konumlanan yere yapıştırır.");
		putValue(SMALL_ICON, EditorActions.loadIcon("/resources/paste.png"));
		putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/pasteBig.png"));

		putValue(ACCELERATOR_KEY, KeyStroke.getAWTKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_DOWN_MASK));

		putValue(ACTION_COMMAND_KEY, "01");
	}

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 target = getTextPane(e);
		if (target != null) {
		  Flags32 checker = target.getStateChecker();
      // In these states the current selection is cleared before pasting
      if(checker.hasState(EditorPane2.SELECTION_STATE) || checker.hasState(EditorPane2.FIELD_STATE)) {
        try {
          // Replacing the selection with an empty string removes it, so the paste lands where the
          // selection was.
          target.replaceSelectedText("");
        }
        catch (BadLocationException ex) {
          // A failed clear is only logged; the paste below still runs.
          ErrorLogger.log(ex);
        }
      }
		  
			target.paste();
		}
	}
}
