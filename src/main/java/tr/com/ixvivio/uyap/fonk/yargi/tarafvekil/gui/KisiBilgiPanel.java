/*
 * Lays out 24 read-only fields in columns of six. populate turns a record into 24 strings with
 * degerler, writes them, and compares them with the strings of the comparison record; fields that
 * differ turn red. setOriginalKisiTumBilgileri must run before populate for the comparison to
 * apply. setKisiTumBilgileri only stores a record, which setupPanel returns.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Color;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;

/**
 * Bir kisinin nufus (Mernis) ile karsilastirilan kimlik bilgilerini salt okunur gosterir. Bir
 * karsilastirma kaydi verildiyse ondan farkli olan alanlar kirmizi yazilir.
 */
public class KisiBilgiPanel extends UyapPanel {

	private static final String[] ETIKETLER = { "TC Kimlik No", "Ad\u0131", "Soyad\u0131", "Baba Ad\u0131",
			"Ana Ad\u0131", "Do\u011fum Yeri", "Do\u011fum Tarihi", "Cinsiyeti", "Medeni Hali", "Dini",
			"N\u00fcfusa Kay. \u0130l", "N\u00fcfusa Kay. \u0130l\u00e7e", "Mahalle/K\u00f6y", "Cilt No",
			"Aile S\u0131ra No", "S\u0131ra No", "C\u00fczdan Seri No", "C\u00fczdan No", "Kay\u0131t No",
			"Verildi\u011fi \u0130l", "Verildi\u011fi \u0130l\u00e7e", "Verili\u015f Nedeni",
			"Verili\u015f Tarihi", "\u00d6l\u00fcm Tarihi" };

	/**
	 * Rows per column. With 24 labels this gives four columns.
	 */
	private static final int SATIR = 6;

	private KisiTumBilgileriDVO kisiTumBilgileri = null;
	private KisiTumBilgileriDVO originalKisiTumBilgileri = null;
	private TextField[] alanlar = new TextField[ETIKETLER.length];

	public KisiBilgiPanel() {
		super();
		setLayout(null);
		for (int i = 0; i < ETIKETLER.length; i++) {
			// The column comes from i / 6 and the row from i % 6. Index 7 is column 1, row 1,
			// which gives x 252 and y 56, with the field at x 354.
			int x = 8 + (i / SATIR) * 244;
			int y = 22 + (i % SATIR) * 34;
			UyapLabel label = new UyapLabel();
			label.setText(ETIKETLER[i]);
			label.setBounds(x, y, 100, 24);
			add(label, null);
			alanlar[i] = new TextField();
			alanlar[i].setBounds(x + 102, y, 136, 24);
			alanlar[i].setReadOnly(true);
			add(alanlar[i], null);
		}
	}

	/**
	 * Null becomes empty text and dates go through Convert.formatDate, so a missing value and an
	 * empty one compare as equal.
	 */
	private static String yazi(Object o) {
		if (o == null)
			return "";
		if (o instanceof java.util.Date)
			return Convert.formatDate((java.util.Date) o);
		return o.toString();
	}

	/**
	 * The order must match ETIKETLER. For religion and the reason of issue, the description is
	 * used when present, otherwise the code.
	 */
	private static String[] degerler(KisiTumBilgileriDVO dvo) {
		return new String[] { yazi(dvo.getTcKimlikNo()), yazi(dvo.getAdi()), yazi(dvo.getSoyadi()),
				yazi(dvo.getBabaAdi()), yazi(dvo.getAnaAdi()), yazi(dvo.getDogumYeri()),
				yazi(dvo.getDogumTarihiStr()), yazi(dvo.getCinsiyeti()), yazi(dvo.getMedeniHali()),
				yazi(dvo.getDinAciklamasi() != null ? dvo.getDinAciklamasi() : dvo.getDini()),
				yazi(dvo.getNufusaKayitliIlAdi()), yazi(dvo.getNufusaKayitliIlceAdi()), yazi(dvo.getMahKoy()),
				yazi(dvo.getCiltNo()), yazi(dvo.getAileSiraNo()), yazi(dvo.getSiraNo()),
				yazi(dvo.getCuzdanSeriNo()), yazi(dvo.getCuzdanNo()), yazi(dvo.getKayitNo()),
				yazi(dvo.getVerildigiIlAdi()), yazi(dvo.getVerildigiIlceAdi()),
				yazi(dvo.getVerilisNedeniAciklamasi() != null ? dvo.getVerilisNedeniAciklamasi() : dvo.getVerilisNedeni()),
				yazi(dvo.getVerildigiTarih()), yazi(dvo.getOlumTarihi()) };
	}

	public void setKisiTumBilgileri(KisiTumBilgileriDVO kisiTumBilgileri) {
		this.kisiTumBilgileri = kisiTumBilgileri;
	}

	public void setOriginalKisiTumBilgileri(KisiTumBilgileriDVO originalKisiTumBilgileri) {
		this.originalKisiTumBilgileri = originalKisiTumBilgileri;
	}

	/** Kaydi alanlara yazar; karsilastirma kaydindan farkli alanlar kirmizi gosterilir. */
	public void populate(KisiTumBilgileriDVO dvo) {
		// A null record is ignored, and the fields keep what they showed.
		if (dvo == null)
			return;
		String[] yeni = degerler(dvo);
		// With no comparison record, eski is null and every field is black.
		String[] eski = originalKisiTumBilgileri == null ? null : degerler(originalKisiTumBilgileri);
		for (int i = 0; i < alanlar.length; i++) {
			alanlar[i].setText(yeni[i]);
			// Formatted strings are compared, so two dates that format alike count as unchanged.
			alanlar[i].setForeground(eski != null && !eski[i].equals(yeni[i]) ? Color.RED : Color.BLACK);
		}
	}

	/** Panelin gosterdigi kaydi verir. */
	public KisiTumBilgileriDVO setupPanel() {
		// Returns the record from setKisiTumBilgileri; populate does not change it.
		return kisiTumBilgileri;
	}
}
