/*
 * Builds a five-cell row from a wrapper holding a crime type, its crime dates and its supporting
 * law articles. The wrapper itself must be set before setValue, getValues or isChecked runs; only
 * a missing inner crime type is handled, giving five null cells. Ticking column 0 updates the
 * inner crime's addable flag, refusing crimes already registered with a dialog, and isChecked
 * reads that flag back. getValues joins the supporting articles and the dates into single display
 * strings.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.ArrayList;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.KanunMaddesiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkDestekDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SucTuruDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SucTuruTarihleriSevkMaddeleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanikSucTarihleriDVO;

public class SucTuruWithSucTarihleriListesiAdapter extends UyapTableModel3 {
    private static String[] columnNames = { "Listeye Eklensin Mi?", "Suç Adı", "Kanun Maddesi", "Sevk Destekleyici Kanun Maddeleri",
            "Suç Tarihleri" };

    SucTuruTarihleriSevkMaddeleriDVO sucTuruTarihleriSevkMaddeleriDVO;

    public Object getClientObject() {
        return sucTuruTarihleriSevkMaddeleriDVO;
    }

    public void setValue(Object arg0, int arg1) {
        // The wrapper is dereferenced first, so a null wrapper fails before any column check.
        SucTuruDVO sucTuruDVO = sucTuruTarihleriSevkMaddeleriDVO.getSucTuruDVO();

        switch ( arg1 ) {
        case 0:
            // A null inner crime falls through both branches, so the tick is silently ignored.
            if ( sucTuruDVO != null && !sucTuruDVO.isKayitliSucMu() ) {
                sucTuruDVO.setEklenebilirSucMu(( (Boolean) arg0 ).booleanValue());
            } else if ( sucTuruDVO != null ) {
                // an already registered crime cannot be selected again
                if ( ( (Boolean) arg0 ).booleanValue() ) {
                    sucTuruDVO.setEklenebilirSucMu(false);
                    UyapMessageDialog.showMessage("Seçilen Suç İlgili Tarafa Zaten Kayıtlıdır. İlgili Suçla İlgili Değişiklikleri Suç Sekmesinde Yapabilirsiniz!");
                }
            }

            break;

        }
    }

    public static String[] getColumnNames() {
        return columnNames;
    }

    public Vector getValues() {
        Vector ret = new Vector();

        SucTuruTarihleriSevkMaddeleriDVO sucTuruTarihleriSevkMaddeleriDVO = (SucTuruTarihleriSevkMaddeleriDVO) getClientObject();
        // Only the inner crime may be null; the wrapper itself is used without a check.
        SucTuruDVO sucTuruDVO = sucTuruTarihleriSevkMaddeleriDVO.getSucTuruDVO();

        if ( sucTuruDVO == null ) {
            ret.add(null);
            ret.add(null);
            ret.add(null);
            ret.add(null);
            ret.add(null);
        } else {
            ret.add(new Boolean(false));

            if ( sucTuruDVO.getSucTuruAdi() != null ) {
                ret.add(sucTuruDVO.getSucTuruAdi());
            } else {
                ret.add(null);
            }

            String kanunMaddesiBilgi = "";

            if ( sucTuruDVO.getTktKanunTipiAdi() != null ) {
                kanunMaddesiBilgi += sucTuruDVO.getTktKanunTipiAdi();

                if ( sucTuruDVO.getIlgiliKanunMaddesi() != null ) {
                    kanunMaddesiBilgi += " " + sucTuruDVO.getIlgiliKanunMaddesi();
                }
            }

            ret.add(kanunMaddesiBilgi);

            // sucun sevk durumu ile ilgili
            if ( DvoUtil.isKnownStatus(sucTuruTarihleriSevkMaddeleriDVO.getSucEklenmeTuru()) ) {
                String sevkDestekMaddesi = "";

                ArrayList sevkDestekMaddeleriList = sucTuruTarihleriSevkMaddeleriDVO.getSevkDestekMaddeleriList();
                if ( ( sevkDestekMaddeleriList != null ) && ( sevkDestekMaddeleriList.size() != 0 ) ) {
                    // Every item but the last gets a trailing ", ", so two articles (A, 1) and (B,
                    // 2) produce "A 1, B 2".
                    for (int i = 0; i < ( sevkDestekMaddeleriList.size() - 1 ); i++) {
                        SanikSevkDestekDVO sanikSevkDestekDVO = (SanikSevkDestekDVO) sevkDestekMaddeleriList.get(i);
                        KanunMaddesiDVO kanunMaddesiDVO = sanikSevkDestekDVO.getKanunMaddesiDVO();

                        sevkDestekMaddesi += kanunMaddesiDVO.getKanunTipi() + " " + kanunMaddesiDVO.getKanunMaddesi()
                                + ", ";
                    }

                    // The last item is appended without a separator; the list is known to be
                    // non-empty from the check above.
                    SanikSevkDestekDVO sanikSevkDestekDVO = (SanikSevkDestekDVO) sevkDestekMaddeleriList.get(sevkDestekMaddeleriList.size()
                            - 1);
                    KanunMaddesiDVO kanunMaddesiDVO = sanikSevkDestekDVO.getKanunMaddesiDVO();
                    sevkDestekMaddesi += kanunMaddesiDVO.getKanunTipi() + " " + kanunMaddesiDVO.getKanunMaddesi();
                }

                ret.add(sevkDestekMaddesi);
            } else {
                ret.add(null);
            }

            ArrayList sucTarihleriArrayList = sucTuruTarihleriSevkMaddeleriDVO.getSucTarihleriArrayList();

            String sucTarihleri = new String();

            if ( ( sucTarihleriArrayList == null ) || ( sucTarihleriArrayList.size() == 0 ) ) {
            } else {
                // Each date is written as "date " followed by "(time) , " or " , ", so one date d
                // with time t gives "d (t) , " and without a time "d  , "; the text always ends
                // with a separator.
                for (int i = 0; i < sucTarihleriArrayList.size(); i++) {
                    SanikSucTarihleriDVO sanikSucTarihleriDVO = (SanikSucTarihleriDVO) sucTarihleriArrayList.get(i);

                    sucTarihleri += sanikSucTarihleriDVO.getSucTarihiStr() + " ";
                    if ( sanikSucTarihleriDVO.getSucSaati() != null ) {
                        sucTarihleri += "(" + sanikSucTarihleriDVO.getSucSaati() + ")" + " , ";
                    } else {
                        sucTarihleri += " , ";
                    }
                }

            }

            // Only a null or empty date list leaves the string empty, and then the cell is null.
            if ( sucTarihleri.length() != 0 ) {
                ret.add(sucTarihleri);
            } else {
                ret.add(null);
            }

        }

        return ret;
    }

    public static void main(String[] args) {

    }

    public boolean isChecked() {
        SucTuruDVO sucTuruDVO = sucTuruTarihleriSevkMaddeleriDVO.getSucTuruDVO();
        // Unlike the simpler list adapter, a missing inner crime reads as unticked instead of
        // failing.
        return sucTuruDVO != null && sucTuruDVO.isEklenebilirSucMu();

    }
}
