/*
 * Pairs one DosyaKisiExtendedDVO with the raw ArrayList sanikSucList in a mutable bean extending
 * BaseDVO. Both fields start null, and each accessor stores or returns the reference unchanged, so
 * the list is shared with whoever passed it in.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosyakisi.dvo.DosyaKisiExtendedDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafWithSucDVO extends BaseDVO {

    private DosyaKisiExtendedDVO dosyaKisiExtendedDVO;

    private ArrayList sanikSucList;

    /**
     * Returns 0 without reading any field or changing the given list.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    public ArrayList getSanikSucList() {
        return sanikSucList;
    }

    public void setSanikSucList(ArrayList sanikSucList) {
        this.sanikSucList = sanikSucList;
    }

    public DosyaKisiExtendedDVO getDosyaKisiExtendedDVO() {
        return dosyaKisiExtendedDVO;
    }

    public void setDosyaKisiExtendedDVO(DosyaKisiExtendedDVO dosyaKisiExtendedDVO) {
        this.dosyaKisiExtendedDVO = dosyaKisiExtendedDVO;
    }
}
