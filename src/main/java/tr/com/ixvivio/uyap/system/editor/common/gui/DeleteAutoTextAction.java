/*
 * Deletes the selected autotext entries after the user confirms. The prompt names the entry at the
 * selected index, so a row must be selected; declining only schedules a refresh. On confirm, each
 * selected row is removed from the model and passed to deleteItem. The Profiler settings are then
 * saved and the ShortcutStore autotext cache cleared, with errors printed rather than thrown.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.ShortcutStore;
import javax.swing.AbstractAction;

class DeleteAutoTextAction extends AbstractAction {
	final AutoTextEditor autoTextEditor;

	DeleteAutoTextAction(final AutoTextEditor autotexteditor, final String string, final Icon icon) {
		super(string, icon);
		autoTextEditor = autotexteditor;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		if (MessageBox.confirm(autoTextEditor.editor, (((AutoTextEntry) autoTextEditor.listModel
				.get(autoTextEditor.getAutoTextList().getSelectedIndex())).getName())
				+ " k\u0131sayolunu silmek istedi\u011finize emin misiniz?") != JOptionPane.OK_OPTION) {
			autoTextEditor.scheduleRefresh();
			return;
		}
		// The loop repeats until the list reports no selection, so it handles several selected
		// rows one at a time.
		for (int i = -1; (i = autoTextEditor.getAutoTextList().getSelectedIndex()) > -1;) {
			AutoTextEntry item = (AutoTextEntry) autoTextEditor.listModel.get(i);
			autoTextEditor.listModel.remove(i);
			autoTextEditor.deleteItem(item);
		}

		try {
			Profiler.getInstance().save();
			ShortcutStore.clearAutoTextCache();
		} catch (Exception e) {
			e.printStackTrace();
		}
		autoTextEditor.scheduleRefresh();
	}
}
