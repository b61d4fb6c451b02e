/*
 * Adapts one pledged-property detail record to a five-column table row. The row holds the joined
 * names of its pledging parties and the property description, then the contract value, total
 * receivable and custodian taken from the pledge details. getValues reads the record through
 * getClientObject, and setValue ignores every edit.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.ArrayList;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.RehinMalBilgileriDetayDVO;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.MalIlgilisiKaydiDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class RehinMalBilgileriDetayDVOTableAdapter 
        extends UyapTableModel3 {

    private static String columns[] = { "Rehin Verenler", "Malin Tan\u0131m\u0131", "S\u00f6zle\u015fme De\u011feri", "Toplam Alacak",
            "\u0130lgili Yeddi Emin" };

    private RehinMalBilgileriDetayDVO dvo;

    public RehinMalBilgileriDetayDVOTableAdapter(RehinMalBilgileriDetayDVO dvo) {
        super();
        this.dvo = dvo;
    }

    public Object getClientObject() {
        return dvo;
    }

    public Vector getValues() {

        Vector row = new Vector();
        ArrayList list = new ArrayList();

        String rehinVerenKisiler = "";

        RehinMalBilgileriDetayDVO rehinMalBilgileriDetayDVO = (RehinMalBilgileriDetayDVO) getClientObject();

        list = rehinMalBilgileriDetayDVO.getRehinVerenHisseBilgileri().getArrayList();

        // Only entries flagged exactly "E" are kept, and each is followed by " , ". With names A
        // and B the text becomes "A , B , ", and the three-character trim below leaves "A , B".
        // With no match the text stays empty. Every entry must be a MalIlgilisiKaydiDVO with a
        // non-null flag, or the cast or the equals call throws.
        for (int i = 0; i < list.size(); i++) {
            if (((MalIlgilisiKaydiDVO) list.get(i)).getRehinTarafmi().equals("E"))
                rehinVerenKisiler += ((MalIlgilisiKaydiDVO) list.get(i)).getDosyaKisiAdi() + " , ";
        }
        // sondaki " , " ayracı atılır
        if (rehinVerenKisiler.length() != 0)
            rehinVerenKisiler = rehinVerenKisiler.substring(0, rehinVerenKisiler.length() - 3);

        // Cells are added in the same order as the columns array, so a new column needs a new cell
        // at the matching position.
        row.add(rehinVerenKisiler);
        row.add(rehinMalBilgileriDetayDVO.getMal().getMalAciklama());
        row.add(rehinMalBilgileriDetayDVO.getRehinMalBilgileri().getSozlesmedekiDegeri());
        row.add(rehinMalBilgileriDetayDVO.getRehinMalBilgileri().getToplamAlacak());
        row.add(rehinMalBilgileriDetayDVO.getRehinMalBilgileri().getYeddiEminBilgisi());
        return row;
    }

    /**
     * @see UyapTableModel3#setValue(Object, int)
     */
    public void setValue(Object value, int columnIndex) {
    }

    /**
     * Rehin mal bilgileri tablosu kolonlarını döndürür.
     */
    public static String[] getColumns() {
        return columns;

    }

}
