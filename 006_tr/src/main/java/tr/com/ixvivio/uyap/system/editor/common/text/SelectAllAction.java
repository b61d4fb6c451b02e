/*
 * Selects text in whichever editor pane has focus. In the primary pane it applies the document's
 * stored selection anchor and focus, falling back to the whole document. In the dual view pane or
 * its companion it selects only the paragraph at the caret. The host EditorWindow is found from
 * the event, and nothing happens when the window has no primary pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * Tümünü seç.
 *
 */
public class SelectAllAction extends EditorAction {

	SelectAllAction() {
		super("select-all");

		putValue(SHORT_DESCRIPTION, "T\u00fcm\u00fcn\u00fc Se\u00e7");
		putValue(LONG_DESCRIPTION, "Dok\u00fcman\u0131n\u0131n tamam\u0131n\u0131 se\u00e7ili hale getirir.");
		putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK));
		putValue(SMALL_ICON, Utils.loadIcon("/resources/selectAll.png"));
		putValue(ACTION_COMMAND_KEY, "15");

	}

	@Override
	public void perform(ActionEvent e) {
		EditorWindow editorWindow = (EditorWindow) findHost(e);
		EditorPane primaryPane = editorWindow.getPrimaryPane();
		EditorPane focusedPane = editorWindow.getFocusedPane();

		if(primaryPane == null){
			return;
		}

		if(focusedPane == primaryPane){
		//Ana pane odaktaysa dokümanın seçim aralığı uygulanır.
			DocumentEx doc = (DocumentEx) primaryPane.getDocument();

			// A negative anchor or focus means no stored bound, and each end falls back on its
			// own: the start falls back to 0 and the end to the last document offset.
			int start = doc.getSelectionAnchor();
			int end   = doc.getSelectionFocus();
			if (start >= 0) {
				primaryPane.setSelectionStart(start);
			} else {
				primaryPane.setSelectionStart(0);
			}
			if (end >= 0) {
				primaryPane.setSelectionEnd(end);
			} else {
				// One is subtracted from the root's end offset; for example, a root ending at 11
				// gives a selection end of 10. The clamp keeps an empty or one-offset document at
				// 0.
				int idx = doc.getDefaultRootElement().getEndOffset() - 1;
				primaryPane.setSelectionEnd((idx > 0) ? idx : 0);
			}
			primaryPane.requestFocusInWindow();
		}else{
			//Dual panelerden birisi odaktaysa ilgili paragrafı seç.
			DualViewEditorPane dualViewPane = (DualViewEditorPane) editorWindow.getDualViewPane();
			// The end is the paragraph's end offset minus one, so the paragraph's last character
			// is left out. For example, a paragraph spanning 20 to 35 is selected from 20 to 34.
			if(focusedPane == dualViewPane){
				int pos= dualViewPane.getCaretPosition();
				Element el = ((DocumentModel)dualViewPane.getDocument()).getParagraphElement(pos);
				dualViewPane.setSelectionStart(el.getStartOffset());
                dualViewPane.setSelectionEnd(el.getEndOffset()-1);
				dualViewPane.requestFocusInWindow();
			}else if(focusedPane == dualViewPane.getCompanionPane()){
				int pos= dualViewPane.getCompanionPane().getCaretPosition();
				// The companion's caret offset is resolved in the companion's own document.
				Element el = ((DocumentModel)dualViewPane.getCompanionPane().getDocument()).getParagraphElement(pos);
				dualViewPane.getCompanionPane().setSelectionStart(el.getStartOffset());
                dualViewPane.getCompanionPane().setSelectionEnd(el.getEndOffset()-1);
				dualViewPane.getCompanionPane().requestFocusInWindow();				
			}
		}

	}

}
