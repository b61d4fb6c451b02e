/*
 * Renders one closed or stopped file, held as a KapaliDosyaBilgileriDVO, as an eight-cell row for
 * UyapTableModel3. getValues turns code fields into display text through lookup arrays and
 * IcraUtils. update swaps in another DVO so the same adapter can show a different record.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.sql.Timestamp;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KapaliDosyaBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DurdurmaNedenleri;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.icra.gui.IcraUtils;
import tr.com.ixvivio.uyap.fonk.library.DosyaDurumlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class KapaliDosyaBilgileriTableAdapter extends UyapTableModel3
{
	private KapaliDosyaBilgileriDVO dvo = null;
	private static String[] columnNames = { 
								"Dosya No"
								,"Dosya Tür"
								,"Açılış Tarihi"
								,"Kapanış Tarihi"
								,"        Kapanma/Durdurma Nedeni        "
								,"        Yol         "
								,"             Tür             "
								,"             Şekil           "
	                                                     };
	

	public KapaliDosyaBilgileriTableAdapter( KapaliDosyaBilgileriDVO dvo )
	{
		this.dvo = dvo;
	}
	public KapaliDosyaBilgileriTableAdapter( Object dvo ) {
		this.dvo = ( KapaliDosyaBilgileriDVO )dvo;
	}
	
	//UyapTableModel3 default methodlari
	public Object getClientObject()
	{
		return dvo;
	}
	public Vector getValues()
	{
		Vector vector = new Vector();
		KapaliDosyaBilgileriDVO dvo =	(KapaliDosyaBilgileriDVO) getClientObject();
		
		vector.addElement( dvo.getDosyaNo() );
		// The file type code indexes ComboConstants.ADLAR directly, so a code of 2 shows ADLAR[2].
		vector.addElement(ComboConstants.ADLAR[dvo.getDosyaTurKod().intValue()]);
		vector.addElement( dvo.getAcilisTarihi() );
		vector.addElement( dvo.getKapanisTarihi() );
		
		IcraUtils iu = new IcraUtils();
		
		// getDosyaDurumu must not be null here. A status equal to DosyaDurumlari.kapali takes its
		// reason text from IcraUtils by file type, and any other status is read as a stop.
		if (dvo.getDosyaDurumu().equals(DosyaDurumlari.kapali))
		{
			vector.addElement(iu.getDosyaKapatmaNedeni(dvo.getDosyaTurKod(), dvo.getNedeni()));
		}
		else
		{
			// Stop reason codes start at 1 while the array starts at 0, so code 1 reads
			// nedenler[0] and code 3 reads nedenler[2]. A code of 0 goes out of bounds, and a null
			// code throws NullPointerException.
			vector.addElement(DurdurmaNedenleri.nedenler[(dvo.getNedeni().intValue()-1)]);
		}
		
		vector.addElement(iu.getTakipYolAdi(dvo.getTakipTur(), dvo.getTakipYol()));
		vector.addElement(IcraTakipTuruKodlari.ADLAR[dvo.getTakipTur().intValue()]);
		vector.addElement(iu.getTakipSekliAdi(dvo.getTakipTur(), dvo.getTakipYol(), dvo.getTakipSekil()));
		
		return vector;
	}

	public void setValue( Object value, int col )
	{
		// The column index picks the setter, and the value is cast to that setter's type. Indexes
		// outside 0 to 6 are ignored, and a value of the wrong type throws ClassCastException.
		switch( col ){
			case 0:dvo.setDosyaNo((String)value);break;
			case 1:dvo.setDosyaTurKod((Integer)value);break;
			case 2:dvo.setAcilisTarihi((Timestamp)value);break;
			case 3:dvo.setKapanisTarihi((Timestamp)value);break;
			case 4:dvo.setTakipYol((Integer)value);break;
			case 5:dvo.setTakipTur((Integer)value);break;
			case 6:dvo.setTakipSekil((Integer)value);break;
		}
	}

	public void update (KapaliDosyaBilgileriDVO dvo)
	{
		this.dvo = dvo;
	}
	
	/*
	 *  Diger yardimci metodlar
	 */
	public static String[] getColumns()
	{
		return columnNames;
	}
}
