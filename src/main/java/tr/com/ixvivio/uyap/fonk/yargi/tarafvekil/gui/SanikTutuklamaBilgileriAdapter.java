/*
 * Turns one arrest-record object into a five-cell table row, in the order of the column titles,
 * reading the object through getClientObject so the field must be set before getValues is called.
 * Edits passed to setValue are dropped, so the row changes only when a different object is placed
 * in the field.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.TutuklamaTipi;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.TutuklamaBilgileriDVO;

public class SanikTutuklamaBilgileriAdapter extends UyapTableModel3 {
	private static String[] columnNames = { "Tutuklama Tipi",
			"Tutuklama Tarihi", "Tahliye Tarihi",
			"Tutuklama Kararını Veren Mahkeme", "Tutuklama Karar No" };

	TutuklamaBilgileriDVO tutuklamaBilgileri;

	public Object getClientObject() {

		return tutuklamaBilgileri;
	}

	/**
	 * Ignores both arguments; no cell of this row writes back into the object.
	 */
	public void setValue(Object arg0, int arg1) {

		return;
	}

	public static String[] getColumnNames() {
		return columnNames;
	}

	public Vector getValues() {
		Vector ret = new Vector();
		
		TutuklamaBilgileriDVO tutuklamaBilgileriDVO = (TutuklamaBilgileriDVO) getClientObject();
		// A missing object still yields five cells so the row keeps the column count.
		if (tutuklamaBilgileriDVO == null) {
			ret.add(null);
			ret.add(null);
			ret.add(null);
			ret.add(null);
			ret.add(null);
		} else {

			if (tutuklamaBilgileriDVO.getTutuklamaTipi() != null) {
				// The stored type is used directly as an index into the names array, so it must
				// lie between zero and the array length minus one.
				ret.add(TutuklamaTipi.TUTUKLAMA_TIPI_ADLARI[tutuklamaBilgileriDVO.getTutuklamaTipi().intValue()]);
			} else {
				ret.add(null);
			}

			if (tutuklamaBilgileriDVO.getTutKarariTarih() != null) {
				ret.add(tutuklamaBilgileriDVO.getTutKarariTarih());
			} else {
				ret.add(null);
			}
			
			if (tutuklamaBilgileriDVO.getTahliyeKarariTarih() != null) {
				ret.add(tutuklamaBilgileriDVO.getTahliyeKarariTarih());
			} else {
				ret.add(null);
			}

			if (tutuklamaBilgileriDVO.getTutKarariVerenMahAdi() != null) {
				ret.add(tutuklamaBilgileriDVO.getTutKarariVerenMahAdi());
			} else {
				ret.add(null);
			}
			
			String dosyaTuruLabel = new String();
			// The file type must be non-null here, since equals is called on it; a value matching
			// none of the three constants leaves the label empty.
			if (tutuklamaBilgileriDVO.getTutDosyaTuru().equals(
					ComboConstants.DOSYA_TURU_ESAS)) { // Esas
				dosyaTuruLabel += " Esas";
			} else if (tutuklamaBilgileriDVO.getTutDosyaTuru().equals(
					ComboConstants.DOSYA_TURU_DEGISIK_IS)) {// Değişik İş
				dosyaTuruLabel += " Değişik İş";
			} else if (tutuklamaBilgileriDVO.getTutDosyaTuru().equals(
					ComboConstants.DOSYA_TURU_SORGU)) { // Sorgu
				dosyaTuruLabel += " Sorgu";
			}

			// String concatenation turns a null year or sequence into the text "null"; year 5,
			// sequence 12 and the Esas type give "5/12 Esas".
			String tutAcikKarar = tutuklamaBilgileriDVO
			.getTutKarariDosyaYil()
			+ "/"
			+ tutuklamaBilgileriDVO.getTutKarariDosyaSira();
	
			if (dosyaTuruLabel != null)
				tutAcikKarar += (dosyaTuruLabel);

			ret.add(tutAcikKarar);
			
			
			
		}
		return ret;
	}

	public static void main(String[] args) {
	}
}
