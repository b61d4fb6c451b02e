/*
 * Holds a CMS signed-data structure and, separately, the raw document bytes it signs, and
 * implements SignedContent over them. The constructor parses the given bytes as existing signed
 * data or, if that fails, starts an empty structure that contains the bytes. documentBytes is set
 * only by setContent, so validation and signing read whatever setContent last stored. getSignature
 * replaces signedData with the structure updated by SignaturesHolder, so later calls to
 * getSigners, writeTo and getContentStream see the new signer.
 */
package tr.com.ixvivio.uyap.system.pki.esign;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.SignatureDialog;
import tr.com.ixvivio.uyap.system.pki.EI.Ma3SignValidation;
import tr.com.ixvivio.uyap.system.pki.api.SignedContent;
import tr.com.ixvivio.uyap.system.pki.api.SaveFormat;
import tr.com.ixvivio.uyap.system.pki.api.PkiSignature;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedData_Status;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * EI specific document implementation. 
 */

public class EIDocument implements SignedContent {
	
	/**
	 * Stays null if both the parse and the fallback in the constructor fail.
	 */
	BaseSignedData signedData;
	byte[] documentBytes;
	public static final String documentTypeName = "EI.pki.document";

    /**
     * Bytes that are not valid signed data become the content of a new, unsigned structure.
     */
    public EIDocument(byte[] bytes) {
    	try { 
    		signedData = new BaseSignedData(bytes);    		
    	} catch (Exception e) {
    		try {
				signedData = new BaseSignedData();
				signedData.addContent(new SignableByteArray(bytes));
			} catch (CMSSignatureException e1) {
				ErrorLogger.logException(e);
			}
    	}
    }
    
    /**
     * Validates with detached set to false; any exception, whether from validation or from reading
     * the result, counts as invalid.
     */
    @Override
    public boolean isValid()
    {
        try {
        	SignedDataValidationResult result = validate(false);
            if (result.getSDStatus() != SignedData_Status.ALL_VALID)
                return false;
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return false;
        }
        return true;
    }
    
    /**
     * Passes the document bytes together with the re-encoded signature structure to the shared
     * Ma3SignValidation instance; exceptions are not caught here.
     */
    public SignedDataValidationResult validate(boolean detached) 
    {
    	return Ma3SignValidation.getInstance().validate(new SignableByteArray(documentBytes), signedData.getEncoded(), detached);
    }

    /**
     * Returns list of signers.
     */
    @Override
    public List getSigners() {
        SmartCardManager.loadLicense();
        // This list is replaced by the library's list; when reading signers throws
        // CMSSignatureException, an empty list is returned instead.
        List signers = new ArrayList();
        try {
            signers = signedData.getSignerList();
        } catch (tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException e) {
            EditorLogger.getLogger().info("Unsigned Data. Continues..");
            return new ArrayList();
        }
        // Wraps each library Signer in an EISignature, keeping the library's order.
        List eiSigners = new Vector(signers.size());
        for(int i=0; i<signers.size(); i++) {
            eiSigners.add(new EISignature((Signer)signers.get(i)));
        }
        return eiSigners;
    }

    /**
     * Adds a signature through a SignaturesHolder; returns null on failure.
     */
    @Override
    public PkiSignature getSignature(HashMap parameters) {
    	// The holder starts from the current encoding; if encoding throws, for example because
    	// signedData is null, it starts from null instead.
    	SignaturesHolder holder = null;
    	try {
    		holder = new SignaturesHolder(signedData.getEncoded());
    	} catch (Exception e) {
    		holder = new SignaturesHolder(null);
    	}
        Signer theSigner;
		try {
			theSigner = holder.signWithSmartCard(documentBytes, parameters);
			this.signedData = holder.getSignedData(); // its now updated, as per signing operation!
		} catch (Exception e) {
			ErrorLogger.logException(e);
			return null;
		}
        // The result is null both when signing throws and when the holder returns no signer.
        if(theSigner != null)
            return new EISignature(theSigner);
        else
            return null;
    }

    @Override
    public JDialog createDialog(Window parent, boolean lockPKICardsTab) {
        return createSigningDialog(parent, signedData, documentBytes, lockPKICardsTab);
    }
    
    public static JDialog createSigningDialog(Window parent, BaseSignedData bsd, byte[] docBytes, boolean lockPKICardsTab) {
    	// A null parent passes this check and reaches the JDialog constructor as a null owner.
    	if (!(parent instanceof JFrame) && !(parent instanceof JDialog) && parent != null)
    	{
    		throw new IllegalArgumentException("parent must be an instance of JFrame or JDialog");
    	}
    	SignatureDialog signingDialog = null;
    	if (parent instanceof JFrame)
    	{
    		signingDialog = new SignatureDialog((JFrame) parent, "\u0130mzal\u0131 dok\u00fcman", true, true, bsd, null, docBytes, lockPKICardsTab);
    	}
    	else
    	{
    		signingDialog = new SignatureDialog((JDialog) parent, "\u0130mzal\u0131 dok\u00fcman", true, true, bsd, null, docBytes, lockPKICardsTab);
    	}
    	return signingDialog;
    }
    
    @Override
    public boolean writeTo(OutputStream stream, SaveFormat saveFormat) {
        // Only the ASN.1 BER flag is accepted. With no signers, only the inner SignedData encoding
        // is written; otherwise the full structure is written.
        if ((saveFormat.getFlags() & SaveFormat.ASN1_BER) == 0)
            throw new IllegalArgumentException("save formats other that ASN1.BER are not supported (yet?)");
        byte[] bytesToWrite = null;
        try {
            if (signedData.getSignerList().size() == 0)
                bytesToWrite = signedData.getSignedData().getEncoded();
            else
                bytesToWrite = signedData.getEncoded();
        } catch (Exception e) {            
            // An encoding failure is only logged, and bytesToWrite keeps its null value.
            ErrorLogger.logException(e);
        }
        try {
            stream.write(bytesToWrite);
        } catch (IOException e) {
            // write errors propagate unchecked
            throw EIDocument.<RuntimeException>sneakyThrow(e);
        }
        return true;
    }

    @Override
    public String getType() {
        return EIDocument.documentTypeName;
    }
    
    /**
     * Returns the content carried inside the signed data, or null when there is no structure or no
     * encapsulated content.
     */
    @Override
    public InputStream getContentStream() {
        byte[] dd = null;
        if(this.signedData != null) {
            dd = this.signedData.getSignedData().getEncapsulatedContentInfo().getContent();
        }
        if (dd != null)
            return new ByteArrayInputStream(dd);
        else
            return null;
    }
    
    /**
     * Reads the whole stream through ResettableByteArrayInputStream and keeps a copy of the bytes
     * as the document that later validation and signing use.
     */
    @Override
    public void setContent(InputStream inStream)
    {
        ResettableByteArrayInputStream tBDS = new ResettableByteArrayInputStream(inStream);
        this.documentBytes = tBDS.getBytesCopy();
    }

    /**
     * Erasure turns the cast into a no-op, so a checked exception is thrown without being
     * declared; the declared return type lets callers write throw on the call so the compiler sees
     * the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
