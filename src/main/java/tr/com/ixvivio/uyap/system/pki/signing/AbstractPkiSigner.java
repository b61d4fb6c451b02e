/*
 * Implements a signature session on top of a SignatureEngine, which does the real work: listing,
 * validation, signing, dialog creation and stream access are forwarded to it. Construction first
 * builds a validator, an exporter and a stream writer bound to this object, then, when an engine
 * is given, stores it and reads its signatures. write and writeTo both go through the engine's
 * writeWithOptions and differ only in the options object they pass. Subclasses supply newFactory.
 */
package tr.com.ixvivio.uyap.system.pki.signing;

import java.awt.Window;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.pki.api.SignatureEngine;
import tr.com.ixvivio.uyap.system.pki.api.SignatureSession;
import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;
import tr.com.ixvivio.uyap.system.pki.options.SignatureDialogHost;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public abstract class AbstractPkiSigner implements SignatureSession {

    protected transient SignatureEngine backend;

    protected transient SignatureValidator validator;

    protected transient SignatureExporter exporter;

    protected transient SaveFormatOptions streamer;

    public final static boolean enabled = true;

    /**
     * The no-argument constructor leaves backend null, so setBackend has to run before the
     * forwarding methods are used.
     */
    public AbstractPkiSigner() {
        initComponents();
    }

    /**
     * Runs from the constructor, so an override executes before a subclass's own field
     * initialisers.
     */
    protected void initComponents() {
        validator = new SignatureValidator(this);
        exporter = new SignatureExporter(this);
        streamer = new SignatureStreamWriter(this);
    }

    public AbstractPkiSigner(SignatureEngine backend) {
        // this() runs initComponents first, so the helpers exist before the engine is set.
        this();
        setBackend(backend);
    }

    protected void setBackend(SignatureEngine backend) {
        this.backend = backend;
        loadSignatures(backend);
    }

    @Override
    public SignatureEngine getEngine() {
        return backend;
    }

    /**
     * Any exception, including one from a null engine, yields null; hasSignatures treats null as
     * no signatures.
     */
    protected List loadSignatures(SignatureEngine sign) {
        try {
            return sign.listSignatures();
        }
        catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean hasSignatures() {
        List signatures = loadSignatures(backend);

        if (signatures == null) {
            return false;
        }

        if (signatures.size() > 0) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean verify() {
        // Only IllegalArgumentException is logged and rethrown as a RuntimeException that carries
        // just its message; other exceptions pass through.
        try {
            return backend.isValid();
        }
        catch (IllegalArgumentException e) {
            EditorLogger.getLogger().error("Internal error at validation: " + e.getMessage());
            ErrorLogger.logError(e);
            throw new RuntimeException(e.getMessage());
        }
    }

    @Override
    public boolean sign(Window owner, HashMap signData) {
        try {
            // The smart-card manager gets the owner window before signWith runs, so the window is
            // already set for anything the engine triggers.
            SmartCardManager.setParentWindow(owner);

            Object signature = backend.signWith(signData);
            // Success means only that the engine returned a non-null object; the object itself is
            // not kept.
            if (signature != null) {
                return true;
            }
            return false;
        }
        catch (Exception e) {
            // Any exception is logged, shown in an error dialog over owner, and reported as false.
            ErrorLogger.logError(e);
            MessageDialog.showDialog(owner, 2, 2,
                    "\u0130mzalama i\u015flemi ba\u015far\u0131s\u0131z:", e, true);
            return false;
        }

    }

    @Override
    public JDialog createDialog(Window owner, boolean owned, boolean withPdfTab) {
        return backend.createDialog(owner, owned, withPdfTab);
    }

    public abstract SignatureDialogHost newFactory();

    @Override
    public boolean write(OutputStream out) {
        // write passes the exporter and returns the engine's result; writeTo passes the stream
        // writer and ignores the result.
        return backend.writeWithOptions(out, exporter);
    }

    @Override
    public List getSignatures() {
        return backend.listSignatures();

    }

    @Override
    public InputStream getInputStream() {
        return backend.getInputStream();
    }

    @Override
    public void setInputStream(InputStream in) {
        backend.setInputStream(in);
    }

    @Override
    public void writeTo(OutputStream out) {
        backend.writeWithOptions(out, streamer);
    }

}
