/*
 * On each action, flips the selected state of the action button reached through the
 * EditorContext's ribbon menu builder button group.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.pushingpixels.flamingo.api.common.model.ActionButtonModel;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

class ToggleButtonListener implements ActionListener {

	/**
	 * 
	 * @uml.property name="editor"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	final EditorPane2 editor;
	private final EditorContext button;

	ToggleButtonListener(EditorPane2 editor, EditorContext button) {
		this.editor = editor;
		this.button = button;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		ActionButtonModel model = button.ribbonMenuBuilder.buttonGroup.actionButton
				.getActionModel();
		// The current state is read on every action, so two actions in a row return the button to
		// where it started.
		if (model.isSelected()) {
			model.setSelected(false);
		} else {
			model.setSelected(true);
		}
	}

}
