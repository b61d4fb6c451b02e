/*
 * Wraps a DocumentSigner and passes signing, saving and content stream calls through to it.
 * Construction runs initFields first, so the time info and both save policies exist, each bound to
 * this document, before a signer is attached. Saving picks its policy by call: writeTo uses
 * validationPolicy and writeContent uses parentPolicy on the same signer. Signature reads made
 * through getSignatureList turn any failure into null.
 */
package tr.com.ixvivio.uyap.system.pki.impl;

import java.awt.Window;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.pki.options.DocumentSigner;
import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;
import tr.com.ixvivio.uyap.system.pki.options.SignatureDialogHost;
import tr.com.ixvivio.uyap.system.pki.options.SignedDocument;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public abstract class AbstractSignedDocument implements SignedDocument
{
    protected transient DocumentSigner signedData;
    protected transient NullTimeInfo timeInfo;
    protected transient DefaultValidationPolicy validationPolicy;
    protected transient SaveFormatOptions parentPolicy;
    public static final boolean ENABLED = true;
    
    public AbstractSignedDocument()
    {
        initFields();
    }
    
    /**
     * Runs from the no-argument constructor, which the signer constructor also calls first, so
     * these three objects always exist before setSignedData.
     */
    protected void initFields()
    {
        this.timeInfo = new NullTimeInfo(this);
        this.validationPolicy = new DefaultValidationPolicy(this);
        this.parentPolicy = new ParentValidationPolicy(this);
    }
    
    public AbstractSignedDocument(final DocumentSigner signedData) {
        this();
        this.setSignedData(signedData);
    }
    
    protected void setSignedData(final DocumentSigner signedData) {
        this.signedData = signedData;
        // The returned list is not kept; because getSignatureList catches every exception,
        // attaching a signer never fails at this step.
        this.getSignatureList(signedData);
    }
    
    @Override
    public DocumentSigner getDocument() {
        return this.signedData;
    }
    
    /**
     * Null means the signatures couldn't be read, which callers keep apart from an empty list.
     */
    protected List getSignatureList(final DocumentSigner documentSigner) {
        try {
            return documentSigner.getSignatures();
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    @Override
    public boolean isValid() {
        final List signatureList = this.getSignatureList(this.signedData);
        if (signatureList == null) {
            return false;
        }
        // True only for at least one readable signature, so it counts signatures and checks none:
        // null gives false, an empty list false, two signatures true.
        if (signatureList.size() > 0) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean isTimestamped() {
        try {
            return this.signedData.isSigned();
        }
        catch (IllegalArgumentException ex) {
            EditorLogger.getLogger().error("Internal error at validation: " + ex.getMessage());
            ErrorLogger.report(ex);
            // Only the message is carried over, not the original exception; other exception types
            // pass through unchanged.
            throw new RuntimeException(ex.getMessage());
        }
    }
    
    @Override
    public boolean confirm(final Window alwaysOnTop, final HashMap signatureInfo) {
        try {
            // Set before signWith so the smart card layer has this window for the whole signing
            // step.
            SmartCardManager.setParentWindow(alwaysOnTop);
            // A null result from signWith means no signature was made and gives false; any
            // exception is reported, shown in an error dialog, and also gives false.
            if (this.signedData.signWith(signatureInfo) != null) {
                return true;
            }
            return false;
        }
        catch (Exception ex) {
            ErrorLogger.report(ex);
            MessageDialogs.showError(alwaysOnTop, 2, 2, "\u0130mzalama i\u015flemi ba\u015far\u0131s\u0131z:", ex, true);
            return false;
        }
    }
    
    @Override
    public JDialog createDialog(final Window owner, final boolean b) {
        return this.signedData.createDialog(owner, b);
    }
    
    public abstract SignatureDialogHost getSignatureProvider();
    
    @Override
    public boolean writeTo(final OutputStream outputStream) {
        return this.signedData.save(outputStream, this.validationPolicy);
    }
    
    @Override
    public List getSignatures() {
        // Unlike getSignatureList, exceptions here reach the caller.
        return this.signedData.getSignatures();
    }
    
    @Override
    public InputStream getInputStream() {
        return this.signedData.getInputStream();
    }
    
    @Override
    public void setInputStream(final InputStream inputStream) {
        this.signedData.setInputStream(inputStream);
    }
    
    @Override
    public void writeContent(final OutputStream outputStream) {
        this.signedData.save(outputStream, this.parentPolicy);
    }
}
