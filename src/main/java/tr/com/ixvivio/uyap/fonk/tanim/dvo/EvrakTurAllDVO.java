/*
 * Groups one EvrakTurDVO with three DVOList references. Each setter stores the given reference and
 * each getter returns it unchanged, so edits to a returned list show up in this object.
 */
package tr.com.ixvivio.uyap.fonk.tanim.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class EvrakTurAllDVO extends BaseDVO {

    /**
     * All four fields start null and stay null until their setters run, so callers must check
     * before using any of them.
     */
    private EvrakTurDVO evrakTurDVO = null;

    private DVOList sablonListesi;

    private DVOList islemListesi;

    private DVOList dosyaTurListesi;

    public EvrakTurAllDVO() {
        super();
    }

    /**
     * Returns 0 and adds no entries to errorList.
     */
    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public DVOList getDosyaTurListesi() {
        return dosyaTurListesi;
    }

    public DVOList getIslemListesi() {
        return islemListesi;
    }

    public DVOList getSablonListesi() {
        return sablonListesi;
    }

    public void setDosyaTurListesi(DVOList dosyaTurListesi) {
        this.dosyaTurListesi = dosyaTurListesi;
    }

    public void setIslemListesi(DVOList islemListesi) {
        this.islemListesi = islemListesi;
    }

    public void setSablonListesi(DVOList sablonListesi) {
        this.sablonListesi = sablonListesi;
    }

    public EvrakTurDVO getEvrakTurDVO() {
        return this.evrakTurDVO;
    }

    public void setEvrakTurDVO(EvrakTurDVO evrakTurDVO) {
        this.evrakTurDVO = evrakTurDVO;
    }
}
