/*
 * Holds as plain properties a dosyaID and an evrakID, a new and an old esas no as separate
 * yil/sira String pairs, a yeniDosyaNo, a dosyaTurKodu, an updateEtmeSafahatTuru, a
 * dosyaAcilisTarihi and an esasNoKullanilsinMi flag. Setters store values unchanged and
 * checkFields returns 0, so nothing here makes the pairs, yeniDosyaNo and the flag agree with one
 * another.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class UpdateEsasNoDVO extends BaseDVO{

	private BigDecimal dosyaID;
	private String yeniEsasNOYil;
	private String yeniEsasNOSira;
	private BigDecimal evrakID;
	/**
	 * These explicit null initializers give the same value Java already uses by default for
	 * reference fields, so an unset property reads as null.
	 */
	private Integer dosyaTurKodu = null;
	private Integer updateEtmeSafahatTuru = null;
	private Timestamp dosyaAcilisTarihi = null;
	private String yeniDosyaNo;
	/**
	 * A primitive boolean starts false and cannot be null, so an instance where it was never set
	 * cannot be told apart from one set to false; its getter uses the is prefix, so the bean
	 * property is still esasNoKullanilsinMi.
	 */
	private boolean esasNoKullanilsinMi;
	/**
	 * The old yil/sira pair sits beside the new one; nothing here copies values between the two
	 * pairs or checks whether they differ.
	 */
	private String eskiEsasNOYil;
	private String eskiEsasNOSira;
	
	

   

    /**
     * Returns 0 for any list, null included, without checking any field.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }	

    public String getYeniEsasNOSira() {
		return yeniEsasNOSira;
	}
	public String getYeniEsasNOYil() {
		return yeniEsasNOYil;
	}
	public void setYeniEsasNOSira(String yeniEsasNOSira) {
		this.yeniEsasNOSira = yeniEsasNOSira;
	}
	public void setYeniEsasNOYil(String yeniEsasNOYil) {
		this.yeniEsasNOYil = yeniEsasNOYil;
	}
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	public BigDecimal getEvrakID() {
		return evrakID;
	}
	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

	public Integer getDosyaTurKodu() {
		return dosyaTurKodu;
	}

	public void setDosyaTurKodu(Integer dosyaTurKodu) {
		this.dosyaTurKodu = dosyaTurKodu;
	}

	public Integer getUpdateEtmeSafahatTuru() {
		return updateEtmeSafahatTuru;
	}

	public void setUpdateEtmeSafahatTuru(Integer updateEtmeSafahatTuru) {
		this.updateEtmeSafahatTuru = updateEtmeSafahatTuru;
	}

	public Timestamp getDosyaAcilisTarihi() {
		return dosyaAcilisTarihi;
	}

	public void setDosyaAcilisTarihi(Timestamp dosyaAcilisTarihi) {
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}

	public String getYeniDosyaNo() {
		return yeniDosyaNo;
	}

	public void setYeniDosyaNo(String yeniDosyaNo) {
		this.yeniDosyaNo = yeniDosyaNo;
	}

	public boolean isEsasNoKullanilsinMi() {
		return esasNoKullanilsinMi;
	}

	public void setEsasNoKullanilsinMi(boolean esasNoKullanilsinMi) {
		this.esasNoKullanilsinMi = esasNoKullanilsinMi;
	}

	public String getEskiEsasNOSira() {
		return eskiEsasNOSira;
	}

	public String getEskiEsasNOYil() {
		return eskiEsasNOYil;
	}

	public void setEskiEsasNOSira(String eskiEsasNOSira) {
		this.eskiEsasNOSira = eskiEsasNOSira;
	}

	public void setEskiEsasNOYil(String eskiEsasNOYil) {
		this.eskiEsasNOYil = eskiEsasNOYil;
	}
	

}
