/*
 * Editor action registered as "certificate-owned-validate". perform opens a CardWaitDialog on the
 * editor's frame and stores a new CertificateReadThread in the thread field. It attaches a
 * StopOnCloseAdapter to the dialog and only then starts the thread. Setting the field first
 * matters because the read thread stops itself through owner.thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.CardWaitDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/*
 * The smart cards are read on a separate
 * thread while a wait dialog is shown.
 */
public class CertificateValidateAction extends EditorAction 
{
	/**
	 * Replaced on every perform call, so it always refers to the most recently started read
	 * thread.
	 */
	Thread thread;
	boolean running = false;
	
	public CertificateValidateAction() 
	{
		super("certificate-owned-validate"); //$NON-NLS-1$
		putValue(SHORT_DESCRIPTION, 
                "Sertifikalar"); //$NON-NLS-1$
        putValue(LONG_DESCRIPTION,
                "Akıllı kartınızdaki sertifikanın geçerlilik durumunu Gösterir."); //$NON-NLS-1$

        putValue(SMALL_ICON, Utils.loadIcon("/resources/certificates.png") ); //$NON-NLS-1$
        putValue(ACTION_COMMAND_KEY, "07"); //$NON-NLS-1$
	}

	@Override
	public void perform(ActionEvent e) 
	{
        EditorPane pane = getEditorPane(e);
        EditorWindow editorWindow = pane.getEditorWindow();
        
        CardWaitDialog progressDialog = CardWaitDialog.create(
                  editorWindow.getFrame(), "Akıllı Kartlar Okunuyor...", false, 20000, true);
		
        progressDialog.open();
        this.thread = new CertificateReadThread( this, progressDialog, editorWindow );
        // Registered after the thread field is set and before start, so the listener and the
        // thread both see the new thread.
        progressDialog.addWindowListener( new StopOnCloseAdapter(this, progressDialog) );
        
        thread.start();
	}
}
