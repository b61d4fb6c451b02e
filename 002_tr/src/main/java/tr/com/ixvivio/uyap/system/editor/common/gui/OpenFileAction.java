/*
 * Opens a shortcut's file in an editor when the dialog's open control fires. The dialog's shortcut
 * key is mapped to a file name through ShortcutFiles. If that file exists, a stream is opened on
 * it and passed to WPAppManager.createEditor as type 2. The dialog is then hidden and the editor
 * frame is shown. An OpenCompletionHandler is registered for EditorCloseEvent, and the editor's
 * "save" action is replaced with a SaveShortcutAction bound to the same File. All of this state is
 * shared through fields of the owning ShortcutDialog. On failure the error is logged, the dialog
 * is shown again and resetAction is queued.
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
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorCloseEvent;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class OpenFileAction implements ActionListener{
    
    OpenFileAction(ShortcutDialog dialog)
    {
      owner = dialog;
    }
    
    @Override
    public void actionPerformed(ActionEvent e){
      
      // Without a key no file name can be derived, so the handler warns, queues the dialog's
      // resetAction to run on the event thread after this event, and stops before touching any
      // file.
      if (owner.shortcutKey == null) 
      {
        
        Messages.showWarning(owner.parentComponent.getOwnerWindow(), "Kısayol tuşu girilmelidir!");
        SwingUtilities.invokeLater(owner.resetAction);
        return;
      }    
      
      owner.fileName = ShortcutFiles.getFileName(owner.shortcutKey);
      
      // opening as file
      File file = new File(owner.fileName);      
      // This stays null when the path does not exist or cannot be opened, and createEditor is
      // still called with the null stream.
      InputStream fileInputStream = null;
      if (file.isDirectory()) {
           file.delete();
      } else if (file.exists()) {        
        try {
              fileInputStream = new FileInputStream(file);
        } 
        catch (FileNotFoundException e1) {
          // Only logged; the stream stays null and editor creation continues.
          ErrorLogger.log(e1);
        }
      }	
      try{
        
          WPAppManager manager = WPAppManager.getInstance();
          // A returned editor that is not an EditorFrame throws ClassCastException here, which is
          // caught below like any other failure.
          owner.editorPane = (EditorFrame)manager.createEditor(2, fileInputStream, null);
          
          owner.setVisible(false);
          
          owner.editorPane.showFrame(); 
          owner.openButton.setEnabled(false);
          
          // On EditorCloseEvent the handler re-enables the dialog's write button and makes the
          // dialog visible again.
          owner.editorPane.addCaretUpdateListener(new OpenCompletionHandler(this) , EditorCloseEvent.class);
          
          //associate with save action

          ActionMap am = owner.editorPane.getEditorComponent().getActionMap();
          
          // It is given the same File object resolved from the shortcut key, so the save action
          // targets the path that was opened.
          EditorAction action = new SaveShortcutAction(this, "save",file); 
          
          action.setActive(true);
          
          // Replacing the "save" entry in the editor component's ActionMap means every key binding
          // that resolves to "save" now reaches this action.
          am.put("save",action);
      }catch(Exception ex)
      {
        // hata kaydedilir ve pencere yeniden gosterilir
        ErrorLogger.log(ex);
        // The dialog was hidden before the editor was shown, so it is made visible again here for
        // the user to retry.
        owner.setVisible(true);
        Messages.showWarning(owner.parentComponent.getOwnerWindow(), "Editör açılamadı!");
        SwingUtilities.invokeLater(owner.resetAction);
      }finally
      {
        // The stream is closed only after createEditor has returned, whether or not editor setup
        // succeeded; a close failure is just logged.
        if(fileInputStream != null)
        {
         try
         {
             fileInputStream.close();
         }
         catch(IOException ex)
         {
             ErrorLogger.log(ex);
         }
      }
   }
   
    owner.openButton.setEnabled(false);
    
  }
  
  /**
   * The dialog whose fields (shortcutKey, fileName, editorPane, openButton) this action reads and
   * writes.
   */
  final ShortcutDialog owner;
  }
