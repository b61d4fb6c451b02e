/*
 * Turns one VekilKisiDVO into the seven-cell row of VKL_0060's vekil table. The cells are name,
 * surname, TC number and tax number, then the TBB and Baro numbers as strings, then a Boolean
 * telling whether any of the vekil's addresses is active. VKL_0060 takes its headers from
 * getColumnNames, loads rows through this class by name and centers the last column.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.ArrayList;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiOzetDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AvukatDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;

public class VekilListWithAdresDVOListAdapter extends UyapTableModel3 {

    VekilKisiDVO dvo;

    private static String[] columnNames = {"Ad\u0131", "Soyad\u0131", "TC Kimlik No", "Vergi No", "TBB No", "Baro No", "Yaz\u0131\u015fma Adresi Var"};

    public static void main(String[] args) {

    }

    public void setValue(Object row, int column) {

    }

    public Object getClientObject() {
        return dvo;
    }

    public static String[] getColumnNames() {
        return columnNames;
    }

    public Vector getValues() {
        Vector retVer = new Vector();
        VekilKisiDVO vekilKisiDVO = (VekilKisiDVO) getClientObject();

        AvukatDVO avukatDVO = new AvukatDVO();
        KisiOzetDVO kisiTumBilgileriDVO = new KisiOzetDVO();

        avukatDVO = vekilKisiDVO.getAvukatDVO();
        kisiTumBilgileriDVO = vekilKisiDVO.getKisiTumBilgileriDVO();

        retVer.add(kisiTumBilgileriDVO.getAdi());
        retVer.add(kisiTumBilgileriDVO.getSoyadi());
        retVer.add(kisiTumBilgileriDVO.getTcKimlikNo());
        retVer.add(avukatDVO.getVERGI_NO());

        // Numbers become strings through toString. A null number still adds a null cell, so the
        // flag stays at index 6.
        if (avukatDVO.getTBB_NO() != null)
            retVer.add(avukatDVO.getTBB_NO().toString());
        else
            retVer.add(null);

        if (avukatDVO.getBARO_NO() != null)
            retVer.add(avukatDVO.getBARO_NO().toString());
        else
            retVer.add(null);


        // The scan stops at the first active address, and an empty list leaves the flag false. For
        // example, addresses [inactive, active, inactive] give true after two checks.
        ArrayList adresList = vekilKisiDVO.getAdresList();

        boolean adrestekiAktifAdresVar = false;
        for (int i = 0; i < adresList.size(); i++) {
            AdresDVO adresDVO = (AdresDVO) adresList.get(i);
            if (adresDVO.isAktifAdresmi() == true) {
                adrestekiAktifAdresVar = true;
                break;
            }
        }

        retVer.add(new Boolean(adrestekiAktifAdresVar));
        return retVer;
    }


}
