package tr.com.ixvivio.uyap.system.pki.EI;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.pki.ActionFactory;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateManager;
import tr.com.ixvivio.uyap.system.editor.common.pki.gui.SignatureDialog;
import tr.com.ixvivio.uyap.system.pki.common.DocumentSignature;
import tr.com.ixvivio.uyap.system.pki.common.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.common.PkiException;
import tr.com.ixvivio.uyap.system.pki.common.SaveOptions;
import tr.com.ixvivio.uyap.system.pki.common.SignableDocument;
import tr.com.ixvivio.uyap.system.pki.common.SignatureOptions;
import tr.com.ixvivio.uyap.system.pki.common.VerificationOptions;
import tr.com.ixvivio.uyap.system.pki.imzager.EISignature;
import tr.gov.kamusm.imzager.api.Imza;
import tr.gov.kamusm.imzager.api.ImzalamaParametreleri;
import tr.gov.kamusm.imzager.api.ImzaliVeri;

/**
 * Adapts an ImzaliVeri to SignableDocument. Every operation reads or changes the wrapped object
 * directly.
 */
public class EISignedDocument implements SignableDocument{

    ImzaliVeri document;
    public static final String DOCUMENT_TYPE="EI.pki.document";
    
    public EISignedDocument(ImzaliVeri document){
        this.document=document;
    }

    public boolean verify(VerificationOptions options) throws IOException,
            IllegalArgumentException, PkiException {
        // Every signature must verify against the data to be signed; the first failure returns
        // false. A document with no signatures verifies as true.
        List signatures = getSignatures();
       
        byte[] contentToVerify=document.imzalanacakVeriyiAl();
        int size=signatures.size();
        for (int i = 0; i < size; i++) {
            DocumentSignature dsig=(DocumentSignature)signatures.get(i);
            boolean dsigReturnCode = (dsig.verify(options, new ByteStreamBuffer(contentToVerify)));
            if(dsigReturnCode==false){
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.system.pki.common.SignableDocument#getSignatures()
     */
    public List getSignatures(){
        // A null array is treated as empty. Each call wraps the signatures in a new list.
        Imza[] eiSigs=document.imzalariAl();
        if(eiSigs==null)
            eiSigs=new Imza[0];
        List result=new Vector(eiSigs.length);
        for (int i=0; i < eiSigs.length; i++) {
            result.add(new EISignature(eiSigs[i]));
        }
        return result;
    }

    public DocumentSignature sign(PkiCertificate certificate, SignatureOptions options)
            throws IllegalArgumentException{
        SignerHolder.instance=null;
        // Only an EiCertificate carries the card context needed for signing. Both checks run
        // before the document is changed.
        if(!(certificate instanceof EiCertificate)){
            throw new IllegalArgumentException("Cannot sign EISignature unless EICertificate exists (yet?)");
        }else if(!certificate.isAvailable()){
            throw new IllegalArgumentException("Certificate must have a PK");
        }
        EiCertificate EiCertificate=(EiCertificate)certificate;
            // Finds an earlier signature by the same certificate, so signing again replaces it
            // instead of adding a second one. It is removed only once the new signature exists.
            Imza existingImza=findSignature(document,EiCertificate.context);
        /* imzalama parametreleri */
        ImzalamaParametreleri imzalamaParametreleri = new ImzalamaParametreleri();
        imzalamaParametreleri.beyanEdilenImzaTarihiBelirle();
        // A session is opened with the stored password only if none is open. If it cannot be
        // opened, null is returned and the earlier signature is kept.
        if(!EiCertificate.context.getCard().oturumAcikMi()){
        	if(!EiCertificate.context.getCard().oturumAc(EiCertificate.context.getPassword())){
            System.out.println("oturum a\u00e7\u0131lamad\u0131");
            return null;
        	}
        }
        Imza imza = document.imzala(EiCertificate.context.getCard(), EiCertificate.context.getSlot(),
                                             imzalamaParametreleri);
        if(imza!=null){
            if(existingImza!=null){
                document.imzayiCikar(existingImza);
            }
            return new EISignature(imza);
        }
        return null;
    }

    /** The signature made with the certificate of certMgr, or null. */
    protected static Imza findSignature(ImzaliVeri imzaliVeri, CertificateManager certMgr) {
        Imza[] imzalar=imzaliVeri.imzalariAl();
        if(imzalar!=null){
            for (int i = 0; i < imzalar.length; i++) {
                Imza imza = imzalar[i];
                if(certMgr.isSameCertificate(imza.imzaciSertifikasiniAl())){
                    return imza;
                }
            }
        }
        return null;
    }

    /**
     * Removes the first signature of the given document whose signer certificate
     * matches the certificate of the given manager.
     *
     * @param imzaliVeri the signed document
     * @param certMgr the manager holding the certificate to match
     * @return true if a signature was removed
     */
    protected static boolean removeSignature(ImzaliVeri imzaliVeri, CertificateManager certMgr) {
        Imza existingImza=findSignature(imzaliVeri, certMgr);
        if(existingImza!=null){
            imzaliVeri.imzayiCikar(existingImza);
            return true;
        }
        return false;
    }

    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.system.pki.common.SignableDocument#createDialog(java.awt.Window)
     */
    public JDialog createDialog(Window parent) {
        return createSigningDialog(parent, document);
    }
    /**
	 * This method is possible entry point to create signing dialog  
	 * @param parent is the parent Window
	 * @param doc is one of the concrete signable documents
	 * @return the signing dialog
	 */
	public static JDialog createSigningDialog(Window parent, ImzaliVeri doc){
		// A null parent is accepted and goes to the JDialog constructor. Any other Window type is
		// rejected.
		if(parent instanceof JFrame || parent instanceof JDialog || 
				parent==null){
				ActionFactory	imzalamaParametreleri=null;
					if(parent instanceof JFrame){
            
						return new SignatureDialog((JFrame)parent,
								"\u0130mzal\u0131 Dok\u00fcman",
								true, true, 
				    doc,imzalamaParametreleri );
					}else{
					return new SignatureDialog((JDialog)parent, 
							"\u0130mzal\u0131 Dok\u00fcman",
							true, true, 
					 doc,imzalamaParametreleri );
					}
			}else{
				throw new IllegalArgumentException("parent must be an instance of JFrame or JDialog");
			}
	}

    public boolean save(OutputStream out, SaveOptions options) throws IOException,
            IllegalArgumentException {
        // The format is a bit set. Saving goes ahead whenever SAVE_FLAG_3 is set, whatever the
        // other bits are.
        if((options.getSaveFormat()&SaveOptions.SAVE_FLAG_3)==0){
            throw new IllegalArgumentException("save formats other that ASN1.BER are not supported (yet?)");
        }
        byte[] bytesToSave=(byte[])null;
        // A signed document is saved as signed data, with the content included as
        // isSaveWithContent says. An unsigned one saves only the raw data to be signed.
        if(document.imzaliMi()){
            bytesToSave=document.imzaliVeriyiAl(options.isSaveWithContent(), true, false);
        }else{
            bytesToSave=document.imzalanacakVeriyiAl();
        }
        out.write(bytesToSave);
        return true;
    }

	public String getType() {
		return DOCUMENT_TYPE;
	}

	/**
	 * No content gives null, not an empty stream.
	 */
	public InputStream openStream() {
		byte[] bytes = document.belgeIcerigiAl();
		if (bytes != null) {
			return new ByteArrayInputStream(bytes);
		} else {
			return null;
		}
	}

	public void load(InputStream in) throws IOException {
		// Reads the whole stream into memory, then replaces the document content.
		byte[] bytes = new ByteStreamBuffer(in).copyBuffer();
		document.belgeIcerigiBelirle(bytes);
	}

}
