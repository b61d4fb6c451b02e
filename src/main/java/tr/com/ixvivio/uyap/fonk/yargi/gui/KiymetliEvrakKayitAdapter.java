/*
 * Turns one KiymetliEvrakKayitDVO into a read-only table row. The static column names and widths
 * line up by index with the values getValues returns.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.KiymetliEvrakKayitDVO;

/**
 * KEM_BN_0010'un kiymetli evrak ve degerli esya listesinin satir adaptoru: bir KiymetliEvrakKayitDVO.
 */
public class KiymetliEvrakKayitAdapter extends UyapTableModel3 {

	/**
	 * Seven names, in the same order as the seven values added in getValues and the seven widths
	 * below.
	 */
	private static final String[] columnNames = { "Cinsi", "Evsafı", "Ağırlığı", "Adedi", "Kıymeti", "Teslim Tarihi", "Saklandığı Yer" };
	private static final int[] columnWidths = { 150, 200, 90, 60, 110, 110, 240 };
	private KiymetliEvrakKayitDVO dvo;

	public KiymetliEvrakKayitAdapter(KiymetliEvrakKayitDVO dvo) {
		this.dvo = dvo;
	}

	public Vector getValues() {
		Vector set = new Vector();
		set.add(dvo.getEsyaninCinsi());
		set.add(dvo.getEsyaninEvsafi());
		// The unit follows the weight after a space, so weight 2 with unit "kg" shows "2 kg"; with
		// no weight the unit is dropped too.
		set.add(dvo.getEsyaninAgirligi() == null ? "" : dvo.getEsyaninAgirligi() + (dvo.getAgirlikUOM() == null ? "" : " " + dvo.getAgirlikUOM()));
		// -1: adet girilmemis
		set.add(dvo.getEsyaninAdedi() >= 0 ? "" + dvo.getEsyaninAdedi() : "");
		set.add(dvo.getTakdirEdilenKiymet());
		set.add(dvo.getTeslimAlindigiTarih());
		set.add(dvo.getEsyaninSaklandigiYer());
		return set;
	}

	/**
	 * Edits from the table are ignored, so rows stay as the DVO holds them.
	 */
	public void setValue(Object value, int column) {
	}

	public Object getClientObject() {
		return dvo;
	}

	public static String[] getColumnNames() {
		return columnNames;
	}

	public static int[] getColumnWidths() {
		return columnWidths;
	}
}
