/*
 * Reacts when the numbering level popup closes. If the NumberingLevelPicker that fired the event
 * reports a level above zero, the owner's attributeSet is replaced with a fresh set holding only
 * that level. The dialog is then disposed and a new NumberedListAction is run with the dialog as
 * the event source. The opening and cancelling callbacks do nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.text.NumberedListAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Popup kontrolünün seçimi için kullanılacak dinleyici
 *
 */
class PopupMenuSelectionListener2 implements PopupMenuListener {

	final NumberingDialog owner;

	/**
	 * Arğumanlı kurucu
	 * 
	 * @param numberingDialog
	 */
	PopupMenuSelectionListener2(NumberingDialog numberingDialog) {
		owner = numberingDialog;
	}

	/* @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent) */
	public void popupMenuWillBecomeVisible(PopupMenuEvent popupmenuevent) {
	}

	/* @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent) */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent popupmenuevent) {
		// The event source must be a NumberingLevelPicker, or this cast throws ClassCastException.
		int i = ((NumberingLevelPicker) popupmenuevent.getSource()).getSelectedLevel();
		// For a level of 0 or below, nothing changes and the dialog stays open.
		if (i > 0) {
			owner.attributeSet = new SimpleAttributeSet();
			ParagraphAttributes.setLevel(owner.attributeSet, i);
			owner.dispose();
			NumberedListAction numberedlistaction = new NumberedListAction();
			numberedlistaction.actionPerformed(new ActionEvent(owner, 0, ""));
		}
	}

	/* @see javax.swing.event.PopupMenuListener#popupMenuCanceled(javax.swing.event.PopupMenuEvent) */
	public void popupMenuCanceled(PopupMenuEvent popupmenuevent) {
	}
}
