/*
 * Updates the shortcut dialog whenever the list selection changes. Edit and delete are disabled
 * first, and then edit is enabled for any selection. Delete is enabled, and the entry's document
 * loaded, only when exactly one row is selected.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorTextAccess;

class ShortcutSelectionListener implements ListSelectionListener {
    final ShortcutDialog dialog;

    ShortcutSelectionListener(ShortcutDialog parent) {
        this.dialog = parent;
    }

    public void valueChanged(ListSelectionEvent lse) {
        // The event source must be an ObjectListModel; its selected indices are used as rows of
        // the dialog's shortcutModel, so both must keep the same order.
        ObjectListModel newListModel = (ObjectListModel)lse.getSource();
        
        int seciliIndex[] = newListModel.getSelectedIndices();
        dialog.getDeleteAction().setEnabled(false);
                
        dialog.editAction.setEnabled(false);
                
        
        // editorFrame must implement EditorConnector; an empty string is inserted at the caret,
        // and a BadLocationException is only printed.
        EditorTextAccess eta = ((EditorConnector) dialog.editorFrame).getTextAccess();
        
        try{
            eta.insertString(0,eta.getCaretPosition(), "", null );
        }catch(BadLocationException b){
            b.printStackTrace();

        }
        
         if((seciliIndex!=null)&&(seciliIndex.length>0)){
                
            dialog.editAction.setEnabled(true);
            
            if(seciliIndex.length==1){
                
                dialog.getDeleteAction().setEnabled(true);
                
                Shortcut entry = (Shortcut)dialog.shortcutModel.get(seciliIndex[0]);
                
                dialog.loadDocumentFile(entry);
            } 
            
            
        }
 
    }

}
