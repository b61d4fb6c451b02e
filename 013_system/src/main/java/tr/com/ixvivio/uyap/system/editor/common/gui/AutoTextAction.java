package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ActionMap;

import tr.com.ixvivio.uyap.editor.app.api.EditorApplication;
import tr.com.ixvivio.uyap.system.editor.common.ShortcutRegistry;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.CloseAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorAction;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Opens an auto text in an embedded editor. In edit mode it first renames the file when the name
 * has changed.
 */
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
    String newName = this.owner.nameField.getText();
    if (this.owner.editMode)
    {
      if ((this.owner.oldName != null) && (!this.owner.oldName.equals(newName)))
      {
        // A name already registered as a shortcut is refused before any file is touched.
        if (ShortcutRegistry.isDefined(newName))
        {
          MessageDialogs.showMessage(this.owner.editorContext.getParentFrame(), 2, 2, 
            "Bu kısayol düz metin ya da zengin metin kısmında tanımlı bulunmaktadır!", "", false);
          return;
        }
        if ((this.owner.checkName()) && (this.owner.checkRename())) {
          try
          {
            File oldFile = new File(AutoTextDialog.getAutoTextPath(this.owner.oldName));
            File newFile = new File(AutoTextDialog.getAutoTextPath(this.owner.nameField.getText()));
            // The rename happens only if no file has the new name. Otherwise filePath keeps the
            // old path.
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
      // In create mode the path comes from autoTextName, not from the name field.
      this.owner.filePath = AutoTextDialog.getAutoTextPath(this.owner.autoTextName);
    }
    File file = new File(this.owner.filePath);
    InputStream inputStream = null;
    // A directory at the path is deleted, and a missing path leaves the stream null, so the editor
    // is created without content.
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
      this.owner.editorApp = ((EditorApplication)appManager.createEditor(2, inputStream, null));
      ((DocumentHolder)this.owner.editorApp.getDocumentHolder()).getEditorView().setEditable(false);
      // These checks run after the editor is created. Returning here leaves the dialog visible and
      // the editor unopened.
      if ((!this.owner.checkName()) || 
        ((this.owner.saveState == 0) && (this.owner.checkEmpty()))) {
        return;
      }
      // The dialog is hidden while the editor is open. AutoTextCallback shows it again on close.
      this.owner.setVisible(false);
      this.owner.editorApp.open();
      this.owner.editButton.setEnabled(false);
      this.owner.editorApp.addActionHandler(new AutoTextCallback(this), CloseAction.class);
      ActionMap actionMap = this.owner.editorApp.getComponent().getActionMap();
      // Save writes to the file resolved above, whatever name the field holds later.
      EditorAction saveAction = new FileSaveAction(this, "save", file);
      saveAction.setActive(true);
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
    // The edit button is disabled on every path, including the early returns.
    this.owner.editButton.setEnabled(false);
  }
}
