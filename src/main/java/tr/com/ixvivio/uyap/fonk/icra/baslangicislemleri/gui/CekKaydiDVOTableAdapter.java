/*
 * Adapts one CekKaydiDVO record into a five-cell table row and writes edited cells back into it.
 * getValues formats the sequence number and the keşide date for display. setValue expects raw
 * types instead: BigDecimal for the number cells, Timestamp for the date and String for the amount
 * type. It writes them into the DVO the adapter holds.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.CekKaydiDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class CekKaydiDVOTableAdapter extends UyapTableModel3
{
    /**
     * getValues adds its cells in this order.
     */
    private static String[] columnNames = { "Sıra No", "Seri Numarası", "Keşide Tarihi", "Meblağ", "Meblağın Türü" };
    private CekKaydiDVO cekKaydi;

    /**
     * <p>Ctor of CekKaydiDVOTableAdapter.java</p>
     * @param clientObject
     */
    public CekKaydiDVOTableAdapter(CekKaydiDVO clientObject)
    {
        super();
        this.cekKaydi = clientObject;
    }
    
    public CekKaydiDVOTableAdapter(Object clientObject)
    {
        // The argument is cast, so a non-CekKaydiDVO object throws ClassCastException.
        this.cekKaydi = (CekKaydiDVO)clientObject;
    }
    
    /**
     * <p>Method that returns client object.</p>
     * @return Object
     */
    public Object getClientObject()
    {
        return cekKaydi;
    }
    
    /**
     * <p>Method that returns header collumn names.</p>
     * @return String[]
     */
    public static String[] getColumnNames()
    {
        return columnNames;
    }
    
    @Override
    public Vector getValues()
    {
        Vector values = new Vector();
        CekKaydiDVO cls = (CekKaydiDVO)getClientObject();
        
        // An unset sequence number is shown as an empty string; otherwise it is shown as an
        // Integer.
        if (cls.getSiraNo() != null)
        {
            values.add(new Integer(cls.getSiraNo().intValue()));
        }
        else
        {
            values.add("");
        }
        // The serial number and the keşide date are dereferenced directly, so both must be set
        // before the row is shown.
        values.add(cls.getBelgeSeriNumarasi().toString());
        // Relies on the yyyy-mm-dd prefix of Timestamp.toString. Characters 8 to 10 are the day, 5
        // to 7 the month and 0 to 4 the year, giving dd/MM/yyyy with the time part dropped.
        values.add(cls.getKesideTrh().toString().substring(8, 10) + "/" + cls.getKesideTrh().toString().substring(5, 7) + "/" + cls.getKesideTrh().toString().substring(0, 4));
        values.add(cls.getBelgeninTutari());
        values.add(cls.getTutarTurAciklama());
        
        return values;
    }
    
    @Override
    public void setValue(Object aValue,int columnIndex)
    {
        // Edits go into the same DVO instance that getClientObject returns, so every holder of it
        // sees them.
        CekKaydiDVO cek = (CekKaydiDVO) getClientObject();
        
        switch (columnIndex)
        {
            case 0 : //Sira_no
                cek.setSiraNo((BigDecimal)aValue);
                break;
            case 1 : //Seri numarası
                cek.setBelgeSeriNumarasi((BigDecimal)aValue);
                break;
            case 2 : //Keşide tarihi
                // Column 2 takes a Timestamp, not the formatted text that getValues displays.
                cek.setKesideTrh((Timestamp)aValue);
                break;
            case 3 : //Meblağ
                cek.setBelgeninTutari((BigDecimal)aValue);
                break;
            case 4 : //Meblağ türü
                // Column 4 is written through setTutarTur, while the cell displays
                // getTutarTurAciklama.
                cek.setTutarTur((String)aValue);
                break;
        }
    }
    
    /**
     * <p>ClientObject setter of CekKaydiDVOTableAdapter.java</p>
     * @param clientObject The clientObject to set.
     */
    public void update(CekKaydiDVO clientObject)
    {
        this.cekKaydi = clientObject;
    }
}
