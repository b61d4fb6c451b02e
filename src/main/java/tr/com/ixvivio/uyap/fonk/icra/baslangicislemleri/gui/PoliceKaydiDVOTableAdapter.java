/*
 * Adapts one PoliceKaydiDVO to a six-cell table row for UyapTableModel3 and writes edited cells
 * back through setValue. getValues reads the dvo field directly, and update replaces it so the
 * adapter can show another record.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.PoliceKaydiDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

/** VİTO (Veri IşleTİM objelerinin Tablodaki hali)
 */
public class PoliceKaydiDVOTableAdapter extends UyapTableModel3
{
					 
	/**
	 * Two of these headers are built from character codes when the class loads. The header order
	 * must match both getValues and setValue.
	 */
	private       final static String[] columnNames =
								{
								"Sıra No",
								"Keşide Tarihi",
								"Mebla" + new Character( ( char )287 ) + "" + new Character( ( char )305 ),
								"Mebla" + new Character( ( char )287 ) + "" +
								new Character( ( char )305 ) + "n T" + new Character( ( char )252 ) + "r" + new Character( ( char )252 ),
								"Keşide Yeri",
								"Vade Tarihi" 
								};
	private PoliceKaydiDVO	dvo = null;

	public PoliceKaydiDVOTableAdapter( PoliceKaydiDVO dvo )
	{
		this.dvo = dvo;
	}

	public PoliceKaydiDVOTableAdapter( Object dvo ) {
		this.dvo = ( PoliceKaydiDVO )dvo;
	}

	//UyapTableModel3 default methodlari
	public Vector getValues()
	{
		Vector vector = new Vector();
		// A null sequence number shows as an empty string, and otherwise it becomes an Integer
		// through intValue. Either way the row stays at six cells.
		if( dvo.getSiraNo() != null )
		{
			vector.add( new Integer( dvo.getSiraNo().intValue() ) );
		}
		else
		{
			vector.add("");
		}
		vector.addElement( dvo.getKesideTarihi() );
		vector.addElement( dvo.getBelgeninTutari() );
		vector.addElement( dvo.getTutarIsmi() );
		vector.addElement( dvo.getKesideYeri() );
		vector.addElement( dvo.getVadeTarihi() );
		return vector;
	}

	public void setValue( Object value, int col )
	{
		// Column i here writes the field shown in cell i of getValues. The value must already have
		// the setter's type, such as BigDecimal for columns 0 and 2, or the cast throws
		// ClassCastException. Other indexes are ignored.
		switch( col ){
			case 0:dvo.setSiraNo( (BigDecimal)value );break;
			case 1:dvo.setKesideTarihi( (Timestamp)value );break;
			case 2:dvo.setBelgeninTutari( (BigDecimal)value );break;
			case 3:dvo.setTutarIsmi( (String)value );break;
			case 4:dvo.setKesideYeri( (String)value );break;
			case 5:dvo.setVadeTarihi( (Timestamp)value );break;
		}
	}
	public Object getClientObject()
	{
		return dvo;
	}
	public static String[] getColumnNames()
	{
		return columnNames;
	}
	/**
	 * @param dvo The dvo to set.
	 */
	public void update (PoliceKaydiDVO dvo)
	{
		this.dvo = dvo;
	}
}
