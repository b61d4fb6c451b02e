/*
 * Holds the values of one collection record: the collection and file identifiers, collection date,
 * a journal number and a reason code. It also holds a flag that chooses whether a receipt
 * cancellation step runs. Fields have no access modifier, so classes in this package can read and
 * write them directly as well as through the accessors.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TahsilatIptalDVO extends BaseDVO {
    BigDecimal tahsilatKayitID = null;
    BigDecimal dosyaID = null;
    Timestamp tahsilatTarihi = null;
    String yevmiyeNo = null;
    Integer tahsilatNedeni = null;

    /**
     * Makbuz iptal işleminin yapılıp yapılmayacağı; varsayılan olarak yapılır.
     */
    boolean makbuzIptalIslemiYapilacakmi = true;

    /**
     * Returns 0 without looking at otherFields or at any field.
     */
    @Override
    public int checkFields(ArrayList otherFields) {
        return 0;
    }

    public BigDecimal getDosyaID() {
        return dosyaID;
    }

    public BigDecimal getTahsilatKayitID() {
        return tahsilatKayitID;
    }

    public Timestamp getTahsilatTarihi() {
        return tahsilatTarihi;
    }

    public String getYevmiyeNo() {
        return yevmiyeNo;
    }

    public void setDosyaID(BigDecimal dosyaID) {
        this.dosyaID = dosyaID;
    }

    public void setTahsilatKayitID(BigDecimal tahsilatKayitID) {
        this.tahsilatKayitID = tahsilatKayitID;
    }

    public void setTahsilatTarihi(Timestamp tahsilatTarihi) {
        this.tahsilatTarihi = tahsilatTarihi;
    }

    public void setYevmiyeNo(String yevmiyeNo) {
        this.yevmiyeNo = yevmiyeNo;
    }

	public Integer getTahsilatNedeni() {
		return tahsilatNedeni;
	}

	public void setTahsilatNedeni(Integer tahsilatNedeni) {
		this.tahsilatNedeni = tahsilatNedeni;
	}

	public boolean isMakbuzIptalIslemiYapilacakmi() {
		return makbuzIptalIslemiYapilacakmi;
	}
	/**
	 * Nothing else in this class changes the flag, so a caller that wants the step skipped has to
	 * call this with false.
	 */
	public void setMakbuzIptalIslemiYapilacakmi(boolean makbuzIptalIslemiYapilacakmi) {
		this.makbuzIptalIslemiYapilacakmi = makbuzIptalIslemiYapilacakmi;
	}

}
