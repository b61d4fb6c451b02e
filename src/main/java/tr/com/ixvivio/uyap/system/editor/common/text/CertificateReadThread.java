/*
 * Runs on a background thread started by CertificateValidateAction. It lists qualified
 * certificates through SmartCardManager and, if there are any, shows them in a modal
 * CertificateSelectionDialog whose actions are wrapped by CertificateActionWrapper. The wait
 * dialog passed in is finished on every path: on success, when the list is empty, and on any
 * exception. The last two paths also show the "no smart card found" message. The owner gives it
 * access to the thread field that CertificateValidateAction set before start.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.gui.CardWaitDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificate.CertificateSelectionDialog;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class CertificateReadThread extends Thread
{
    final CertificateValidateAction owner;

    private final CardWaitDialog progressDialog;
    private final EditorWindow editorWindow;

    CertificateReadThread( CertificateValidateAction owner,
                           CardWaitDialog progressDialog,
                           EditorWindow editorWindow)
    {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.editorWindow = editorWindow;
    }

    @Override
    public void run()
    {
        try
        {
            // An empty result and a thrown exception both lead to the same message below; only the
            // exception path logs and passes the exception to the dialog.
            List cards = SmartCardManager.listQualifiedCertificates();

            if ( cards.size() == 0 )
            {
                this.progressDialog.finish(true);
                MessageDialog.showDialog(this.editorWindow.getFrame(), 2, 5,
                        "Bilgisayarınıza takılı akıllı kart bulunamadı! \n 1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n 2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n     (Tübitak kullanıcıları hariç)",
                        "", false);
                // owner.thread was assigned to this very object in perform before start, so this
                // stops the current thread.
                this.owner.thread.stop();
            } else
            {
                // The dialog is built before the wait dialog is finished, so any slow setup still
                // happens behind the progress indicator.
                CertificateSelectionDialog dlg = new CertificateSelectionDialog( cards, this.editorWindow.getFrame(), "Sertifikalar", true, false, new CertificateActionWrapper(this, editorWindow),null);
                this.progressDialog.finish(true);
                dlg.setVisible(true);
            }

        } catch ( Exception e )
        {
            // This also catches failures from building or showing the selection dialog, not only
            // from reading the cards.
            ErrorLogger.log( e );
            this.progressDialog.finish(true);
            MessageDialog.showDialog(this.editorWindow.getFrame(), 2, 5, 
                     "Bilgisayarınıza takılı akıllı kart bulunamadı! \n 1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n 2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n     (Tübitak kullanıcıları hariç)", e, false);
        }
    }
}
