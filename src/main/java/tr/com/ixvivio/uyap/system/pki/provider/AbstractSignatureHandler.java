/*
 * Wraps a SignedContent and exposes it as SignatureCapable, with most methods passing straight
 * through to that source. Every constructor first builds an importer, an exporter and a signer
 * bound to this handler; the exporter drives saveTo and the signer drives saveSigned, both through
 * the source's writeTo. Signing sets the smart card parent window and obtains the SmartCardManager
 * instance before asking the source for a signature, and errors there are logged and shown rather
 * than thrown.
 */
package tr.com.ixvivio.uyap.system.pki.provider;

import java.awt.Window;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.pki.api.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.api.SaveFormat;
import tr.com.ixvivio.uyap.system.pki.api.SignatureCapable;
import tr.com.ixvivio.uyap.system.pki.api.SignedContent;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Base for handlers that wrap a SignedContent and pass most calls through to it; subclasses supply
 * the certificate through createProvider.
 */
public abstract class AbstractSignatureHandler implements SignatureCapable {
    protected transient SignedContent source;
    protected transient SignatureImporter importer;
    protected transient SignatureExporter exporter;
    protected transient SaveFormat signer;
    public static final boolean enabled = true;


    /**
     * Runs createHandlers while source is still null, so an override of createHandlers executes
     * before any subclass field initializers and must not rely on the source.
     */
    public AbstractSignatureHandler() {
        super();
        createHandlers();
    }


    protected void createHandlers() {
        importer = new SignatureImporter(this);
        exporter = new SignatureExporter(this);
        signer = new SignatureSigner(this);
    }


    /**
     * setSource follows this(), so the handlers exist before the source is stored.
     */
    public AbstractSignatureHandler(SignedContent source) {
        this();
        setSource(source);
    }


    protected void setSource(SignedContent source) {
        this.source = source;
        // The signer list returned here is discarded; since listEntries swallows every exception,
        // an unreadable source is still stored.
        listEntries(source);
    }


    @Override
    public SignedContent getSource() {
        return source;
    }


    /**
     * Returns null rather than throwing when the source fails, including when source itself is
     * null; hasEntries relies on that null to answer false.
     */
    protected List listEntries(SignedContent source) {
        try {
            return source.getSigners();
        } catch (Exception x) {
            return null;
        }
    }


    @Override
    public boolean hasEntries() {
        List list = listEntries(source);
        if (list == null) {
            return false;
        }

        if (list.size() > 0) {
            return true;
        }

        return false;
    }


    @Override
    public boolean isValid() {
        try {
            return source.isValid();
        } catch (IllegalArgumentException iax) {
            EditorLogger.getLogger().error("Internal error at validation: " + iax.getMessage());
            ErrorLogger.logError(iax);
            // Only IllegalArgumentException is converted, and the new RuntimeException keeps the
            // message but not the cause; other exceptions from the source's isValid pass through
            // unchanged.
            throw new RuntimeException(iax.getMessage());
        }
    }

    @Override
    public boolean sign(Window parent, HashMap domainData) {
        // Forces a smart card login before signing.
        try {
            SmartCardManager.setParentWindow(parent);
            SmartCardManager.getInstance();

            // A non-null signature object means success; a null one returns false without any
            // dialog, while an exception is logged and reported to the user below.
            Object ke = source.getSignature(domainData);
            if (ke != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
            MessageDialogs.showExceptionMessage(parent, 2, 2, "İmzalama işlemi başarısız:", ex, true);
            return false;
        }
    }

    @Override
    public JDialog showSigningDialog(Window parent, boolean select) {
        return source.createDialog(parent, select);
    }

    public abstract PkiCertificate createProvider();

    @Override
    public boolean saveTo(OutputStream ostream) {
        return source.writeTo(ostream, exporter);
    }

    //
    //--------------------------------------------------------------------------
    //

    /*
     * Delegated methods
     */
    @Override
    public List getSigners() {
        return source.getSigners();
    }


    @Override
    public InputStream getContentStream() {
        return source.getContentStream();
    }


    @Override
    public void setContent(InputStream istream) {
        source.setContent(istream);
    }


    @Override
    public void saveSigned(OutputStream ostream) {
        this.source.writeTo(ostream, signer);
    }
}
