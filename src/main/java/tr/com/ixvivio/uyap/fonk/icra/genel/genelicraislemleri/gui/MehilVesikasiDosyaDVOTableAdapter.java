/*
 * Turns one MehilVesikasiDosyaDVO into a nine-cell read-only row in the order of columnNames.
 * Numeric codes are shown as names by using them as indexes into static name arrays. Cells from
 * the nested file object are read unguarded, and three codes from the nested mehil object fall
 * back to an empty string when null.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.dvo.MehilTeminatDurumu;
import tr.com.ixvivio.uyap.fonk.icra.dvo.MehilTeminatTipi;
import tr.com.ixvivio.uyap.fonk.icra.dvo.MehilVesikasiTipi;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.MehilVesikasiDosyaDVO;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.DosyaDurumlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class MehilVesikasiDosyaDVOTableAdapter extends UyapTableModel3 {

	private static final String[] columnNames = { 
		"Dosya No",
		"Dosya Durumu",
		"Dosya Türü",
		"Borçlu", 
		"Tipi",
		"Hazırlanma Tarihi", 
		"Verilen Süre (Gün)",        
		"Hazırlanma Tipi",
		"Teminat Durumu" };

	private MehilVesikasiDosyaDVO dvo = null;

	public MehilVesikasiDosyaDVOTableAdapter(MehilVesikasiDosyaDVO _dvo) {
		dvo = _dvo;
	}

	public MehilVesikasiDosyaDVOTableAdapter(Object _dvo) {
		dvo = (MehilVesikasiDosyaDVO) _dvo;
	}

	public Vector getValues() {

		Vector row = new Vector();
		MehilVesikasiDosyaDVO mehil = (MehilVesikasiDosyaDVO) getClientObject();

		row.add(mehil.getGenelDosyaDVO().getDosyaNO());
		// The file status and type codes are used directly as array indexes. The nested file
		// object and both codes must be non-null, and the codes must be within their array's
		// range, or building the row throws.
		row.add(DosyaDurumlari.ADLAR[mehil.getGenelDosyaDVO().getDosyaDurumu().intValue()]);
		row.add(ComboConstants.DOSYA_TUR_ADLARI[mehil.getGenelDosyaDVO().getDosyaTurKod().intValue()]);

		row.add(mehil.getMehilVesikasiBorcluAdi());
		// A null type code gives an empty cell rather than a lookup, for example a record with no
		// type shows blank under "Tipi".
		row.add(mehil.getMehilVesikasiDVO().getMehilVesikasiTipi() == null ? ""  : MehilVesikasiTipi.ADLAR[mehil.getMehilVesikasiDVO().getMehilVesikasiTipi().intValue()]);
		row.add(mehil.getMehilVesikasiDVO().getMehilVesikasiTarihi());
		row.add(mehil.getMehilVesikasiDVO().getSure());
		row.add(mehil.getMehilVesikasiDVO().getMehilTeminatTipi() == null ? "" : MehilTeminatTipi.ADLAR[mehil.getMehilVesikasiDVO().getMehilTeminatTipi().intValue()]);
		row.add(mehil.getMehilVesikasiDVO().getMehilTeminatDurumu() == null ? "" : MehilTeminatDurumu.ADLAR[mehil.getMehilVesikasiDVO().getMehilTeminatDurumu().intValue()]);

		return row;
	}

	/**
	 * Edits are discarded; the row is display only.
	 */
	public void setValue(Object _value, int index) {
	}

	public Object getClientObject() {
		return dvo;
	}

	static public String[] getColumnNames() {
		return columnNames;
	}

}
