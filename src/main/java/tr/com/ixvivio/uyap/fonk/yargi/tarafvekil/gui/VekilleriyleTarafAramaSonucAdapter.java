/*
 * Turns one DosyaSucVekilBilgiliTarafDVO into a five-cell row: TC number, role name, name, surname
 * and one text cell naming all its vekils. How the first four cells are filled depends on whether
 * getTuru marks the party as a person or an institution. The role name comes from
 * Sabitler.TarafRolleri.ADLAR, indexed by the party's role number, so that number must be a valid
 * index.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.ArrayList;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.Sabitler;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTemelDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;

public class VekilleriyleTarafAramaSonucAdapter extends UyapTableModel3 {

    DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDVO;

    private static String[] columnNames = {"TC Kimlik No", "S\u0131fat\u0131", "Ad\u0131", "Soyad\u0131", "Vekilleri"};

    public void setValue(Object arg0, int arg1) {

    }

    public Object getClientObject() {
        return dosyaSucVekilBilgiliTarafDVO;
    }

    public Vector getValues() {
        Vector retVer = new Vector();
        DosyaSucVekilBilgiliTarafDVO clienObject = (DosyaSucVekilBilgiliTarafDVO) getClientObject();
        KisiKurumBilgileriDVO kisiKurumBilgileriDVO = new KisiKurumBilgileriDVO();
        kisiKurumBilgileriDVO = clienObject.getKisiKurumBilgileriDVO();
        DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
        dosyaKisiDVO = clienObject.getDosyaKisiDVO();
        int turu;
        // If turu matches neither KISI nor KURUM, neither block adds anything and the row holds
        // only the vekil cell.
        turu = kisiKurumBilgileriDVO.getTuru();
        // Kisi ise
        if (turu == Sabitler.KisiKurumTurleri.KISI.intValue()) {
            KisiTemelDVO kisiDVO = new KisiTemelDVO();
            kisiDVO = kisiKurumBilgileriDVO.getKisiTumDVO();
            retVer.add(kisiDVO.getTcKimlikNo());
            retVer.add(Sabitler.TarafRolleri.ADLAR[dosyaKisiDVO.getTarafRolu().intValue()]);      // sifati
            retVer.add(kisiDVO.getAdi());
            retVer.add(kisiDVO.getSoyadi());
        }
        // Kurum ise
        if (turu == Sabitler.KisiKurumTurleri.KURUM.intValue()) {
            // An institution has no TC number or surname, so those cells are empty strings and the
            // institution name fills the name cell.
            KurumDVO kurumDVO = new KurumDVO();
            kurumDVO = kisiKurumBilgileriDVO.getKurumDVO();
            retVer.add("");      // tckmlikno
            retVer.add(Sabitler.TarafRolleri.ADLAR[dosyaKisiDVO.getTarafRolu().intValue()]);      // sifati
            retVer.add(kurumDVO.getKurumAdi());      // ad
            retVer.add("");      // soyad
        }
        // Vekiller tek bir hucrede listelenir
        ArrayList vekilList = new ArrayList();
        vekilList = clienObject.getVekilArrayList();
        String vekilAdlari = new String();
        KisiTumBilgileriDVO kisiTumBilgileriDVO;
        VekilKisiDVO vekilKisiDVO;
        // Every name is followed by a space, and ", " goes between entries. For example, vekils A
        // B and C D give "A B , C D ", while no vekils give an empty string.
        for (int i = 0; i < vekilList.size(); i++) {
            vekilKisiDVO = new VekilKisiDVO();
            vekilKisiDVO = (VekilKisiDVO) vekilList.get(i);
            kisiTumBilgileriDVO = new KisiTumBilgileriDVO();
            kisiTumBilgileriDVO = vekilKisiDVO.getKisiTumBilgileriDVO();
            vekilAdlari += kisiTumBilgileriDVO.getAdi() + " ";
            vekilAdlari += kisiTumBilgileriDVO.getSoyadi() + " ";
            if (i != vekilList.size() - 1)
                vekilAdlari += ", ";
        }
        retVer.add(vekilAdlari);
        return retVer;

    }

    public static void main(String[] args) {


    }


}
