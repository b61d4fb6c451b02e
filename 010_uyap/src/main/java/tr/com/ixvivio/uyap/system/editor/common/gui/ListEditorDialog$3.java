/*
 * Handles the action that opens the list editor. It resolves the dialog's source path and opens
 * that file for reading if it is an existing regular file. It then asks the application manager
 * for an editor of kind 2, fed from that stream. While the editor is in use, the dialog is hidden
 * and its save item disabled, and a listener registered on the connector shows the dialog and
 * re-enables saving when it is called. A "save" action is put into the editor's text view; it
 * writes the document back to the same resolved file.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ActionMap;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.fonk.library.appconnector.ListEditorConnector;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorTextAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ay;

class ListEditorDialog$3
    implements ActionListener {
    
    final ListEditorDialog dialog;
    
    ListEditorDialog$3( ListEditorDialog dialog ) {
        this.dialog = dialog;
    }
    
    public void actionPerformed( ActionEvent evt ) {
        dialog.filePath = ShortcutDialog.resolvePath( dialog.sourcePath );
        File f = new File( dialog.filePath );
        InputStream fis = null;
        // A directory at the path is deleted rather than read, and fis stays null, so the editor
        // is created with no input stream; a missing file also leaves fis null.
        if (f.isDirectory()){
            f.delete();
        } else if (f.exists()) {
            try {
                fis = new FileInputStream( f );
            } catch( FileNotFoundException ex ) {
                ex.printStackTrace();
            }
        }
        try{
          WPAppManager wpManager = WPAppManager.getInstance();
          // If creating the editor or any later step throws, the remaining setup is skipped and
          // the finally block still closes the input stream.
          dialog.listConnector = (ListEditorConnector)
              wpManager.createEditor( 2, fis, null );
          
            dialog.setVisible(false);
            dialog.listConnector.hasSelection();
            dialog.saveItem.setEnabled(false);
            // show the dialog again once the editor reports back
            dialog.listConnector.removeAttribute( new ParameterResolverListener() {
                public int resolve( EditorContext ctx ) {
                    dialog.saveItem.setEnabled( true );                    
                    dialog.setVisible( true );
                    return 0;
                }
            },  ay.class);
            
            ActionMap actionMap = dialog.listConnector.getTextView().getActionMap();
            
            // Captured as a final local so the anonymous save action can reach it; saving writes
            // to the same path that was opened, and FileOutputStream creates the file if it is
            // absent.
            final File targetFile = f;
            
            EditorTextAction saveAction = new EditorTextAction("save"){
                public void performAction( ActionEvent event ) {
                    FileOutputStream outputStream = null;
                    try {
                        // The stream is closed in finally whether or not saveDocument succeeds,
                        // and any failure is shown to the user in an error dialog.
                        outputStream = new FileOutputStream(targetFile);
                        dialog.listConnector.saveDocument( outputStream );
                    } catch( Exception ex ) {
                        ex.printStackTrace();
                        JOptionPane.showMessageDialog( null,
                            "The list could not be saved: " + ex.getMessage(),
                            "Save", JOptionPane.ERROR_MESSAGE );
                    } finally {
                        if( outputStream != null ) {
                            try {
                                outputStream.close();
                            } catch( IOException ex ) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            };
            saveAction.setVolatile(true);
            actionMap.put( "save",saveAction);
            
        } catch( Exception ex ) {
        } finally {
            if (fis != null){
                try {
                    fis.close();
                } catch( IOException ex ) {
                    ex.printStackTrace();
                }
            }
        }
        // Runs on every path, including a failed setup, so the save item stays disabled until the
        // listener's resolve call enables it.
        dialog.saveItem.setEnabled( false );
        
    }
}
