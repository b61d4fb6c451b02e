/*
 * Stores one record of identifiers, a display name, two String markers and several share numbers,
 * each behind a plain getter and setter with no checks. The BigDecimal hisseOrani and the four
 * Integer share fields are kept side by side, but nothing here derives one from the others or
 * checks that they agree. A caller that changes one must update the rest itself. checkFields
 * leaves its list untouched and always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MalIlgilisiKaydiDVO extends BaseDVO {
    private BigDecimal kayitID;
    private BigDecimal dosyaKisiID;
    private String dosyaKisiAdi;
    private BigDecimal malID;
    private BigDecimal hisseOrani;
    /**
     * hacizTarafmi and rehinTarafmi are Strings rather than booleans, so each can be null or any
     * text; the getters return exactly what was set.
     */
    private String hacizTarafmi;
    private String rehinTarafmi;
    /**
     * These four Integer fields accept null, zero or negative values; nothing here relates each
     * Pay field to its Payda partner or rejects a zero.
     */
    private Integer tasinmazHissesiPay;
    private Integer tasinmazHissesiPayda;
    private Integer arsaPayiPay;
    private Integer arsaPayiPayda;

	/**
	 * Returns 0 whatever the field values are and never adds to messages.
	 */
	public int checkFields (ArrayList messages) {
			return 0;
	}
	public BigDecimal getDosyaKisiID() {
		return dosyaKisiID;
	}
	public BigDecimal getKayitID() {
		return kayitID;
	}
	public BigDecimal getMalID() {
		return malID;
	}
	public void setDosyaKisiID(BigDecimal dosyaKisiID) {
		this.dosyaKisiID = dosyaKisiID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}
    public String getHacizTarafmi() {
        return hacizTarafmi;
    }
    public void setHacizTarafmi(String hacizTarafmi) {
        this.hacizTarafmi = hacizTarafmi;
    }
    public String getRehinTarafmi() {
        return rehinTarafmi;
    }
    public void setRehinTarafmi(String rehinTarafmi) {
        this.rehinTarafmi = rehinTarafmi;
    }
    public String getDosyaKisiAdi() {
        return dosyaKisiAdi;
    }
    public void setDosyaKisiAdi(String dosyaKisiAdi) {
        this.dosyaKisiAdi = dosyaKisiAdi;
    }
    /**
     * @return the arsaPayiPay
     */
    public Integer getArsaPayiPay() {
        return arsaPayiPay;
    }
    /**
     * @return the arsaPayiPayda
     */
    public Integer getArsaPayiPayda() {
        return arsaPayiPayda;
    }
    /**
     * @return the tasinmazHissesiPay
     */
    public Integer getTasinmazHissesiPay() {
        return tasinmazHissesiPay;
    }
    /**
     * @return the tasinmazHissesiPayda
     */
    public Integer getTasinmazHissesiPayda() {
        return tasinmazHissesiPayda;
    }
    /**
     * @param arsaPayiPay the arsaPayiPay to set
     */
    public void setArsaPayiPay(Integer arsaPayiPay) {
        this.arsaPayiPay = arsaPayiPay;
    }
    /**
     * @param arsaPayiPayda the arsaPayiPayda to set
     */
    public void setArsaPayiPayda(Integer arsaPayiPayda) {
        this.arsaPayiPayda = arsaPayiPayda;
    }
    /**
     * @param tasinmazHissesiPay the tasinmazHissesiPay to set
     */
    public void setTasinmazHissesiPay(Integer tasinmazHissesiPay) {
        this.tasinmazHissesiPay = tasinmazHissesiPay;
    }
    /**
     * @param tasinmazHissesiPayda the tasinmazHissesiPayda to set
     */
    public void setTasinmazHissesiPayda(Integer tasinmazHissesiPayda) {
        this.tasinmazHissesiPayda = tasinmazHissesiPayda;
    }
    public BigDecimal getHisseOrani() {
        return hisseOrani;
    }
    public void setHisseOrani(BigDecimal hisseOrani) {
        this.hisseOrani = hisseOrani;
    }
}
