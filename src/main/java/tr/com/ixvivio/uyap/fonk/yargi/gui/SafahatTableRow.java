/*
 * Adapts one SafahatPersonelDVO into a table row built on UyapTableModel3: getValues emits six
 * cells in the same order as columnNames, and getClientObject returns the DVO itself.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.AnaSafahatTurleri;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.SafahatPersonelDVO;

public class SafahatTableRow extends UyapTableModel3 {

    /**
     * A single static array shared by every row; its order must match the cell order built in
     * getValues.
     */
    private static String[] columnNames = { "Tarih", "Yap\u0131lan \u0130\u015flem", "Personel", "A\u00e7\u0131klama", "Dosya No", "Birim Ad\u0131" };

    private SafahatPersonelDVO safahatPersonel;

    public static String[] getColumnNames() {
        return columnNames;
    }

    public Vector getValues() {

        Vector row = new Vector();
        row.add(safahatPersonel.getSafahatTarihi());
        row.add(AnaSafahatTurleri.getPageName(safahatPersonel.getSafahatTuru()));

        String firstrow;
        String lastRow;
        // The personnel cell is the first name plus a space when present, then the surname when
        // present, then the id in parentheses; for example, "Ali" with a null surname and id 7
        // gives "Ali  (7)".
        StringBuffer personelString = new StringBuffer(50);

        firstrow = safahatPersonel.getAd();
        lastRow = safahatPersonel.getSoyAd();

        if (firstrow != null) {
            personelString.append(firstrow + " ");
        }

        if (lastRow != null) {
            personelString.append(lastRow);
        }
        personelString.append(" (" + safahatPersonel.getPersonelId() + ")");

        // The StringBuffer itself is stored as the cell, not a String copy of it.
        row.add(personelString);
        row.add(safahatPersonel.getAciklama());
        row.add(safahatPersonel.getAltDosyaNo());
        row.add(safahatPersonel.getBirimAdi());

        return row;
    }

    public void setValue(Object rowObject, int pos) {
    }

    public Object getClientObject() {
        return safahatPersonel;
    }

}
