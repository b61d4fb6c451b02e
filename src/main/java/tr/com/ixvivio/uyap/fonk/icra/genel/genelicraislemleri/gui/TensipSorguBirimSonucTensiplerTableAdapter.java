/*
 * Adapts one TensipZaptiDVO into a five-value row for the tensip table, in the same order as the
 * static column names. It holds the DVO from whichever constructor was used and reads it back
 * through getClientObject.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class TensipSorguBirimSonucTensiplerTableAdapter extends UyapTableModel3
{
    /**
     * Shared by every instance; the order must match the values added in getValues.
     */
    private static String[] columnNames = new String[]{
    "Tensip Tipi",
    "Tensip Tarihi",
    "Tensip Özet",
    "Tensip Taraf",
    "Tensip Açıklama"
    };   
      
    private TensipZaptiDVO tensipZapti;
    public TensipSorguBirimSonucTensiplerTableAdapter(TensipZaptiDVO dvo)
    {
      this.tensipZapti=dvo;
    }
    
    public TensipSorguBirimSonucTensiplerTableAdapter(Object clientObject)
    {
        this.tensipZapti=(TensipZaptiDVO)clientObject;
    }
    
    /**
     * "B" becomes "Talep" and anything else "Karar". The party list itself is stored when it has
     * at least one entry, and "" otherwise.
     */
    public Vector getValues() {
        Vector row=new java.util.Vector();
        TensipZaptiDVO dvo = (TensipZaptiDVO)getClientObject();
        row.add(dvo.getKayitGirisiDisardanmi().equals("B")? "Talep" : "Karar");
        row.add(dvo.getIslemTrh());
        row.add(dvo.getYapilanIslem());
        if(dvo.getTalepEdenTaraflarDVOList()!=null && 
           dvo.getTalepEdenTaraflarDVOList().getSize()>=1)
          row.add(dvo.getTalepEdenTaraflarDVOList());            
        else       
          row.add(""); 
        row.add(dvo.getAciklama());
        return row;
    }
    /**
     * Does nothing, so edits made in the table never reach the DVO.
     */
    public void setValue(Object value, int col){}
    public Object getClientObject(){ return this.tensipZapti; }
    public static String[] getColumnNames(){ return columnNames; }
}
