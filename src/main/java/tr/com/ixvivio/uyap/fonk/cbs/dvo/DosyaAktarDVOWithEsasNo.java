/*
 * Pairs a DosyaAktarDVO with an esasNo string. The fields are package-private, so classes in this
 * package can also read and write them directly.
 */
package tr.com.ixvivio.uyap.fonk.cbs.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaAktarDVOWithEsasNo extends BaseDVO {

    DosyaAktarDVO dosyaAktarDVO;

    String esasNo;

    public DosyaAktarDVO getDosyaAktarDVO() {
        return dosyaAktarDVO;
    }

    public String getEsasNo() {
        return esasNo;
    }

    public void setDosyaAktarDVO(DosyaAktarDVO dosyaAktarDVO) {
        this.dosyaAktarDVO = dosyaAktarDVO;
    }

    public void setEsasNo(String esasNo) {
        this.esasNo = esasNo;
    }

    /**
     * Always reports 0.
     */
    public int checkFields(ArrayList errorFields) {
        return 0;
    }

}
