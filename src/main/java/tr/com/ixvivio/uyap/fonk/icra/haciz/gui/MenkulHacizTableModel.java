/*
 * Maps the MenkulHacizDVO given at construction to a table row of description, kind and quantity.
 * setValue writes an edited value back into that same object by index.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import java.math.BigDecimal;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.MenkulHacizDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class MenkulHacizTableModel extends UyapTableModel3
{
    private static final String[] columnNames;
    private MenkulHacizDVO dvo;
    
    public MenkulHacizTableModel(final Object clientObject) {
        // The cast throws ClassCastException for any other type. A null passes here and fails
        // later in getValues.
        this.dvo = (MenkulHacizDVO)clientObject;
    }
    
    public Vector getValues() {
        final Vector set = new Vector();
        final MenkulHacizDVO menkulHacizDVO = (MenkulHacizDVO)this.getClientObject();
        set.add(menkulHacizDVO.getMalinTanimi());
        set.add(menkulHacizDVO.getMalinNevi());
        // The quantity is shown as a whole number: intValue drops the fraction, so 2.7 shows as 2.
        // A null quantity throws NullPointerException.
        set.add(new Integer(menkulHacizDVO.getMalinMiktari().intValue()));
        return set;
    }
    
    public void setValue(final Object o, final int n) {
        final MenkulHacizDVO menkulHacizDVO = (MenkulHacizDVO)this.getClientObject();
        switch (n) {
            case 0: {
                menkulHacizDVO.setMalinTanimi((String)o);
                break;
            }
            case 1: {
                menkulHacizDVO.setMalinNevi((String)o);
                break;
            }
            case 2: {
                menkulHacizDVO.setMalinMiktari((BigDecimal)o);
                break;
            }
            // Index 3 sets the yeddiemin name, which getValues does not show.
            case 3: {
                menkulHacizDVO.setYeddiEminAdi((String)o);
                break;
            }
        }
    }
    
    public Object getClientObject() {
        return this.dvo;
    }
    
    public static String[] getColumnNames() {
        return MenkulHacizTableModel.columnNames;
    }
    
    static {
        columnNames = new String[] { "Malının Tanımı", "Malının Nevi", "Malının Miktarı" };
    }
}
