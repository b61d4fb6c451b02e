/*
 * Applies word-initial capitals to every selected range through DocumentEx.changeCase with mode 3,
 * under command key "07" and with no accelerator. The cycling actions never reach mode 3, since
 * their modes stay in 0 to 2. Without a selection the action only repaints and refocuses the pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Seçili metindeki her sözcüğün ilk harfini büyük, diğerlerini küçük harf yapar.
 */
public class CapitalizeWordsAction extends WPTextAction {

	public CapitalizeWordsAction() {
		super("changeCase-firstUpper");
		putValue(Action.SHORT_DESCRIPTION, "Her Sözcüğü Büyük Harfe Çevir");
		putValue(Action.LONG_DESCRIPTION, "Seçili metnin İlk Harflerini Büyük, diğerlerini küçük harflerle değiştirir.");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/changeCaseFirstUpper.png"));
		putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/changeCaseFirstUpperBig.png"));
		putValue(Action.ACTION_COMMAND_KEY, "07");
	}

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = getTextPane(e);
		EditorCaret caret = (EditorCaret) pane.getCaret();
		if (caret.hasSelection()) {
			DocumentEx document = (DocumentEx) pane.getDocument();
			// getSelectionIndexes gives parallel arrays, where starts[i] and ends[i] bound the
			// i-th selected range.
			Pair twPane = caret.getSelectionIndexes();
			int[] starts = (int[]) twPane.First;
			int[] ends = (int[]) twPane.Second;
			try {
				document.changeCase(caret, starts, ends, 3);
			} catch (BadLocationException e1) {
				ErrorLogger.logError(e1);
			}
		}
		pane.repaint();
		pane.requestFocus();
	}

}
