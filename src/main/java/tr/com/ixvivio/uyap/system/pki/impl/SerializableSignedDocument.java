/*
 * Signed document that Java serialization can carry: on write it streams its own encoded signed
 * data, and on read it parses that data back through DefaultESignatureProvider. It also offers a
 * signer selection built from a one-entry participant list.
 */
package tr.com.ixvivio.uyap.system.pki.impl;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.pki.options.CertificateListSettings;
import tr.com.ixvivio.uyap.system.pki.options.DocumentSigner;
import tr.com.ixvivio.uyap.system.pki.options.ParameterHolder;
import tr.com.ixvivio.uyap.system.pki.options.SignatureDialogHost;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class SerializableSignedDocument extends AbstractSignedDocument implements Serializable
{
    private static final long SERIAL_ID = -6548382715736265885L;
    
    public SerializableSignedDocument() {
    }
    
    public SerializableSignedDocument(final DocumentSigner documentSigner) {
        super(documentSigner);
    }
    
    @Override
    public SignatureDialogHost getSignatureProvider() {
        // The single ParameterHolder is the only participant handed to CertificateListSettings,
        // and selectSigner returns the dialog host chosen from it.
        final ParameterHolder parameterHolder = new ParameterHolder();
        parameterHolder.status = 9;
        final Vector participants = new Vector<ParameterHolder>(1);
        participants.add(parameterHolder);
        return new DefaultESignatureProvider().selectSigner(new CertificateListSettings(participants, true));
    }
    
    /**
     * Stores the document as the bytes writeTo produces rather than field by field, so the stream
     * holds the same encoded form the document would be saved in.
     */
    private void writeState(final ObjectOutputStream objectOutputStream) {
        EditorLogger.getLogger().info("seralizing EIParallelETSISignedDocument");
        this.writeTo((OutputStream)objectOutputStream);
    }
    
    private void readState(final ObjectInputStream objectInputStream) {
        EditorLogger.getLogger().info("Reading seralized EIParallelETSISignedDocument");
        // The bytes are parsed with the provider's default parameters, and setSignedData must run
        // before initFields, because initFields is called only once the parsed data is in place.
        this.setSignedData(new DefaultESignatureProvider().openDocument(objectInputStream, DefaultESignatureProvider.defaultParams()));
        this.initFields();
    }
    
    /**
     * Private hook that ObjectOutputStream calls when writing this Serializable object.
     */
    private void writeObject(final ObjectOutputStream objectOutputStream) {
        this.writeState(objectOutputStream);
    }
    
    /**
     * Private hook that ObjectInputStream calls on read, matching writeObject's encoded form.
     */
    private void readObject(final ObjectInputStream objectInputStream) {
        this.readState(objectInputStream);
    }
}
