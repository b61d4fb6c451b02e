/*
 * Lists the dosya's parties with their vekils, one table row per party–vekil pair, and has a Sil
 * button. processResult takes the reply to "getdosyataraflistesi" as DosyaSucVekilBilgiliTarafDVO
 * entries and flattens them into DosyaTarafWithVekilBilgisiDVO rows. loadTaraflar loads those rows
 * into tableModel through DosyadakiTarafListesiWithVekilBilgisiAdapter. When no party has a vekil,
 * the button is disabled and an error is shown instead.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaTarafWithVekilBilgisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class VKL_0080 extends UyapPanel2 {

    private UyapButton silButton;
    UyapTableModel2 tableModel;

    /**
     * This method initializes silButton
     *
     * @return UyapButton
     */

    private UyapButton getSilButton() {
        if (silButton == null) {
            silButton = new UyapButton();
            silButton.setBounds(560, 535, 85, 25);
            silButton.setMnemonic(KeyEvent.VK_I);
            silButton.setUyapDefaultButton(true);
            silButton.setText("Sil");
        }
        return silButton;
    }

    /**
     * Closing is never refused: it returns true and does no cleanup.
     */
    public boolean kapat() {
        return true;
    }


    private void logError(Throwable e) {
        getMylogger().log("Exception: " + e.toString());
    }

    public void processResult(String procName, Object[] result) {

        // Slot 0 is cast to BaseDVO before its kind is checked, so every reply must carry a
        // BaseDVO there. When isError is true, it is treated as an ErrorDVO, shown, and no rows
        // change.
        if (((BaseDVO) result[0]).isError()) {
            ErrorDVO errorMessage = (ErrorDVO) result[0];
            UyapMessageDialog.showError(errorMessage, getUyapInternalFrame());
        } else {

            if (procName.equals("getdosyataraflistesi")) {
                DVOList dosyaTarafList = (DVOList) result[0];
                DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDVO;
                DosyaKisiDVO dosyaKisiDVO;
                KisiKurumBilgileriDVO kisiKurumBilgileriDVO;
                ArrayList vekilList;
                ArrayList dosyaTarafWithVekilBilgisiDVOList = new ArrayList();
                // Each party is repeated once per vekil, and all its rows share the same
                // DosyaKisiDVO and KisiKurumBilgileriDVO objects. For example, parties with 2, 0
                // and 1 vekils give 3 rows, and the party with none gets no row.
                for (int i = 0; i < dosyaTarafList.getSize(); i++) {
                    dosyaSucVekilBilgiliTarafDVO = (DosyaSucVekilBilgiliTarafDVO) dosyaTarafList.getDVO(i);
                    dosyaKisiDVO = dosyaSucVekilBilgiliTarafDVO.getDosyaKisiDVO();
                    kisiKurumBilgileriDVO = dosyaSucVekilBilgiliTarafDVO.getKisiKurumBilgileriDVO();
                    vekilList = dosyaSucVekilBilgiliTarafDVO.getVekilArrayList();
                    for (int j = 0; j < vekilList.size(); j++) {
                        DosyaTarafWithVekilBilgisiDVO newDosyaTarafWithVekilBilgisiDVO = new DosyaTarafWithVekilBilgisiDVO();
                        newDosyaTarafWithVekilBilgisiDVO.setDosyaKisiDVO(dosyaKisiDVO);
                        newDosyaTarafWithVekilBilgisiDVO.setKisiKurumBilgileriDVO(kisiKurumBilgileriDVO);
                        newDosyaTarafWithVekilBilgisiDVO.setVekilKisiDVO((VekilKisiDVO) vekilList.get(j));
                        dosyaTarafWithVekilBilgisiDVOList.add(newDosyaTarafWithVekilBilgisiDVO);
                    }
                }
                // On an empty result, loadTaraflar is not called.
                if (dosyaTarafWithVekilBilgisiDVOList.size() != 0) {
                    loadTaraflar(dosyaTarafWithVekilBilgisiDVOList);
                } else {
                    getSilButton().setUyapEnabled(false);
                    UyapMessageDialog.showError(new YargiErrorDVO("YRG_GNL_10146"), getUyapInternalFrame());
                }  // Dosyada vekili olan taraf yok
            }// if procname.equals(getdosyataraflistesi)

        }// Error Mesaji yoksa
    }


    public void loadTaraflar(ArrayList newTaraflarList) {

        try {
            // A failure is only logged; the caller is not told.
            tableModel.loadRows(newTaraflarList, DosyadakiTarafListesiWithVekilBilgisiAdapter.class);
        } catch (Exception e) {
            logError(e);
        }
    }

}
