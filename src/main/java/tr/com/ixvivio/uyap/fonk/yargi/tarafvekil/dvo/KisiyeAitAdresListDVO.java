package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.DosyaKisiAdresDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Bundles an address list with the file id, the ilkKisiKurumId and one selected address. All start
 * as null.
 */
public class KisiyeAitAdresListDVO extends BaseDVO {    
    private DVOList adresDVOList = null;
    private BigDecimal dosyaId = null;
    private BigDecimal ilkKisiKurumId = null;
    /**
     * Stored separately from adresDVOList. Nothing here requires it to be one of that list's
     * entries.
     */
    private DosyaKisiAdresDVO dosyaKisiAdresDVO = null;

    public KisiyeAitAdresListDVO() {
    }

	/**
	 * No field is checked: errorList is left unchanged and 0 is always returned.
	 */
	@Override
	public int checkFields(ArrayList errorList){
		return 0;
	}
    /**
     * @return the adresDVOList
     */
    public DVOList getAdresDVOList() {
        return adresDVOList;
    }

    /**
     * @param adresDVOList the adresDVOList to set
     */
    public void setAdresDVOList(DVOList adresDVOList) {
        this.adresDVOList = adresDVOList;
    }

    /**
     * @return the dosyaKisiAdresDVO
     */
    public DosyaKisiAdresDVO getDosyaKisiAdresDVO() {
        return dosyaKisiAdresDVO;
    }

    /**
     * @param dosyaKisiAdresDVO the dosyaKisiAdresDVO to set
     */
    public void setDosyaKisiAdresDVO(DosyaKisiAdresDVO dosyaKisiAdresDVO) {
        this.dosyaKisiAdresDVO = dosyaKisiAdresDVO;
    }

    /**
     * @return the ilkKisiKurumId
     */
    public BigDecimal getIlkKisiKurumId() {
        return ilkKisiKurumId;
    }

    /**
     * @param ilkKisiKurumId the ilkKisiKurumId to set
     */
    public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
        this.ilkKisiKurumId = ilkKisiKurumId;
    }

    /**
     * @return the dosyaId
     */
    public BigDecimal getDosyaId() {
        return dosyaId;
    }

    /**
     * @param dosyaId the dosyaId to set
     */
    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }
}
