/*
 * Maps one TaksitHareketDVO to a four-column row and back. Both getValues and setValue use the
 * same index order as columnNames, so column 1 is always the total amount.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.math.BigDecimal;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TaksitHareketDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class TaksitHareketDVOTableAdapter extends UyapTableModel3 {

    private static final String[] columnNames = { "Borclu Adı",
												  "Toplam Miktar",
												  "Taksit Sayısı",
												  "Taksit Tipi"};

    private TaksitHareketDVO dvo = null;

    public TaksitHareketDVOTableAdapter(TaksitHareketDVO dvo) {
        this.dvo = dvo;
    }

	public TaksitHareketDVOTableAdapter(Object dvo) {
		this.dvo = (TaksitHareketDVO)dvo;
	}

	public Vector getValues() {
		Vector vect = new Vector();
		vect.addElement(dvo.getBorcluAdi());
		vect.addElement(dvo.getToplamMiktar());
		vect.addElement(dvo.getTaksitSayisi());
		vect.addElement(dvo.getTaksitTipString());
		return vect;
    }

    public void setValue(Object value, int index) {

		// The value must match the cast for its column, for example a BigDecimal for index 1, or
		// the cast throws ClassCastException. An index outside 0 to 3 is ignored.
		switch(index){
			case 0: dvo.setBorcluAdi((String)value);
					break;
			case 1: dvo.setToplamMiktar((BigDecimal)value);
					break;
			case 2: dvo.setTaksitSayisi((Integer)value);
					break;
			case 3: dvo.setTaksitTipString((String)value);
					break;
			default: break;
		}
    }

    public Object getClientObject() {
        return dvo;
    }

    static public String[] getColumnNames() {
        return columnNames;
    }
}
