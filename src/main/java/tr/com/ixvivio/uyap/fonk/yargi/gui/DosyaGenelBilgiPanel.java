/*
 * Shows a file's four general fields read-only, filled from one server request. The constructor
 * builds one label and field pair per ETIKETLER entry, placed by the yer table. loadDosyaBilgileri
 * sends the request. processResult handles the reply for that operation name and writes the fields
 * by index. An ErrorDVO reply opens an error dialog and leaves the fields unchanged.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaGoruntulemeDVO;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Dosyanin genel bilgilerini (birim, dosya no, acilis ve kapanis tarihi) salt okunur gosteren
 * panel. Bilgiler loadDosyaBilgileri ile "getgeneldosyabilgileri" istegiyle sunucudan alinir;
 * panele eklenen ikincil dinleyiciler ayni cevabi alir.
 */
public class DosyaGenelBilgiPanel extends UyapPanel {

	public static final String GENELDOSYABILGILERI = "getgeneldosyabilgileri";

	private static final String[] ETIKETLER = { "Birim", "Dosya No", "A\u00e7\u0131l\u0131\u015f Tarihi",
			"Kapan\u0131\u015f Tarihi" };

	/**
	 * Field index i belongs to ETIKETLER[i]; processResult writes indexes 0 to 3 in that order.
	 */
	private TextField[] alanlar = new TextField[ETIKETLER.length];

	public DosyaGenelBilgiPanel() {
		super();
		setLayout(null);
		setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Dosya Bilgileri ]"));
		// Each row is label x, y and total width. The field starts 104 to the right of the label
		// and takes the rest, so {8, 20, 560} puts the field at x 112 with width 456.
		int[][] yer = { { 8, 20, 560 }, { 8, 50, 330 }, { 8, 80, 330 }, { 340, 80, 228 } };
		for (int i = 0; i < ETIKETLER.length; i++) {
			UyapLabel label = new UyapLabel();
			label.setText(ETIKETLER[i]);
			label.setBounds(yer[i][0], yer[i][1], 100, 24);
			add(label, null);
			alanlar[i] = new TextField();
			alanlar[i].setReadOnly(true);
			alanlar[i].setBounds(yer[i][0] + 104, yer[i][1], yer[i][2] - 104, 24);
			add(alanlar[i], null);
		}
	}

	/** Odak sirasinda panelin son alani (kapanis tarihi). */
	public TextField getLastFocusComponent() {
		return alanlar[alanlar.length - 1];
	}

	public void loadDosyaBilgileri(GenelDosyaGoruntulemeDVO param) {
		sendToServer(GENELDOSYABILGILERI, new Object[] { param });
	}

	public void processResult(String op, Object[] results) {
		// An empty reply changes nothing.
		if (results.length == 0)
			return;
		if (results[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) results[0]);
		} else if (op.equals(GENELDOSYABILGILERI)) {
			GenelDosyaGoruntulemeDVO dosya = (GenelDosyaGoruntulemeDVO) results[0];
			alanlar[0].setText(dosya.getBirimAdi());
			// Without a ready file number, the number is built from year and sequence as
			// "year/sequence".
			alanlar[1].setText(dosya.getDosyaNO() != null ? dosya.getDosyaNO() : dosya.getDosyaNoYil() + "/" + dosya.getDosyaSira());
			// A null date shows as empty text instead of a formatted date.
			alanlar[2].setText(dosya.getAcilisTarihi() == null ? "" : Convert.formatDate(dosya.getAcilisTarihi()));
			alanlar[3].setText(dosya.getKapanisTarihi() == null ? "" : Convert.formatDate(dosya.getKapanisTarihi()));
		}
	}
}
