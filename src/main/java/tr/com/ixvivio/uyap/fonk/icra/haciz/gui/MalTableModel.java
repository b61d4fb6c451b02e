/*
 * Maps one MalDVO to a three-column table row. getValues turns the type and status codes into
 * labels and adds the description. setValue writes an edited value back by index.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import java.math.BigDecimal;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.dvo.MalDurumTipleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.MalTuruTipleri;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.MalDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class MalTableModel extends UyapTableModel3
{
    private static final String[] columnNames;
    private MalDVO dvo;
    
    public Vector getValues() {
        final Vector set = new Vector();
        final MalDVO malDVO = (MalDVO)this.getClientObject();
        // The type and status codes index the ACIKLAMALAR arrays directly. Each code must be
        // non-null and a valid index, or the lookup throws.
        set.add(MalTuruTipleri.ACIKLAMALAR[malDVO.getMalTip().intValue()]);
        set.add(MalDurumTipleri.ACIKLAMALAR[malDVO.getMalDurum().intValue()]);
        set.add(malDVO.getMalAciklama());
        return set;
    }
    
    public void setValue(final Object o, final int n) {
        final MalDVO malDVO = (MalDVO)this.getClientObject();
        // Index 0 sets the ID and index 1 the description. Other indices change nothing.
        switch (n) {
            case 0: {
                malDVO.setMalID((BigDecimal)o);
                break;
            }
            case 1: {
                malDVO.setMalAciklama((String)o);
                break;
            }
        }
    }
    
    public Object getClientObject() {
        return this.dvo;
    }
    
    public static String[] getColumnNames() {
        return MalTableModel.columnNames;
    }
    
    static {
        columnNames = new String[] { "Mal Türü", "Mal Durumu", "Mal Açıklaması" };
    }
}
