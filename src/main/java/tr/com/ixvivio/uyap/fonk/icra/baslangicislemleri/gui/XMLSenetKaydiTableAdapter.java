/*
 * Adapts one SenetKaydiDVO record to an eight-column row of UyapTableModel3, listed in the order
 * of the static header array. The adapter keeps its own checkbox flag, set by setValue for column
 * 0 and read through isChecked. getValues shows the record's fields, but nothing writes them,
 * since setValue ignores every other column. update swaps in a new record and keeps the flag.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.SenetKaydiDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class XMLSenetKaydiTableAdapter
	extends UyapTableModel3
{
	boolean selected = false;
	
	private static String[] columnNames;
	
	private SenetKaydiDVO senet;
	
	public XMLSenetKaydiTableAdapter(SenetKaydiDVO senet)
	{
		this.senet = senet;
	}
	
	public XMLSenetKaydiTableAdapter(Object senet)
	{
		this.senet = (SenetKaydiDVO) senet;
	}
	
	public Object getClientObject()
	{
		return senet;
	}
	
	static
	{
		columnNames =
				new String[] { "Kaydedilecek mi?",
						"S\u0131ra No",
						"Kay\u0131t \u0130\u00e7in Uygun mu?",
						"Mebla\u011f\u0131",
						"Mebla\u011f\u0131n T\u00fcr\u00fc",
						"Tanzim Tarihi",
						"Vade Tarihi",
						"Tanzim Yeri" };
	}
	
	public Vector getValues()
	{
		Vector values = new Vector();
		SenetKaydiDVO senet = (SenetKaydiDVO) getClientObject();
		
		// Rows start unchecked; the checkbox shows the state kept in selected.
		values.add(new Boolean(selected));
		
		// A null SiraNo yields an empty-string cell. Otherwise the number is narrowed to int and
		// boxed.
		if(senet.getSiraNo() != null)
			values.add(new Integer(senet.getSiraNo().intValue()));
		else
			values.add("");
		
		values.add(senet.getUygunmu());
		values.add(senet.getBelgeninTutari());
		values.add(senet.getTutarAdi());
		values.add(senet.getTanzimTarihi());
		values.add(senet.getVadeTarihi());
		values.add(senet.getTanzimYeri());
		
		return values;
	}
	
	/**
	 * @param senet
	 *            the senet to set
	 */
	public void update(SenetKaydiDVO senet)
	{
		this.senet = senet;
	}
	
	/**
	 * Only column 0 is acted on, and its value must be a Boolean or the cast throws
	 * ClassCastException.
	 */
	public void setValue(Object value, int column)
	{
		switch(column)
		{
			case 0:
				selected = ((Boolean) value).booleanValue();
				break;
			default:
				break;
		}
	}
	
	/**
	 * Returns the shared array itself, so writing into it changes the headers that every row of
	 * this type sees.
	 */
	public static String[] getColumns()
	{
		return columnNames;
	}
	
	public synchronized boolean isChecked()
	{
		return selected;
	}
}
