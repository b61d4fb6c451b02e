/*
 * Handles the editor's signed data around one static byte array, signedData, which holds the
 * current signed document. parseSignedData rebuilds a working ImzaliVeri from that array plus the
 * document content. signData, isSignatureUsable, createSignatureDialog and writeSignedData all
 * start from it, and signData replaces the array with the newly signed result. Because the array
 * is static, the constructor, signData and clearSignedData change the value that every instance
 * and static helper sees. The class also builds, orders and describes signatures for display, and
 * has standalone card and license routines used by main.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.text.TextAction;
import javax.swing.tree.DefaultMutableTreeNode;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.editor.common.OperationResult;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.ValidityChecks;
import tr.com.ixvivio.uyap.system.editor.common.pki.gui.SignatureDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.SourcedTextAction;
import tr.com.ixvivio.uyap.system.pki.EI.EImzaLibrary;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.gov.kamusm.imzager.api.AkilliKart;
import tr.gov.kamusm.imzager.api.AkilliKartSeti;
import tr.gov.kamusm.imzager.api.Imza;
import tr.gov.kamusm.imzager.api.ImzalamaParametreleri;
import tr.gov.kamusm.imzager.api.ImzaliVeri;
import tr.gov.kamusm.imzager.api.Sertifika;
import tr.gov.kamusm.imzager.api.SertifikaYoneticisi;
import tr.gov.kamusm.imzager.api.ayarlar.Lisans;

public class SignatureHelper implements Serializable {

	private static final long serialVersionUID = 3367128470199658055L;
    static {
    	EImzaLibrary.initialize();
    }
	/**
	 * Shared by all instances; when it is null, parseSignedData starts from an empty ImzaliVeri
	 * with no signatures.
	 */
	public static byte[] signedData;
	/**
	 * Used by describeSignature to format declared signing times, with month names in Turkish.
	 */
	protected static final DateFormat dateFormat = new SimpleDateFormat("dd MMMMMMM yyyy',' HH:mm:ss", new Locale("tr", "TR"));
	/**
	 * Distinct single-bit codes, OR'ed with OperationResult.FAILURE in the returned OperationResult.
	 */
	public static final int errorSigning = Flags32.bit(1),
							errorOther   = Flags32.bit(2),
							errorNoCard  = Flags32.bit(3),
							errorCreatingData = Flags32.bit(4);
	
	/**
	 * Writes the static field, so creating a helper replaces the data seen by every other
	 * instance.
	 */
	public SignatureHelper(byte[] signData) {
		signedData = signData;
	}
	
	/* 
	 * 	If there is no signed data then creates a new ImzaliVeri object. 
	 *  If there is, it parses the data as ImzaliVeri object and returns.
	 */
	public static ImzaliVeri parseSignedData(byte[] dataToBeSigned) {
		// Existing signed bytes are loaded first and the content is set afterwards. A parse
		// exception returns null instead, which callers have to check.
		ImzaliVeri iv = new ImzaliVeri();
		try {
			if (signedData != null) {
				iv.imzaliVeriBelirle(signedData);
			}
		} 
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		iv.belgeIcerigiBelirle(dataToBeSigned);
		return iv;
	}
	
	/*
	 * Creates an ImzaliVeri object using the data to be signed as content
	 * and signs it.
	 * If an error occurs, returns the description.
	 */
	public OperationResult signData(CertificateManager cm, byte[] signData) {
		
		// A null result means the stored bytes could not be parsed; the error code is
		// errorCreatingData combined with OperationResult.FAILURE.
		ImzaliVeri iv = parseSignedData(signData);
		if (iv == null) {
			return new OperationResult(errorCreatingData|OperationResult.FAILURE, "İmzalı veri oluşturulamadı.");
		}
		
		final int slot = cm.getSlot();
		AkilliKart card = cm.getCard();
		if (card == null) {
			return new OperationResult(errorNoCard|OperationResult.FAILURE, "Kart bilgisi alınamadı/ Oturum açılamadı.");
		}
		
		// An earlier signature by the same certificate is dropped first, so re-signing replaces it
		// rather than adding a second one.
		boolean removed = removeOwnSignature(iv, cm);
		
		if (removed)
			System.out.println("Old signature is removed!");
		Imza i = null;
		
		ImzalamaParametreleri param = new ImzalamaParametreleri();
		param.beyanEdilenImzaTarihiBelirle();
		// Slot values of zero or below are passed as 0; for example -1 becomes 0 and 2 stays 2.
		i = iv.imzala(card, slot > 0 ? slot : 0, param);
		
		// The session is closed whether or not signing worked; on failure signedData keeps its
		// previous value.
		card.oturumKapat();
		
		if (i == null) {
			System.out.println("iv cont. list : " + iv.kontrolListesiAl());
			// The message returned is the library's description of the control list from the
			// failed attempt.
			return new OperationResult(errorSigning|OperationResult.FAILURE,
					EImzaLibrary.describe(iv.kontrolListesiAl()));
		}
		
		// Put signed data
		signedData = iv.imzaliVeriyiAl(false, true, false);
		
		return new OperationResult(0, "");
	}
	
	public OperationResult showDocument(String queryId, byte[] signature, JFrame frame) {
		ValidityChecks.checkMobileSignature(frame, queryId, signature);
		System.out.println("girdimmmmm");
		return new OperationResult(0, "");
	}
	
	/*
	 * Creates a temporary (and transient) ImzaliVeri object to check the 
	 * validity of the signature.
	 */
	 public boolean isSignatureUsable(byte[] dataToBeSigned) {
	 	
	 	// CertificateManager.lock is held while the library-wide system state is switched to 2 and
	 	// back, so other code using that lock never sees the temporary value.
	 	synchronized (CertificateManager.lock) {
 			int previousSistemDurumu = SertifikaYoneticisi.sistemDurumuAl();
 			try {
				SertifikaYoneticisi.sistemDurumuBelirle(2);
				ImzaliVeri iv = parseSignedData(dataToBeSigned);
				// A null parse result counts as unusable.
				return iv != null && iv.gecerliliginiNiteliksizKontrolEt() != 2;
			}
	 		finally {
	 			// Restores the previous state even when parsing or the check throws.
	 			SertifikaYoneticisi.sistemDurumuBelirle(previousSistemDurumu);
	 		}
	 	}
	 }
	
	public void clearSignedData() {
		signedData = null;
	}
	
	public JDialog createSignatureDialog(EditorComponent connector, byte[] dataToBeSigned) {
		return new SignatureDialog(
				connector.getFrame(), 
				"İmzalar" , 
				true, false, 
				parseSignedData(dataToBeSigned), 
				new ActionFactory(){

							// Each supplied Action must be a TextAction or the cast fails. It is
							// wrapped in a SourcedTextAction bound to the editor and stored in the
							// map under its NAME, replacing any earlier entry with that name.
							public Action createAction(ActionMap actionMap, Action action) {
								Action newAct = new SourcedTextAction(connector, (TextAction) action);
								actionMap.put(newAct.getValue(Action.NAME), newAct);
								return newAct;
							}			
		});
	}
	
	public byte[] getSignedData() {
		return signedData;
	}
	
	public static DefaultMutableTreeNode buildSignatureTree(ImzaliVeri iv) {

		Imza[] signatures = iv.imzalariAl();
		
		// The label carries the count; for example three signatures give "İmzalar[3]", and a null
		// array gives "İmzalar[0]".
		DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("İmzalar[" + 
				(signatures == null ? "0" : ("" + signatures.length)) + "]");
		
		
		if(signatures != null) {
		
			// Sort the signatures
			Arrays.sort(signatures, new Comparator(){
				public int compare(Object sigAsObject0, Object sigAsObject1) {
					Imza sig0 = (Imza)sigAsObject0;
					Imza sig1 = (Imza)sigAsObject1;
					return compareSignaturesByDate(sig0, sig1);
				}
			});
	
			for(int i = 0; i < signatures.length; i++)
			{
				Imza sign = signatures[i];
				DefaultMutableTreeNode child = new DefaultMutableTreeNode(sign);
				rootNode.add(child);
			}

			return rootNode;
		}
		
		return rootNode;
	}
	
	/**
	 * A missing owner or date is shown as [BOŞ]; for example an owner with no declared date gives
	 * "owner @ [BOŞ]".
	 */
	public static String describeSignature(Imza i) {
		Sertifika cert = i.imzaciSertifikasiniAl();
		String owner = null;
		if (cert != null) {
			owner = cert.sahibiAl();
		}
		
		Calendar stamp = i.beyanEdilenImzaTarihiniAl();
		return 
			(owner == null ? "[BOŞ]" : owner)
			+ " @ " 
			+ (stamp == null ? "[BOŞ]" : (dateFormat.format(i.beyanEdilenImzaTarihiniAl().getTime())));
		
	}
	
	public static Object asDisplayObject(Imza signature) {
		return signature.toString();
	}
	
	/**
	 * Scans in array order and removes only the first signature whose signer certificate cm
	 * reports as the same. Returns whether a signature was removed.
	 */
	public static boolean removeOwnSignature(ImzaliVeri iv, CertificateManager cm)
	{
		Imza[] signs = iv.imzalariAl();
		if (signs == null)
			return false;
		
		Imza same = null;
		for (int i = 0; i < signs.length; i++) {
			Imza signature = signs[i];
			if (cm.isSameCertificate(signature.imzaciSertifikasiniAl())) {
				same = signature; break;
			}
		}
		
		if (same != null) {
			iv.imzayiCikar(same);
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Parses the current signedData as XML; a parse failure is logged and returns null.
	 */
	public Element getSignedDataXmlRoot() {
		SAXBuilder b = new SAXBuilder();
		
		Document doc; 
		try {
			doc = DomParserFactory.parse(b, new ByteArrayInputStream(signedData));
		} catch (Exception e) {
			ErrorLogger.log(e.getMessage());
			e.printStackTrace();	
			return null;
		}

		Element root = doc.getRootElement();
		
		return root;
	}

	/**
	 * Orders by declared signing time, earliest first, and a signature without a time sorts before
	 * one that has a time. Equal times, or both missing, fall back to comparing owner names as
	 * strings. For example, 10:00 against 09:00 gives a positive result.
	 */
	public static int compareSignaturesByDate(Imza sig0, Imza sig1) {
		Calendar g0 = sig0.beyanEdilenImzaTarihiniAl();
		Calendar g1 = sig1.beyanEdilenImzaTarihiniAl();
		
		if (g0 != null && g1 != null) {
			int c = g0.getTime().compareTo(g1.getTime());
			if (c != 0)
				return c;
		}
		else{
			if (g0 != null || g1 != null) { 
				return g0 == null ? -1 : 1;
			}
		}
			
		return sig0.imzaciSertifikasiniAl().sahibiAl().compareTo(sig1.imzaciSertifikasiniAl().sahibiAl());
	}

	/**
	 * Serializes the current signed data with the document content set, leaving signedData
	 * unchanged.
	 */
	public void writeSignedData(OutputStream os, byte[] dataToBeSigned) throws IOException {
		ImzaliVeri iv = parseSignedData(dataToBeSigned);
		os.write(iv.imzaliVeriyiAl(true, true, false));
	}

	/**
	 * Test routine that signs a fixed UTF-8 text with the first card from the "iidp11" library at
	 * slot 1. It reports the outcome on standard error and returns the card without closing its
	 * session.
	 */
	public static AkilliKart signWithFirstCard() throws Exception {
		
		    AkilliKart kart = null;
			AkilliKartSeti akkset = new AkilliKartSeti(new String[] {"iidp11"});

			if (akkset.akilliKartlariAl() != null)
				kart = akkset.akilliKartlariAl()[0];

			kart.oturumAc("<PIN>");
			if (kart == null || kart.sertifikalariAl() == null) {
				throw new RuntimeException("No smartcard is found!!");
			}
			
		    byte[] data = "Dokuman".getBytes("UTF-8");
			ImzaliVeri iv = new ImzaliVeri();
			iv.belgeIcerigiBelirle(data);
			
			ImzalamaParametreleri params = new ImzalamaParametreleri();
			params.beyanEdilenImzaTarihiBelirle();
			Imza sig = iv.imzala(kart,1,params);
			
			if (sig == null) {
				System.err.println("Failed:" + EImzaLibrary.describe(iv.kontrolListesiAl()));
			}
			else
				System.err.println("Completed:" + sig);
			
			return kart;
	}
	
	/**
	 * Sets the license file location before reading the institution name from it.
	 */
	public static void showLicenseInfo() throws Exception {
		Lisans.lisansDosyasiAdresiBelirle("C:\\Documents and Settings\\demouser\\.uki\\lib\\esyajni.lib");
		
		String kurumAdi = Lisans.ilgiliKurumAdiniAl();
		System.out.println("Lisans = " + kurumAdi);
	}
	
	/**
	 * Runs the license check and then the card signing test, printing any exception.
	 */
	public static void main(String[] args) {
		try {
			showLicenseInfo();
			signWithFirstCard();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
