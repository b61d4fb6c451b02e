/*
 * Turns one case-party record into the four cells of a table row: the party's role name, its TC
 * identity number, its shared display name and its attorney's full name. getValues reads the
 * record returned by getClientObject and puts null in any cell whose source is missing or empty.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaTarafWithVekilBilgisiDVO;

public class DosyadakiTarafListesiWithVekilBilgisiAdapter extends UyapTableModel3 {

	private static String[] columnNames = {"Taraf Sıfatı", "Taraf TC Kimlik No", "Taraf Adı-Soyadı", "Vekil Adı-Soyadı"};
	DosyaTarafWithVekilBilgisiDVO dosyaTarafVekilDVO;

	public DosyadakiTarafListesiWithVekilBilgisiAdapter() {
		super();
	}


	public Object getClientObject() {
		return dosyaTarafVekilDVO;
	}

	/**
	 * Cells are added in the order of columnNames, and every branch adds exactly one value per
	 * column, so the vector always holds four entries.
	 */
	public Vector getValues() {
		Vector v = new Vector();
		DosyaTarafWithVekilBilgisiDVO c = (DosyaTarafWithVekilBilgisiDVO) this.getClientObject();

		// The role number is unboxed and used as an index into TarafRolAdlari.ADLAR, so it must
		// lie within that array's bounds; getDosyaKisiDVO itself is read without a null check.
		if (c.getDosyaKisiDVO().getTarafRolu() != null) {
			v.add(TarafRolAdlari.ADLAR[c.getDosyaKisiDVO().getTarafRolu().intValue()]);
		} else {
			v.add(null);
		}

		// A missing person/institution record fills both the TC number cell and the name cell with
		// null, which keeps the attorney cell in the fourth column.
		if (c.getKisiKurumBilgileriDVO() != null) {
			if (c.getKisiKurumBilgileriDVO().getKisiTumDVO() != null) {
				if (c.getKisiKurumBilgileriDVO().getKisiTumDVO().getTcKimlikNo() != null) {
					if (c.getKisiKurumBilgileriDVO().getKisiTumDVO().getTcKimlikNo().length() != 0) {
						v.add(c.getKisiKurumBilgileriDVO().getKisiTumDVO().getTcKimlikNo());
					} else {
						v.add(null);
					}
				} else {
					v.add(null);
				}
			} else {
				v.add(null);
			}
			if (c.getKisiKurumBilgileriDVO().getOrtakAd() != null) {
				if (c.getKisiKurumBilgileriDVO().getOrtakAd().length() != 0) {
					v.add(c.getKisiKurumBilgileriDVO().getOrtakAd());
				} else {
					v.add(null);
				}
			} else {
				v.add(null);
			}

		} else {
			v.add(null);
			v.add(null);
		}

		// getVekilKisiDVO and the person record inside it are read without null checks, so both
		// must be present.
		KisiTumBilgileriDVO vekilKisi = c.getVekilKisiDVO().getKisiTumBilgileriDVO();
		String vekilAdiSoyadi = "";
		if (vekilKisi.getAdi() != null) {
			vekilAdiSoyadi = vekilAdiSoyadi + vekilKisi.getAdi();
		}
		if (vekilKisi.getSoyadi() != null) {
			// The space is added only together with a surname: "Ali" and "Kaya" give "Ali Kaya", a
			// surname alone gives " Kaya", and a first name alone gives "Ali".
			vekilAdiSoyadi = vekilAdiSoyadi + " " + vekilKisi.getSoyadi();
		}
		// When both parts are null the string stays empty, and the cell becomes null.
		if (vekilAdiSoyadi.length() != 0) {
			v.add(vekilAdiSoyadi);

		} else {
			v.add(null);
		}

		return v;
	}

	public void setValue(Object aValue, int row) {

	}

	public static void main(String[] args) {
	}
}
