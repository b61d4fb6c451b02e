package tr.com.ixvivio.uyap.fonk.ceza.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One tevzi birim. toString gives its name, so lists and combo boxes show the name directly.
 */
public class TevziBirimDVO extends BaseDVO {

    /**
     * birim id
     */
    private String birimId;
    /**
     * tevzi biriminin adi
     */
    private String tevziBirimAdi;


    /**
     * Il and ilce codes are Integer and null until set. Unboxing them while unset throws.
     */
    private Integer ilkodu;
    private Integer ilceKodu;
    
    /**
     * Always returns 0, so no field is required.
     */
    public int checkFields(ArrayList list) {
        return 0;
    }

    /**
     * @return Returns the birimId.
     */
    public String getBirimId() {
        return birimId;
    }
    /**
     * @return Returns the tevziBirimAdi.
     */
    public String getTevziBirimAdi() {
        return tevziBirimAdi;
    }
    /**
     * @param birimId The birimId to set.
     */
    public void setBirimId(String birimId) {
        this.birimId = birimId;
    }
    /**
     * @param tevziBirimAdi The tevziBirimAdi to set.
     */
    public void setTevziBirimAdi(String tevziBirimAdi) {
        this.tevziBirimAdi = tevziBirimAdi;
    }

    /**
     * Birim adini geri donderir
     */
    public String toString() {
        // Returns null when tevziBirimAdi is unset.
        return getTevziBirimAdi();
    }

	public Integer getIlceKodu() {
		return ilceKodu;
	}

	public Integer getIlkodu() {
		return ilkodu;
	}

	public void setIlceKodu(Integer ilceKodu) {
		this.ilceKodu = ilceKodu;
	}

	public void setIlkodu(Integer ilkodu) {
		this.ilkodu = ilkodu;
	}    
    

}
