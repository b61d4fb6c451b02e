/*
 * Applies a foreground colour picked from a colour popup menu when that menu closes. The chosen
 * colour is stored on the option panel as a fresh attribute set and the popup button is released.
 * A ForegroundColorAction then runs with the panel as the event source, and the editor is
 * repainted and given focus.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.text.ForegroundColorAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeHelper;

class AttributePopupListener implements PopupMenuListener {
	final OptionPanel optionPanel;

	AttributePopupListener(OptionPanel optionpanel) {
		optionPanel = optionpanel;
	}

	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}

	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {

		int selectedColor = ((ColorPopupMenu) e.getSource()).getSelectedColor();

		// Only a positive colour value acts; zero or less leaves the attributes and the editor
		// unchanged.
		if (selectedColor > 0) {
			optionPanel.attributes = new SimpleAttributeSet();
			AttributeHelper.applyColor(optionPanel.attributes, selectedColor);

			// Clearing armed and pressed returns the popup button to its normal look once the menu
			// is gone.
			optionPanel.popupButton.getPopupModel().setArmed(false);
			optionPanel.popupButton.getPopupModel().setPressed(false);

			new ForegroundColorAction(optionPanel.editorHolder.getEditorComponent().fileFilters).actionPerformed(new ActionEvent(optionPanel, 0, ""));

			optionPanel.editorHolder.getEditorComponent().repaint();
			optionPanel.editorHolder.getEditorComponent().requestFocus();
		}
	}

	@Override
	public void popupMenuCanceled(PopupMenuEvent e) {
	}
}
