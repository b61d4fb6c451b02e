/*
 * Wraps one BirimDVO as a read-only table row. getValues builds three cells in the order of the
 * three static headers, getClientObject returns the wrapped DVO, and setValue discards every edit.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;

public class BirimDVOTableAdapter extends UyapTableModel3
{
	BirimDVO dvo = null;

	public BirimDVOTableAdapter(BirimDVO dvo)
	{
		this.dvo = dvo;
	}

	public BirimDVOTableAdapter(Object obj)
	{
		this.dvo = (BirimDVO) obj;
	}

	private static final String[] columnNames = new String[] { "\u0042\u0069\u0072\u0069\u006d\u0020\u004e\u006f", "\u0042\u0069\u0072\u0069\u006d\u0020\u0041\u0064\u0131", "\u004f\u0074\u006f\u006d\u0061\u0073\u0079\u006f\u006e\u0061\u0020\u0044\u0061\u0068\u0069\u006c\u0020\u006d\u0069\u003f" };

	public Vector getValues()
	{
		Vector temp = new Vector();
		temp.addElement(dvo.getBirimId());
		temp.addElement(dvo.getBirimAdi());
		// When the flag is non-null, only the exact string "H" gives the second literal, so "E",
		// "h" or any other value shows "Evet". A null flag also falls through to the second
		// literal.
		if (dvo.getOtomasyonaDahilMi() != null)
		{
			if (!dvo.getOtomasyonaDahilMi().equals("H"))
				temp.addElement("Evet"); //otomasyon dahildir
			else
				temp.addElement("Hay\u0131r");
		}
		else
			//otomasyon dahil de?ilse
			temp.addElement("Hay\u0131r");

		return temp;
	}

	public void setValue(Object value, int index)
	{

	}

	public Object getClientObject()
	{
		return dvo;
	}

	public static String[] getColumnNames()
	{
		return columnNames;
	}
}
