/*
 * Starts editing the selected autotext entry. It records the row in editingIndex so commitEdit
 * replaces that row, centres the dialog over the main editor frame, and hands the entry to
 * populate.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import java.awt.event.ActionEvent;

import javax.swing.Icon;

import javax.swing.AbstractAction;
import tr.com.ixvivio.uyap.system.editor.common.Utils;

class EditAutoTextAction extends AbstractAction {
	final AutoTextEditor autoTextEditor;

	EditAutoTextAction(final AutoTextEditor autotexteditor, final String string, final Icon icon) {
		super(string, icon);
		autoTextEditor = autotexteditor;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		int i = autoTextEditor.getAutoTextList().getSelectedIndex();
		Object object = autoTextEditor.getAutoTextList().getSelectedValue();
		// With nothing selected the index is -1 and the value null, and the action then does
		// nothing.
		if (i > -1 && object != null) {
			autoTextEditor.editingIndex = i;
			AutoTextEntry autotextitem = (AutoTextEntry) object;
			TextUtils.centerOn(autoTextEditor.editor, autoTextEditor.dialog, 0);
			autoTextEditor.dialog.populate(autotextitem);
		}
	}
}
