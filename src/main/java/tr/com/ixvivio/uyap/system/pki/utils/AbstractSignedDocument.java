/*
 * Adapts a SignableDocument to the SignedFile contract: most methods forward to the wrapped
 * document and pass it one of the four option objects that initOptions builds. The signing and
 * saving paths (confirm, saveTo, write) first try to remove signatures whose verify call returns
 * false; if that step fails, they log the failure and carry on. confirm then asks the subclass for
 * a certificate through createSignature and signs with it, while saveTo and write save with
 * defaultOptions or parallelOptions. The wrapped document stays null after the no-argument
 * constructor until setSignedData runs.
 */
package tr.com.ixvivio.uyap.system.pki.utils;

import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.List;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.pki.common.DocumentSignature;
import tr.com.ixvivio.uyap.system.pki.common.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.common.PkiException;
import tr.com.ixvivio.uyap.system.pki.common.SaveOptions;
import tr.com.ixvivio.uyap.system.pki.common.SignableDocument;
import tr.com.ixvivio.uyap.system.pki.common.SignatureOptions;
import tr.com.ixvivio.uyap.system.pki.common.SignedFile;
import tr.com.ixvivio.uyap.system.pki.common.VerificationOptions;

/***
 * Base signed file that wraps a signable document.
 */
public abstract class AbstractSignedDocument implements SignedFile {

	/**
	 * Transient, so a serializable subclass must rebuild it on deserialization, as
	 * ParallelSignedDocument.readObject does.
	 */
	protected transient SignableDocument signedData;

	/**
	 * Passed to both kinds of verification: the whole document in isVerified and each single
	 * signature in removeInvalidSignatures.
	 */
	protected transient VerificationOptions timeOptions;

	protected transient SignatureOptions lookupOptions;

	protected transient SaveOptions defaultOptions;

	/**
	 * Used by write; its save format is read from defaultOptions at each call, so replacing
	 * defaultOptions also changes this format.
	 */
	protected transient SaveOptions parallelOptions;

	public static final boolean ENABLED = true;

	/**
	 * Builds the option objects but leaves signedData null, so setSignedData must run before any
	 * forwarding method is used.
	 */
	public AbstractSignedDocument() {
		super();
		
		System.err.println("Empty constuctor.....");
		initOptions();
	}

	/**
	 * Overwrites all four option fields; readObject in ParallelSignedDocument calls it again
	 * because transient fields are not restored.
	 */
	protected void initOptions() {
		// Uses a fixed validity type, no start or end date (both null) and no timestamp.
		timeOptions = new VerificationOptions() {

			public int getValidityType() {
				return VERIFY_SIGNATURE_FLAG;
			}

			public Calendar getEndDate() {
				return null;
			}

			public boolean isIncludeTimestamp() {
				return false;
			}

			public Calendar getStartDate() {
				return null;
			}
		};

		// Includes the certificate in the signature and returns null for every string option.
		lookupOptions = new SignatureOptions() {

			public int getSignAlgorithm() {
				return TIMESTAMP_FLAG;
			}

			public boolean isIncludeCertificate() {
				return true;
			}

			public String getStringOption(String arg0) {
				return null;
			}			
		};

		// Keeps existing signatures and saves with content.
		defaultOptions = new SaveOptions() {

			public int getSaveFormat() {
				return SAVE_FLAG_3;
			}

			public boolean isRemoveSignatures() {
				return false;
			}

			public boolean isSaveWithContent() {
				return true;
			}
		};

		parallelOptions = new SaveOptions() {

			public int getSaveFormat() {
				return defaultOptions.getSaveFormat();
			}

			public boolean isRemoveSignatures() {
				return false;
			}

			public boolean isSaveWithContent() {
				return true;
			}
		};

	}

	/**
	 * this() runs first so the options exist before the document is attached.
	 */
	public AbstractSignedDocument(SignableDocument signedData)
			throws IOException {
		this();
		setSignedData(signedData);
	}

	/**
	 * Also runs getSignatureList, so an override of that hook sees the new document at once; the
	 * returned list is not stored.
	 */
	protected void setSignedData(SignableDocument signedData) {
		this.signedData = signedData;
		getSignatureList(signedData);
	}

	public SignableDocument getDocument() {
		return signedData;
	}

	/**
	 * isSigned goes through this hook, but getSignatures reads the document directly.
	 */
	protected List getSignatureList(SignableDocument signedData) {
		return signedData.getSignatures();
	}

	public boolean isSigned() {
		List list;
		
		
		list = getSignatureList(signedData);
		// A null or empty list counts as unsigned; a list of 2 signatures returns true.
		if (list == null)
			return false;
		if (list.size() > 0)
			return true;
		return false;
	}

	public boolean isVerified() {
		// IllegalArgumentException and the checked failures from verify are logged and rethrown as
		// a RuntimeException that carries only the message.
		try {
			return signedData.verify(timeOptions);
		}  
		catch (IllegalArgumentException e) {
			System.err.println(new StringBuffer("Internal error at validation: ").append(e.getMessage()).toString());
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		} catch (IOException e) {
			System.err.println(new StringBuffer("Internal error at validation: ").append(e.getMessage()).toString());
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}  catch (PkiException e) {
			System.err.println(new StringBuffer("Internal error at validation: ").append(e.getMessage()).toString());
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * A null signature list does nothing; exceptions propagate to the callers, which catch and log
	 * them.
	 */
	protected void removeInvalidSignatures() throws IllegalArgumentException,
			IOException, PkiException {
		List signeds;
		
		signeds = signedData.getSignatures();
		if (signeds != null) {

			int ncount = signeds.size();
			DocumentSignature sign;
			for (int i = 0; i < ncount; i++) {
				sign = (DocumentSignature) signeds.get(i);
				// A new content stream is opened for each signature so every verify reads from the
				// start.
				if (!sign.verify(timeOptions, signedData.openStream())) {

					System.out.println(new StringBuffer("Removing invalid signature: ").append(sign).toString());
					sign.removeFromDocument();
				}
			}
		}

	}

	/**
	 * Returns true only when sign completes; any exception shows an error dialog and returns
	 * false.
	 */
	public boolean confirm(Window parent) {
		PkiCertificate pkiCert=null;

		try {
			removeInvalidSignatures();
		} catch (Exception e) {
			e.printStackTrace();
			System.err
					.println("Could not remove invalid signatures.... continueing...");
		}

		try {
			// Exceptions from createSignature, which may prompt the user, and from sign both land
			// in the catch below.
			signedData.sign(createSignature(parent), lookupOptions);
		} catch (Exception e) {
			e.printStackTrace();

			pkiCert=null;
			MessageDialog.showDialog(parent,
					2, 2,
					"Sign Error:", e, true);

			return false;
			
		}
		
		MessageDialog.showDialog(parent,
				4, 2,
				"In Accordance with the Provisions of the 5070 Law\n "+
				"Document has been Signed with Electronic Signatures", (String)null,
				false);
		
		return true;
	}

	public JDialog createDialog(Window parent) {
		return signedData.createDialog(parent);

	}

	/**
	 * Returns the result of save; if removing invalid signatures fails, the failure is only
	 * logged.
	 */
	public boolean saveTo(OutputStream os) throws IOException {
		// removals
		try {
			removeInvalidSignatures();
		} catch (Exception e) {
			e.printStackTrace();
			System.err
					.println("Could not remove invalid signatures.... continueing...");
		}

		return signedData.save(os, defaultOptions);
	}

	public List getSignatures() {
		return signedData.getSignatures();
	}

	public abstract PkiCertificate createSignature(Window parent);

	public static void main(String[] args) {
	}

	public InputStream openStream() {
		return signedData.openStream();
	}

	public void load(InputStream inputStream) throws IOException {
		signedData.load(inputStream);
	}

	/**
	 * Same as saveTo, but uses parallelOptions and discards the result of save.
	 */
	public void write(OutputStream ods) throws IOException {
		try {
			
			removeInvalidSignatures();
		} catch (Exception e) {
			e.printStackTrace();
			System.err
					.println("Could not remove invalid signatures.... continueing...");
		}
		
		signedData.save(ods, parallelOptions);
	}

}
