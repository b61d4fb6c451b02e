/*
 * Adapts one CMS signer from the signature library to the application's PkiSignature interface. It
 * gives access to the signer's certificate and counter-signers, each wrapped the same way, and
 * builds descriptions through SignaturesHolder. It can also remove the signer and validate a
 * complete signed-data byte stream.
 */
package tr.com.ixvivio.uyap.system.pki.esign;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.pki.EI.Ma3SignValidation;
import tr.com.ixvivio.uyap.system.pki.api.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.api.PkiSignature;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedData_Status;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * EI specific signature implementation. 
 */


public class EISignature implements PkiSignature {

    /**
     * Set only by the constructor; every instance method except isValid reads it.
     */
    Signer signer;
    public static final String signatureTypeName = "EI.pki.signature";
    
	public EISignature(Signer signer) {
        this.signer = signer;
    }
    
    @Override
    public PkiCertificate getSignerCertificate() {
        return new EICertificate(signer.getSignerCertificate());
    }

    /**
     * If the library throws while reading counter-signers, the error is logged and the empty list
     * is wrapped, so callers get an empty list rather than an exception.
     */
    @Override
    public List getCounterSigners() {
        List signers = new ArrayList();
        try {
            signers = signer.getCounterSigners();
        } catch (CMSSignatureException e) {
            ErrorLogger.logException(e);
        }
        List eiSigners = new Vector(signers.size());
        for(int i=0; i<signers.size(); i++)
            eiSigners.add(new EISignature((Signer)signers.get(i)));
        return eiSigners;
    }

    @Override
    public String getType() {
        return EISignature.signatureTypeName;
    }
    
    @Override
    public String toString()
    {
    	// Produces "EImza[EI](" followed by the SignaturesHolder description and ").".
    	String retVal = "EImza[EI](";
    	retVal += describeSigner(signer);	
    	retVal += ").";
    	return retVal;
    }
    
    public static String describeSigner(Signer signer)   
    {
        return SignaturesHolder.getSignatureString(signer);  
    }
    
    /**
     * Returns whatever SignaturesHolder.getSerialNumber gives for the signer.
     */
    public static String getSignerName(Signer signer)
    {
        return SignaturesHolder.getSerialNumber(signer);
    }

    /**
     * Any failure is logged and swallowed, so the caller cannot tell whether the signer was
     * removed.
     */
    @Override
    public void remove()
    {
        try
        {
            signer.remove(); 
        }
        catch(Exception e)
        {
            ErrorLogger.logException(e);
        }
    }

    /**
     * dataStream must be a ResettableByteArrayInputStream; the cast is outside the try, so other streams throw.
     * Returns true only when every signature is valid. Any exception from parsing or validation
     * counts as invalid.
     */
    @Override
    public boolean isValid(InputStream dataStream, boolean detached) {
        // The same bytes are used both as the data and as the parsed signature structure, and
        // this.signer is not consulted, so the check covers the whole block in the stream.
        byte[] signedData = ((ResettableByteArrayInputStream) dataStream).getBytesCopy();
        try {
            BaseSignedData bsd = new BaseSignedData(signedData);
        	SignedDataValidationResult result = Ma3SignValidation.getInstance().validate(new SignableByteArray(signedData), bsd.getEncoded(), detached);
            if (result.getSDStatus() != SignedData_Status.ALL_VALID)
                return false;
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return false;
        }
        return true;
    }
    
    public Calendar getSigningTime2() {
        
        // Reads the signing time from the signer info of the wrapped signer.
        return signer.getSignerInfo().getSigningTime();
        
    }
    
    public String getName()
    {
        return getSignerName(signer);
    }
    
    public Signer getSigner() {
        return signer;
    }
    
}
