/*
 * Adapts an ESYA CMS signed-data container to the DocumentSigner interface. The constructor parses
 * the given bytes as signed data, or else wraps them as unsigned content. getSignatures and
 * isSigned read and validate that container, signWith adds a smart-card signature and takes over
 * the resulting container, and save writes it in encoded form. The content bytes used for
 * validation, signing and the dialog are held apart from the container and are filled by
 * setInputStream, so that call has to come before those uses. signedData is the shared state:
 * signWith replaces it, and the other methods read whichever container is current.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

import lombok.SneakyThrows;
import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.SignatureDialog;
import tr.com.ixvivio.uyap.system.pki.options.DocumentSigner;
import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;
import tr.com.ixvivio.uyap.system.pki.options.SignatureResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedData_Status;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Holds either parsed signed data or, when parsing fails, a fresh container wrapping the raw bytes
 * for signing. The content used for validation and signing is set only by setInputStream.
 */
public class CmsDocument implements DocumentSigner {

    BaseSignedData signedData;
    byte[] content;

    public CmsDocument(byte[] content) {

        // Bytes that do not parse as signed data fall through to the catch and become the content
        // of an empty container. If that fallback throws, the error is only logged and signedData
        // keeps whatever was assigned, possibly null.
        try {
            signedData = new BaseSignedData(content);
        } catch (Exception e) {
            try {
                this.signedData = new BaseSignedData();
                signedData.addContent(new SignableByteArray(content));
            } catch (CMSSignatureException e1) {
                ErrorLogger.log(e);
            }
        }
    }

    @Override
    public boolean isSigned() {

        try {
            SignedDataValidationResult sdvr = validate(false);

            // Any status other than ALL_VALID counts as unsigned, and so does an exception from
            // validation, including one caused by a null container. A partly valid signature
            // therefore reads the same as no signature.
            if (sdvr.getSDStatus() != SignedData_Status.ALL_VALID) {
                return false;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        }

        return true;
    }

    /**
     * Requires setInputStream to have run, since content is not filled by the constructor.
     */
    public SignedDataValidationResult validate(boolean fix) {
        // The separately held content bytes and the encoded container go to the shared
        // Ma3SignValidation instance, and fix is passed through unchanged.
        return Ma3SignValidation.getInstance().validate(new SignableByteArray(content), signedData.getEncoded(), fix);
    }

    @Override
    public List getSignatures() {

        SmartCardManager.loadLicense();

        List signers = new ArrayList();
        try {
            // A CMSSignatureException here is treated as unsigned data and yields an empty list
            // rather than an error.
            signers = signedData.getSignerList();
        } catch (CMSSignatureException e) {
            EditorLogger.getLogger().info("Unsigned Data. Continues..");
            return new ArrayList();
        }

        // Each Signer is wrapped in a SignerSignature, which exposes its counter-signers the same
        // way.
        List l = new Vector(signers.size());
        for (int i = 0; i < signers.size(); i++) {
            l.add(new SignerSignature((Signer) signers.get(i)));
        }
        return l;
    }

    @Override
    public SignatureResult signWith(HashMap options) {
        SignaturesHolder sholder = null;
        try {
            // If the current container cannot be encoded, for example because it is null, the
            // holder starts from null instead.
            sholder = new SignaturesHolder(signedData.getEncoded());
        } catch (Exception e) {
            sholder = new SignaturesHolder(null);
        }

        Signer signer = null;
        try {
            // On success signedData is replaced by the holder's container, so later save and
            // getSignatures calls see the new signature. On any exception the old container is
            // kept and null is returned.
            signer = sholder.signWithSmartCard(content, options);
            this.signedData = sholder.getSignedData();
        } catch (Exception e1) {
            ErrorLogger.log(e1);
            return null;
        }

        // A null signer returned without an exception also yields null.
        if (signer != null) {
            return new SignerSignature(signer);
        }

        return null;
    }

    @Override
    public JDialog createDialog(Window parent, boolean allowAdd) {
        return createSignDialog(parent, signedData, content, allowAdd);
    }

    public static JDialog createSignDialog(Window parent, BaseSignedData sd, byte[] data, boolean allowAdd) {
        // A null parent passes this check and reaches the JDialog branch, because casting null
        // succeeds.
        if (!((parent instanceof JFrame) || (parent instanceof JDialog) || (parent == null))) {
            throw new IllegalArgumentException("parent must be" + " an instance of JFrame or JDialog");
        }
        JDialog dialog = null;

        if (parent instanceof JFrame) {
            dialog = new SignatureDialog((JFrame) parent, "İmzalı doküman", true, true, sd, null, data, allowAdd);
        } else {
            dialog = new SignatureDialog((JDialog) parent, "İmzalı doküman", true, true, sd, null, data, allowAdd);
        }

        return dialog;
    }

    @Override
    @SneakyThrows
    public boolean save(OutputStream stream, SaveFormatOptions options) {
        int format = options.getFormat();
        // Only formats that include OPTION_EIGHT are accepted. Any other format throws before anything
        // is written.
        if ((format & SaveFormatOptions.OPTION_EIGHT) == 0) {
            throw new IllegalArgumentException("save formats other that ASN1.BER are not supported (yet?)");
        }

        byte[] retData = null;
        try {
            // With no signers only the inner signed-data structure is encoded; otherwise the whole
            // container is. A failure is logged and rethrown, and @SneakyThrows lets checked
            // exceptions through without a throws clause, so the method either returns true or
            // throws.
            if (signedData.getSignerList().size() == 0) {
                retData = signedData.getSignedData().getEncoded();
            } else {
                retData = signedData.getEncoded();
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            throw e;
        }
        stream.write(retData);

        return true;
    }

    @Override
    public String getName() {
        return TYPE;
    }

    @Override
    public InputStream getInputStream() {
        byte[] ret = null;
        if (signedData != null) {
            // This reads the encapsulated content of the current container, not the bytes given to
            // setInputStream. The result is null when there is no container or no encapsulated
            // content.
            ret = signedData.getSignedData().getEncapsulatedContentInfo().getContent();
        }
        if (ret != null) {
            return new ByteArrayInputStream(ret);
        }
        return null;
    }

    @Override
    public void setInputStream(InputStream stream) {
        // The whole stream is copied into content, and this is the only place content is assigned.
        content = new ResettableByteArrayInputStream(stream).getBytesCopy();
    }

    /**
     * Rewinds the content for the next reader. getInputStream already hands out a new stream at
     * the start each time, so no read position is held here to move back.
     */
    public void reset() {
    }

    public static final String TYPE = "EI.pki.document";
}
