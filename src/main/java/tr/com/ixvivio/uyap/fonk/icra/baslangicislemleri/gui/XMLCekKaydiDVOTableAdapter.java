/*
 * Wraps one cheque record as a table row for UyapTableModel3. A static seven-entry header array
 * pairs with getValues, which turns the record into seven cells in the same order. The checkbox
 * flag lives in the adapter, not the record. setValue with column 0 changes it and isChecked reads
 * it, while the other columns write into the wrapped record. update swaps the record but keeps the
 * flag.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.CekKaydiDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class XMLCekKaydiDVOTableAdapter
	extends UyapTableModel3
{
	/**
	 * Shared by every instance and filled once by the static block below. getColumnNames hands out
	 * this array itself, so writing into the result changes the headers for all rows.
	 */
	private static String[] columnNames;
	private CekKaydiDVO cekKaydi;
	boolean selected = false;
	
	public XMLCekKaydiDVOTableAdapter(CekKaydiDVO cekKaydi)
	{
		this.cekKaydi = cekKaydi;
	}
	
	/**
	 * Casts its argument, so anything but a CekKaydiDVO fails here with ClassCastException, while
	 * null passes through.
	 */
	public XMLCekKaydiDVOTableAdapter(Object cekKaydi)
	{
		this.cekKaydi = (CekKaydiDVO) cekKaydi;
	}
	
	public Object getClientObject()
	{
		return cekKaydi;
	}
	
	static
	{
		columnNames =
				new String[] { "Kaydedilecek mi?",
						"S\u0131ra No",
						"Kay\u0131t \u0130\u00e7in Uygun Mu?",
						"Seri Numaras\u0131",
						"Ke\u015fide Tarihi",
						"Mebla\u011f",
						"Mebla\u011f\u0131n T\u00fcr\u00fc" };
	}
	
	public static String[] getColumnNames()
	{
		return columnNames;
	}
	
	public Vector getValues()
	{
		Vector values = new Vector();
		CekKaydiDVO cekKaydi = (CekKaydiDVO) getClientObject();
		
		// The checkbox shows selected, which starts unchecked. Only setValue column 0 changes it.
		values.add(new Boolean(selected));
		
		// A missing sequence number becomes an empty string, so this column can hold either an
		// Integer or a String.
		if(cekKaydi.getSiraNo() != null)
			values.add(new Integer(cekKaydi.getSiraNo().intValue()));
		else
			values.add("");
		
		values.add(cekKaydi.getUygunmu());
		
		values.add(cekKaydi.getBelgeSeriNumarasi().toString());
		// date shown as dd/MM/yyyy
		if(cekKaydi.getKesideTrh() != null)
			values.add(cekKaydi.getKesideTrh().toString().substring(8, 10) + "/" +
					cekKaydi.getKesideTrh().toString().substring(5, 7) + "/" +
					cekKaydi.getKesideTrh().toString().substring(0, 4));
		else
			values.add("");
		
		values.add(cekKaydi.getBelgeninTutari());
		
		values.add(cekKaydi.getTutarTurAciklama());
		
		return values;
	}
	
	/**
	 * @param cekKaydi
	 *            The cekKaydi to set.
	 */
	public void update(CekKaydiDVO cekKaydi)
	{
		this.cekKaydi = cekKaydi;
	}
	
	public void setValue(Object value, int column)
	{
		CekKaydiDVO cekKaydiDvo = (CekKaydiDVO) getClientObject();
		// Each case casts value to its setter's type, so a cell value of another type throws
		// ClassCastException. Columns outside 0-6 are ignored.
		switch(column)
		{
			case 0:
				selected = ((Boolean) value).booleanValue();
				break;
			case 1:
				cekKaydiDvo.setKayitID((BigDecimal) value);
				break;
			case 2:
				cekKaydiDvo.setUygunmu((String) value);
				break;
			case 3:
				cekKaydiDvo.setBelgeSeriNumarasi((BigDecimal) value);
				break;
			case 4:
				cekKaydiDvo.setKesideTrh((Timestamp) value);
				break;
			case 5:
				cekKaydiDvo.setBelgeninTutari((BigDecimal) value);
				break;
			case 6:
				cekKaydiDvo.setTutarTur((String) value);
				break;
			default:
				break;
		}
	}
	
	public synchronized boolean isChecked()
	{
		return selected;
	}
}
