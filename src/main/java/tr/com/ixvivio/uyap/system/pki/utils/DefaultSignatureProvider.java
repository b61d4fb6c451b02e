/*
 * Implements PkiProvider on top of the ImzaliVeri API. openDocument reads a stream fully into
 * bytes, loads them into an ImzaliVeri either as signed data or as plain content, and wraps the
 * result in an EISignedDocument. openSignedFile runs that with defaultOptions and wraps the result
 * in ParallelSignedDocument. That class's createSignature builds a one-entry filter for
 * openCertificate, which logs in through CertificateManager with the given window.
 * EImzaLibrary.initialize runs when the class loads and again on each openDocument call.
 */
package tr.com.ixvivio.uyap.system.pki.utils;

import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateManager;
import tr.com.ixvivio.uyap.system.editor.test.SignerEntry;
import tr.com.ixvivio.uyap.system.pki.EI.EImzaLibrary;
import tr.com.ixvivio.uyap.system.pki.EI.EISignedDocument;
import tr.com.ixvivio.uyap.system.pki.EI.EiCertificate;
import tr.com.ixvivio.uyap.system.pki.common.CertIdFilter;
import tr.com.ixvivio.uyap.system.pki.common.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.common.PkiProvider;
import tr.com.ixvivio.uyap.system.pki.common.PreFormatOptions;
import tr.com.ixvivio.uyap.system.pki.common.SignableDocument;
import tr.com.ixvivio.uyap.system.pki.common.SignedFile;
import tr.gov.kamusm.imzager.api.ImzaliVeri;

/**
 * @see PkiProvider
 */
public class DefaultSignatureProvider implements PkiProvider {
	
	static {
		EImzaLibrary.initialize();
	}

	/**
	 * Prompts a login with the window as parent, then passes both the manager's certificate and
	 * the manager itself to EiCertificate.
	 */
	public PkiCertificate createWindowSignature(Window window) {
		CertificateManager manager = CertificateManager.login(window);
		return new EiCertificate(manager.getCertificate(),manager);
	}

	
	/**
	 * Always returns null.
	 */
	public PkiCertificate createEntrySignature(SignerEntry entry) {
		return  null;
	}

	

	/**
	 * Returns the certificate from the last entry that triggered a window login, or null when no
	 * entry qualifies; every list item is cast to SignerEntry.
	 */
	public PkiCertificate openCertificate(String[] args, Window window,
			CertIdFilter idFilter) throws IllegalArgumentException {
		boolean interactive; 
		List list;
		PkiCertificate result;
		

		Vector vector = new Vector(5);
		result = null;

		interactive= idFilter.isInteractive();
		list = idFilter.getCertIds();
		if (null != list && list.size() > 0) {
			int count = list.size();
			for (int i = 0; i < count; i++) {
				SignerEntry certEntry=(SignerEntry) list.get(i);
				
				if ( certEntry.password != null)
					System.err.println("DefaultESignatureProvider cannot process definite passwords yet??");
				
				// Passes when bit 0 or bit 3 is set: flags 1, 8 or 9 pass, and flags 2 gives 2 & 9
				// = 0, so the entry is skipped.
				if ( 0 != ( certEntry.flags & 9)) {
					if (certEntry.certificate == null && interactive ) {
						result=createWindowSignature(window);
	                }
	                 
					else if (certEntry.certificate != null )
						System.err.println("DefaultESignatureProvider cannot process definite certificates yet??Use PKCS11 provider");
				}
			}
		}
	  
		return result;
	}

	/**
	 * Reads the stream and wraps its content as a signable document.
	 */
	public SignableDocument openDocument(String[] args, InputStream stream,
			PreFormatOptions openOptions) throws IllegalArgumentException,
			IOException {
		byte[] buf;
		SignableDocument result=null;
		int openFormat;
		
		openFormat= openOptions.getPreFormat();
		// The whole stream is consumed into memory before any parsing.
		buf= new ByteStreamBuffer(stream).copyBuffer();
		
		
		EImzaLibrary.initialize();
		ImzaliVeri imzaliVeri = new ImzaliVeri();
		boolean isETSI= imzaliVeri.imzaliVeriBelirle(buf); 
		
		// Pre-format 2, or a false result from imzaliVeriBelirle, loads the bytes with
		// belgeIcerigiBelirle on the same instance.
		if (openFormat == 2 || !isETSI) {
			imzaliVeri.belgeIcerigiBelirle(buf);
		}
		else // signed data: fall back to plain content when it cannot be read
		{
			try {
				byte[] content = imzaliVeri.imzalanacakVeriyiAl();
				// When the data is neither reported as signed nor has content, the thrown
				// exception joins library errors in the catch below.
				if (!imzaliVeri.imzaliMi() && content == null)
					throw new RuntimeException("IV misses signatures.");
			}
			catch (Exception e) {
				e.printStackTrace();
				System.out.println("ReTrying IV construction");
				// A fresh instance drops any state left by the failed parse before the bytes are
				// loaded as plain content.
				imzaliVeri = new ImzaliVeri();
				imzaliVeri.belgeIcerigiBelirle(buf);
			}
		}
		result = new EISignedDocument(imzaliVeri);
		return result;
	}

	/**
	 * Builds a new options object on every call; openSignedFile and readObject both use it.
	 */
	protected static PreFormatOptions defaultOptions() {
		PreFormatOptions defaultOptions;
		
		defaultOptions = new PreFormatOptions.PreFormatSaveOptions(4,
									0,true,true);
		return  defaultOptions;
	}
	
	public SignedFile openSignedFile(InputStream ins) throws IOException {
		SignableDocument signableDocument;

		
		signableDocument= openDocument(null, ins, defaultOptions() );
		return new ParallelSignedDocument( signableDocument );
	}
	
	
	/**
	 * Serializes by writing the document bytes through saveTo and reparsing them on read, because
	 * the inherited fields are transient.
	 */
	public static class ParallelSignedDocument extends AbstractSignedDocument
			implements Serializable {

		private static final long serialVersionUID = -6548382715736265885L;

		public ParallelSignedDocument() {
			super();
		}
		
		public ParallelSignedDocument (SignableDocument signableDocument ) throws IOException {
			super(signableDocument);
		}
		/**
		 * @see tr.com.ixvivio.uyap.system.pki.utils.AbstractSignedDocument#createSignature(java.awt.Window)
		 */
		public PkiCertificate createSignature(Window parent) {
			SignerEntry card;
			Vector vector ;

			
			card=new SignerEntry();
			
			// The flags satisfy the mask in openCertificate and the certificate is null, so with
			// the interactive filter below the call reaches createWindowSignature.
			card.flags= 9;
			card.required=true;

			vector= new Vector(1);
			vector.add(card);
			
			return new DefaultSignatureProvider().openCertificate(null, parent, new CertIdFilter.CertIdListFilter(vector, true));
			
		}
		/**
		 * @see java.io.Serializable
		 */
		private void writeObject(ObjectOutputStream stream) throws IOException {
			System.out.println("seralizing EIParallelETSISignedDocument");
			// saveTo removes failing signatures first, so only passing ones are serialized.
			saveTo(stream);
		}
		/**
		 * @see java.io.Serializable
		 */
		private void readObject(ObjectInputStream stream) throws IOException {
			System.out.println("Reading seralized EIParallelETSISignedDocument");
			setSignedData(
					
					new DefaultSignatureProvider().openDocument(null, stream,defaultOptions()));
					
			// Runs after the document is set because the transient option fields are not restored
			// by deserialization.
			initOptions();
		}
	}

	public static void main(String[] args) {
	}

}
