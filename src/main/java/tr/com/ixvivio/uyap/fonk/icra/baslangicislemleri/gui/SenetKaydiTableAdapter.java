/*
 * Turns one promissory-note record into a six-cell table row, in the order of the column headers.
 * The record can be swapped with update, and setValue ignores edits.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.SenetKaydiDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class SenetKaydiTableAdapter 
        extends UyapTableModel3 {

    private static String[] columns = {
        "S\u0131ra No",
        "Mebla\u011f\u0131",
        "Mebla\u011f\u0131n T\u00fcr\u00fc",
        "Tanzim Tarihi",
        "Vade Tarihi",
        "Tanzim Yeri" };
    private SenetKaydiDVO dvo;

    public SenetKaydiTableAdapter(SenetKaydiDVO dvo) {
        super();
        this.dvo = dvo;
    }

    /**
	 * @param object
     */
    public SenetKaydiTableAdapter(Object object) {
        super();
        // The cast throws ClassCastException for any object that is not a SenetKaydiDVO, and a
        // null argument leaves dvo null, so getValues would then fail.
        dvo = (SenetKaydiDVO)object;
    }

    public Object getClientObject() {
        return dvo;
    }

    public Vector getValues() {

        Vector row = new Vector();
        SenetKaydiDVO senetDVO = (SenetKaydiDVO)getClientObject();
        // A null sequence number shows as an empty string, so this column holds either an Integer
        // or a String.
        if(senetDVO.getSiraNo() != null)
        	row.add(new Integer(senetDVO.getSiraNo().intValue()));
        else{
        	row.add("");
        }
        row.add(senetDVO.getBelgeninTutari());
        row.add(senetDVO.getTutarAdi());
        row.add(senetDVO.getTanzimTarihi());
        row.add(senetDVO.getVadeTarihi());
        row.add(senetDVO.getTanzimYeri());
        return row;
    }

    /**
     * @see UyapTableModel3#setValue(Object, int)
     */
    public void setValue(Object value, int columnIndex){
   	}

	
	/**
	 * Replaces the record, and the next getValues call reads the new one. Nothing here tells the
	 * table to redraw.
	 */
	public void update(SenetKaydiDVO senetKaydiDVO){
		this.dvo = senetKaydiDVO;		
	}
	
	
	/**
	 * Senet kaydı tablosunun kolonlarını getirir.
	 */
	public static String[] getColumns() {
		return columns;
	
	}

	
}
