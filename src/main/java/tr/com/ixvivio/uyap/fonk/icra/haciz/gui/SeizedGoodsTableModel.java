/*
 * Table model that presents one seized-goods record as a row of four cells. getValues returns the
 * cells in the same order as the column headers, setValue does nothing so cell edits are not
 * written back, and getClientObject returns the underlying record.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.HaczedilmisMalBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class SeizedGoodsTableModel extends UyapTableModel3
{
    private static String[] columnNames = new String[] { "Mal Açıklaması", "Haciz - Rehin Tarihi", "Kıymet Takdiri (YTL)", "Kıymet Takdir Tarihi" };
    private static int[] columnWidths = new int[] { 1, 1, 1, 1 };
    private HaczedilmisMalBilgileriDVO seizedGoods;

    public SeizedGoodsTableModel()
    {

    }

    public Vector getValues()
    {
        Vector vec = new Vector();
        vec.add(seizedGoods.getMalAciklamasi());
        vec.add(seizedGoods.getHacizTarihi());
        vec.add(seizedGoods.getTakdirEdilenKiymet());
        vec.add(seizedGoods.getKiymetTakdirTarih());
        return vec;
    }

    public void setValue(Object value, int column)
    {
    }

    public Object getClientObject()
    {
        return seizedGoods;
    }

    /**
     * The array is static, so every instance returns the same header array.
     */
    public static String[] getColumnNames()
    {
        return columnNames;
    }
}
