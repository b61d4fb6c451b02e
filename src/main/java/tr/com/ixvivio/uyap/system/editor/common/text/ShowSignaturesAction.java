/*
 * Shows the signatures on the current document and is bound to Ctrl+Shift+G. It parses the
 * editor's signature data as a SignedDocument, then takes the sign.sgn part as a SignaturesHolder
 * and the content.xml part as bytes. Both are passed to showSignatures. With no signature data, or
 * any exception while reading or showing, the same "imza yok." message appears.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;

public class ShowSignaturesAction extends WPTextAction {

    public ShowSignaturesAction(EditorActions editorActions) {
        super("show-signatures");
        this.editorActions = editorActions;
        this.putValue(SHORT_DESCRIPTION, "İmzalar");
        this.putValue(LONG_DESCRIPTION, "Dokümana üzerinde bulunan imzaları gösterir.");
        this.putValue(SMALL_ICON, EditorActions.loadIcon("/resources/certificate.png"));
        this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_DOWN_MASK));
        this.putValue(WPTextAction.ACTION_COMMAND_KEY, "06");
    }

    @Override
    public void doAction(ActionEvent actionEvent) {

        EditorWindow ec = (EditorWindow) (this.getTextPane(actionEvent).
                getDocumentEditor());

        // Null signature data means the document has no signed container at all.
        if (ec.getSignatureData() != null) {
            ResettableByteArrayInputStream signatureData = ec.getSignatureData();
            try {
                SignedDocument sd = new SignedDocument(signatureData);

                // The casts fix the part types: sign.sgn must be a SignaturesHolder and
                // content.xml a byte array, and a mismatch throws ClassCastException, which the
                // catch below handles.
                SignaturesHolder signaturesHolder = (SignaturesHolder) sd.getPart("sign.sgn");
                byte[] signatureTextArr = (byte[]) sd.getPart("content.xml");

                // A container without a sign.sgn part shows nothing, not even the message.
                if (signaturesHolder != null) {
                    signaturesHolder.showSignatures(ec, signatureTextArr, true);
                }
            } catch (Exception e) {
                // Every failure, from parsing, the casts or showSignatures itself, is reported as
                // missing signatures, without the exception detail.
                MessageDialogs.showMessage(
                        (Window) ec.getFrame(),
                        3,
                        2,
                        "imza yok.", (String) null, false);
            }
        } else {
            MessageDialogs.showMessage(
                    (Window) ec.getFrame(),
                    3,
                    2,
                    "imza yok.", (String) null, false);
        }
    }

    final EditorActions editorActions;
}
