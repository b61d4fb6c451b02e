/*
 * Bundles a GenelDosyaDVO with a DVOList in a mutable bean extending BaseDVO. Neither field is
 * initialised, so both getters return null until the matching setter runs, and the stored
 * references are handed back as given.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziTaraflariDVO extends BaseDVO {
    private GenelDosyaDVO genelDosyaDVO;
    private DVOList tarafList;

    /**
     * Returns 0 without reading any field or changing the given list.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    public GenelDosyaDVO getGenelDosyaDVO() {
        return genelDosyaDVO;
    }

    public DVOList getTarafList() {
        return tarafList;
    }

    public void setGenelDosyaDVO(GenelDosyaDVO genelDosyaDVO) {
        this.genelDosyaDVO = genelDosyaDVO;
    }

    public void setTarafList(DVOList tarafList) {
        this.tarafList = tarafList;
    }
}
