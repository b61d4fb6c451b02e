/*
 * Handles confirming the auto-text dialog along two paths, chosen by its editMode flag. Editing
 * validates the shortcut and text. If the shortcut was changed to one not yet defined, it renames
 * the entry's file, removes the selected list entries and resets the controller's row. It then
 * applies the edit, saves the profile, clears the shortcut cache and hides the dialog. Adding
 * applies and saves the same way when its checks pass. Otherwise it sets selectedIndex to 2 and
 * applies with false, leaving the dialog open.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.common.AutoTextStore;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.ShortcutStore;
import org.apache.commons.lang3.StringUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class AutoTextConfirmListener implements ActionListener {
	final AutoTextDialog window;

	AutoTextConfirmListener(AutoTextDialog window2) {
		this.window = window2;
	}

	/**
	 * In edit mode, a changed shortcut must not already be defined, and its file is renamed to
	 * match. Otherwise saving needs valid input, editState 1 and checkDuplicate returning false.
	 */
	public void actionPerformed(ActionEvent ev) {
		String modAt = window.shortcutField.getText();
		if (window.editMode) {
			if (window.validateShortcut() && window.validateText()) {
				// Only a non-blank shortcut that differs from a known original counts as a rename;
				// an unchanged shortcut goes straight to applying the edit.
				if (StringUtils.isNotBlank(modAt) && window.originalText != null && !window.originalText.equals(modAt)) {
					if (AutoTextStore.isShortcutDefined(modAt) == true) {
						// A clash shows a warning and returns with the dialog open and nothing
						// changed.
						MessageDialogs.showMessage(window.owner.getOwner(), JOptionPane.WARNING_MESSAGE, 2, "Bu kısayol düz metin ya da zengin metin kısmında tanımlı bulunmaktadır!", "", false);
						return;
					} else {
						try {
							File currentFile = new File(AutoTextDialog.buildFilePath(window.originalText));
							File newFile = new File(AutoTextDialog.buildFilePath(modAt));
							// When a file for the new shortcut already exists, no rename happens
							// and filePath keeps its old value.
							if (!newFile.exists()) {
								currentFile.renameTo(newFile);
								window.filePath = AutoTextDialog.buildFilePath(newFile.getName());
							}
						} catch (Exception e) {
							EditorLogger.getLogger().info("Could not change the autotext udf file");
							ErrorLogger.report(e);
						}
						int iList;
						// Repeats while the list reports a selection, taking the entry at the
						// selected index out of the model and deleting it through the controller;
						// it stops when getSelectedIndex returns -1.
						while ((iList = window.owner.controller.getList().getSelectedIndex()) > -1) {
							AutoTextEntry ah = (AutoTextEntry) window.owner.controller.model.get(iList);
							window.owner.controller.model.remove(iList);
							window.owner.controller.deleteEntry(ah);
						}
						window.owner.controller.selectedRow = -1;
					}
				}
				window.owner.controller.applyEdit(true);
				try {
					// If saving throws, the cache clear is skipped; the error is reported and the
					// dialog still hides.
					Profiler.getInstance().save();
					ShortcutStore.clearAutoTextCache();
				} catch (Exception e) {
					ErrorLogger.report(e);
				}
				window.hide();
				return;
			} else {
				// Invalid input keeps the dialog open with nothing applied.
				return;
			}
		} else if (window.validateShortcut() && window.validateText() && window.editState == 1 && !window.checkDuplicate()) {
			window.selectedIndex = 0;
			window.owner.controller.applyEdit(true);
			try {
				Profiler.getInstance().save();
				ShortcutStore.clearAutoTextCache();
			} catch (Exception e) {
				ErrorLogger.report(e);
			}
			// After this reset, a later confirm in add mode saves only once editState is set to 1
			// again.
			window.editState = 0;
			window.hide();
		} else {
			// Any failed check lands here: the dialog stays open and the controller applies with
			// false.
			window.selectedIndex = 2;
			window.owner.controller.applyEdit(false);
		}
	}
}
