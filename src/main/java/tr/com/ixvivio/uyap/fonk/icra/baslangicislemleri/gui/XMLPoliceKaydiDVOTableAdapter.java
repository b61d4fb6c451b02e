/*
 * Turns one wrapped PoliceKaydiDVO record into an eight-cell row for UyapTableModel3, with cells
 * ordered as in the static header array. selected holds the row's checkbox, written by setValue
 * for column 0 and read by isChecked. The other setValue cases write straight into the record held
 * in police. update replaces that record while keeping selected.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.PoliceKaydiDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class XMLPoliceKaydiDVOTableAdapter
	extends UyapTableModel3
{
	
	/**
	 * Starts null and is set by either constructor or by update. getValues and setValue both read
	 * it, so it must be set before either runs.
	 */
	private PoliceKaydiDVO police = null;
	
	boolean selected = false;
	
	private static final String columnNames[] =
	  new String[] { "Kaydedilecek mi?",
			"S\u0131ra No",
			"Kay\u0131t \u0130\u00e7in Uygun mu?",
			"Ke\u015fide Tarihi",
			"Mebla\u011f\u0131",
			"Mebla\u011f\u0131n T\u00fcr\u00fc",
			"Ke\u015fide Yeri",
			"Vade Tarihi" };
	
	public Vector getValues()
	{
		Vector values = new Vector();
		
		PoliceKaydiDVO police = (PoliceKaydiDVO) getClientObject();
		
		values.add(new Boolean(selected));
		
		// A null SiraNo gives an empty-string cell instead of a number.
		if(police.getSiraNo() != null)
			values.add(new Integer(police.getSiraNo().intValue()));
		else
			values.add("");
		
		values.add(police.getUygunmu());
		// addElement and add both append to the Vector, so the cells stay in header order.
		values.addElement(police.getKesideTarihi());
		values.addElement(police.getBelgeninTutari());
		values.addElement(police.getTutarIsmi());
		values.addElement(police.getKesideYeri());
		values.addElement(police.getVadeTarihi());
		return values;
	}
	
	public void setValue(Object value, int column)
	{
		// Every case except 0 writes into the record held in police, casting value to its setter's
		// type. A wrong type throws ClassCastException, and columns past 7 match no case and have
		// no effect.
		switch(column)
		{
			case 0:
				selected = ((Boolean) value).booleanValue();
				break;
			case 1:
				police.setKayitID((BigDecimal) value);
				break;
			case 2:
				police.setUygunmu((String) value);
				break;
			case 3:
				police.setKesideTarihi((Timestamp) value);
				break;
			case 4:
				police.setBelgeninTutari((BigDecimal) value);
				break;
			case 5:
				police.setTutarIsmi((String) value);
				break;
			case 6:
				police.setKesideYeri((String) value);
				break;
			case 7:
				police.setVadeTarihi((Timestamp) value);
				break;
		}
	}
	
	public Object getClientObject()
	{
		return police;
	}
	
	public XMLPoliceKaydiDVOTableAdapter(Object cifte)
	{
		this.police = (PoliceKaydiDVO) cifte;
	}
	
	public XMLPoliceKaydiDVOTableAdapter(PoliceKaydiDVO cifte)
	{
		this.police = cifte;
	}
	
	public static String[] getColumnNames()
	{
		return columnNames;
	}
	
	public void update(PoliceKaydiDVO police)
	{
		this.police = police;
	}
	
	public synchronized boolean isChecked()
	{
		return selected;
	}
}
