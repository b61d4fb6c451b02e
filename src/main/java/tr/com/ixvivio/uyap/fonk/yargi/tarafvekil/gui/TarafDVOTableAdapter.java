/*
 * Renders one case party (DosyaSucVekilBilgiliTarafDVO) as a three-cell row: name, surname and
 * role label. TarafIlgiliTarafPanel builds its party table with these column headers and passes
 * this class by name to UyapTableModel2.setData. getValues reads the party's person or institution
 * part and its case-person part through getClientObject.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;

public class TarafDVOTableAdapter extends UyapTableModel3
{

    private static String[] columnNames =
    { "Adı","Soyadı","Sıfatı"};

    DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTaraf;

   
    

    public Object getClientObject()
    {
        return dosyaSucVekilBilgiliTaraf;
    }

    

    public static String[] getColumnNames()
    {
        return columnNames;
    }

    public Vector getValues()
    {
        Vector row = new Vector();

        DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTaraf = (DosyaSucVekilBilgiliTarafDVO)getClientObject();
        KisiKurumBilgileriDVO kisiKurumBilgisi = new KisiKurumBilgileriDVO();
        DosyaKisiDVO dosyaKisiDvo = new DosyaKisiDVO();
        dosyaKisiDvo = dosyaSucVekilBilgiliTaraf.getDosyaKisiDVO();
        kisiKurumBilgisi = dosyaSucVekilBilgiliTaraf.getKisiKurumBilgileriDVO();
        // A type of 0 means a person, read from getKisiTumDVO. Any other type reads getKurumDVO,
        // and the institution name then fills both the first and the second cell.
        if(kisiKurumBilgisi.getTuru().intValue() == 0)
        {
            row.add(kisiKurumBilgisi.getKisiTumDVO().getAdi());
            row.add(kisiKurumBilgisi.getKisiTumDVO().getSoyadi());
        }
        else
        {
            row.add(kisiKurumBilgisi.getKurumDVO().getKurumAdi());
            row.add(kisiKurumBilgisi.getKurumDVO().getKurumAdi());
        }
        // The role code is used directly as an index into TarafRolAdlari.ADLAR, so it must be
        // non-null and within that array's bounds.
        row.add(TarafRolAdlari.ADLAR[dosyaKisiDvo.getTarafRolu().intValue()]);
        return row;
    }

       

    public void setValue(Object value, int col)
    {

    }
    public static void main(String[] args)
    {

    } 
}
