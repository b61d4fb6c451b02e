/*
 * Turns one person or institution search result (KisiKurumBilgileriDVO) into a ten-cell table row
 * whose order matches the static columnNames headers. getColumnNames supplies the headers, and
 * getValues builds the row from the object returned by getClientObject. Most text fields are added
 * only when they are non-null and non-empty, and an empty cell (null) is added otherwise. When the
 * result has no KisiTumDVO, only the shared name (ortak ad) column is filled and every other cell
 * is null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;

public class TarafAramaSonucAdapter extends UyapTableModel3
{
    /**
     * Column order here must match the order of the row.add calls in getValues; both branches
     * there add exactly ten cells, one per header.
     */
    private static String[] columnNames =
    {
        "TC Kimlik No", "Adı", "Soyadı", "Kod Adı", "Ana Adı", "Baba Adı", "Doğum Tarihi",
            "Cinsiyeti", "Nüfusa Kayıtlı Olduğu İl", "Nüfusa Kayıtlı Olduğu İlçe"
    };

    /**
     * Row object returned by getClientObject; getValues casts and dereferences it without a null
     * check, so it must be set before a row is rendered.
     */
    KisiKurumBilgileriDVO kisiKurumBilgisi;

    

    public Object getClientObject()
    {
        return kisiKurumBilgisi;
    }

    public static String[] getColumnNames()
    {
        return columnNames;
    }

    /**
     * Builds the row cell by cell in header order, reading the record only through
     * getClientObject.
     */
    public Vector getValues()
    {
        Vector row = new Vector();

        KisiKurumBilgileriDVO kisiKurumBilgisi = (KisiKurumBilgileriDVO)getClientObject();

        // The presence of a person record decides the layout: with it, each column comes from that
        // record's fields; without it, the else branch fills only the name column.
        if (kisiKurumBilgisi.getKisiTumDVO() != null)
        {
            if (kisiKurumBilgisi.getKisiTumDVO().getTcKimlikNo() != null)
            {
                // A zero-length TC number is treated like null, so the cell is empty rather than
                // holding a blank string.
                if(kisiKurumBilgisi.getKisiTumDVO().getTcKimlikNo().length() != 0)
                {
                    row.add(kisiKurumBilgisi.getKisiTumDVO().getTcKimlikNo());
                }
                else
                {
                    row.add(null);
                }
            }
            else
            {
                row.add(null);
            }
            // getTuru must be non-null here because equals is called on it. For the shared-name
            // type, the second column shows getOrtakAd instead of the person's first name, and
            // that value is not checked for emptiness.
            if(kisiKurumBilgisi.getTuru().equals(KisiKurumTuru.ORTAK_AD_TURU))
            {
                row.add(kisiKurumBilgisi.getOrtakAd());
            }
            else
            {
                if (kisiKurumBilgisi.getKisiTumDVO() != null)
                {
                    row.add(((KisiKurumBilgileriDVO)getClientObject()).getKisiTumDVO()
                        .getAdi());
                }
                else
                {
                    row.add(null);
                }
            }
            
            // From here on, getKisiTumDVO is known to be non-null from the outer check, so each
            // field is read directly.
            if (kisiKurumBilgisi.getKisiTumDVO().getSoyadi() != null)
            {
                if(kisiKurumBilgisi.getKisiTumDVO().getSoyadi().length() != 0)
                {
                    row.add(kisiKurumBilgisi.getKisiTumDVO().getSoyadi());
                }
                else
                {
                    row.add(null);
                }
            }
            else
            {
                row.add(null);
            }
            if (kisiKurumBilgisi.getKisiTumDVO().getKodAdi() != null)
            {
                if(kisiKurumBilgisi.getKisiTumDVO().getKodAdi().length() != 0)
                {
                    row.add(kisiKurumBilgisi.getKisiTumDVO().getKodAdi());
                }
                else
                {
                    row.add(null);
                }
            }
            else
            {
                row.add(null);
            }
            if (kisiKurumBilgisi.getKisiTumDVO().getAnaAdi() != null)
            {
                if(kisiKurumBilgisi.getKisiTumDVO().getAnaAdi().length() != 0)
                {
                    row.add(kisiKurumBilgisi.getKisiTumDVO().getAnaAdi());
                }
                else
                {
                    row.add(null);
                }
            }
            else
            {
                row.add(null);
            }
            if (kisiKurumBilgisi.getKisiTumDVO().getBabaAdi() != null)
            {
                if(kisiKurumBilgisi.getKisiTumDVO().getBabaAdi().length() != 0)
                {                
                    row.add(kisiKurumBilgisi.getKisiTumDVO().getBabaAdi());
                }
                else
                {
                    row.add(null);
                }
            }
            else
            {
                row.add(null);
            }
            // The birth date string is added as is when it is non-null; unlike the other text
            // fields, a zero-length value is not turned into null.
            if (kisiKurumBilgisi.getKisiTumDVO().getDogumTarihiStr() != null)
            {
                row.add(kisiKurumBilgisi.getKisiTumDVO().getDogumTarihiStr());
            }
            else
            {
                row.add(null);
            }
            if (kisiKurumBilgisi.getKisiTumDVO().getCinsiyeti() != null)
            {
                if(kisiKurumBilgisi.getKisiTumDVO().getCinsiyeti().length() != 0)
                {
                    row.add(kisiKurumBilgisi.getKisiTumDVO().getCinsiyeti());
                }
                else
                {
                    row.add(null);
                }
            }
            else
            {
                row.add(null);
            }
            if(kisiKurumBilgisi.getKisiTumDVO().getNufusaKayitliIlAdi() != null)
            {
                if(kisiKurumBilgisi.getKisiTumDVO().getNufusaKayitliIlAdi().length() != 0)
                {
                    row.add(kisiKurumBilgisi.getKisiTumDVO().getNufusaKayitliIlAdi());
                }
                else
                {
                    row.add(null);
                }
            }
            else
            {
                row.add(null);
            }
            if(kisiKurumBilgisi.getKisiTumDVO().getNufusaKayitliIlceAdi() != null)
            {
                if(kisiKurumBilgisi.getKisiTumDVO().getNufusaKayitliIlceAdi().length() != 0)
                {
                    row.add(kisiKurumBilgisi.getKisiTumDVO().getNufusaKayitliIlceAdi());
                }
                else
                {
                    row.add(null);
                }
            }
            else
            {
                row.add(null);
            }
        }
        else
        {
            // Without a person record, the row is: a null TC cell, then the shared name if it is
            // non-empty, then eight nulls for surname through district. This keeps the row at ten
            // cells.
            row.add(null);
            if(kisiKurumBilgisi.getOrtakAd() != null)
            {
                if(kisiKurumBilgisi.getOrtakAd().length() != 0)
                {
                    row.add(kisiKurumBilgisi.getOrtakAd());
                }
                else
                {
                    row.add(null);
                }
            }    
            else
            {
                row.add(null);
            }
            row.add(null);
            row.add(null);
            row.add(null);
            row.add(null);
            row.add(null);
            row.add(null);
            row.add(null);
            row.add(null);
        }
        return row;
    }

    

    /**
     * Edits routed here are discarded, so the row cannot be changed through the table.
     */
    public void setValue(Object value, int col)
    {

    }
    public static void main(String[] args)
    {

    }   
}
