/*
 * Turns one party object into a four-cell table row whose order matches columnNames. getValues
 * reads the object from getClientObject and maps its role number to a TarafRolAdlari.ADLAR entry.
 * When getKisiTumDVO is non-null it fills the identity number, name and surname from that record,
 * taking the name from getOrtakAd instead when getTuru equals KisiKurumTuru.KURUM. Without that
 * record only the name cell is filled, from getOrtakAd. Empty strings in these cells become null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.adlisicil.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;

public class AdliSclTarafAdapter extends UyapTableModel3 {
    /**
     * The four headers fix the length and order of the Vector built in getValues; adding a column
     * here needs a matching add there.
     */
    private static String[] columnNames = { "Sıfatı", "TC Kimlik No", "Adı", "Soyadı" };

    DosyaSucVekilBilgiliTarafDVO clientObject;

public AdliSclTarafAdapter() {
	super();
}

public Object getClientObject(){return clientObject;}

/**
 * @return java.util.Vector
 */
public Vector getValues() {

    Vector valuesRow = new Vector();
	
    // The object must be a DosyaSucVekilBilgiliTarafDVO, or the cast fails. Its role number
    // indexes ADLAR directly, so role 2 gives ADLAR[2], and a null role gives a null first cell.
    DosyaSucVekilBilgiliTarafDVO clientObject=(DosyaSucVekilBilgiliTarafDVO)getClientObject();
	//Sıfat
	if(clientObject.getDosyaKisiDVO().getTarafRolu()!=null)
		valuesRow.add(TarafRolAdlari.ADLAR[clientObject.getDosyaKisiDVO().getTarafRolu().intValue()]);
	else 
		valuesRow.add(null);

	
	// Without a person record the row is [role, null, getOrtakAd or null, null]. For example, role
	// 0 with getOrtakAd returning "A" becomes [ADLAR[0], null, "A", null].
	if(clientObject.getKisiKurumBilgileriDVO().getKisiTumDVO()!=null)
	{
		//TC Kimlik No

		if(clientObject.getKisiKurumBilgileriDVO().getKisiTumDVO().getTcKimlikNo()!=null)
		{
		    if(clientObject.getKisiKurumBilgileriDVO().getKisiTumDVO().getTcKimlikNo().length()!=0)
			    valuesRow.add(clientObject.getKisiKurumBilgileriDVO().getKisiTumDVO().getTcKimlikNo());
		   else
			  valuesRow.add(null);
		}
		else
		   valuesRow.add(null);

		//Adi
		if(clientObject.getKisiKurumBilgileriDVO().getTuru().equals(KisiKurumTuru.KURUM))
			valuesRow.add(clientObject.getKisiKurumBilgileriDVO().getOrtakAd());
		else if(clientObject.getKisiKurumBilgileriDVO().getKisiTumDVO() != null)
			valuesRow.add(clientObject.getKisiKurumBilgileriDVO().getKisiTumDVO().getAdi());
		else
			valuesRow.add(null);
		
		//Soyadi
		if(clientObject.getKisiKurumBilgileriDVO().getKisiTumDVO().getSoyadi()!=null)
		{
		    if(clientObject.getKisiKurumBilgileriDVO().getKisiTumDVO().getSoyadi().length()!=0)
       		    valuesRow.add(clientObject.getKisiKurumBilgileriDVO().getKisiTumDVO().getSoyadi());
		   else
			  valuesRow.add(null);
		}
		else
		   valuesRow.add(null);
	}
	else
	{
	    valuesRow.add(null);
	
		//Adi
		if(clientObject.getKisiKurumBilgileriDVO().getOrtakAd()!=null)
			{
				if(clientObject.getKisiKurumBilgileriDVO().getOrtakAd().length()!=0)
					valuesRow.add(clientObject.getKisiKurumBilgileriDVO().getOrtakAd());
			   else
				  valuesRow.add(null);
			}
			else
			   valuesRow.add(null);

		//Soyadi
		valuesRow.add(null);

	}
	return valuesRow;
}

/**
 * @param value java.lang.Object
 * @param rowIndex int
 */
public void setValue(Object value, int rowIndex) {
	
}

/**
 * @param argv java.lang.String[]
 */
public static void main(String[] argv) {


}
}
