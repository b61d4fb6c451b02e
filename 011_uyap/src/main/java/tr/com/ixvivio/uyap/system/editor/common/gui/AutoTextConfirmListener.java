package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.common.AutoTextShortcuts;
import tr.com.ixvivio.uyap.system.editor.common.AutoTextStore;
import tr.com.ixvivio.uyap.system.editor.utils.TextUtil;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class AutoTextConfirmListener implements ActionListener {
	final AutoTextDialog window;

	AutoTextConfirmListener(AutoTextDialog window2) {
		this.window = window2;
	}

	/**
	 * In edit mode, a changed shortcut must not already be defined, and its file is renamed to
	 * match. Otherwise saving needs valid input, saveState 1 and checkEntries returning false.
	 */
	public void actionPerformed(ActionEvent ev) {
		String modAt = window.shortcutField.getText();
		if (window.editMode) {
			if (window.checkShortcut() && window.checkContent()) {
				if (TextUtil.isValid(modAt) && window.originalShortcut != null && !window.originalShortcut.equals(modAt)) {
					if (AutoTextShortcuts.isDefined(modAt) == true) {
						MessageDialogs.showMessage(window.editor.getFrame(), JOptionPane.WARNING_MESSAGE, 2, "Bu kısayol düz metin ya da zengin metin kısmında tanımlı bulunmaktadır!", "", false);
						return;
					} else {
						try {
							File currentFile = new File(AutoTextDialog.filePathFor(window.originalShortcut));
							File newFile = new File(AutoTextDialog.filePathFor(modAt));
							// An existing target file is never overwritten, and the dialog then
							// keeps its old path.
							if (!newFile.exists()) {
								currentFile.renameTo(newFile);
								window.filePath = AutoTextDialog.filePathFor(newFile.getName());
							}
						} catch (Exception e) {
							EditorLogger.getLogger().info("Could not change the autotext udf file");
							ErrorLogger.report(e);
						}
						int iList;
						// Relies on removeItem changing the list's selection, because the loop
						// ends only when no row is selected.
						while ((iList = window.editor.autoTextPanel.getList().getSelectedIndex()) > -1) {
							AutoTextItem ah = (AutoTextItem) window.editor.autoTextPanel.items.get(iList);
							window.editor.autoTextPanel.items.remove(iList);
							window.editor.autoTextPanel.removeItem(ah);
						}
						window.editor.autoTextPanel.selectedRow = -1;
					}
				}
				window.editor.autoTextPanel.finishEditing(true);
				try {
					AutoTextStore.getInstance().update();
				} catch (Exception e) {
					ErrorLogger.report(e);
				}
				window.hide();
				return;
			} else {
				return;
			}
		} else if (window.checkShortcut() && window.checkContent() && window.saveState == 1 && !window.checkEntries()) {
			window.result = 0;
			window.editor.autoTextPanel.finishEditing(true);
			try {
				AutoTextStore.getInstance().update();
				AutoTextShortcuts.reload();
			} catch (Exception e) {
				ErrorLogger.report(e);
			}
			window.saveState = 0;
			window.hide();
		} else {
			// The dialog stays open, and panel editing ends without saving.
			window.result = 2;
			window.editor.autoTextPanel.finishEditing(false);
		}
	}
}
