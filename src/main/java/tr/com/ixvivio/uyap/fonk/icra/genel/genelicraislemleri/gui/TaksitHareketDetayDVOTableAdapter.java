/*
 * Maps one TaksitHareketDetayDVO to a three-column row (date, collection flag, amount) and back.
 * getValues and setValue share the index order of columnNames, so index 0 is always the payment
 * date.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TaksitHareketDetayDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class TaksitHareketDetayDVOTableAdapter extends UyapTableModel3 {

    private static final String[] columnNames = { "Ödeme Tarihi",
												  "Tahsilat Varmı?",
												  "Meblağı"};

    private TaksitHareketDetayDVO dvo = null;

    public TaksitHareketDetayDVOTableAdapter(TaksitHareketDetayDVO dvo) {
        this.dvo = dvo;
    }

	public TaksitHareketDetayDVOTableAdapter(Object dvo) {
		this.dvo = (TaksitHareketDetayDVO)dvo;
	}

	public Vector getValues() {
		Vector vect = new Vector();
		vect.addElement(dvo.getTaksitTarihi());
		vect.addElement(dvo.getTahsilatVarmi());
		vect.addElement(dvo.getMiktar());
		return vect;
    }

    public void setValue(Object value, int index) {

		// Index 0 needs a Timestamp, 1 a String and 2 a BigDecimal, or the cast throws. Other
		// indexes change nothing.
		switch(index){
			case 0: dvo.setTaksitTarihi((Timestamp)value);
					break;
			case 1: dvo.setTahsilatVarmi((String)value);
					break;
			case 2: dvo.setMiktar((BigDecimal)value);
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
