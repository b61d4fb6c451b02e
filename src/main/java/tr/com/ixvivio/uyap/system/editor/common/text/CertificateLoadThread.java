/*
 * Background worker that asks the smart-card manager for qualified certificates and branches on
 * the result. With an empty list it closes the progress dialog and warns the user. With
 * certificates it builds a selection dialog, whose actions a registrar wraps for this editor
 * window, then closes the progress dialog and shows the selection. On any exception it logs the
 * error, closes the progress dialog and shows a warning carrying the exception. Each branch closes
 * the progress dialog before showing anything else.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;

import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.common.gui.CardWaitDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificate.CertificateSelectionDialog;
import tr.gov.zenrozo.system.logging.ErrorLogger;

@SuppressWarnings( { "ClassWithoutLogger" })
class CertificateLoadThread extends Thread
{
    // The action that started this thread; read only in the empty-list branch.
    final CertificateValidateAction owner;
    private final CardWaitDialog progressDialog;
    private final EditorWindow editorComponent;

    CertificateLoadThread(CertificateValidateAction a,
        CardWaitDialog progressDialog, EditorWindow editorComponent)
    {
        owner = a;
        this.progressDialog = progressDialog;
        this.editorComponent = editorComponent;
    }

    @Override
    public void run()
    {
        try {
            // A raw list; its element type is left to the selection dialog.
            List certList = SmartCardManager.listQualifiedCertificates();

            // An empty list closes the progress dialog and warns the user. The thread then stops
            // the loader stored in the owner's thread field.
            if (certList.size() == 0) {
                progressDialog.finish(true);
                MessageDialogs.showMessage(editorComponent.getFrame(),
                    JOptionPane.WARNING_MESSAGE,
                    5,
                    "Bilgisayarınıza takılı akıllı kart bulunamadı! " +
                    "\n 1) Kurulumlarınızı ve kartınızı kontrol ediniz." + " " +
                    "\n 2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. " +
                    "\n     (Tübitak kullanıcıları hariç)",
                    "",
                    false);
                owner.thread.stop();
            } else {
                // Built before the progress dialog closes, so the wait indicator stays up while
                // the selection dialog is constructed.
                CertificateSelectionDialog selectionDialog = new CertificateSelectionDialog(certList,
                        editorComponent.getFrame(),
                        "Sertifikalar",
                        true,
                        false,
                        new CertificateActionRegistrar(this, editorComponent),
                        null);
                progressDialog.finish(true);
                selectionDialog.setVisible(true);
            }
        } catch (Exception e) {
            // Covers failures from the certificate listing and from building the dialog; the
            // exception itself is passed to the warning dialog.
            ErrorLogger.logError(e);
            progressDialog.finish(true);
            MessageDialog.showDialog(editorComponent.getFrame(),
                JOptionPane.WARNING_MESSAGE,
                5,
                "Bilgisayarınıza takılı akıllı kart bulunamadı! " +
                "\n 1) Kurulumlarınızı ve kartınızı kontrol ediniz." + " " +
                "\n 2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. " +
                "\n     (Tübitak kullanıcıları hariç)", e, false);
        }
    }
}
