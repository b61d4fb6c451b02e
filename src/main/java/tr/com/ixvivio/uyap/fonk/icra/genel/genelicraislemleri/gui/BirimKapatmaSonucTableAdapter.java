/*
 * Turns one DosyaAktarimParametreDVO into a five-cell read-only row that lines up with the five
 * static headers in order. The file type code is mapped to a display name through
 * ComboConstants.DOSYA_TUR_ADLARI. The last cell shows either the DVO's own explanation or a fixed
 * success message.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo.DosyaAktarimParametreDVO;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class BirimKapatmaSonucTableAdapter extends UyapTableModel3
{
	DosyaAktarimParametreDVO dvo = null;
	private static final String[] columnNames = new String[] { "Aktar\u0131lan Dosya", "Dosya T\u00fcr\u00fc", "Dosyan\u0131n Aktar\u0131ld\u0131\u011f\u0131 Birim", "Aktar\u0131lan Birimdeki Dosya No", "Aktar\u0131m Durumu" };

	public BirimKapatmaSonucTableAdapter(DosyaAktarimParametreDVO dvo)
	{
		this.dvo = dvo;
	}

	public BirimKapatmaSonucTableAdapter(Object obj)
	{
		this.dvo = (DosyaAktarimParametreDVO) obj;
	}

	public Vector getValues()
	{
		Vector temp = new Vector();
		temp.addElement(dvo.getEskiDosyaNo());
		// The type code is used directly as an array index, so it must be non-null and within the
		// bounds of DOSYA_TUR_ADLARI, or getValues throws before the row is built.
		temp.addElement(ComboConstants.DOSYA_TUR_ADLARI[dvo.getDosyaTurKod().intValue()]);
		temp.addElement(dvo.getAktarilacakBirimAdi());
		temp.addElement(dvo.getDosyaNo());
		// A null explanation is read as a successful transfer: with getAciklama() null the fifth
		// cell gets the fixed success text, and otherwise the explanation is shown as it is.
		if (dvo.getAciklama() == null)
			temp.add("Dosya Ba\u015far\u0131yla Aktar\u0131ld\u0131.");
		else
			temp.addElement(dvo.getAciklama());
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
