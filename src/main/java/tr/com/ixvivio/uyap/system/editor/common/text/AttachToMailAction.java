/*
 * Attaches a copy of the document to an e-mail through the installed mail client. The action
 * checks that the registry names a mail client, switches to wait cursors and queues an
 * AttachToMailLauncher on the event thread. That launcher starts an AttachToMailWorker, which runs
 * the attach task and restores the cursors when it finishes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.utils.EditorInstallRegistry;

public class AttachToMailAction extends EditorAction
{
	final EditorActions actions;
	
	public AttachToMailAction(EditorActions _theActions)
	{
		super("attachto-mail");
		actions=_theActions;
		putValue(Action.SHORT_DESCRIPTION,"Gönder");
        putValue(Action.LONG_DESCRIPTION, "Belgenin kopyasını bir e-postaya iliştirir");
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/attachtomail.png"));
        putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/attachtomailBig.png"));
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V, Event.CTRL_MASK | Event.SHIFT_MASK));
        putValue(Action.ACTION_COMMAND_KEY, "06");
	}

    @Override
    public void performAction(ActionEvent ae)
	{
        EditorPane2 _tpane= getEditorPane(ae);
        if(_tpane==null)
            return;
        // The target is the container's editor pane, which need not be the pane that fired the
        // event.
        EditorComponent _container=_tpane.getDocumentEditor();
        EditorPane2 _target=_container.getEditorPane();
        JFrame _parent=_container.getFrame();        
        String _emailClientName=EditorInstallRegistry.getMailClientName();
        
        // A null or empty client name only shows an error dialog; the cursors stay unchanged.
        if (_emailClientName==null || _emailClientName.equals("")){
        	JOptionPane.showMessageDialog(_parent, "Geçerli bir e-posta istemcisi bulunamadı!", 
            "Editor", JOptionPane.ERROR_MESSAGE);
        }else { 
       
			_target.requestFocus();
			// These wait cursors are reset in AttachToMailWorker.done. Queuing the launcher with
			// invokeLater lets the cursor change show before the attach starts.
			_parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			_target.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			//Attaching starts after the UI refresh
			SwingUtilities.invokeLater(new AttachToMailLauncher(this,_parent,_target,_container,_emailClientName));
        }	
	}

	
}
