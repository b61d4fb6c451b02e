/*
 * Table row adapter for letters of guarantee. getValues gives the seven cells of one row from its
 * TeminatMektubuDVO, in the same order as the names that getTableColumns returns, and
 * getClientObject returns that DVO.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo.TeminatMektubuDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

/**
 * Teminat mektuplari tablosunun satir adaptoru: bir TeminatMektubuDVO.
 */
public class a extends UyapTableModel3 {

	private static final String[] columnNames = { "Banka", "Şube", "Mektup No", "Mektup Tarihi", "Tutar", "Tutar Türü", "Kabul/Red" };
	private TeminatMektubuDVO dvo;

	public Vector getValues() {
		// The add order must stay in step with columnNames, so moving a column means changing
		// both.
		Vector set = new Vector();
		set.add(dvo.getBankaAdi());
		set.add(dvo.getBankaSubeAdi());
		set.add(dvo.getTeminatMektubuNumarasi());
		set.add(dvo.getTeminatMektubuTarihi());
		set.add(dvo.getTeminatMektubuTutar());
		set.add(dvo.getTeminatMektubuTutarTurAciklama());
		set.add(dvo.getTeminatMektubuKabulRed());
		return set;
	}

	public void setValue(Object value, int column) {
	}

	public Object getClientObject() {
		return dvo;
	}

	public static String[] getTableColumns() {
		return columnNames;
	}
}
