package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ParaylaolculemeyeDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

/**
 * Parayla ölçülemeyen alacaklar tablosu adaptörü.
 */
public class PrylOlclmynAlcklrTableAdapter 
        extends UyapTableModel3 {

    /**
     * The single title here lines up with the single value that getValues puts in each row.
     */
    private static String[] columns = {
        "A\u00e7\u0131klama"
    };

    private ParaylaolculemeyeDVO dvo;

    public PrylOlclmynAlcklrTableAdapter(ParaylaolculemeyeDVO dvo) {
        super();
        this.dvo = dvo;
    }

    /**
     * Tabloda görüntülenecek değerleri tabloya eklemek üzere döndürür.
     */
    public Vector getValues() {
        Vector row = new Vector();
        // The row is read through getClientObject, so it shows whatever DVO the constructor
        // received. setValue is empty, so edits made in the table never reach that DVO.
        ParaylaolculemeyeDVO alacakDVO = (ParaylaolculemeyeDVO) getClientObject();
        // değerleri listeye eklemek için
        row.add(alacakDVO.getAciklama());
        return row;

    }

    /**
     * @see UyapTableModel3#setValue(Object, int)
     */
    public void setValue(Object value, int columnIndex) {
    }

    public Object getClientObject() {
        return dvo;
    }

    /**
     * Parayla ölçülemeyen alacaklar tablosunun kolonlarını döndürür.
     */
    public static String[] getTableColumns() {
        return columns;

    }
}
