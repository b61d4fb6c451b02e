/*
 * Swing action that turns editor logging on or off. The constructor sets the tooltip texts, the
 * icon, the command key and the accelerator. doAction hands the event to EditorLogger, which does
 * the toggle and returns a status text that is then shown to the user.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class LogActivatorAction extends WPTextAction {
  private static final long serialVersionUID = 8422673746650532195L;

	public LogActivatorAction() {
		super("logger-activator");

		putValue(SHORT_DESCRIPTION, "Log Başlat/Bitir");
		putValue(LONG_DESCRIPTION, "Uygulama hatalarının tespitine yönelik kayıt işlemini başlatır/bitirir");
		putValue(SMALL_ICON, Utils.loadIcon("/resources/logbook.png"));

		putValue(ACTION_COMMAND_KEY, "12");

		// Ctrl+Shift+F11 toggles logging. The dialog shows whatever message toggleLogLevel
		// returns.
		putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F11, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK));
	}

	@Override
	public void doAction(ActionEvent e) {
	  // The confirmation dialog is owned by the text pane's parent container.
	  Container parent = getTextPane(e).getParent();
    // The logger both flips the logging state and builds the text, so this call must come before
    // the dialog is shown.
    String message = EditorLogger.toggleEditorLogging(e);
    // showMessageDialog is modal, so doAction returns only after the user closes the dialog.
    JOptionPane.showMessageDialog(parent, message);
	}
}
