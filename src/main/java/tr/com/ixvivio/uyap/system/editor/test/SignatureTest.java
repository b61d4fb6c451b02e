/*
 * Static routines, run by hand, that exercise the signing layer: smart-card login, signing and
 * verifying fixed bytes, opening, re-signing and saving signed files, showing signature and
 * certificate dialogs, serializing signed files and exporting certificates. Most routines get the
 * provider from PkiProviderHolder, stream files in and out, and close those streams in finally
 * blocks. Dialogs are parented to a visible JFrame, built by createFrame or inline. main calls
 * EImzaLibrary.initialize before loadAndShowSignature, and printAllCertificates makes the same
 * call itself.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.Dialog;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.parser.XmlPackager;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateManager;
import tr.com.ixvivio.uyap.system.pki.EI.CertificateDialog2;
import tr.com.ixvivio.uyap.system.pki.EI.EISignedDocument;
import tr.com.ixvivio.uyap.system.pki.EI.EImzaLibrary;
import tr.com.ixvivio.uyap.system.pki.EI.EiCertificate;
import tr.com.ixvivio.uyap.system.pki.common.CertIdFilter;
import tr.com.ixvivio.uyap.system.pki.common.DocumentSignature;
import tr.com.ixvivio.uyap.system.pki.common.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.common.PkiProvider;
import tr.com.ixvivio.uyap.system.pki.common.PreFormatOptions;
import tr.com.ixvivio.uyap.system.pki.common.SaveOptions;
import tr.com.ixvivio.uyap.system.pki.common.SaveOptions.SaveOptionsImpl;
import tr.com.ixvivio.uyap.system.pki.common.SignableDocument;
import tr.com.ixvivio.uyap.system.pki.common.SignatureOptions;
import tr.com.ixvivio.uyap.system.pki.common.SignatureOptions.SignatureOptionsImpl;
import tr.com.ixvivio.uyap.system.pki.common.SignedFile;
import tr.com.ixvivio.uyap.system.pki.common.VerificationOptions;
import tr.com.ixvivio.uyap.system.pki.utils.PkiProviderHolder;
import tr.gov.kamusm.imzager.api.AkilliKart;
import tr.gov.kamusm.imzager.api.Imza;
import tr.gov.kamusm.imzager.api.ImzaliVeri;
import tr.gov.kamusm.imzager.api.Sertifika;
import tr.gov.kamusm.imzager.api.SertifikaYoneticisi;
import tr.gov.kamusm.imzager.api.ayarlar.Lisans;

public class SignatureTest {

	/**
	 * Prints the current proxy host, then overwrites the JVM-wide HTTP proxy host and port system
	 * properties, which affects every later HTTP connection in the process.
	 */
	public static void configureProxy() {
		String proxy = System.getProperty("http.proxyHost");
		System.out.println("Proxy is: " + proxy);
		System.setProperty("http.proxyHost", "10.0.1.10");
		System.setProperty("http.proxyPort", "8080");
	}

	/**
	 * Logs in with a null argument and wraps the first certificate on the card; a card with no
	 * certificates makes the array access throw.
	 */
	public static PkiCertificate createCardSigner() {
		final CertificateManager manager = CertificateManager.login(null);
		final AkilliKart card = manager.getCard();
		final Sertifika c = card.sertifikalariAl()[0];
		return new EiCertificate(c, manager);
	}

	/**
	 * Reads the whole file into memory, builds the certificate from its raw bytes and shows it in
	 * a dialog before returning it.
	 */
	public static Sertifika loadCertificate(String certFileName) throws Exception {
		FileInputStream fis = new FileInputStream(certFileName);
		ByteStreamBuffer buffer = new ByteStreamBuffer(fis);
		fis.close();
		final byte[] bytes = buffer.getBuffer();

		final Sertifika certObj = new Sertifika(bytes);
		showCertificate(certObj);
		return certObj;
	}

	public static void showCertificate(Sertifika cert) throws Exception {
		JFrame frame = createFrame();

		// The raw certificate bytes are parsed into the JDK's X509CertImpl, which is the form the
		// dialog accepts.
		CertificateDialog2 dialog = (CertificateDialog2) CertificateDialog2.showCertificate(new X509CertImpl(cert.veriyiAl()), frame);
		dialog.show();
	}

	/**
	 * Signs the UTF-8 bytes of a fixed string with the card certificate, verifies the signature
	 * against those same bytes, then saves the signed document together with its content to a
	 * fixed path.
	 */
	static void signAndVerifyTest() throws Exception {
		PkiCertificate certificate = createCardSigner();

		final byte[] bytes = "Hattori".getBytes("UTF-8");

		final ImzaliVeri veri = new ImzaliVeri();
		veri.belgeIcerigiBelirle(bytes);
		EISignedDocument signedDocument = new EISignedDocument(veri);

		SignatureOptions signOptions = new SignatureOptions() {

			public boolean isEnabled() {
				return true;
			}

			public String getStringOption(String key) {
				return null;
			}

			public int getSignAlgorithm() {
				// The options return TIMESTAMP_FLAG as the algorithm value, and null for every
				// string option.
				return TIMESTAMP_FLAG;
			}
		};
		DocumentSignature signature = signedDocument.sign(certificate, signOptions);

		VerificationOptions verOptions = new VerificationOptions() {

			public Calendar getStartDate() {
				return null;
			}

			public boolean isEnabled() {
				return true;
			}

			public int getValidityType() {
				return VERIFY_SIGNATURE_FLAG;
			}

			public Calendar getEndDate() {
				return null;
			}
		};

		// The original content is passed to verify as a separate stream, because the signature
		// object is checked against it.
		System.out.println("valid = " + Boolean.valueOf(signature.verify(verOptions, new ByteArrayInputStream(bytes))));

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream("c:\\UYAP\\Test\\imza\\i1.imz");
			SaveOptions options = new SaveOptions() {

				public boolean isEnabled() {
					return true;
				}

				public int getSaveFormat() {
					return SAVE_FLAG_3;
				}

				public boolean isSaveWithContent() {
					return true;
				}
			};
			signedDocument.save(fos, options);
		} finally {
			if (fos != null)
				fos.close();
		}

	}

	/**
	 * Opens a signed file from sourceFile, or from fixed test bytes when sourceFile is null. It
	 * optionally runs confirm, shows the file's dialog on a temporary frame and, when targetFile
	 * is non-null, saves the file there.
	 */
	public static SignedFile loadAndShowSignature(String sourceFile,
			String targetFile, boolean confirm)
			throws Exception {
		InputStream inputStream = null;
		PkiProvider provider = PkiProviderHolder.getProvider();
		System.out.println("Lisans = " + Lisans.ilgiliKurumAdiniAl());
		SignedFile signedFile;
		Window frame = null;
		if (sourceFile != null)
			try {
				inputStream = new FileInputStream(sourceFile);
				signedFile = provider.openSignedFile(inputStream);
				// openStream is called on the document while the source file stream is still open;
				// the finally block closes that stream only afterwards.
				signedFile.getDocument().openStream();
			} finally {
				if (inputStream != null)
					inputStream.close();
			}
		else {

			signedFile = provider.openSignedFile(new ByteArrayInputStream("Parallel signature test data".getBytes("UTF-8")));
		}

		try {
			frame = createFrame();

			// confirm runs against the same frame before the dialog is created.
			if (confirm)
				signedFile.confirm(frame);
			Dialog dialog = signedFile.createDialog(frame);
			dialog.setVisible(true);

		} finally {
			// The frame is disposed even if confirm or the dialog throws.
			if (frame != null) {
				frame.dispose();
			}
		}

		if (targetFile != null) {

			FileOutputStream outStream = null;

			try {
				outStream = new FileOutputStream(targetFile);
				signedFile.saveTo(outStream);

			} finally {
				if (outStream != null)
					outStream.close();
			}
		}
		return signedFile;
	}

	/**
	 * Signs the UTF-8 bytes of a fixed string with a certificate chosen through an identifier
	 * filter, then saves the result to the path passed in text.
	 */
	static void signTestDocument(String text) throws Exception {
		PkiProvider provider = PkiProviderHolder.getProvider();

		// define certificate identifier
		Object certIdObj = new Object() {

			public int value = 9;

			public boolean enabled = true;

			public Object object;

			public String name;

			public Object data;

			public String label;
		};
		Vector vector = new Vector(1);
		vector.add(certIdObj);
		PkiCertificate certificate = provider.openCertificate(null, null, new CertIdFilter.CertIdListFilter(vector, true));

		// create a test document
		final byte[] data = "Hattori".getBytes("UTF-8");
		// Options are passed through exactly as the provider expects; the numeric arguments are
		// used as given.
		PreFormatOptions.PreFormatSaveOptions formatOptions = new PreFormatOptions.PreFormatSaveOptions(2,
				SaveOptions.SAVE_FLAG_3, true, true);
		SignableDocument document = provider.openDocument(null, new ByteArrayInputStream(data), formatOptions);

		SignatureOptions signOptions = new SignatureOptionsImpl(SignatureOptions.TIMESTAMP_FLAG, null, null, null, null,
				true);
		document.sign(certificate, signOptions);

		// save the document
		FileOutputStream outStream = null;
		try {
			// text is the output file path, not document content.
			outStream = new FileOutputStream(text);
			SaveOptions saveOptions = new SaveOptionsImpl(SaveOptions.SAVE_FLAG_3, true, false);

			document.save(outStream, saveOptions);

		} finally {
			if (outStream != null) {
				outStream.close();
			}
		}

	}

	/**
	 * Opens an existing signed document, prints its content and current signatures, adds a
	 * signature with the certificate matching identifier 8 and saves the result to outputName. The
	 * input stream stays open until the end, inside the outer finally.
	 */
	static void resignDocument(String text, String outputName) throws Exception {
		PkiProvider provider = PkiProviderHolder.getProvider();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(text);

			SignableDocument oldDocument = provider.openDocument(null, fis, new PreFormatOptions.PreFormatSaveOptions(
					4, 0, true, true));

			// Content is decoded as UTF-8 for printing only; the document itself is unchanged.
			ByteStreamBuffer buffer = new ByteStreamBuffer(oldDocument.openStream());
			System.out.println("Content is : " + new String(buffer.copyBuffer(), "UTF-8"));

			List signatures = oldDocument.getSignatures();
			// A null list and an empty list are both reported as unsigned.
			if ((signatures == null) || (signatures.size() <= 0)) {
				System.out.println("Document is not signed..");
			} else {
				int len = signatures.size();
				for (int i = 0; i < len; i++) {
					DocumentSignature signature = (DocumentSignature) signatures.get(i);

					System.out.println("Signature " + i + " = " + signature);
				}
			}

			// define certificate identifier
			Object certIdObj = new Object() {

				public int value = 8;

				public boolean enabled = true;

				public Object object;

				public String name;

				public Object data;

				public String label;

			};
			Vector vector = new Vector(1);
			vector.add(certIdObj);

			// A visible frame stays on screen while the certificate is opened and the document is
			// signed, and is disposed after saving.
			JFrame frame = new JFrame("tesssttt");
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.setVisible(true);

			PkiCertificate certificate = provider.openCertificate(null, null, new CertIdFilter.CertIdListFilter(vector,
					true));
			SignatureOptions signatureOptions = new SignatureOptionsImpl(SignatureOptions.TIMESTAMP_FLAG, null, null,
					null, null, true);
			oldDocument.sign(certificate, signatureOptions);

			// save the document
			FileOutputStream outStream = null;
			try {
				outStream = new FileOutputStream(outputName);
				SaveOptions saveOptions = new SaveOptionsImpl(SaveOptions.SAVE_FLAG_3, true, false);

				oldDocument.save(outStream, saveOptions);

			} finally {
				if (outStream != null) {
					outStream.close();
				}
			}

			frame.setVisible(false);
			frame.dispose();
		} finally {
			if (fis != null)
				fis.close();
		}

	}

	/**
	 * Does the same reading and printing as resignDocument, without signing.
	 */
	static void printSignedContent(String text) throws Exception {
		PkiProvider provider = PkiProviderHolder.getProvider();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(text);

			SignableDocument oldDocument = provider.openDocument(null, fis, new PreFormatOptions.PreFormatSaveOptions(
					4, 0, true, true));

			ByteStreamBuffer buffer = new ByteStreamBuffer(oldDocument.openStream());
			System.out.println("Content is : " + new String(buffer.copyBuffer(), "UTF-8"));

			List signatures = oldDocument.getSignatures();
			if ((signatures == null) || (signatures.size() <= 0)) {
				System.out.println("Document is not signed..");
			} else {
				int len = signatures.size();
				for (int i = 0; i < len; i++) {
					DocumentSignature signature = (DocumentSignature) signatures.get(i);

					System.out.println("Signature " + i + " = " + signature);
				}
			}

		} finally {
			if (fis != null)
				fis.close();
		}

	}

	/**
	 * Prints whether the file is signed and whether it is verified, and returns it either way; the
	 * source stream is already closed when the caller gets the result.
	 */
	static SignedFile readSignature(String signatureName) throws Exception {
		PkiProvider provider = PkiProviderHolder.getProvider();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(signatureName);
			SignedFile signedFile = provider.openSignedFile(fis);
			if (signedFile.isSigned()) {
				System.out.println("document is signed");
			}
			if (signedFile.isVerified()) {
				System.out.println("doc is valid");
			}
			return signedFile;
		} finally {
			if (fis != null)
				fis.close();
		}
	}

	static void displaySignature(String signatureName) throws Exception {
		JFrame frame = new JFrame("tesssttt");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setVisible(true);

		SignedFile signedFile = readSignature(signatureName);
		// Loads the three bytes 'A', 'B', 'C' as document content before the dialog is shown.
		signedFile.getDocument().load(new ByteArrayInputStream(new byte[] { 'A', 'B', 'C' }));
		signedFile.createDialog(frame).setVisible(true);
	}

	/**
	 * Writes the signed file with Java serialization to the signature path plus ".obj", e.g.
	 * "a.imz" gives "a.imz.obj"; the runtime class of the signed file must be Serializable.
	 */
	static void serializeSignature(String signatureName) throws Exception {
		SignedFile signedFile = readSignature(signatureName);

		FileOutputStream fos = new FileOutputStream(signatureName + ".obj");
		ObjectOutputStream oos = new ObjectOutputStream(fos);
		oos.writeObject(signedFile);
		oos.close();
	}

	/**
	 * Builds a visible frame at (500, 350) that disposes itself on close; callers that finish with
	 * it also dispose it.
	 */
	static JFrame createFrame() {
		JFrame frame = new JFrame("tesssttt");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setLocation(500, 350);
		frame.setVisible(true);
		return frame;
	}

	/**
	 * Reads back an object written by serializeSignature and shows its dialog on a new frame.
	 */
	static void deserializeAndShow(String text) throws Exception {
		FileInputStream fis = new FileInputStream(text);
		ObjectInputStream ois = new ObjectInputStream(fis);
		SignedFile file = (SignedFile) ois.readObject();

		JFrame frame = new JFrame("tesssttt");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setVisible(true);

		Dialog dialog = file.createDialog(frame);
		dialog.setVisible(true);
	}

	/**
	 * Parses the file into an XmlPackager and closes the stream before the dialog is created; the
	 * frame is disposed after the dialog returns.
	 */
	public static XmlPackager loadFileAndShow(String text) throws Exception {
		FileInputStream fis = null;
		XmlPackager packager = null;
		try {
			fis = new FileInputStream(text);
			packager = new XmlPackager(fis);
		} finally {
			if (fis != null)
				fis.close();
		}
		Window frame = createFrame();
		Dialog dialog = packager.createDialog(frame);
		dialog.setVisible(true);
		frame.dispose();
		return packager;
	}

	/**
	 * Runs confirm, then saves. A failure to close the output is only printed, so it does not
	 * replace an exception thrown by saveTo, and the frame is disposed on every path.
	 */
	static void saveSignature(final SignedFile signedFile, String outputName) throws Exception {
		Window frame = createFrame();
		signedFile.confirm(frame);

		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(outputName);
			signedFile.saveTo(outputStream);
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			frame.dispose();
		}
	}

	public static void parseSignedData() throws Exception {
		final byte[] bytes = "NewApi".getBytes("UTF-8");

		final ImzaliVeri veri = new ImzaliVeri();
		veri.belgeIcerigiBelirle(bytes);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// Takes the signed form if imzaliMi reports true, otherwise the data to be signed, and
		// parses it into a second object whose signatures are read back.
		final byte[] data = veri.imzaliMi() ? veri.imzaliVeriyiAl() : veri.imzalanacakVeriyiAl();

		final ImzaliVeri veri2 = new ImzaliVeri();
		veri2.imzaliVeriBelirle(data);

		Imza[] imzas = veri2.imzalariAl();
		System.out.println("Imzas = " + imzas);
	}

	/**
	 * Loads the certificate, which also shows its dialog, then prints each entry returned by
	 * ustKokleriniAl.
	 */
	public static void printRootCertificates(final String certFileName) throws Exception {
		Sertifika certObj = loadCertificate(certFileName);
		Sertifika[] ustKokler = certObj.ustKokleriniAl();
		for (int i = 0; i < ustKokler.length; i++) {
			System.out.println("Kok " + i + " #############  ");
			System.out.println("##########################");
			System.out.println("the roots : " + ustKokler[i].toString());
		}
	}

	/**
	 * Initializes the library, then prints each certificate's sahibiAl value along with its
	 * issuer's; a fixed placeholder is printed when ustKokunuAl returns null.
	 */
	public static void printAllCertificates() {
		EImzaLibrary.initialize();
		Sertifika[] certs = SertifikaYoneticisi.tumSertifikalariAl();
		for (int i = 0; i < certs.length; i++) {
			Sertifika cert = certs[i];
			System.out.print("Name: " + cert.sahibiAl());
			Sertifika issuer = cert.ustKokunuAl();
			System.out.println(", issuer: " + ((issuer != null) ? issuer.sahibiAl() : "[BO\u015e]"));
		}
	}

	public static void main(String[] args) {
		System.out.println("Runnig....");
 		try {
			EImzaLibrary.initialize();
			loadAndShowSignature( "C:\\UYAP\\Test\\imza\\libChange\\new_unsigned_single.imz",null,false);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Writes each certificate's raw bytes to targetDirectory/<sahibiAl>.crt. Two certificates with
	 * the same sahibiAl write the same file, so the later one overwrites the earlier. A close
	 * failure is only printed, so the loop goes on with the next certificate.
	 */
	public static void exportCertificates(String targetDirectory) throws IOException {
		List list = EImzaLibrary.getAllCertificates();
		int len = list.size();
		for (int i = 0; i < len; i++) {
			Sertifika cert = (Sertifika) list.get(i);
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(targetDirectory + "/" + cert.sahibiAl() + ".crt");
				fos.write(cert.veriyiAl());
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
