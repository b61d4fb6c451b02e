package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

import tr.gov.kamusm.imzager.api.AkilliKart;
import tr.gov.kamusm.imzager.api.AkilliKartSeti;
import tr.gov.kamusm.imzager.api.KartOkuyucu;
import tr.gov.kamusm.imzager.api.Sertifika;

/**
 * A session on the smart card the user signs with: the card, its reader slot, the signing
 * certificate on it and the PIN the session was opened with. The imzager system state is process
 * wide, so code that switches it does so while holding lock.
 */
public class CertificateManager {

	public static final Object lock = new Object();

	/** The card libraries that are tried, in this order. */
	protected static final String[] CARD_LIBRARIES = { "iidp11", "gclib", "akisp11", "siecap11", "aetpkss1" };

	protected AkilliKart card;
	protected int slot;
	protected Sertifika certificate;
	protected String password;

	protected CertificateManager(AkilliKart card, int slot, Sertifika certificate, String password) {
		this.card = card;
		this.slot = slot;
		this.certificate = certificate;
		this.password = password;
	}

	/**
	 * Asks for the PIN of the first card found and opens a session on it. Returns null when no card
	 * is inserted, the user cancels, or the PIN is refused.
	 */
	public static CertificateManager login(Window owner) {
		synchronized (lock) {
			KartOkuyucu[] readers = new AkilliKartSeti(CARD_LIBRARIES).kartOkuyuculariAl();
			if (readers == null || readers.length == 0 || readers[0].akilliKartiAl() == null) {
				JOptionPane.showMessageDialog(owner, "Takılı akıllı kart bulunamadı.", "Akıllı Kart",
						JOptionPane.ERROR_MESSAGE);
				return null;
			}
			KartOkuyucu reader = readers[0];
			AkilliKart card = reader.akilliKartiAl();
			String pin = askPin(owner);
			if (pin == null) {
				return null;
			}
			if (!card.oturumAc(pin)) {
				JOptionPane.showMessageDialog(owner, "Kart şifresi hatalı, oturum açılamadı.", "Akıllı Kart",
						JOptionPane.ERROR_MESSAGE);
				return null;
			}
			Sertifika[] certificates = card.sertifikalariAl();
			Sertifika certificate = (certificates != null && certificates.length > 0) ? certificates[0] : null;
			return new CertificateManager(card, reader.yuvaNumarasiAl(), certificate, pin);
		}
	}

	/** Logs in after the card chooser has closed; see login. */
	public static CertificateManager loginPrompt(Window owner) {
		return login(owner);
	}

	/** The PIN typed by the user, or null when cancelled. */
	protected static String askPin(Component owner) {
		JPasswordField field = new JPasswordField(12);
		int answer = JOptionPane.showConfirmDialog(owner, new Object[] { "Kart şifrenizi giriniz:", field },
				"Akıllı Kart", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (answer != JOptionPane.OK_OPTION) {
			return null;
		}
		return new String(field.getPassword());
	}

	public AkilliKart getCard() {
		return card;
	}

	public int getSlot() {
		return slot;
	}

	public Sertifika getCertificate() {
		return certificate;
	}

	public String getPassword() {
		return password;
	}

	/** True when other is the certificate this session signs with. */
	public boolean isSameCertificate(Sertifika other) {
		return certificate != null && certificate.esitMi(other);
	}
}
