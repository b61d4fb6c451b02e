/*
 * A subclass supplies the service name and three hooks: setNo turns the typed number into a query,
 * getAd picks the name to show, and bildir tells the listener. "Bul" calls ara, which sends a new
 * criteria object under that service. processResult stores the returned record in dosyaBilgi,
 * refreshes the labels through goster, and then calls bildir. adjustAmount later changes the
 * stored remaining count in place and redraws it.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.BorderFactory;

import tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo.TevziAvukatDosyaBilgiDVO;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Avukat ve kurum secim panellerinin ortak isi: girilen numarayla tevzi kaydini
 * (TevziAvukatDosyaBilgiDVO) sunucudan ister; bulunan kaydin adini, calistigi icra dairesini ve
 * tevzi edilecek kalan dosya sayisini gosterir ve dinleyiciye bildirir.
 */
abstract class TevziSecimPanel extends UyapPanel {

	/**
	 * Null until the first lookup returns a record. goster reads it without a null check, so
	 * goster is only called after this field is set.
	 */
	protected TevziAvukatDosyaBilgiDVO dosyaBilgi = null;
	/**
	 * Optional; without a listener a lookup still fills the labels but notifies nobody.
	 */
	protected TevziListener listener = null;
	/**
	 * Names the server call and is also passed as the action command of the event sent to the
	 * listener.
	 */
	private final String servis;
	private final TextField noField = new TextField();
	private final UyapLabel adLabel = new UyapLabel();
	private final UyapLabel daireLabel = new UyapLabel();
	private final UyapLabel kalanLabel = new UyapLabel();

	TevziSecimPanel(String baslik, String noBasligi, String servis) {
		this.servis = servis;
		setLayout(null);
		setBorder(BorderFactory.createTitledBorder(baslik));
		// Rows are 28 pixels apart from y=22, so row 0 is at 22 and row 3 is at 106.
		addRow(0, noBasligi, noField);
		// The field is narrowed after addRow so that it ends at x=265, before the "Bul" button at
		// x=275.
		noField.setSize(150, 20);
		UyapButton bulButton = new UyapButton("Bul");
		bulButton.setBounds(275, 22, 70, 20);
		bulButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ara();
			}
		});
		add(bulButton, null);
		addRow(1, "Adı", adLabel);
		addRow(2, "İcra Dairesi", daireLabel);
		addRow(3, "Kalan Dosya", kalanLabel);
	}

	private void addRow(int row, String caption, java.awt.Component field) {
		UyapLabel label = new UyapLabel(caption);
		label.setBounds(10, 22 + row * 28, 100, 20);
		field.setBounds(115, 22 + row * 28, 250, 20);
		add(label, null);
		add(field, null);
	}

	public void setListener(TevziListener listener) {
		this.listener = listener;
	}

	private void ara() {
		TevziAvukatDosyaBilgiDVO kriter = new TevziAvukatDosyaBilgiDVO();
		try {
			// The typed text is trimmed first, so surrounding spaces do not make Integer parsing
			// fail in the lawyer panel.
			setNo(kriter, noField.getText().trim());
		} catch (NumberFormatException e) {
			UyapMessageDialog.showMessage("Geçerli bir numara giriniz.");
			return;
		}
		sendToServer(servis, new Object[] { kriter });
	}

	/** Girilen numarayi arama kriterine yazar. */
	protected abstract void setNo(TevziAvukatDosyaBilgiDVO kriter, String no);

	/** Bulunan kaydin gosterilecek adi. */
	protected abstract String getAd();

	/** Kayit bulundugunda dinleyiciye haber verir. */
	protected abstract void bildir(ActionEvent e);

	public void processResult(String serviceName, Object[] result) {
		// Results that are neither a record nor an ErrorDVO are ignored.
		if (result[0] instanceof TevziAvukatDosyaBilgiDVO) {
			dosyaBilgi = (TevziAvukatDosyaBilgiDVO) result[0];
			goster();
			if (listener != null) {
				// The listener is told only after the labels show the new record, so it can read
				// the already updated state.
				bildir(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, serviceName));
			}
		} else if (result[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) result[0], getUyapInternalFrame());
		}
	}

	/** Kalan dosya sayisini delta kadar degistirir, ornegin 4 dosya tevzi edilince -4. */
	public void adjustAmount(int delta) {
		// Has no effect before a lookup or when the server gave no count.
		if (dosyaBilgi != null && dosyaBilgi.getTevziiKalanDosyaSayisi() != null) {
			// For example, a count of 10 with delta -4 becomes 6.
			dosyaBilgi.setTevziiKalanDosyaSayisi(dosyaBilgi.getTevziiKalanDosyaSayisi().add(BigDecimal.valueOf(delta)));
			goster();
		}
	}

	private void goster() {
		adLabel.setText(getAd());
		daireLabel.setText(dosyaBilgi.getCalistigiIcraDairesiAdi());
		kalanLabel.setText(dosyaBilgi.getTevziiKalanDosyaSayisi() == null ? "" : dosyaBilgi.getTevziiKalanDosyaSayisi().toString());
	}
}
