package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Pairs a person's entry in a file with that file and its unit.
 */
public class KisiyeAitDigerDosyalarDVO extends BaseDVO {
    /**
     * These fields are package-private, so code in this package can assign them directly without
     * going through the setters.
     */
    DosyaKisiDVO dosyaKisiDVO;
    GenelDosyaDVO genelDosyaDVO;
    BirimDVO birimDVO;

    public KisiyeAitDigerDosyalarDVO() {
    }
    /**
     * No field is checked and 0 is always returned.
     */
    @Override
	public int checkFields(ArrayList errorList){
		return 0;
	}
    /**
     * @return the birimDVO
     */
    public BirimDVO getBirimDVO() {
        return birimDVO;
    }

    /**
     * @return the dosyaKisiDVO
     */
    public DosyaKisiDVO getDosyaKisiDVO() {
        return dosyaKisiDVO;
    }

    /**
     * @return the genelDosyaDVO
     */
    public GenelDosyaDVO getGenelDosyaDVO() {
        return genelDosyaDVO;
    }

    /**
     * @param birimDVO the birimDVO to set
     */
    public void setBirimDVO(BirimDVO birimDVO) {
        this.birimDVO = birimDVO;
    }

    /**
     * @param dosyaKisiDVO the dosyaKisiDVO to set
     */
    public void setDosyaKisiDVO(DosyaKisiDVO dosyaKisiDVO) {
        this.dosyaKisiDVO = dosyaKisiDVO;
    }

    /**
     * @param genelDosyaDVO the genelDosyaDVO to set
     */
    public void setGenelDosyaDVO(GenelDosyaDVO genelDosyaDVO) {
        this.genelDosyaDVO = genelDosyaDVO;
    }

}
