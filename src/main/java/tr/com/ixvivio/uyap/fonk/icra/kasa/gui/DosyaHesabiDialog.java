/*
 * Shows a case's account totals in read-only money fields, one per label, and can also show a
 * table of collections. The constructor builds the panel and then asks the server for the account,
 * passing the case id and opening date. The reply arrives in processResult, which fills the fields
 * by index and loads the collection rows. One observer can be attached through the Subject
 * methods.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.icra.kasa.dvo.DosyaHesabiDVO;
import tr.com.ixvivio.uyap.fonk.icra.kasa.dvo.TahsilatDVO;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOTimestampWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Dosya hesabi penceresi: dosyanin acilis tarihinden bugune alacak, faiz, masraf, harc ve
 * tahsilat tutarlarini sunucudan alip gosterir. tahsilatlariGoster ile dosyadaki tahsilatlar da
 * listelenir.
 */
public class DosyaHesabiDialog extends UyapDialog implements Subject {

	public static final String DOSYAHESABIGETIR = "getDosyaHesabi";

	/**
	 * The label order must match the order of the values array in processResult: field i shows
	 * value i.
	 */
	private static final String[] ETIKETLER = { "Alacak Kalemleri Toplam\u0131", "Alacak Kalemleri Faizi",
			"Takip Sonras\u0131 Masraf", "Vekalet \u00dccreti", "Tahsil Harc\u0131", "Ba\u015fvurma Harc\u0131",
			"BSMV", "KKDF", "Yap\u0131lm\u0131\u015f Bor\u00e7 Tahsilat\u0131" };

	/**
	 * One field per label, created in getContentPanel.
	 */
	private CurrencyField[] tutarlar = new CurrencyField[ETIKETLER.length];
	/**
	 * Created only when tahsilatlariGoster is true and null otherwise. Every use is guarded by
	 * that flag.
	 */
	private UyapTableModel2 tahsilatModel;
	private boolean tahsilatlariGoster;
	private Observer observer;

	public DosyaHesabiDialog(JInternalFrame owner, String title, boolean modal, boolean closable, BigDecimal dosyaId,
			Timestamp dosyaAcilisTarihi, boolean tahsilatlariGoster) {
		super(owner, title, modal, closable);
		this.tahsilatlariGoster = tahsilatlariGoster;
		setContentPane(getContentPanel());
		// The wider size leaves room for the collections table placed to the right of the fields.
		setSize(tahsilatlariGoster ? 640 : 340, 390);
		// Sent after the panel is built, so the fields that processResult fills already exist.
		sendToServer(DOSYAHESABIGETIR, new Object[] { new DVOBigDecimalWrapper(dosyaId), new DVOTimestampWrapper(dosyaAcilisTarihi) });
	}

	private UyapPanel getContentPanel() {
		UyapPanel panel = new UyapPanel();
		panel.setLayout(null);
		for (int i = 0; i < ETIKETLER.length; i++) {
			UyapLabel label = new UyapLabel();
			label.setText(ETIKETLER[i]);
			// Absolute layout at 34 pixels per row. The ninth label (i = 8) sits at y = 280 and
			// ends at 304, above the button at y = 322.
			label.setBounds(8, 8 + i * 34, 170, 24);
			panel.add(label, null);
			tutarlar[i] = new CurrencyField();
			tutarlar[i].setBounds(180, 8 + i * 34, 140, 24);
			tutarlar[i].setEditable(false);
			panel.add(tutarlar[i], null);
		}
		if (tahsilatlariGoster) {
			tahsilatModel = new UyapTableModel2(TahsilatBilgisiRow.columnNames);
			JScrollPane scrollPane = new JScrollPane(new UyapTable(tahsilatModel));
			scrollPane.setBounds(330, 8, 294, 300);
			panel.add(scrollPane, null);
		}
		UyapButton kapatButton = new UyapButton("Kapat");
		// Lines up the button's right edge with the content. With the table, 518 + 106 = 624, the
		// table's right edge (330 + 294). Without it, 214 + 106 = 320, the fields' right edge (180
		// + 140).
		kapatButton.setBounds(tahsilatlariGoster ? 518 : 214, 322, 106, 24);
		kapatButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeUyapPanelModal();
			}
		});
		panel.add(kapatButton, null);
		return panel;
	}

	public void processResult(String op, Object[] results) {
		// An empty reply is ignored. An ErrorDVO in the first slot is shown as an error. Otherwise
		// only the DOSYAHESABIGETIR reply is handled.
		if (results.length == 0)
			return;
		if (results[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) results[0]);
		} else if (op.equals(DOSYAHESABIGETIR)) {
			DosyaHesabiDVO hesap = (DosyaHesabiDVO) results[0];
			BigDecimal[] degerler = { hesap.getAlacakKalemToplamTutar(), hesap.getAlacakKalemFaizTutar(),
					hesap.getTakipSonrasiMasraf(), hesap.getVekaletUcreti(), hesap.getTahsilHarci(),
					hesap.getBasvurmaHarci(), hesap.getBsmvUcreti(), hesap.getKkdfUcreti(),
					hesap.getYapilmisBorcTahsilati() };
			for (int i = 0; i < degerler.length; i++)
				tutarlar[i].setValue(degerler[i]);
			// Rows load only when the table was built and the reply carries a collection list. A
			// load failure is shown as an error, and the totals stay filled.
			if (tahsilatlariGoster && hesap.getTahsilatBilgileri() != null) {
				try {
					tahsilatModel.loadRows(hesap.getTahsilatBilgileri().getIterator(), TahsilatBilgisiRow.class);
				} catch (UyapErrorException e) {
					UyapMessageDialog.showError(e.getError());
				}
			}
		}
	}

	public void attach(Observer o) {
		this.observer = o;
	}

	/**
	 * Clears the single observer whatever argument is passed.
	 */
	public void detach(Observer o) {
		this.observer = null;
	}

	public void notifyEvent(int sender, String command, Object[] data) {
		// With no observer attached, the event is dropped.
		if (observer != null)
			observer.update(sender, command, data);
	}

	static class TahsilatBilgisiRow extends UyapTableModel3 {
		static final String[] columnNames = { "Tahsilat Tarihi", "Taraf", "Miktar" };
		private TahsilatDVO dvo;

		TahsilatBilgisiRow(TahsilatDVO dvo) {
			this.dvo = dvo;
		}

		/**
		 * Cell order follows columnNames: date, party name, amount.
		 */
		public Vector getValues() {
			Vector row = new Vector();
			row.add(dvo.getTahsilatTarih());
			row.add(dvo.getTarafAdi());
			row.add(dvo.getTahsilatMiktari());
			return row;
		}

		public void setValue(Object value, int column) {
		}

		public Object getClientObject() {
			return dvo;
		}
	}
}
