/*
 * Builds a twelve-cell read-only row from one TebligatKesinlesmeDVO in the order of columnNames.
 * Coded fields are converted to display names through static name arrays, and most optional codes
 * fall back to an empty string when absent. setValue discards edits.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ItirazTipleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.KararDurumlari;
import tr.com.ixvivio.uyap.fonk.icra.dvo.KesinlesmeDurumlari;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TebligatKesinlesmeDVO;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class TebligatKesinlesmeDVOTableAdapter extends UyapTableModel3 {
   /**
    * Package-private and not final; code in the same package can replace the object shown.
    */
   TebligatKesinlesmeDVO dvo = null;
   private static final String[] columnNames = 
   {
      "Evrak Adı",
      "Kesinleşme Durumu",
      "Tebliğ Gönderilen Kişi",
      "Gonderilen Kisi Rolü",
      "Tebligat Gönderim Tarihi",
      "Tebliğ Edilme Tarihi",
      "İtiraz Tarihi",
      "İtiraz Tipi",
      "İtiraz Açıklama",
      "Karar Durum",
      "Ödeme Süresi",
      "İtiraz Süresi"};

   public TebligatKesinlesmeDVOTableAdapter(TebligatKesinlesmeDVO _EvrakTabloAdapterDVO)
   {
      dvo = _EvrakTabloAdapterDVO;
   }
   public TebligatKesinlesmeDVOTableAdapter(Object _EvrakTabloAdapterDVO)
   {
      dvo = (TebligatKesinlesmeDVO)_EvrakTabloAdapterDVO;
   }

   public Vector getValues()
   {
      Vector vect = new Vector();
      // The finality status code below has no null check. It must be present and be a valid index
      // into KesinlesmeDurumlari.ADLAR.
      vect.addElement(dvo.getEvrakTurKodAciklama());
      //Kesinleşme Durum
      vect.addElement(KesinlesmeDurumlari.ADLAR[dvo.getKesinlesmeDurum().intValue()]);
      vect.addElement(dvo.getTebligatKisi());
      // A missing recipient role gives an empty cell so that the row keeps twelve cells and later
      // values stay under their own headers.
      if (dvo.getTebligatKisiRolu()!=null)
      {
         vect.addElement(TarafRolAdlari.ADLAR[dvo.getTebligatKisiRolu().intValue()]);
      }
      else
         vect.addElement("");
      vect.addElement(dvo.getTebligatTarihi());
      vect.addElement(dvo.getTebligTarihi());
      vect.addElement(dvo.getItirazTarihi());
      //İtiraz Tipi
      if(dvo.getItirazTipi()!=null)
      {
         vect.addElement(ItirazTipleri.ADLAR[dvo.getItirazTipi().intValue()]);
      }
      else
         vect.addElement("");
      // The decision flag is trimmed before comparison: "E" or " E " shows
      // KararDurumlari.ADLAR[0], "H" shows ADLAR[1], and null or any other value shows an empty
      // cell.
      vect.addElement(dvo.getItirazAciklama());
      //Karar Durum
      if (dvo.getKararDurum()==null)
         vect.addElement("");
      else if (dvo.getKararDurum().trim().equals("E"))
         vect.addElement(KararDurumlari.ADLAR[0]);
      else if (dvo.getKararDurum().trim().equals("H"))
         vect.addElement(KararDurumlari.ADLAR[1]);
      else
         vect.addElement("");
      vect.addElement(dvo.getOdemeSuresi());
      vect.addElement(dvo.getItirazSuresi());
      return vect;
   }

   /**
    * Edits are ignored, so the row is display only.
    */
   public void setValue(Object value,int index){}

   public Object getClientObject()
   {
      return dvo;
   }
   static public String[] getColumnNames()
   {
      return columnNames;
   }
}
