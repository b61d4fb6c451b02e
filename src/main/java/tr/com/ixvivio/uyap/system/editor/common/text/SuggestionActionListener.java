package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * An item of the spelling suggestion menu: the selected (misspelled) word is replaced by the
 * item's text.
 */
class SuggestionActionListener implements ActionListener {

	final AbstractEditorPane pane;

	SuggestionActionListener(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof AbstractButton && pane.isEditable())
			pane.replaceSelection(((AbstractButton) e.getSource()).getText());
	}
}
