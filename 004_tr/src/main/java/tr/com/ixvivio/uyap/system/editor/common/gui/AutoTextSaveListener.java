/*
 * Handles the dialog's save button in two modes. In editing mode, a valid name and content are
 * committed. If the name differs from originalName and matches no ShortcutStore shortcut, the
 * backing file is renamed and the selected rows are removed, so the commit adds a fresh entry. A
 * name that matches a shortcut shows a warning and stops. Outside editing mode, failing any of
 * validity, pendingAction or isNameTaken ends the edit without saving; passing them commits, saves
 * settings, clears the autotext cache and hides the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import tr.alverio.log.LoggedException;
import tr.com.ixvivio.uyap.system.editor.common.AppSettingsManager;
import tr.com.ixvivio.uyap.system.editor.common.ShortcutStore;

class AutoTextSaveListener implements ActionListener {
	final AutoTextDialog autoTextDialog;

	AutoTextSaveListener(final AutoTextDialog autotextdialog) {
		autoTextDialog = autotextdialog;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		if (autoTextDialog.editing) {
			if (autoTextDialog.isNameValid() && autoTextDialog.isContentValid()) {
				// A null originalName or an unchanged name needs no rename and falls straight
				// through to the commit.
				if (autoTextDialog.originalName == null
						|| autoTextDialog.originalName.equals(autoTextDialog.nameField.getText())) {
				} else {
					if (!ShortcutStore.matchesShortCut(autoTextDialog.nameField.getText())) {
						try {
							File file = new File(AutoTextDialog.toFilePath(autoTextDialog
									.originalName));
							File file_1_ = new File(
									AutoTextDialog.toFilePath(autoTextDialog.nameField.getText()));
							// The rename is skipped when a file for the new name already exists,
							// and fileName then stays unchanged.
							if (!file_1_.exists()) {
								file.renameTo(file_1_);
								autoTextDialog.fileName = AutoTextDialog
										.toFilePath(file_1_.getName());
							}
						} catch (Exception e) {

							System.out.println("Could not change the autotext udf file");
							new LoggedException(e);
						}
						// The loop ends only when the list reports no selection, so each removal
						// must drop that row from the selection.
						for (int i = -1; (i = autoTextDialog.panel.editor.getAutoTextList()
								.getSelectedIndex()) > -1;) {
							AutoTextItem autotextitem = (AutoTextItem) autoTextDialog.panel.editor.listModel
									.get(i);
							autoTextDialog.panel.editor.listModel.remove(i);
							autoTextDialog.panel.editor.deleteItem(autotextitem);
						}
						// The old row was just removed, so -1 makes commitEdit append the result
						// rather than replace a row.
						autoTextDialog.panel.editor.editingIndex = -1;
					} else {
						MessageDialogs
								.showMessage(
										autoTextDialog.panel.getParentComponent(),
										2,
										2,
										"Bu k\u0131sayol d\u00FCz metin ya da zengin metin k\u0131sm\u0131nda tan\u0131ml\u0131 bulunmaktad\u0131r!",
										"", false);
						// Returning here leaves the dialog open and commits nothing.
						return;
					}
				}
				autoTextDialog.panel.editor.commitEdit(true);
				try {
					AppSettingsManager.getInstance().save();
				} catch (Exception e) {
					e.printStackTrace();
				}
				autoTextDialog.hide();
			}
		} else if (!autoTextDialog.isNameValid() || !autoTextDialog.isContentValid()
				|| autoTextDialog.pendingAction != 1 || autoTextDialog.isNameTaken()) {
			// Any failed check ends the edit with dialogResult 2 and commitEdit(false), so no
			// entry is written.
			autoTextDialog.dialogResult = 2;
			autoTextDialog.panel.editor.commitEdit(false);
		} else {
			autoTextDialog.dialogResult = 0;
			autoTextDialog.panel.editor.commitEdit(true);
			try {
				AppSettingsManager.getInstance().save();
				ShortcutStore.clearAutoTextCache();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// pendingAction is reset to 0 only on this successful path.
			autoTextDialog.pendingAction = 0;
			autoTextDialog.hide();
		}
	}
}
