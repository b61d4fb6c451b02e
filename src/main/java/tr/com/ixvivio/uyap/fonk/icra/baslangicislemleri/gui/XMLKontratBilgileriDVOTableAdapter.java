/*
 * Shows one contract record as a nine-cell table row, matching the static header array entry by
 * entry. The checkbox state lives in the adapter field selected, which setValue changes only for
 * column 0 and isChecked reports. All other columns are display-only, because setValue ignores
 * them. update swaps the contract record and keeps the checkbox state.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KontratBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class XMLKontratBilgileriDVOTableAdapter
	extends UyapTableModel3
{
	
	private KontratBilgileriDVO kontratBilgileri = null;
	
	boolean selected = false;
	
	private static final String columnNames[] =
	  new String[] { "Kaydedilecek mi?", "S\u0131ra No", "Kay\u0131t \u0130\u00e7in Uygun mu?", "Haz\u0131rlan\u0131\u015f Tarihi",
			"Ge\u00e7erlilik Ba\u015flang\u0131\u00e7 Tarihi", "Ge\u00e7erlilik Sonlanma Tarihi", "Belgenin Tutar\u0131",
			"Adresi", "A\u00e7\u0131klama" };
	
	public Vector getValues()
	{
		Vector values = new Vector();
		
		KontratBilgileriDVO kontratBilgileri = (KontratBilgileriDVO) getClientObject();
		
		values.add(new Boolean(selected));
		
		if(kontratBilgileri.getSiraNo() != null)
			values.add(new Integer(kontratBilgileri.getSiraNo().intValue()));
		else
			values.add("");
		
		values.add(kontratBilgileri.getUygunmu());
		values.add(kontratBilgileri.getHazirlanisTarihi());
		values.add(kontratBilgileri.getGecerlilikBaslangicTarihi());
		values.add(kontratBilgileri.getGecerlilikSonlanmaTarihi());
		// Amount and currency description share one cell as text joined by a space. For example,
		// an amount of 1500 and description D give "1500 D"; a null part prints as null.
		values.add(kontratBilgileri.getBelgeninTutari() +
				" " +
				kontratBilgileri.getTutarTurAciklama());
		
		values.add(kontratBilgileri.getAdresAciklama());
		
		values.add(kontratBilgileri.getAciklama());
		
		return values;
	}
	
	public void setValue(Object value, int column)
	{
		// Only column 0 is handled, and a non-Boolean value there throws ClassCastException. Edits
		// to any other column leave the record unchanged.
		switch(column)
		{
			case 0:
				selected = ((Boolean) value).booleanValue();
				break;
		}
	}
	
	public Object getClientObject()
	{
		return kontratBilgileri;
	}
	
	/**
	 * Casts its argument to KontratBilgileriDVO, so another type fails with ClassCastException at
	 * construction.
	 */
	public XMLKontratBilgileriDVOTableAdapter(Object cifte)
	{
		this.kontratBilgileri = (KontratBilgileriDVO) cifte;
	}
	
	public XMLKontratBilgileriDVOTableAdapter(KontratBilgileriDVO cifte)
	{
		this.kontratBilgileri = cifte;
	}
	
	public static String[] getColumnNames()
	{
		return columnNames;
	}
	
	public void update(KontratBilgileriDVO kontratBilgileri)
	{
		this.kontratBilgileri = kontratBilgileri;
	}
	
	public synchronized boolean isChecked()
	{
		return selected;
	}
}
