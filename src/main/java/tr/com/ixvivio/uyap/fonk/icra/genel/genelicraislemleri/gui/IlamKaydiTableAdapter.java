/*
 * Adapts one IlamKaydiDVO to a table row of six read-only cells. getValues reads the wrapped
 * object through getClientObject in the order of the column names, setValue discards edits, and
 * update swaps the wrapped object so that the same adapter shows another record.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class IlamKaydiTableAdapter extends UyapTableModel3 {

    private static String[] columnNames = {
        "İlamı Veren Kurum",
        "İlam Tarihi",
        "İlam Karar No Yıl",
        "İlam Karar No Sıra ",
	
	"İlam Dosya No Yıl",
        "İlam Dosya No Sıra"};

	private IlamKaydiDVO dvo = null;
   
	public IlamKaydiTableAdapter(IlamKaydiDVO ilamKaydiDVO) {
        dvo=ilamKaydiDVO;       
    }
	
	public IlamKaydiTableAdapter(Object ilamKaydiDVO) {
    	dvo=(IlamKaydiDVO)ilamKaydiDVO;
    }
    
	
	public Vector getValues() {
		Vector row=new Vector();
		// Reading through getClientObject means the row reflects whatever object update last set.
		IlamKaydiDVO ilamKaydi = (IlamKaydiDVO)getClientObject(); 
		row.add(ilamKaydi.getIlamKurumAd());
		row.add(ilamKaydi.getIlamTarihi());
		row.add(ilamKaydi.getIlamKararNoYil());
		row.add(ilamKaydi.getIlamKararSira());
		row.add(ilamKaydi.getIlamDosyaNoYil());
		row.add(ilamKaydi.getIlamDosyaSira());
		return row;
	}

    /**
     * Edits made in the table are not written back to the object.
     */
    public void setValue(Object vlaue,int columnIndex) {
    	
    }

	 public Object getClientObject() {
        return dvo;
    }

    static public String[] getColumns() {
        return columnNames ;
    }

	public void update(IlamKaydiDVO _dto) {
		this.dvo=_dto;
	}


}
