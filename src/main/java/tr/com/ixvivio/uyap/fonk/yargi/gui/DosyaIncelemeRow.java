/*
 * Adapts one DosyaIncelemeDVO to a row of the UyapTableModel3 table model. getValues reads the
 * held DVO into twelve cells in the order of columnNames. setValue writes back only the last cell,
 * so that is the one column whose edits reach the DVO.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.DosyaIncelemeDVO;

public class DosyaIncelemeRow extends UyapTableModel3 {
    /**
     * Twelve headers. Their order must match the order in which getValues adds cells, and index 11
     * is the Boolean cell that setValue handles.
     */
    private static String[] columnNames = {"Dosya No", "Dosya Türü", "Dava Konusu", "Dosya Durumu", "Dosya Açılış Tarihi", "Yapılan İşlemler", "Notlar", "Karar", "Karar Tarihi", "Karar Yazım Tarihi", "Karar Tebliğ Tarihi", "İncelendi"};
    private static int[] columnLevels = {1, 2, 3, 3, 3, 3, 3, 2, 2, 2, 2};
    private DosyaIncelemeDVO dosyaIncelemeDvo;

    public Vector getValues() {
        Vector vector = new Vector<Object>();
        // Joins the two number parts with a slash. For example, getDosyaNoYil 2010 and
        // getDosyaNoSira 45 give "2010/45".
        vector.add(new StringBuffer(String.valueOf(this.dosyaIncelemeDvo.getDosyaNoYil())).append("/").append(this.dosyaIncelemeDvo.getDosyaNoSira()).toString());
        vector.add(this.dosyaIncelemeDvo.getDosyaTurAciklama());
        vector.add(this.dosyaIncelemeDvo.getDavaKonusu());
        vector.add(this.dosyaIncelemeDvo.getDosyaDurumuAciklama());
        // Only this date goes through Convert.toDateString. The three later date-named cells are
        // added as the DVO returns them.
        vector.add(Convert.toDateString(this.dosyaIncelemeDvo.getDosyaAcilisTarihi()));
        vector.add(this.dosyaIncelemeDvo.getYapilanIsler());
        vector.add(this.dosyaIncelemeDvo.getNotlar());
        vector.add(this.dosyaIncelemeDvo.getKararSonucu());
        vector.add(this.dosyaIncelemeDvo.getKararTarihi());
        vector.add(this.dosyaIncelemeDvo.getKararYazimTarihi());
        vector.add(this.dosyaIncelemeDvo.getKararTebligTarihi());
        vector.addElement(new Boolean(this.dosyaIncelemeDvo.isIncelenmis()));
        return vector;
    }

    public void setValue(Object object, int n2) {
        // Writes through getClientObject, which is the same DVO that getValues reads, so the next
        // getValues shows the change. Any column index other than 11 is ignored.
        DosyaIncelemeDVO dosyaIncelemeDVO = (DosyaIncelemeDVO)this.getClientObject();
        switch (n2) {
            case 11: {
                dosyaIncelemeDVO.setIncelenmis((Boolean)object);
                break;
            }
        }
    }

    public Object getClientObject() {
        return this.dosyaIncelemeDvo;
    }

    public static String[] getColumnNames() {
        return columnNames;
    }
}
