/*
 * Adapts one SafahatAyrintilariDVO into a two-column table row: getValues builds a name cell and a
 * detail cell, getClientObject returns the wrapped record, and setValue ignores edits.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.SafahatAyrintilariDVO;

public class SafahatAyrintilariRow extends UyapTableModel3 {

    private static String[] columnNames = { "Ki\u015fi Kurum Ad\u0131", "Ayr\u0131nt\u0131 Bilgileri" };
    private SafahatAyrintilariDVO dvo;

    public static String[] getColumnNames() {
        return columnNames;
    }

    public SafahatAyrintilariRow(Object dvo) {
        // The cast fails with ClassCastException at construction if any other type is passed.
        this.dvo = (SafahatAyrintilariDVO) dvo;
    }

    public Vector getValues() {
        Vector values = new Vector();
        // The leading space means this cell is never empty; adi "A", soyadi "B", kurumAdi ""
        // yields " A B ".
        StringBuffer kisiKurumAdi = new StringBuffer(" ");
        String kurumAdi = dvo.getKurumAdi();
        String kisiAdi = dvo.getAdi();
        String kisiSoyadi = dvo.getSoyadi();
        if (kisiAdi != null) kisiKurumAdi.append(kisiAdi + " ");
        if (kisiSoyadi != null) kisiKurumAdi.append(kisiSoyadi + " ");
        if (kurumAdi != null && kurumAdi.length() > 0) kisiKurumAdi.append(kurumAdi);
        // StringBuffer objects, not Strings, go into the Vector, so consumers read them through
        // toString.
        values.add(kisiKurumAdi);
        String malAciklama = dvo.getMalAciklama();
        String emanetAciklama = dvo.getEmanetAciklama();
        StringBuffer ayrinti = new StringBuffer();
        // Only null is skipped, so with malAciklama "" and emanetAciklama "E" the cell is " E".
        if (malAciklama != null) ayrinti.append(malAciklama + " ");
        if (emanetAciklama != null) ayrinti.append(emanetAciklama);
        values.add(ayrinti);        
        return values;
    }

    public Object getClientObject() {
      return dvo;
    }

    public void setValue(Object value, int column) {
    }
}
