package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "Yoksay" item of the spelling suggestion menu: the word is left as it is, the selection is
 * dropped and the caret stays at the end of the word.
 */
class IgnoreActionListener implements ActionListener {

	final AbstractEditorPane pane;

	IgnoreActionListener(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		pane.setCaretPosition(pane.getSelectionEnd());
	}
}
