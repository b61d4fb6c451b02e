/*
 * Opens a non-modal progress dialog on the editor's frame, then hands it to a new thread that
 * loads smart-card certificates, so the card reading runs off the event thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.CloseableDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class CertificateValidateAction extends WPTextAction
{
    /**
     * Replaced on each call of actionPerformed; a loader started by an earlier call is not stopped
     * or joined here.
     */
    Thread worker;
    boolean running = false;

    public CertificateValidateAction()
    {
        super("certificate-owned-validate");

        putValue(Action.SHORT_DESCRIPTION, "Sertifikalar");
        putValue(Action.LONG_DESCRIPTION,
            "Akıllı kartınızdaki sertifikanın geçerlilik durumunu Gösterir.");
        putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/certificates.png"));
        putValue(Action.ACTION_COMMAND_KEY, "07");
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        EditorWindow editorComponent = (EditorWindow) getTextPane(e)
            .getEditorComponent();
        CloseableDialog progressDialog = CloseableDialog.create(editorComponent
                .getFrame(), "Akıllı Kartlar Okunuyor...", false, 20000, true);
        progressDialog.open();
        worker = new CertificateLoadThread(this, progressDialog, editorComponent);
        // The close listener is attached before the thread starts, so it is in place for any close
        // that follows.
        progressDialog.addWindowListener(new CloseWindowListener(this, progressDialog));

        worker.start();
    }
}
