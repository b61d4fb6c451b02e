/*
 * Turns one DosyaSucVekilBilgiliTarafDVO into a three-cell row: the party's role name, its shared
 * name (getOrtakAd) and its vekils. The role cell indexes Sabitler.TarafRolleri.ADLAR by the role
 * number, so that number must be a valid index. The vekil cell is an ArrayList with one label per
 * vekil, or an empty string when there are none.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.ArrayList;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.SifatConstants;
import tr.com.ixvivio.uyap.fonk.library.Sabitler;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;

public class VekilTarafListAdapter extends UyapTableModel3 {

    DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDVO;

    private static String[] columnNames = {"S\u0131fat\u0131", "Ad\u0131-Soyad\u0131", "Vekilleri"};

    public void setValue(Object baseObject, int column) {
    }

    public Object getClientObject() {
        return this.dosyaSucVekilBilgiliTarafDVO;
    }

    public static String[] getColumnNames() {
        return columnNames;
    }

    public Vector getValues() {
        Vector al = new Vector();
        DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDVO = (DosyaSucVekilBilgiliTarafDVO) this.getClientObject();
        KisiKurumBilgileriDVO kisiKurumBilgileriDVO = new KisiKurumBilgileriDVO();
        kisiKurumBilgileriDVO = dosyaSucVekilBilgiliTarafDVO.getKisiKurumBilgileriDVO();
        DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
        dosyaKisiDVO = dosyaSucVekilBilgiliTarafDVO.getDosyaKisiDVO();

        al.add(Sabitler.TarafRolleri.ADLAR[dosyaKisiDVO.getTarafRolu().intValue()]);
        al.add(kisiKurumBilgileriDVO.getOrtakAd());

        ArrayList vekilList = new ArrayList();
        vekilList = dosyaSucVekilBilgiliTarafDVO.getVekilArrayList();
        String vekilBilgileri = "";
        String aVekaletnameli = "";
        ArrayList vekilArray = new ArrayList();
        VekilKisiDVO vekilDVO;
        // Each label is built in vekilBilgileri, which is emptied after every vekil. The sifat
        // prefix assigns rather than appends, which works because the string is empty at that
        // point. For example, sifat name S, adi A, soyadi B and flag "E" give "(S) A
        // B(Vekaletnameli)", with no space before the bracket.
        for (int i = 0; i < vekilList.size(); i++) {
            vekilDVO = (VekilKisiDVO) vekilList.get(i);
            if (vekilDVO.getAvukatDVO().getSifati() != null) {
                vekilBilgileri = "(" + SifatConstants.SIFAT_ADLARI[vekilDVO.getAvukatDVO().getSifati().intValue()] + ")" + " ";
            }

            vekilBilgileri += vekilDVO.getKisiTumBilgileriDVO().getAdi() + " ";
            vekilBilgileri += vekilDVO.getKisiTumBilgileriDVO().getSoyadi();

            // Only the exact value "E" counts as having a vekaletname. Any other value, including
            // null, adds "(Vekaletnamesiz)".
            if (vekilDVO.getAvukatDVO().getVekaletnameliMi() != null) {
                if (vekilDVO.getAvukatDVO().getVekaletnameliMi().equals("E")) {
                    vekilBilgileri += "(Vekaletnameli)";
                } else {
                    vekilBilgileri += "(Vekaletnamesiz)";
                }
            } else {
                vekilBilgileri += "(Vekaletnamesiz)";
            }

            vekilArray.add(vekilBilgileri);
            vekilBilgileri = "";
            aVekaletnameli = "";
        }
        if (vekilArray.size() != 0) {
            al.add(vekilArray);
        } else {
            al.add("");
        }

        return al;
    }

    public static void main(String args[]) {

    }
}
