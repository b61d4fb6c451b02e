package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Replaces the selection with the action command (a chosen spelling suggestion), using the editor's input attributes with the
 * marked flag cleared first.
 */
class StyleActionListener implements ActionListener {

	/**
	 * 
	 * @uml.property name="editor"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	final EditorPane2 editor;

	StyleActionListener(EditorPane2 editor) {
		this.editor = editor;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		// Logs the command and the selection range that the style applies to.
		EditorLogger.getLogger().info("get action command : " + actionevent.getActionCommand());
		EditorLogger.getLogger().info(editor.getSelectionStart() + "@@@hhh@@@" + editor.getSelectionEnd());
		MutableAttributeSet as = editor.getInputAttributes();
		StyleAttributes.setMarked(as, false);
		((EditorPane) editor).applyStringChangeText(actionevent.getActionCommand(), as);
	}

}
