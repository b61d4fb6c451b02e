/*
 * Maps one BulunanHacizlerDVO to a three-column table row. getValues reads the cells from the
 * object returned by getClientObject, and setValue writes an edited value back into it by index.
 * The static columnNames list the headers in the same order as the cells.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import java.sql.Timestamp;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.BulunanHacizlerDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class BulunanHacizlerTableModel extends UyapTableModel3
{
    private static final String[] columnNames;
    BulunanHacizlerDVO dvo;
    
    public Vector getValues() {
        final Vector set = new Vector();
        final BulunanHacizlerDVO bulunanHacizlerDVO = (BulunanHacizlerDVO)this.getClientObject();
        set.add(bulunanHacizlerDVO.getDosyaNo());
        set.add(bulunanHacizlerDVO.getHacizTarih());
        // The third cell joins the good type and the seizure type in the form "X  ( Y Haciz )".
        // Without a seizure type only the good type appears. A null good type prints as "null"
        // through String.valueOf.
        if (bulunanHacizlerDVO.getHacizTipiAciklama() != null) {
            set.add(new StringBuffer(String.valueOf(bulunanHacizlerDVO.getMalTipiAciklama())).append("  ( ").append(bulunanHacizlerDVO.getHacizTipiAciklama()).append(" Haciz )").toString());
        }
        else {
            set.add(bulunanHacizlerDVO.getMalTipiAciklama());
        }
        return set;
    }
    
    public void setValue(final Object o, final int n) {
        final BulunanHacizlerDVO bulunanHacizlerDVO = (BulunanHacizlerDVO)this.getClientObject();
        // Indices 2 and 3 write the seizure type and the good type separately, while getValues
        // shows them together in one cell.
        switch (n) {
            case 0: {
                bulunanHacizlerDVO.setDosyaNo((String)o);
                break;
            }
            case 1: {
                bulunanHacizlerDVO.setHacizTarih((Timestamp)o);
                break;
            }
            case 2: {
                bulunanHacizlerDVO.setHacizTipiAciklama((String)o);
                break;
            }
            case 3: {
                bulunanHacizlerDVO.setMalTipiAciklama((String)o);
                break;
            }
        }
    }
    
    public Object getClientObject() {
        return this.dvo;
    }
    
    public static String[] getColumnNames() {
        return BulunanHacizlerTableModel.columnNames;
    }
    
    static {
        columnNames = new String[] { "Dosya No", "Haciz Tarihi", "Mal Tipi" };
    }
}
