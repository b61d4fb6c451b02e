/*
 * Turns one AlacakKalemiBilgileriDVO into an eight-cell table row: sequence number, name, amount
 * and amount type, followed by four interest cells taken from its akdi faiz list. setValue writes
 * the first four columns straight back into the held DVO, so table edits change that shared
 * object. update points the adapter at a different DVO.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.math.BigDecimal;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.FaizDosyaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.FaizSureBirimleri;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class AlacakKalemiBilgileriTableAdapter extends UyapTableModel3
{
    /**
     * Cells added by getValues must follow this order.
     */
    private static String[] columnNames = { "Sıra No", 
                                            "Alacağın İsmi",
                                            "Alacağın Tutarı", 
                                            "Alacağın Türü", 
                                            "Faiz Oranı",
                                            "Faiz İsmi",
                                            "Faiz Tipi",
                                            "Faiz Başlangıç Tarihi"        
    };

    private AlacakKalemiBilgileriDVO alacakKalemi;

    public AlacakKalemiBilgileriTableAdapter(AlacakKalemiBilgileriDVO clientObject)
    {
        super();
        this.alacakKalemi = clientObject;
    }

    public AlacakKalemiBilgileriTableAdapter(Object clientObject)
    {
        // The argument is cast, so a non-DVO object throws ClassCastException.
        alacakKalemi = (AlacakKalemiBilgileriDVO)clientObject;
    }

    public Object getClientObject()
    {
        return alacakKalemi;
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
        Object object = null;

        // The sequence number is shown as an Integer built from its intValue, or as an empty
        // string when it is unset.
        if (cls.getSiraNo() != null)
            values.add(new Integer(cls.getSiraNo().intValue()));
        else
            values.add("");

        if(cls.getAlacakKalemKodAciklama() != null && cls.getAlacakKalemKodAciklama().length() != 0)
            values.add(cls.getAlacakKalemKodAciklama());
        else
            values.add(cls.getAlacakKalemAdi());

        values.add(cls.getAlacakKalemTutar());
        values.add(cls.getTutarAdi());
        
        // A null or empty interest list fills all four interest cells with empty strings.
        if(cls.getAkdiFaiz() != null &&
            cls.getAkdiFaiz().getSize() != 0){
            // With exactly one entry, its rate, type description, time-unit name and start date
            // fill the four cells. The time-unit code is used directly as an index into
            // FaizSureBirimleri.NAMES, so it must lie inside that array; for example, code 2 shows
            // NAMES[2].
            if(cls.getAkdiFaiz().getSize() == 1){
                FaizDosyaDVO faizDVO = (FaizDosyaDVO)cls.getAkdiFaiz().getObject(0);
                values.add(faizDVO.getFaizOran());
                values.add(faizDVO.getFaizTipKodAciklama());
                values.add(faizDVO.getFaizSureTip() == null ? "" : FaizSureBirimleri.NAMES[faizDVO.getFaizSureTip().intValue()]);
                values.add(faizDVO.getBaslangicTarihi());
            }else{
                // Two or more entries show only the label Akdi Faiz, in the second interest cell.
                values.add("");
                values.add("Akdi Faiz");
                values.add("");
                values.add("");
            }
        }else{
            values.add("");
            values.add("");
            values.add("");
            values.add("");
        }
        
        return values;
    }

    /**
     * Columns 0 to 3 are written into the DVO. Columns 0 and 2 expect BigDecimal and columns 1 and
     * 3 expect String; any other type throws ClassCastException. Column 0 is displayed as an
     * Integer but must come back as a BigDecimal. Columns 4 to 7 are ignored.
     */
    public void setValue(Object aValue, int columnIndex)
    {
        switch (columnIndex)
        {
            case 0 : //Sira_no
                alacakKalemi.setSiraNo((BigDecimal)aValue);
                break;
            case 1 : //Alacagın_ismi
                // This sets the free-text name, which the row shows only while the coded
                // description is null or empty.
                alacakKalemi.setAlacakKalemAdi((String)aValue);
                break;
            case 2 : //Alacagin_tutari
                alacakKalemi.setAlacakKalemTutar((BigDecimal)aValue);
                break;
            case 3 ://Tutarin_adi
                alacakKalemi.setTutarAdi((String)aValue);
                break;
        }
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
        return columnNames;
    }
}
