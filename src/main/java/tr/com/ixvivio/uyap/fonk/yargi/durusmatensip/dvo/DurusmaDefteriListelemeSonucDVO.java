/*
 * Holds one row of a listing result: identifiers, file number parts, Timestamp dates with separate
 * string forms, a nihaiKararVerildi flag and two DVOList collections, tarafListesi and
 * kesifHeyeti. checkFields caps the length of three strings and leaves every other field
 * unchecked. Getters return the stored references directly, so a DVOList or Timestamp taken from a
 * getter is the same object the row holds, and changing it changes the row.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DurusmaDefteriListelemeSonucDVO extends BaseDVO {

	private BigDecimal kayitId;
	
	private BigDecimal dosyaId;
	
	/**
	 * dosyaNoYil and dosyaSira are stored alongside the separate dosyaNo string, and nothing here
	 * keeps them in step, so each has to be set on its own.
	 */
	private String dosyaNoYil;
	
	private String dosyaSira;
	
	private String dosyaNo;
	
	private String davaTurAciklamasi;
	
	/**
	 * durusmaTarihi is a Timestamp, while durusmaTarihiStr and durusmaSaatiStr hold text forms;
	 * setting one never updates the others.
	 */
	private Timestamp durusmaTarihi;
	
	private String davaTuru;
	
	private Timestamp durusmaninErtelendigiTarih;
	
	/**
	 * Null until setTarafListesi is called, so readers have to handle a null list as well as an
	 * empty one; the same holds for kesifHeyeti.
	 */
	private DVOList tarafListesi;
	
	/**
	 * A Boolean object with three states: true, false, and null when unset.
	 */
	private Boolean nihaiKararVerildi;
	
	private DVOList kesifHeyeti;

	private String kesifAciklamasi;
	
	private String kesifErtelemeNedeni;
	
	private BigDecimal kesifKayitId;
	
	private String heyetBilgisi;

	private Integer dosyaTuru;
	
	private Integer islemSonucu;
	
	private Timestamp baslamaTarihi;
	
	private Timestamp bitisTarihi;
	
	private String durusmaTarihiStr;
	
	private String durusmaSaatiStr;	

	@Override
	public int checkFields(ArrayList mandatoryErrors) {
		// Uses the same limits as the listing request, 4 for dosyaNoYil and 6 for dosyaSira, plus
		// 100 for davaTurAciklamasi. Names are appended in that order and the count of additions
		// is returned.
		int errorCount = 0;
		if (this.dosyaNoYil != null) {
			if (this.dosyaNoYil.length() > 4) {
				errorCount++;
				mandatoryErrors.add("DosyaNoYil");
			}
		}

		if (this.dosyaSira != null) {
			if (this.dosyaSira.length() > 6) {
				errorCount++;
				mandatoryErrors.add("DosyaSira");
			}
		}

		// A 101-character davaTurAciklamasi adds "DavaTurAciklamasi". With all three strings too
		// long, the method returns 3, and empty strings pass.
		if (this.davaTurAciklamasi != null) {
			if (this.davaTurAciklamasi.length() > 100) {
				errorCount++;
				mandatoryErrors.add("DavaTurAciklamasi");
			}
		}

		return errorCount;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	public void setDosyaSira(String dosyaSira) {
		this.dosyaSira = dosyaSira;
	}

	public String getDavaTurAciklamasi() {
		return davaTurAciklamasi;
	}

	public void setDavaTurAciklamasi(String davaTurAciklamasi) {
		this.davaTurAciklamasi = davaTurAciklamasi;
	}

	public Timestamp getDurusmaTarihi() {
		return durusmaTarihi;
	}

	public void setDurusmaTarihi(Timestamp durusmaTarihi) {
		this.durusmaTarihi = durusmaTarihi;
	}

	public String getDavaTuru() {
		return davaTuru;
	}

	public Timestamp getDurusmaninErtelendigiTarih() {
		return durusmaninErtelendigiTarih;
	}

	public DVOList getTarafListesi() {
		return tarafListesi;
	}

	public void setDavaTuru(String davaTuru) {
		this.davaTuru = davaTuru;
	}

	public void setDurusmaninErtelendigiTarih(Timestamp durusmaninErtelendigiTarih) {
		this.durusmaninErtelendigiTarih = durusmaninErtelendigiTarih;
	}

	public void setTarafListesi(DVOList tarafListesi) {
		this.tarafListesi = tarafListesi;
	}

	public BigDecimal getKayitId() {
		return kayitId;
	}

	public void setKayitId(BigDecimal kayitId) {
		this.kayitId = kayitId;
	}

	/**
	 * Returns the Boolean object itself; unboxing it to boolean while it is unset throws
	 * NullPointerException.
	 */
	public Boolean getNihaiKararVerildi() {
		return nihaiKararVerildi;
	}

	public void setNihaiKararVerildi(Boolean nihaiKararVerildi) {
		this.nihaiKararVerildi = nihaiKararVerildi;
	}

	public String getKesifAciklamasi() {
		return kesifAciklamasi;
	}

	public DVOList getKesifHeyeti() {
		return kesifHeyeti;
	}

	public BigDecimal getKesifKayitId() {
		return kesifKayitId;
	}

	public void setKesifAciklamasi(String kesifAciklamasi) {
		this.kesifAciklamasi = kesifAciklamasi;
	}

	public void setKesifHeyeti(DVOList kesifHeyeti) {
		this.kesifHeyeti = kesifHeyeti;
	}

	public void setKesifKayitId(BigDecimal kesifKayitId) {
		this.kesifKayitId = kesifKayitId;
	}

	public String getKesifErtelemeNedeni() {
		return kesifErtelemeNedeni;
	}

	public void setKesifErtelemeNedeni(String kesifErtelemeNedeni) {
		this.kesifErtelemeNedeni = kesifErtelemeNedeni;
	}

	public String getHeyetBilgisi() {
		return heyetBilgisi;
	}

	public void setHeyetBilgisi(String heyetBilgisi) {
		this.heyetBilgisi = heyetBilgisi;
	}

	public Integer getDosyaTuru() {
		return dosyaTuru;
	}

	public void setDosyaTuru(Integer dosyaTuru) {
		this.dosyaTuru = dosyaTuru;
	}

	public Integer getIslemSonucu() {
		return islemSonucu;
	}

	public void setIslemSonucu(Integer islemSonucu) {
		this.islemSonucu = islemSonucu;
	}

	public String getDosyaNo() {
		return dosyaNo;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	public Timestamp getBaslamaTarihi() {
		return baslamaTarihi;
	}

	public Timestamp getBitisTarihi() {
		return bitisTarihi;
	}

	public void setBaslamaTarihi(Timestamp baslamaTarihi) {
		this.baslamaTarihi = baslamaTarihi;
	}

	public void setBitisTarihi(Timestamp bitisTarihi) {
		this.bitisTarihi = bitisTarihi;
	}

	public String getDurusmaSaatiStr() {
		return durusmaSaatiStr;
	}

	public String getDurusmaTarihiStr() {
		return durusmaTarihiStr;
	}

	public void setDurusmaSaatiStr(String durusmaSaatiStr) {
		this.durusmaSaatiStr = durusmaSaatiStr;
	}

	public void setDurusmaTarihiStr(String durusmaTarihiStr) {
		this.durusmaTarihiStr = durusmaTarihiStr;
	}
	
	

}
