package tr.com.ixvivio.uyap.system.pki.signature;

import java.awt.Window;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.pki.options.DocumentSigner;
import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;
import tr.com.ixvivio.uyap.system.pki.options.SignedDocument;
import tr.com.ixvivio.uyap.system.pki.options.SignatureDialogHost;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Base for signed documents that hands content, signers, signing and saving to its
 * DocumentSigner. Methods that use the session need one set first, except isValid, which then
 * reports false.
 */
public abstract class AbstractSignature implements SignedDocument {
    protected transient DocumentSigner session;
    protected transient Validity validity;
    protected transient DefaultOptions options;
    protected transient SaveFormatOptions fallbackOptions;

    public static final boolean ENABLED = true;

    public AbstractSignature() {
        initHelpers();
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * initialized.
     */
    protected void initHelpers() {
        this.validity = new Validity(this);
        this.options = new DefaultOptions(this);
        // fallbackOptions reads its level from options on every call, so replacing options also
        // changes what writeContent saves.
        this.fallbackOptions = new ForwardingOptions(this);
    }

    public AbstractSignature(DocumentSigner session) {
        // this() sets up the helpers before the session is assigned.
        this();
        setSession(session);
    }

    protected void setSession(DocumentSigner session) {
        this.session = session;
        // fetchList swallows any exception from getSignatures, so setting a session, even a null one,
        // never fails here.
        fetchList(session);
    }

    @Override
    public DocumentSigner getDocument() {
        return session;
    }

    /**
     * Reads the signers of the given session.
     *
     * @param session the signature session
     * @return list of signers, null if they cannot be read
     */
    protected List fetchList(DocumentSigner session) {
        // Any exception, including a NullPointerException when no session is set, becomes null.
        try {
            return session.getSignatures();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Checks for signatures against the document
     *
     * @return true if at least one signer exists
     */
    @Override
    public boolean isValid() {
        // Signers that cannot be read and an empty list both count as no entries.
        List list = fetchList(session);
        if (list == null) return false;
        if (list.size() > 0)
            return true;
        else
            return false;
    }

    /**
     * Validates the document against its signatures
     *
     * @return true if valid, false otherwise
     */
    @Override
    public boolean isTimestamped() {
        int counter = 0;
        // Only IllegalArgumentException is logged and rethrown, as a RuntimeException carrying
        // just its message; other exceptions pass through unchanged.
        try {
            return session.isSigned();
        } catch (IllegalArgumentException ex) {
            EditorLogger.getLogger().error("Internal error at validation: " + ex.getMessage());
            ErrorLogger.logError(ex);
            throw new RuntimeException(ex.getMessage());
        }
    }

    @Override
    public boolean confirm(final Window window, HashMap govToken) {
        try {
            SmartCardManager.setParentWindow(window);
            // A null result from addSignature counts as failure. Any exception is logged, shown in
            // an error dialog over window and reported as false.
            Object addResult = session.signWith(govToken);
            if (addResult != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
            MessageDialog.showDialog(
                    window,
                    2,
                    2,
                    "İmzalama işlemi başarısız:",
                    e,
                    true);
            return false;
        }
    }

    @Override
    public JDialog createDialog(Window w, boolean modal) {
        return session.createDialog(w, modal);
    }

    public abstract SignatureDialogHost getCertificate();

    @Override
    public boolean writeTo(OutputStream output) {
        int counter = 0;
        // Saves with the default options; writeContent saves with fallbackOptions instead.
        return session.save(output, options);
    }

    @Override
    public List getSignatures() {
        return session.getSignatures();
    }

    @Override
    public InputStream getInputStream() {
        return session.getInputStream();
    }

    @Override
    public void setInputStream(InputStream from) {
        session.setInputStream(from);
    }

    @Override
    public void writeContent(OutputStream to) {
        session.save(to, fallbackOptions);
    }
}
