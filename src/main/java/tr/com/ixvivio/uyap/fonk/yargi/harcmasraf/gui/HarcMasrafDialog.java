/*
 * Collects fee and expense entries in a table and in a matching DVOList. All three constructors
 * end in the seven-argument one. It stores the flags before building the content, because
 * getContentPanel reads them. ekle checks the amount and builds a DVO stamped with the current
 * time. It then adds a table row, appends the DVO to the list and clears the inputs. Kapat closes
 * the dialog, after which the caller reads getHarcMasrafList.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo.HarcMasrafTahsilatiDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Harc masraf girisi penceresi: dosya icin yatirilan harc ve masraflar (yatiran, tutar, aciklama)
 * satir satir girilir. Girilen satirlar pencere kapandiktan sonra getHarcMasrafList ile alinir ve
 * ekrani acan islem kaydiyla sunucuya gonderilir. Dosya acilisinda harca esas tutar verildiyse
 * bilgi icin gosterilir.
 */
public class HarcMasrafDialog extends UyapDialog {

	private BigDecimal dosyaId;
	private boolean dosyaAcilisi;
	private BigDecimal harcaEsasTutar;
	/**
	 * Grows only through ekle. It holds the same DVOs as the table rows, in the same order.
	 */
	private DVOList harcMasrafList = new DVOList();
	private UyapTableModel2 harcMasrafModel;
	private TextField yatiranField;
	private CurrencyField tutarField;
	private TextField aciklamaField;

	/**
	 * No opening flag and no base amount, so the base-amount row is not shown.
	 */
	public HarcMasrafDialog(BigDecimal dosyaId, JInternalFrame owner, String title, boolean modal, boolean closable) {
		this(dosyaId, false, null, owner, title, modal, closable);
	}

	/**
	 * A null base amount is passed, so the base-amount row stays hidden even when dosyaAcilisi is
	 * true.
	 */
	public HarcMasrafDialog(BigDecimal dosyaId, boolean dosyaAcilisi, JInternalFrame owner, String title, boolean modal,
			boolean closable) {
		this(dosyaId, dosyaAcilisi, null, owner, title, modal, closable);
	}

	public HarcMasrafDialog(BigDecimal dosyaId, boolean dosyaAcilisi, BigDecimal harcaEsasTutar, JInternalFrame owner,
			String title, boolean modal, boolean closable) {
		super(owner, title, modal, closable);
		this.dosyaId = dosyaId;
		this.dosyaAcilisi = dosyaAcilisi;
		this.harcaEsasTutar = harcaEsasTutar;
		// The fields are set above this line because getContentPanel uses dosyaAcilisi and
		// harcaEsasTutar to choose the layout.
		setContentPane(getContentPanel());
		setSize(600, 380);
	}

	private UyapPanel getContentPanel() {
		UyapPanel panel = new UyapPanel();
		panel.setLayout(null);
		// y is the running top edge. Each block below moves it down, and the table's height
		// depends on where it ends.
		int y = 8;
		// Both the opening flag and an amount are needed for this read-only row, which takes 32
		// pixels.
		if (dosyaAcilisi && harcaEsasTutar != null) {
			UyapLabel esasLabel = new UyapLabel();
			esasLabel.setText("Harca Esas Tutar");
			esasLabel.setBounds(8, y, 120, 24);
			panel.add(esasLabel, null);
			CurrencyField esasField = new CurrencyField();
			esasField.setValue(harcaEsasTutar);
			esasField.setEditable(false);
			esasField.setBounds(130, y, 140, 24);
			panel.add(esasField, null);
			y += 32;
		}
		String[] etiketler = { "Yat\u0131ran", "Tutar", "A\u00e7\u0131klama" };
		yatiranField = new TextField();
		tutarField = new CurrencyField();
		aciklamaField = new TextField();
		javax.swing.JComponent[] alanlar = { yatiranField, tutarField, aciklamaField };
		// Three rows, 30 apart. Without the base-amount row they sit at y 8, 38 and 68, and y ends
		// at 98.
		for (int i = 0; i < alanlar.length; i++) {
			UyapLabel label = new UyapLabel();
			label.setText(etiketler[i]);
			label.setBounds(8, y, 120, 24);
			panel.add(label, null);
			alanlar[i].setBounds(130, y, 330, 24);
			panel.add(alanlar[i], null);
			y += 30;
		}
		UyapButton ekleButton = new UyapButton("Ekle");
		// y - 30 is the last input row, so Ekle sits beside the description field, at y 68 in the
		// example above.
		ekleButton.setBounds(470, y - 30, 106, 24);
		ekleButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ekle();
			}
		});
		panel.add(ekleButton, null);
		harcMasrafModel = new UyapTableModel2(HarcMasrafRow.columnNames);
		JScrollPane scrollPane = new JScrollPane(new UyapTable(harcMasrafModel));
		// The table runs from y down to 300. At y 98 its height is 202, and with the base-amount
		// row (y 130) it is 170.
		scrollPane.setBounds(8, y, 568, 300 - y);
		panel.add(scrollPane, null);
		UyapButton kapatButton = new UyapButton("Kapat");
		// Kapat sits at a fixed y of 316, below the table's lower edge of 300.
		kapatButton.setBounds(470, 316, 106, 24);
		kapatButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeUyapPanelModal();
			}
		});
		panel.add(kapatButton, null);
		return panel;
	}

	private void ekle() {
		// Null, zero and negative amounts are rejected. An amount of 0 shows the message and adds
		// nothing.
		if (tutarField.getValue() == null || tutarField.getValue().signum() <= 0) {
			UyapMessageDialog.showMessage("Tutar Alan\u0131na Veri Girmeniz Gerekmektedir!");
			return;
		}
		HarcMasrafTahsilatiDVO dvo = new HarcMasrafTahsilatiDVO();
		dvo.setDosyaID(dosyaId);
		dvo.setTarafAdi(yatiranField.getText());
		dvo.setYatirilanToplamMiktar(tutarField.getValue());
		dvo.setAciklama(aciklamaField.getText());
		// The date is the client clock at the moment the row is added.
		dvo.setHarcMasrafTahsilatTarih(new Timestamp(System.currentTimeMillis()));
		try {
			harcMasrafModel.addRow(new HarcMasrafRow(dvo));
		} catch (UyapErrorException e) {
			UyapMessageDialog.showError(e.getError());
			return;
		}
		// Appended only after addRow succeeds, because a failure returns above, so the list and
		// the table stay the same length.
		harcMasrafList.addDVO(dvo);
		// The inputs are cleared only after a successful add. On a rejected amount or a row error
		// the typed values stay.
		yatiranField.setText("");
		tutarField.setValue(null);
		aciklamaField.setText("");
	}

	/** Girilen harc ve masraf satirlari (HarcMasrafTahsilatiDVO); hic satir girilmediyse bos. */
	public DVOList getHarcMasrafList() {
		return harcMasrafList;
	}

	/**
	 * Each row shows date, payer, amount and description in columnNames order. setValue ignores
	 * edits.
	 */
	static class HarcMasrafRow extends UyapTableModel3 {
		static final String[] columnNames = { "Tarih", "Yat\u0131ran", "Tutar", "A\u00e7\u0131klama" };
		private HarcMasrafTahsilatiDVO dvo;

		HarcMasrafRow(HarcMasrafTahsilatiDVO dvo) {
			this.dvo = dvo;
		}

		public Vector getValues() {
			Vector row = new Vector();
			row.add(dvo.getHarcMasrafTahsilatTarih());
			row.add(dvo.getTarafAdi());
			row.add(dvo.getYatirilanToplamMiktar());
			row.add(dvo.getAciklama());
			return row;
		}

		public void setValue(Object value, int column) {
		}

		public Object getClientObject() {
			return dvo;
		}
	}
}
