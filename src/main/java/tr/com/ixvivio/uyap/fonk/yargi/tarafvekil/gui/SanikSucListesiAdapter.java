/*
 * Row adapter for a defendant's list of offences. getValues turns a SanigaAitTekSucDVO into three
 * text cells: the offence name, the law type with its article, and the supporting articles joined
 * by commas. A null row object yields three null cells.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.ArrayList;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.KanunMaddesiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkDestekDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SucTuruDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanigaAitTekSucDVO;

public class SanikSucListesiAdapter extends UyapTableModel3
{
    private static String columnNames[] = new String[] { "Suç Adı", "Kanun Maddesi", "Sevk Destekleyici Kanun Maddeleri" };
    SanigaAitTekSucDVO sanikSucDvo;

    public Object getClientObject()
    {
        return this.sanikSucDvo;
    }

    public static String[] getColumnNames()
    {
        return columnNames;
    }

    public java.util.Vector getValues()
    {
        Vector v = new Vector();
        SanigaAitTekSucDVO thisDvo = (SanigaAitTekSucDVO)getClientObject();
        if (thisDvo == null)
        {
            v.add(null);
            v.add(null);
            v.add(null);
        } else
        {
            // When the row object is present, its SucTuruDVO must be non-null, since its getters
            // are called without a check. A null offence name becomes an empty cell.
            SucTuruDVO sucDvo = thisDvo.getSucTuruDVO();
            if (sucDvo.getSucTuruAdi() != null)
            {
                v.add(sucDvo.getSucTuruAdi());
            } else
            {
                v.add("");
            }
            
            // The article is appended only after a law type. For example, type "K" with article
            // "12" gives "K 12", while an article with no type gives an empty cell.
            String ilgiliKisimm = "";
            if (sucDvo.getTktKanunTipiAdi() != null)
            {
                ilgiliKisimm += sucDvo.getTktKanunTipiAdi();
                if (sucDvo.getIlgiliKanunMaddesi() != null)
                {
                    ilgiliKisimm += " " + sucDvo.getIlgiliKanunMaddesi();
                }
            }
            v.add(ilgiliKisimm);
            String destekleyiciKisim = "";
            SanikSevkDVO sevkDvo = thisDvo.getSanikSevkDVO();
            if (sevkDvo != null)
            {
                ArrayList al = sevkDvo.getSanikSevkDestekDVOList();
                // A null sevk object or a null or empty support list leaves this cell empty.
                if (al != null && al.size() != 0)
                {
                    // Every entry except the last gets a trailing ", ", and the last is added on
                    // its own below. For example, entries (A, 1) and (B, 2) give "A 1, B 2", and a
                    // single entry skips the loop. A null type or article prints as "null" through
                    // string concatenation.
                    for (int i = 0; i < al.size() - 1; i++)
                    {
                        SanikSevkDestekDVO destekDvo = (SanikSevkDestekDVO)al.get(i);
                        KanunMaddesiDVO kanunMaddesiDvo = destekDvo.getKanunMaddesiDVO();
                        destekleyiciKisim += 
                        		kanunMaddesiDvo.getKanunTipi() + " " + kanunMaddesiDvo.getKanunMaddesi() + ", ";
                    }
                    SanikSevkDestekDVO destekDvo = (SanikSevkDestekDVO)al.get(al.size()-1);
                    KanunMaddesiDVO kanunMaddesiDvo = destekDvo.getKanunMaddesiDVO();
                    destekleyiciKisim += kanunMaddesiDvo.getKanunTipi() + " " + kanunMaddesiDvo.getKanunMaddesi();
                }
            }
            v.add(destekleyiciKisim);
        }
        return v;
    }

    public void setValue(Object anObject, int column)
    {
    }

    public static void main(String[] args)
    {
    }
}
