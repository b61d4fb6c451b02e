package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Row model with three columns, filled in getValues in column order: role name, party name, and
 * the party's vekil list wrapped in a DVOList.
 */
public class PartyLawyerTableModel extends UyapTableModel3
{
    // sütun isimleri
    private static String[] columnNames = new String[] {"S\u0131fat\u0131", "Taraf Bilgisi","Vekilleri"};
    
    private DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTaraf;    
    
    /**
     * Return object associated with this row(!)
     * @return DosyaSucVekilBilgiliTarafDVO
     */
    public Object getClientObject() 
    {
        return dosyaSucVekilBilgiliTaraf;
    }

    /**
     * Get column definitions
     * @return String[]
     */
    public static String[] getColumnNames() 
    {
        return columnNames;
    }    

    /**
     * Get row values
     * @return Vector
     */
    public Vector getValues() 
    {
        // Assure right order!
        Vector row = new Vector();
        // Cast client object to an instance variable
        DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTaraf = (DosyaSucVekilBilgiliTarafDVO)getClientObject();
        // tarafRolu must be non-null and a valid index into TarafRolAdlari.names. A null value or
        // an index outside the array throws while the row is built.
        Integer sifati = dosyaSucVekilBilgiliTaraf.getDosyaKisiDVO().getTarafRolu();
        // sifati
        row.add(TarafRolAdlari.names[sifati.intValue()]);
        // adı
        row.add(dosyaSucVekilBilgiliTaraf.getKisiKurumBilgileriDVO().getOrtakAd());
        // vekilleri
        row.add(new DVOList(dosyaSucVekilBilgiliTaraf.getVekilArrayList()));
        return row;
    }

    /**
     * Edits are ignored, so the table cannot change the underlying DVO through this model.
     */
    public void setValue(Object value, int col) 
    {
        // Not yet implemented
    }    
}
