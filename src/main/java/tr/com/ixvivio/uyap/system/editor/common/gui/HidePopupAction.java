/*
 * Swing action with a label and icon; when triggered it calls hide() on the owner of the
 * AutoTextEditor's dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class HidePopupAction extends AbstractAction {
	final AutoTextEditor editor;

	HidePopupAction(AutoTextEditor editor, String text, Icon icon) {
		super(text, icon);
		this.editor = editor;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		editor.dialog.owner.hide();
	}
}
