/*
 * Exports the owning SignatureDialog's signature as a CMS file with the content attached.
 * actionPerformed asks for a target path and decodes a fresh BaseSignedData from
 * owner.signedData's encoding. It embeds owner.content as the encapsulated content and writes the
 * encoded result. Write failures show an error dialog and are rethrown; every throwable reaching
 * the outer catch is printed and passed to reportError.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.pki.api.ActionSpec;
import tr.com.ixvivio.uyap.system.pki.signing.ExportSignedAction;
import tr.gov.norverix.uekae.esya.api.asn.cms.EEncapsulatedContentInfo;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.alverio.log.LoggedException;

class ExportSignatureAction extends ExportSignedAction {
    final SignatureDialog owner;

    ExportSignatureAction(SignatureDialog dialog, String name, ActionSpec actionSpec) {
        super(name, actionSpec);
        owner = dialog;
    }

    public void reportError(Throwable throwable, ActionEvent e) {
        // The title prefers SHORT_DESCRIPTION and falls back to NAME; an action named Export
        // yields the title 'Export' işleminde hata oluştu.
        String description = (String) getValue(Action.SHORT_DESCRIPTION);
        if (description == null)
            description = (String) getValue(Action.NAME);
        String message = throwable.getLocalizedMessage();
        if (message == null)
            message = throwable.getMessage();
        MessageDialog.showDialog((Window) Utils.findParentWindow((Component) e.getSource()), 2, 5, "'" + description + "' işleminde hata oluştu",
                throwable.getLocalizedMessage(), true);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            String fileName = chooseExportPath((Component) e.getSource());
            // A null path skips the export without any message.
            if (fileName != null) {
                FileOutputStream os = null;
                try {
                    os = new FileOutputStream(fileName);
                    // Works on an object decoded from the encoding, so setting the content below
                    // leaves owner.signedData itself unchanged.
                    BaseSignedData bs = new BaseSignedData(owner.signedData.getEncoded());
                    // 1.2.840.113549.1.7.1 is the PKCS #7 id-data content type, marking the
                    // embedded bytes as plain data.
                    Asn1ObjectIdentifier oid = new Asn1ObjectIdentifier(new int[]{1, 2, 840, 113549, 1, 7, 1});
                    EEncapsulatedContentInfo eci = new EEncapsulatedContentInfo(oid, new Asn1OctetString(owner.content));
                    bs.getSignedData().setEncapsulatedContentInfo(eci);
                    os.write(bs.getEncoded());
                    MessageDialog.showDialog((Window) Utils.findParentWindow((Component) e.getSource()), 4, 2, "Dışarıya aktarım başarıyla tamamlandı", (String) null, false);
                } catch (IOException ex) {
                    MessageDialog.showDialog((Window) Utils.findParentWindow((Component) e.getSource()), 2, 5, "Dosyayı dışarı aktarım sırasında hata oluştu!", ex.getLocalizedMessage(), false);
                    new LoggedException(ex);
                    // Rethrown after the dialog, so the outer catch also prints it and calls
                    // reportError.
                    throw ex;
                }
                finally {
                    // os stays null if opening the file failed, leaving nothing to close; a close
                    // failure is only logged.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException ex) {
                            new LoggedException(ex);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            reportError(t, e);
        }
    }
}
