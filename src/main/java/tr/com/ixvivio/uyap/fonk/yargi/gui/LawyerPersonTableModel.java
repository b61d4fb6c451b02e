package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;

public class LawyerPersonTableModel extends UyapTableModel3 {

    /**
     * The column order must match the order in which getValues adds cells: first name, then
     * surname.
     */
    private static String[] columnNames = new String[] {"Ad\u0131","Soyad\u0131"};
    
    private VekilKisiDVO vekilKisi;    // baglanan vekil

    /**
     * Return object associated with this row(!)
     * @return VekilKisiDVO
     */
    public Object getClientObject() {
        return vekilKisi;
    }

    public static String[] getColumnNames() {
        return columnNames;
    }    

    /**
     * Get row values
     * @return Vector
     */
    public Vector getValues() {
        // Assure right order!
        Vector row = new Vector();
        // Cast client object to an instance variable
        VekilKisiDVO localVekilKisiDVO = (VekilKisiDVO)getClientObject();
        // The client object and its KisiTumBilgileriDVO must be non-null, or building the row
        // throws.
        String firstName = localVekilKisiDVO.getKisiTumBilgileriDVO().getAdi();
        String surName = localVekilKisiDVO.getKisiTumBilgileriDVO().getSoyadi();
        row.add(firstName);
        row.add(surName);
        return row;
    }

    /**
     * Cell edits are ignored.
     */
    public void setValue(Object value, int col) {
        // Not yet implemented
    }    
}
