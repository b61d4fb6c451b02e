/*
 * Bundles a BigDecimal dosyaId, one SafahatKayitlarDVO and two DVOLists, one named for items to
 * add and one for items to remove. checkFields returns 0, so nothing here is validated, including
 * the contents of the lists.
 */
package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.SafahatKayitlarDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * DVO class
 *
 */
public class TLM_0080_UpdateTalimatDVO extends BaseDVO {

    private BigDecimal dosyaId;
    private SafahatKayitlarDVO safahatKayitlar;
    /**
     * The getters return the stored DVOList references, so a caller that changes a returned list
     * changes what this object holds. Nothing here stops the same item from appearing in both
     * lists.
     */
    private DVOList eklenecekTalimatIsListesi;
    private DVOList silinecekTalimatIsListesi;

    public int checkFields(ArrayList errNames) {
        return 0;
    }

    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }

    public SafahatKayitlarDVO getSafahatKayitlar() {
        return safahatKayitlar;
    }

    public void setSafahatKayitlar(SafahatKayitlarDVO safahatKayitlar) {
        this.safahatKayitlar = safahatKayitlar;
    }

    public DVOList getEklenecekTalimatIsListesi() {
        return eklenecekTalimatIsListesi;
    }

    public void setEklenecekTalimatIsListesi(DVOList eklenecekTalimatIsListesi) {
        this.eklenecekTalimatIsListesi = eklenecekTalimatIsListesi;
    }

    public DVOList getSilinecekTalimatIsListesi() {
        return silinecekTalimatIsListesi;
    }

    public void setSilinecekTalimatIsListesi(DVOList silinecekTalimatIsListesi) {
        this.silinecekTalimatIsListesi = silinecekTalimatIsListesi;
    }
}
