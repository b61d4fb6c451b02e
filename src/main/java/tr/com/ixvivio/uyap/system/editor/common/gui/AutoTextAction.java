/*
 * Handles the action that opens an auto-text entry for editing. It settles the file path from the
 * dialog's shortcut and renames the stored file when an existing entry's shortcut changes. It then
 * opens a read-only editor on that file's contents and hides the dialog while the editor is
 * active. It also installs a callback that brings the dialog back on close, plus a save action
 * that writes to the same file.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ActionMap;

import tr.com.ixvivio.uyap.app.editor.api.Document2;
import tr.com.ixvivio.uyap.system.editor.common.AutoTextStore;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.CloseAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorAction;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class AutoTextAction implements ActionListener
{
  final AutoTextDialog owner;
  
  AutoTextAction(AutoTextDialog dialog)
  {
    this.owner = dialog;
  }
  
  @Override
  public void actionPerformed(ActionEvent e)
  {
    String newName = this.owner.shortcutField.getText();
    if (this.owner.editMode)
    {
      if ((this.owner.originalText != null) && (!this.owner.originalText.equals(newName)))
      {
        // A changed shortcut that AutoTextStore already knows is refused with a message before any
        // file is touched.
        if (AutoTextStore.isShortcutDefined(newName))
        {
          MessageDialog.showDialog(this.owner.owner.getOwner(), 2, 2, 
            "Bu kısayol düz metin ya da zengin metin kısmında tanımlı bulunmaktadır!", "", false);
          return;
        }
        if ((this.owner.validateShortcut()) && (this.owner.validateText())) {
          try
          {
            File oldFile = new File(AutoTextDialog.buildFilePath(this.owner.originalText));
            File newFile = new File(AutoTextDialog.buildFilePath(this.owner.shortcutField.getText()));
            // The rename is skipped when a file for the new shortcut already exists, and in that
            // case filePath is left unchanged.
            if (!newFile.exists())
            {
              oldFile.renameTo(newFile);
              this.owner.filePath = (Utils.getAutoTextDir() + "/" + newFile.getName());
            }
          }
          catch (Exception ex)
          {
            EditorLogger.getLogger().info("Could not change the autotext udf file");
            ErrorLogger.logException(ex);
          }
        }
      }
    }
    else {
      this.owner.filePath = AutoTextDialog.buildFilePath(this.owner.lastKeyText);
    }
    File file = new File(this.owner.filePath);
    InputStream inputStream = null;
    // A directory at the path is deleted. If no file exists, inputStream stays null, and that null
    // is passed to createEditor.
    if (file.isDirectory()) {
      file.delete();
    } else if (file.exists()) {
      try {
        inputStream = new FileInputStream(file);
      } catch (FileNotFoundException ex) {
        ErrorLogger.logException(ex);
      }
    }
    try {
      WPAppManager appManager = WPAppManager.getInstance();
      this.owner.textPanel = ((Document2)appManager.createEditor(2, inputStream, null));
      this.owner.textPanel.getEditorPane().setEditable(false);
      // Returning here skips the hand-off to the editor; the finally block still closes the
      // stream.
      if ((!this.owner.validateShortcut()) || 
        ((this.owner.editState == 0) && (this.owner.checkDuplicate()))) {
        return;
      }
      this.owner.setVisible(false);
      this.owner.textPanel.activate();
      this.owner.textButton.setEnabled(false);
      this.owner.textPanel.addHandler(new AutoTextCallback(this), CloseAction.class);
      ActionMap actionMap = this.owner.textPanel.getEditorPane().getActionMap();
      // Binding "save" in the pane's action map makes the editor's save write straight to the file
      // resolved above.
      EditorAction saveAction = new FileSaveAction(new AutoTextSaveListener(this.owner), "save", file);
      saveAction.setDirectMode(true);
      actionMap.put("save", saveAction);
    }
    catch (Exception ex) {}finally
    {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException ex) {
          ErrorLogger.logException(ex);
        }
      }
    }
    this.owner.textButton.setEnabled(false);
  }
}
