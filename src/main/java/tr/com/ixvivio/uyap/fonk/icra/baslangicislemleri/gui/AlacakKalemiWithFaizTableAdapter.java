/*
 * Shows one AlacakKalemiBilgileriDVO as a read-only ten-cell row carrying its computed interest
 * and remaining-balance figures. getValues reads the item name, joins the creditor and debtor
 * names, and then copies the amount, the amount type and five calculated totals from the DVO.
 * Nothing is computed here; the DVO must already hold the results.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class AlacakKalemiWithFaizTableAdapter extends UyapTableModel3 
{
    private static String[] columnNames = { "Alacak Kalemi Adı",
                                            "Alacaklı",
                                            "Borçlu",
                                            "Alacak Kalemi Ana Para",
                                            "Tutar Tür",
                                            "Faiz Tutarı",
                                            "Ana Para YTL",
                                            "Faiz YTL",
                                            "Ana Paradan Kalan YTL",
                                            "Faizden Kalan YTL"};

    private AlacakKalemiBilgileriDVO alacakKalemi;

    public AlacakKalemiWithFaizTableAdapter(AlacakKalemiBilgileriDVO alacakKalemi)
    {
        super();
        this.alacakKalemi = alacakKalemi;
    }
    
    public AlacakKalemiWithFaizTableAdapter(Object clientObject)
    {
        // The argument is cast, so a non-DVO object throws ClassCastException.
        this.alacakKalemi = (AlacakKalemiBilgileriDVO)clientObject;
    }
    
    /**
     * bu metod tablo satirini doldurmak icin gerekli degerleri bir vektor 
     * icerisine koyup return eder.
     * 
     * @return Vector
     */
    public Vector getValues()
    {
        Vector values = new Vector();
        
        AlacakKalemiBilgileriDVO cls = (AlacakKalemiBilgileriDVO)getClientObject();        
        
        // Any non-null coded description, even an empty one, takes precedence over the item name.
        if (cls.getAlacakKalemKodAciklama() == null)
            values.add(cls.getAlacakKalemAdi());
        else
            values.add(cls.getAlacakKalemKodAciklama());
         
        // Each name is followed by a comma and the final comma is cut off, so A and B become A,B.
        // An empty list leaves an empty string.
        String alacakli = new String("");
        for (int i = 0; i < cls.getAlacakliDVOList().getSize(); i++)
        {
            alacakli += ((AlacakKalemTarafDVO)cls.getAlacakliDVOList().getDVO(i)).getTarafAdi() + ",";
        }
        values.add(alacakli.length() > 0 ? alacakli.substring(0, alacakli.length()-1) : alacakli);
        
        // Debtors are joined the same way as creditors.
        String borclu = "";
        for (int i = 0; i < cls.getBorcluDVOList().getSize(); i++)
        {
            borclu += ((AlacakKalemTarafDVO)cls.getBorcluDVOList().getDVO(i)).getTarafAdi() + ",";
        }
        values.add(borclu.length() > 0 ? borclu.substring(0, borclu.length()-1) : borclu);
        
        values.add(cls.getAlacakKalemTutar());
        values.add(cls.getTutarAdi());
        // The last five cells are copied unchanged from the DVO's Hesap fields, in the order of
        // the last five column names.
        values.add(cls.getHesapFaizToplam());
        values.add(cls.getHesapAnaParaTL());
        values.add(cls.getHesapFaizToplamTL());
        values.add(cls.getHesapAnaParaKalanTL());
        values.add(cls.getHesapFaizKalanTL());
        
        return values;
    }

    // Tablo salt okunur; değer yazılmaz
    public void setValue(Object aValue,int columnIndex)
    {
       
    }

    public Object getClientObject()
    {
        return alacakKalemi;
    }

    /**
     * @return columnNames
     */
    public static String[] getColumns()
    {
        return columnNames;
    }    

}
