/*
 * Opens a modal certificate viewer for the signer chosen in the editor window's signer combo. The
 * combo's selected index is used directly as the position in the signed data's signer list, so
 * both must list signers in the same order. A CMSSignatureException is shown to the user and
 * logged, while an UncheckedIOException is only logged.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.WindowConstants;

import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ShowCertificateAction implements ActionListener
{
	final EditorWindow owner;

    ShowCertificateAction(EditorWindow eEditorWindow)
    {
	owner = eEditorWindow;
    }

    public void actionPerformed(ActionEvent eEvent)
    {
	try
	{
	    Object lSelectedItem = null;

	    lSelectedItem = owner.signatureHolder.getSignedData().getSignerList().get(owner.signerCombo.getSelectedIndex());

	    CertificateDialog lDialog = new CertificateDialog(owner.getParentFrame(), "Sertifika G\u00f6r\u00fcnt\u00fcleyici", true, ((Signer) lSelectedItem).getSignerCertificate().asX509Certificate());

	    // A new dialog is built on every action, so disposing it on close frees it instead of only
	    // hiding it.
	    lDialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

	    TextHelper.centerComponent(owner.getWindow(), lDialog, 0);

	    lDialog.setVisible(true);
	}
	catch (CMSSignatureException ex)
	{
	    MessageDialogs.showError(owner.getOwnerWindow(), 2, 5, "Sertifika penceresi a\u00e7\u0131lamad\u0131!", ex, true);
	    ErrorLogger.logError(ex);
	}
	catch (java.io.UncheckedIOException ex)
	{
	    ErrorLogger.logError(ex);
	}
    }
}
