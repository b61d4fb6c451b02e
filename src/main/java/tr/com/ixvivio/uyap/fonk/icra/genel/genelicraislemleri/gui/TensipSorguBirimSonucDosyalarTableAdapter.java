/*
 * Shows one TensipTarafDosyaDVO as a four-cell read-only row: the file number, the type and status
 * names looked up by code, and the opening date. setValue discards edits.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipTarafDosyaDVO;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.DosyaDurumlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class TensipSorguBirimSonucDosyalarTableAdapter extends UyapTableModel3 {
    
    private static final String[] columnNames = { 
    "Dosya No",
    "Dosya Tür",
    "Dosya Durum",    
    "Dosya Açılış Tarihi"  };
    
    private TensipTarafDosyaDVO dvo= null;
    
    public TensipSorguBirimSonucDosyalarTableAdapter(TensipTarafDosyaDVO _dvo) {
        dvo = _dvo;
    }
    
    public TensipSorguBirimSonucDosyalarTableAdapter(Object _dvo) {
        dvo = (TensipTarafDosyaDVO)_dvo;
    }
    
    
    public Vector getValues() {
        Vector row=new Vector();
        TensipTarafDosyaDVO tensipTarafDosyaDVO = (TensipTarafDosyaDVO)getClientObject(); 
        
        row.add(tensipTarafDosyaDVO.getDosyaNo());
        // The type and status codes are used directly as array indexes, so each must be within the
        // range of its name array, or building the row throws.
        row.add(ComboConstants.DOSYA_TUR_ADLARI[tensipTarafDosyaDVO.getDosyaTurKod()]);
        row.add(DosyaDurumlari.ADLAR[tensipTarafDosyaDVO.getDosyaDurumu()]);       
        row.add(tensipTarafDosyaDVO.getDosyaAcilisTarihi());
        return row;
    }
    
    /**
     * Nothing is written back to the object.
     */
    public void setValue(Object _value,int index) {
    }
    
    public Object getClientObject() {
        return dvo;
    }
    
    static public String[] getColumnNames() {
        return columnNames;
    }
    
}
