/*
 * Shows one FaizDosyaDVO interest record as a seven-cell, read-only table row. getValues copies
 * the start and end dates, rate, amount, amount type and type description. It then turns the
 * time-unit code into a name through FaizSureBirimleri.NAMES. The DVO is fixed at construction,
 * because this class has no update method.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.FaizDosyaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.FaizSureBirimleri;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class FaizDosyaTableAdapter extends UyapTableModel3
{
    private static String[] columnNames = { "Başlangıç Tarihi",                    
                                            "Bitiş Tarihi", 
                                            "Oran", 
                                            "Tutar", 
                                            "Tutar Tür",
                                            "Faiz İsmi",
                                            "Faiz Tipi"};
    private FaizDosyaDVO faizDosya;
    
    public FaizDosyaTableAdapter(FaizDosyaDVO clientObject)
    {
        super();
        this.faizDosya = clientObject;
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
        FaizDosyaDVO cls = (FaizDosyaDVO)getClientObject();
        
        // Cells are added in the order of columnNames and passed through unchanged.
        values.add(cls.getBaslangicTarihi());
        values.add(cls.getBitisTarihi());
        values.add(cls.getFaizOran());
        values.add(cls.getFaizTutar());
        values.add(cls.getFaizTutarTurAdi());
        values.add(cls.getFaizTipKodAciklama());
        // The code is used directly as an array index, so it must lie inside NAMES. A null code
        // leaves a null cell rather than an empty string.
        if(cls.getFaizSureTip() != null){
            values.add(FaizSureBirimleri.NAMES[cls.getFaizSureTip().intValue()]);
        }else
            values.add(cls.getFaizSureTip());
        
        return values;
    }
    
    // Tablo salt okunur; değer yazılmaz
    public void setValue(Object aValue,int columnIndex)
    { 
       
    }

    public Object getClientObject()
    {
        return faizDosya;
    }

    /**
     * @return columnNames
     */
    public static String[] getColumns()
    {
        return columnNames;
    }

}
