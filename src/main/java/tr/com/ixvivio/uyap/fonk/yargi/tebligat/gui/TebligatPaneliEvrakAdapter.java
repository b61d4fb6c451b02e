/*
 * Table model for a two-column document grid. getValues turns the held client object into one row
 * of document type description then document date, matching columnNames. setValue discards every
 * edit.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo.TebligatAciklamaliEvrakDVO;

public class TebligatPaneliEvrakAdapter extends UyapTableModel3
{
  private static String[] columnNames = {"Evrak Tür", "Tarih"};
  TebligatAciklamaliEvrakDVO tebligatEvrak;

  public TebligatPaneliEvrakAdapter() {
  }

  public Object getClientObject() {
    return tebligatEvrak;
  }

  public Vector getValues() {
    Vector values = new Vector();
    // Requires tebligatEvrak, its evrak DVO and that DVO's type to be non-null, or this throws a
    // NullPointerException.
    TebligatAciklamaliEvrakDVO tebligatAciklamaliEvrakDVO = (TebligatAciklamaliEvrakDVO)this.getClientObject();
    values.add(tebligatAciklamaliEvrakDVO.getEvrakDVO().getEvrakTuru().getTurAciklama());
    values.add(tebligatAciklamaliEvrakDVO.getEvrakDVO().getBirimEvrakTarih());
    return values;
  }
  public void setValue(Object value, int columnIndex) {
    // Do Nothing
  }

  public static void main(String args[]) {
  }
}
