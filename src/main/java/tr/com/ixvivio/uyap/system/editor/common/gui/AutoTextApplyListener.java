/*
 * Confirms the auto text dialog, storing its entry through the panel's applyEdit and saving the
 * profile. In edit mode, a changed, non-blank shortcut is first checked against the shortcuts
 * already defined. The entry's file is then renamed to the new shortcut's path, and the selected
 * rows are deleted so that applyEdit adds the result as a new entry. An unchanged shortcut leaves
 * selectedRow untouched, so after EditAction the chosen row is replaced in place. A new entry is
 * accepted only if its document has been saved (editState 1, set by FileSaveAction) and it
 * duplicates no existing entry; otherwise the dialog stays open.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.AutoTextStore;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.ShortcutStore;
import org.apache.commons.lang3.StringUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class AutoTextApplyListener
implements ActionListener 
{
    final AutoTextDialog editor;

    AutoTextApplyListener(AutoTextDialog autotextDialog) {
        super();
        this.editor = autotextDialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        String string = this.editor.shortcutField.getText();
        if (this.editor.editMode) {
            boolean bl;
            File file;
            File file2;
            int i;
            // Both checks run before any file or list change, and a failure returns with the
            // dialog still shown.
            if (!this.editor.validateShortcut()) return;
            if (!this.editor.validateText()) return;
            if (StringUtils.isNotBlank(string) && this.editor.originalText != null && !this.editor.originalText.equals(string)) {
                bl = AutoTextStore.isShortcutDefined(string);
                if (bl) {
                    MessageDialog.showDialog(this.editor.owner.getOwner(), 2, 2, "Bu k\u0131sayol d\u00FCz metin ya da zengin metin k\u0131sm\u0131nda tan\u0131ml\u0131 bulunmaktad\u0131r!", "", false);
                    return;
                }
                try {
                    file = new File(AutoTextDialog.buildFilePath(this.editor.originalText));
                    file2 = new File(AutoTextDialog.buildFilePath(string));
                    // The rename happens only when no file exists at the new path; otherwise the
                    // old file and filePath are left as they are.
                    if (!file2.exists()) {
                        file.renameTo(file2);
                        // Here the path is rebuilt from the new shortcut, unlike the save
                        // listener, which joins the autotext directory directly.
                        this.editor.filePath = AutoTextDialog.buildFilePath(string);
                    }
                }
                catch (Exception exception) {
                    EditorLogger.getLogger().info("Could not change the autotext udf file");
                    ErrorLogger.logError(exception);
                }
                i = -1;
                // Each pass removes the selected row from the model and, through deleteEntry, from
                // the profile, deleting its file if one is still at the entry's old path. The loop
                // repeats until the list reports no selection.
                while ((i = this.editor.owner.controller.getList().getSelectedIndex()) > -1) {
                    AutoTextEntry autoTextEntry = (AutoTextEntry)this.editor.owner.controller.model.get(i);
                    this.editor.owner.controller.model.remove(i);
                    this.editor.owner.controller.deleteEntry(autoTextEntry);
                }
                // Setting -1 makes the following applyEdit append the renamed entry instead of
                // overwriting a row.
                this.editor.owner.controller.selectedRow = -1;
            }
            this.editor.owner.controller.applyEdit(true);
            try {
                Profiler.getInstance().save();
                ShortcutStore.clearAutoTextCache();
            }
            catch (Exception exception) {
                ErrorLogger.logError(exception);
            }
            this.editor.hide();
        } else {
            // Java evaluates these left to right and stops at the first false, so checkDuplicate
            // runs only for a valid, already saved entry.
            if (this.editor.validateShortcut() && this.editor.validateText() && this.editor.editState == 1 && !this.editor.checkDuplicate()) {
                this.editor.selectedIndex = 0;
                this.editor.owner.controller.applyEdit(true);
                try {
                    Profiler.getInstance().save();
                    // The new-entry branch clears both the shortcut and the auto text cache, while
                    // the edit branch above clears only the auto text cache.
                    ShortcutStore.clearShortCutCache();
                    ShortcutStore.clearAutoTextCache();
                }
                catch (Exception exception) {
                    ErrorLogger.logError(exception);
                }
                // Resetting editState means the next new entry must again be saved in the editor
                // before it can be applied.
                this.editor.editState = 0;
                this.editor.hide();
            } else {
                // applyEdit(false) stores nothing and only refocuses the list; the dialog is not
                // hidden here.
                this.editor.selectedIndex = 2;
                this.editor.owner.controller.applyEdit(false);
            }
        }
    }
}
