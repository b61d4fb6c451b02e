/*
 * Turns one AlacakKalemiBilgileriDVO into a selectable table row. getValues builds the eight cells
 * in the order of columnNames. setValue lets the table write back only the check box. The
 * selection lives in the adapter's own checked field rather than in the DVO, so isChecked reports
 * it and replacing the DVO through update keeps it.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.FaizDosyaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class AlacakKalemOdemeIcraEmriTableAdapter extends UyapTableModel3
{
    private AlacakKalemiBilgileriDVO alacakKalemi;
    /**
     * Selection state for column 0. It starts unchecked and only setValue changes it.
     */
    boolean checked = false;
    
    /**
     * Header labels. getValues must add exactly one cell per entry in this order, so a new column
     * needs a value at the matching position.
     */
    private static String[] columnNames = { "Seç", 
                                            "Alacağın İsmi",
                                            "İlamlı/İlamsız",
                                            "Alacak Tutar", 
                                            "Tutar Tur",
                                            "Faiz Tipi", 
                                            "Alacaklılar", 
                                            "Borçlular" };
    
    public AlacakKalemOdemeIcraEmriTableAdapter(AlacakKalemiBilgileriDVO clientObject)
    {
        super();
        this.alacakKalemi = clientObject;
    }
    
    public AlacakKalemOdemeIcraEmriTableAdapter(Object clientObject)
    {
        // The argument is cast, so anything other than an AlacakKalemiBilgileriDVO fails with
        // ClassCastException here.
        alacakKalemi = (AlacakKalemiBilgileriDVO)clientObject;
    }
    
    public Object getClientObject()
    {
        return alacakKalemi;
    }
    
    public Vector getValues()
    {
        Vector values = new Vector();
        
        AlacakKalemiBilgileriDVO cls = (AlacakKalemiBilgileriDVO)getClientObject();
        String alacakli = null, borclu = null;
        // Column 0 comes from the adapter's checked flag, not from a DVO field.
        values.add(new Boolean(checked)); 
        // The coded description is shown when it is non-empty; otherwise the free-text item name
        // is shown.
        if(cls.getAlacakKalemKodAciklama() != null && cls.getAlacakKalemKodAciklama().length() != 0)
            values.add(cls.getAlacakKalemKodAciklama());
        else
            values.add(cls.getAlacakKalemAdi());
           
        // A null type gives an empty cell. Any non-null value other than
        // IcraTakipTuruKodlari.ILAMLI is shown as İlamsız.
        if(cls.getAlacakKalemTip() != null){
            if(cls.getAlacakKalemTip().equals(IcraTakipTuruKodlari.ILAMLI))
                values.add("İlamlı");
            else
                values.add("İlamsız");
        }else
            values.add("");
        values.add(cls.getAlacakKalemTutar());
        values.add(cls.getTutarAdi());
        
        // With one interest entry the cell shows that entry's type description, with none it is
        // empty, and with two or more it shows the label Akdi Faiz.
        if(cls.getAkdiFaiz().getSize() == 1){
            values.add(((FaizDosyaDVO)cls.getAkdiFaiz().getObject(0)).getFaizTipKodAciklama());
        }else if(cls.getAkdiFaiz().getSize() == 0){
            values.add("");
        }else
            values.add("Akdi Faiz");
        
        // Creditor names are joined with a slash, so names A and B give A/B. The accumulator
        // starts as null, so an item with no creditors puts null in the cell rather than an empty
        // string.
        for (int i = 0; i < cls.getAlacakliDVOList().getSize(); i++)
        {
            if (alacakli != null)
            {
                alacakli += "/" + ((AlacakKalemTarafDVO)cls.getAlacakliDVOList().getDVO(i)).getTarafAdi();
            }
            else
            {
                alacakli = ((AlacakKalemTarafDVO)cls.getAlacakliDVOList().getDVO(i)).getTarafAdi();
            }
        }
        values.add(alacakli);
        
        // Debtors are joined the same way, with the same null result for an empty list.
        for (int i = 0; i < cls.getBorcluDVOList().getSize(); i++)
        {
            if (borclu != null)
            {
                borclu += "/" + ((AlacakKalemTarafDVO)cls.getBorcluDVOList().getDVO(i)).getTarafAdi();
            }
            else
            {
                borclu = ((AlacakKalemTarafDVO)cls.getBorcluDVOList().getDVO(i)).getTarafAdi();
            }
        }
        values.add(borclu);
        return values;
    }

    public void update(AlacakKalemiBilgileriDVO cls)
    {
        this.alacakKalemi = cls;
    }

    /**
     * @return columnNames
     */
    public static String[] getColumns()
    {
        // Returns the static array itself, so a caller that changes it changes the headers for
        // every table using this class.
        return columnNames;
    }
    
    /**
     * Only column 0 is writable, and aValue must be a Boolean. Writes to other columns are
     * ignored.
     */
    public void setValue(Object aValue, int columnIndex)
    {
        switch (columnIndex)
        {            
            case 0 : //Seç
                checked = ((Boolean)aValue).booleanValue();
                break;
           
        }
    }
    
    public synchronized boolean isChecked()
    {
        return checked;
    }
}
