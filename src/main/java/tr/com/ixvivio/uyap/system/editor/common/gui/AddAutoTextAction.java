/*
 * Opens the autotext dialog for a new entry: it clears the shortcut field, turns off edit mode and
 * shows the dialog centred on the editor window.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import javax.swing.AbstractAction;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

class AddAutoTextAction extends AbstractAction {
	final AutoTextEditor autoTextEditor;

	AddAutoTextAction(final AutoTextEditor autotexteditor, final String string, final Icon icon) {
		super(string, icon);
		autoTextEditor = autotexteditor;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		// -1 tells commitEdit to append the dialog's result instead of replacing a row.
		autoTextEditor.editingIndex = -1;
		autoTextEditor.dialog.shortcutField.setText("");
		autoTextEditor.dialog.editMode = false;
		TextUtils.centerOn(autoTextEditor, autoTextEditor.dialog, 0);
		autoTextEditor.dialog.show();
	}
}
