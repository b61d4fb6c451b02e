/*
 * Handles the numbering-value row. It highlights on hover when the paragraph is a numbered list.
 * On click it opens a PropertyDialog for the popup's paragraph and then releases the popup.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class NumberingMouseListener extends MouseAdapter {
	final ListTypePopup owner;
	/**
	 * Taken from numberingEnabled when the panel is built, and never changes.
	 */
	private final boolean enabled;

	NumberingMouseListener(ListTypePopup owner, boolean enabled) {
		super();
		this.owner= owner;
		this.enabled= enabled;
	}

	@Override
	public void mouseEntered(MouseEvent event) {
		if (ParagraphAttributes.isList(owner.attributes) && enabled)
			((JLabel) event.getSource()).setBackground(owner.selectedColor);
	}

	@Override
	public void mouseExited(MouseEvent event) {
		// This uses the same x-less-than-width exit test as the level row.
		if (ParagraphAttributes.isList(owner.attributes) && (event.getX() < event.getComponent().getWidth()))
			((JLabel) event.getSource()).setBackground(Color.white);
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		if (enabled) {
			EditorPane editor= owner.editor;
			Component c= owner;
			// Climbs the parents to the enclosing JFrame. This requires the popup to have a JFrame
			// among its ancestors.
			while (!(c instanceof JFrame))
				c= c.getParent();
			// The editor, paragraph and attributes are handed over before owner.release() sets
			// them to null.
			PropertyDialog dialog= new PropertyDialog((JFrame) c, editor, owner.paragraph, owner.attributes);
			owner.release();
			dialog.show();
		}
	}
}
