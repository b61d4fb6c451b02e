/*
 * Shows one DigerAlacakKalemleriDVO as a six-cell, read-only table row. It copies the sequence
 * number, receivable number, amount, amount type, date and description in the order of
 * columnNames. update swaps the DVO the row reads from, and setValue does nothing.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.DigerAlacakKalemleriDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class DigerAlacaklarTableAdapter extends UyapTableModel3
{
    private static String[] columnNames = { "Sıra No",                    
                                            "Alacak No", 
                                            "Tutar", 
                                            "Tutar Tür", 
                                            "Tarih", 
                                            "Açıklama"};
    
    private DigerAlacakKalemleriDVO digerAlacakKalemi;
    
    /**
     * <p>Ctor of DigerAlacaklarTableAdapter.java</p>
     * @param clientObject
     */    
    public DigerAlacaklarTableAdapter(DigerAlacakKalemleriDVO clientObject)
    {
        super();
        this.digerAlacakKalemi = clientObject;
    }
    
    public DigerAlacaklarTableAdapter(Object clientObject)
    {
        // The argument is cast, so a non-DVO object throws ClassCastException.
        digerAlacakKalemi = (DigerAlacakKalemleriDVO)clientObject;
    }
    
    /**
     * bu metod tablo satirini doldurmak icin gerekli degerleri bir vektor 
     * icerisine koyup return eder.
     * 
     * @return Vector
     */    
    public Vector getValues()
    {       
        Vector values = new java.util.Vector();
        DigerAlacakKalemleriDVO cls = (DigerAlacakKalemleriDVO)getClientObject();
        
        // An unset sequence number becomes an empty string; otherwise it is shown as an Integer.
        if (cls.getSiraNo() != null)
            values.add(new Integer(cls.getSiraNo().intValue()));
        else
            values.add("");
        
        // The remaining fields are added unchanged, so a null field gives a null cell.
        values.add(cls.getAlacakNo());
        values.add(cls.getTutar());
        values.add(cls.getTutarAdi());
        values.add(cls.getTarih());
        values.add(cls.getDigerAlacakAciklama());
        
        return values;
    }

    // Tablo salt okunur; değer yazılmaz
    public void setValue(Object aValue,int columnIndex)
    { 
       
    }

    public Object getClientObject()
    {
        return digerAlacakKalemi;
    }
    
    public void update(DigerAlacakKalemleriDVO cls)
    {
        this.digerAlacakKalemi = cls;
    }
    
    /**
     * @return columnNames
     */
    public static String[] getColumns()
    {
        // Returns the static array itself, so changes made by a caller affect every table using
        // this class.
        return columnNames;
    }
}
