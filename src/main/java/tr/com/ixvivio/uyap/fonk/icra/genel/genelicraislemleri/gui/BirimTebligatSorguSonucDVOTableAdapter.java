/*
 * Presents one BirimTebligatSorguSonucDVO as a five-cell read-only table row whose cells line up
 * with the five static headers. getValues reads the file number and maps the file type code to a
 * name. It then formats the notification date with Convert.formatDate and adds the document type
 * description and the count taken from the DVO. setValue ignores edits and getClientObject returns
 * the wrapped DVO.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.BirimTebligatSorguSonucDVO;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class BirimTebligatSorguSonucDVOTableAdapter extends UyapTableModel3
{
	BirimTebligatSorguSonucDVO dvo = null;

	public BirimTebligatSorguSonucDVOTableAdapter(BirimTebligatSorguSonucDVO dvo)
	{
		this.dvo = dvo;
	}

	/**
	 * Lets a caller holding an untyped reference build the adapter; any object that is not a
	 * BirimTebligatSorguSonucDVO throws ClassCastException here.
	 */
	public BirimTebligatSorguSonucDVOTableAdapter(Object obj)
	{
		this.dvo = (BirimTebligatSorguSonucDVO) obj;
	}

	/**
	 * Header order must follow the order of the addElement calls in getValues, since cell i is
	 * shown under header i; callers of getColumnNames get this shared array itself.
	 */
	private static final String[] columnNames = new String[] { "D\u006f\u0073\u0079\u0061\u0020\u004e\u006f", "D\u006f\u0073\u0079\u0061\u0020\u0054\u00fc\u0072\u00fc", "\u0053\u006f\u006e\u0020\u0047\u00f6\u006e\u0064\u0065\u0072\u0069\u006c\u0065\u006e\u0020\u0054\u0065\u0062\u006c\u0069\u0067\u0061\u0074\u0020\u0054\u0061\u0072\u0069\u0068\u0069", "\u0053\u006f\u006e\u0020\u0047\u00f6\u006e\u0064\u0065\u0072\u0069\u006c\u0065\u006e\u0020\u0045\u0076\u0072\u0061\u006b\u0020\u0054\u00fc\u0072\u00fc", "\u0054\u0065\u0062\u006c\u0069\u0067\u0061\u0074\u0020\u0053\u0061\u0079\u0131\u0073\u0131" };

	public Vector getValues()
	{
		Vector temp = new Vector();
		temp.addElement(dvo.getDosyaNo());
		// Same index rule as in the other adapters: a null code, or one outside the range of
		// DOSYA_TUR_ADLARI, throws before any row is returned.
		temp.addElement(ComboConstants.DOSYA_TUR_ADLARI[dvo.getDosyaTurKod().intValue()]);
		temp.addElement(Convert.formatDate(dvo.getTebligatTarihi()));
		temp.addElement(dvo.getEvrakTurKodAciklama());
		temp.addElement(dvo.getDosyadanGonderilenTebligatSayisi());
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
