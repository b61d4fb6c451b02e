/*
 * Opens the signature viewer when the status label is clicked while it shows a signed document.
 * The handler takes the editor's cached content stream, reads it as a SignedDocument and passes
 * the "sign.sgn" holder and the "content.xml" bytes to showSignatures. Archive and I/O failures
 * are only logged. CMS signature failures are logged and also shown in a message dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveException;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class SignatureMouseHandler implements MouseListener
{

    protected SignatureMouseHandler(SignatureStatusLabel sl)
    {
        label = sl;
    }

    /**
     * The label supplies both the signed flag and the editor used for the stream and dialogs.
     */
    final SignatureStatusLabel label;

    public void mouseClicked(MouseEvent e)
    {
        // Clicks on a label in the unsigned state do nothing.
        if(label.isSigned())
        {
            ResettableByteArrayInputStream pc;

            // The stream comes either straight from an EditorWindow or through an EditorContext;
            // any other editor type throws a RuntimeException out of the event handler.
            if(label.wordProcessor instanceof EditorWindow)
            {
                pc = ((EditorWindow)label.wordProcessor).getCachedContentStream();
            }
            else
            {
                if(label.wordProcessor instanceof EditorContext)
                {
                    pc = ((EditorContext)label.wordProcessor).getEditorWindow().getCachedContentStream();
                }
                else
                {
                    throw new RuntimeException("Could not determine wp type");
                }
            }

            try
            {
                ResettableByteArrayInputStream tmppc = null;

                if(pc != null)
                {
                    tmppc = pc;
                }
                else
                {
                    tmppc = new ResettableByteArrayInputStream(pc.getBuffer());
                }

                // The content stream is read as an archive whose parts are fetched by name.
                SignedDocument pr = new SignedDocument(tmppc);

                // The "sign.sgn" part is cast to SignaturesHolder and "content.xml" to raw bytes;
                // with no holder, nothing is shown.
                SignaturesHolder sh = (SignaturesHolder)pr.getPart("sign.sgn");

                byte[] contentData = (byte[])pr.getPart("content.xml");

                if(sh != null)
                {
                    sh.showSignatures(label.wordProcessor, contentData, true);
                }
            }
            // The archive reports its I/O failures unchecked.
            catch(java.io.UncheckedIOException ioexc)
            {
                ErrorLogger.report(ioexc);
            }
            catch(ArchiveException pexc)
            {
                ErrorLogger.report(pexc);
            }
            catch(CMSSignatureException cxc)
            {
                ErrorLogger.report(cxc);
                // The message tells the user that no smart card was found and lists checks to
                // make; the exception's localized message is passed as detail.
                MessageDialogs.showMessage(label.wordProcessor.getParentComponent(), 2,
                            5, "Bilgisayar\u0131n\u0131za tak\u0131l\u0131 ak\u0131ll\u0131 kart bulunamad\u0131! \n 1) Kurulumlar\u0131n\u0131z\u0131 ve kart\u0131n\u0131z\u0131 kontrol ediniz. \n 2) \u0130mza K\u00fct\u00fcphanenizi ara\u00e7lar men\u00fcs\u00fcnden kontrol ediniz. \n     (T\u00fcbitak kullan\u0131c\u0131lar\u0131 hari\u00e7)", cxc.getLocalizedMessage(), false);
            }
        }
    }

    /**
     * Only clicks matter; the other mouse events are ignored.
     */
    public void mouseEntered(MouseEvent arg0)
    {
    }

    public void mouseExited(MouseEvent arg0)
    {
    }

    public void mousePressed(MouseEvent arg0)
    {
    }

    public void mouseReleased(MouseEvent arg0)
    {
    }

}
