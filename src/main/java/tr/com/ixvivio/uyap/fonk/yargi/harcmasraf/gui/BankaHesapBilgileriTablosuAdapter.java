/*
 * Adapts one TerekeBankaHesapBilgileriDVO to a table row. The static column names give a table
 * model its eight headers, and getValues turns the row's object into eight cell values in the same
 * order.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.AccountTypes;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo.TerekeBankaHesapBilgileriDVO;

public class BankaHesapBilgileriTablosuAdapter extends UyapTableModel3
{

	/**
	 * Row object returned by getClientObject and read by getValues; getValues throws
	 * NullPointerException while it is null.
	 */
	TerekeBankaHesapBilgileriDVO clientObject;
	private static String[] columnNames =
	{"Banka Hesap Türü", "Banka", "Şube No", "Banka Hesap No", "Sıra No",
	"Hesap Açılma Nedeni", "Açılış Tarihi", "Kapanış Tarihi" };

	public static String[] getColumnNames()
	{
		return columnNames;
	}

	public Vector getValues()
	{
		Vector baSo = new Vector();
		TerekeBankaHesapBilgileriDVO obj = (TerekeBankaHesapBilgileriDVO) getClientObject();
		// Uses the account type as an index into AccountTypes.NAMES and writes the label back into
		// the DVO, so reading a row also changes its object. A null type throws
		// NullPointerException, and an out-of-range one throws ArrayIndexOutOfBoundsException.
		obj.setBankaHesapTuruAciklama(AccountTypes.NAMES[obj.getBankaHesapTuru().intValue()]);
		baSo.add(obj.getBankaHesapTuruAciklama());
		baSo.add(obj.getSube());
		// Only this value is converted to a String, so a null branch number throws here while
		// other null values enter the row as null.
		baSo.add(obj.getSubeNo().toString());
		baSo.add(obj.getBankaHesapNo());
		baSo.add(obj.getBankaKayitNo());
		baSo.add(obj.getHesapAcilmaNedeni());
		baSo.add(obj.getHesapAcilmaTarihi());
		baSo.add(obj.getHesapKapanmaTarihi());
		return baSo;

	}

	public void setValue(Object aValue, int rowIndex)
	{
	}
	/**
	 * Tablodaki ilgili satirdaki nesneyi alir.
	 */
	public Object getClientObject()
	{
		return clientObject;
	}

	public static void main(String args[])
	{
	}

}
