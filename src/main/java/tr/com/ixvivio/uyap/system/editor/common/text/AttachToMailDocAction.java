/*
 * Sends a DOC copy of the document by e-mail, following the same path as AttachToMailAction but
 * through AttachToMailDocLauncher. The target pane is handed over through the shared EditorActions
 * field editorPane, which every run overwrites, so the launcher chain must read it before another
 * run replaces it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.utils.EditorInstallRegistry;

public class AttachToMailDocAction extends EditorAction
{
	final EditorActions actions;
	
	public AttachToMailDocAction(EditorActions _theActions)
	{
		super("attachto-mail-doc");
		actions=_theActions;
		putValue(Action.SHORT_DESCRIPTION,"DOC Olarak Gönder");
        putValue(Action.LONG_DESCRIPTION, "Belgenin DOC kopyasını bir e-postaya iliştirir");
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/wordConvert.png"));
        putValue(Action.ACTION_COMMAND_KEY, "06");
	}

    @Override
    public void performAction(ActionEvent ae)
	{
        EditorPane2 _tpane= getEditorPane(ae);
        if(_tpane==null)
            return;
        EditorComponent _container=_tpane.getDocumentEditor();
        // The launcher gets no pane, so the target is kept in actions.editorPane. With no
        // selection the action ends without any message.
        actions.editorPane=_container.getEditorPane();
        if (actions.editorPane==null)
        	return;
        JFrame _parent=_container.getFrame();        
        String _emailClientName=EditorInstallRegistry.getMailClientName();
        // A null or empty client name only shows an error dialog and leaves the cursors as they
        // are.
        if (_emailClientName==null || _emailClientName.equals("")){
        	JOptionPane.showMessageDialog(_parent, "Geçerli bir e-posta istemcisi bulunamadı!", 
            "Editor", JOptionPane.ERROR_MESSAGE);
        }else { 
			actions.editorPane.requestFocus();
			// The wait cursors are set before the launcher is queued, so they show while the DOC
			// copy is prepared.
			_parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			actions.editorPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			//Attaching starts after the UI refresh
			SwingUtilities.invokeLater(new AttachToMailDocLauncher(this,_parent,_container,_emailClientName));
        }	
	}
	
}
