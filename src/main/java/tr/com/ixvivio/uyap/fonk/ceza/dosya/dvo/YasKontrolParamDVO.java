/*
 * Carries an id, an int limit and a boolean set by the constructor, an optional second id and
 * String dates, and an optional set that gathers BigDecimal ids. Setting the collect flag to true
 * creates an empty set that sanikEkle fills, so the flag must be set before any ids are added.
 */
package tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YasKontrolParamDVO extends BaseDVO {
	private BigDecimal dosyaId;
	private BigDecimal ilkKisiKurumId;
	private int yasSiniri;
	/**
	 * Starts true, but the only constructor always overwrites it.
	 */
	private boolean kucukmu = true;
	private String sucTarihi;
	private String dogumTarihi;
	private boolean uyanSaniklarDonsunmu = false;
	private HashSet uyanSaniklarSet = null;
	
	public YasKontrolParamDVO(BigDecimal dosyaId, int yasSiniri, boolean kucukmu) {
		setYasSiniri(yasSiniri);
		setDosyaId(dosyaId);
		setKucukmu(kucukmu);
	}
	
	public int checkFields(ArrayList createdFormDVOList) {
		return 0;
	}
	public BigDecimal getDosyaId() {
		return dosyaId;
	}
	public BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}
	public boolean isKucukmu() {
		return kucukmu;
	}
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}
	public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
		this.ilkKisiKurumId = ilkKisiKurumId;
	}
	public void setKucukmu(boolean kucukmu) {
		this.kucukmu = kucukmu;
	}
	public int getYasSiniri() {
		return yasSiniri;
	}
	public void setYasSiniri(int yasSiniri) {
		this.yasSiniri = yasSiniri;
	}
	public String getDogumTarihi() {
		return dogumTarihi;
	}
	public String getSucTarihi() {
		return sucTarihi;
	}
	public void setDogumTarihi(String dogumTarihi) {
		this.dogumTarihi = dogumTarihi;
	}
	public void setSucTarihi(String sucTarihi) {
		this.sucTarihi = sucTarihi;
	}
	public boolean isUyanSaniklarDonsunmu() {
		return uyanSaniklarDonsunmu;
	}
	public HashSet getUyanSaniklarSet() {
		return uyanSaniklarSet;
	}
	public void setUyanSaniklarDonsunmu(boolean uyanSaniklarDonsunmu) {
		// Each true call replaces the set with a new empty one, dropping ids gathered so far;
		// false drops it to null.
		this.uyanSaniklarDonsunmu = uyanSaniklarDonsunmu;
		if(this.uyanSaniklarDonsunmu) {
			this.uyanSaniklarSet = new HashSet();
		}
		else {
			this.uyanSaniklarSet = null;
		}
	}
	public void setUyanSaniklarSet(HashSet uyanSaniklarSet) {
		this.uyanSaniklarSet = uyanSaniklarSet;
	}
	/**
	 * Does nothing while the set is null; HashSet drops duplicates by BigDecimal equals, which
	 * compares scale, so 1 and 1.0 are kept as two entries.
	 */
	public void sanikEkle(BigDecimal sanikId) {
		if(getUyanSaniklarSet() != null) {
			getUyanSaniklarSet().add(sanikId);	
		}
	}
}
