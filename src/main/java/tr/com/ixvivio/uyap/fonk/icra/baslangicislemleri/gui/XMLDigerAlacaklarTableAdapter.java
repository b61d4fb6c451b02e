/*
 * Presents one other-receivable record as an eight-cell table row for UyapTableModel3, in the
 * order of the static header array. Column 0 is a save checkbox held in the adapter's own selected
 * field. setValue routes column 0 there and columns 1 to 7 to the record's setters, and isChecked
 * reports the flag. update replaces the shown record without clearing the flag.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.DigerAlacakKalemleriDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class XMLDigerAlacaklarTableAdapter
	extends UyapTableModel3
{
	boolean selected = false;
	/**
	 * Headers returned by getColumns. Its eight entries line up index by index with the cells
	 * built in getValues and the cases in setValue.
	 */
	private static String[] columnNames;
	private DigerAlacakKalemleriDVO digerAlacak;
	
	public XMLDigerAlacaklarTableAdapter(DigerAlacakKalemleriDVO digerAlacak)
	{
		this.digerAlacak = digerAlacak;
	}
	
	public XMLDigerAlacaklarTableAdapter(Object digerAlacak)
	{
		this.digerAlacak = (DigerAlacakKalemleriDVO) digerAlacak;
	}
	
	static
	{
		columnNames =
				new String[] { "Kaydedilecek mi?",
						"S\u0131ra No",
						"Kay\u0131t \u0130\u00e7in Uygun Mu?",
						"Alacak No",
						"Tutar",
						"Tutar T\u00fcr",
						"Tarih",
						"A\u00e7\u0131klama" };
	}
	
	public Vector getValues()
	{
		Vector values = new Vector();
		DigerAlacakKalemleriDVO digerAlacak = (DigerAlacakKalemleriDVO) getClientObject();
		// The checked state lives in selected, which is set through column 0.
		values.add(new Boolean(selected));
		
		// A null sequence number shows as an empty string. Otherwise it is narrowed to int through
		// intValue and boxed into an Integer.
		if(digerAlacak.getSiraNo() != null)
			values.add(new Integer(digerAlacak.getSiraNo().intValue()));
		else
			values.add("");
		values.add(digerAlacak.getUygunmu());
		// These cells pass the record's values through unchanged, so nulls reach the table as they
		// are. Unlike the cheque adapter, the date goes in unformatted.
		values.add(digerAlacak.getAlacakNo());
		values.add(digerAlacak.getTutar());
		values.add(digerAlacak.getTutarAdi());
		values.add(digerAlacak.getTarih());
		values.add(digerAlacak.getDigerAlacakAciklama());
		
		return values;
	}
	
	public void setValue(Object value, int column)
	{
		DigerAlacakKalemleriDVO digerAlacakDvo = (DigerAlacakKalemleriDVO) getClientObject();
		// Each case casts value to its setter's type, so a value of another type throws
		// ClassCastException. Columns outside 0-7 are ignored.
		switch(column)
		{
			case 0:
				selected = ((Boolean) value).booleanValue();
				break;
			case 1:
				digerAlacakDvo.setKayitID((BigDecimal) value);
				break;
			case 2:
				digerAlacakDvo.setUygunmu((String) value);
				break;
			case 3:
				digerAlacakDvo.setAlacakNo((String) value);
				break;
			case 4:
				digerAlacakDvo.setTutar((BigDecimal) value);
				break;
			case 5:
				digerAlacakDvo.setTutarAdi((String) value);
				break;
			case 6:
				digerAlacakDvo.setTarih((Timestamp) value);
				break;
			case 7:
				digerAlacakDvo.setDigerAlacakAciklama((String) value);
				break;
			default:
				break;
		}
	}
	
	public Object getClientObject()
	{
		return digerAlacak;
	}
	
	/**
	 * The parameter is just the new record. selected is kept, so the checkbox state carries over
	 * to the replacement.
	 */
	public void update(DigerAlacakKalemleriDVO borcluVekiliBilgileriDVO)
	{
		digerAlacak = borcluVekiliBilgileriDVO;
	}
	
	public static String[] getColumns()
	{
		return columnNames;
	}
	
	public synchronized boolean isChecked()
	{
		return selected;
	}
}
