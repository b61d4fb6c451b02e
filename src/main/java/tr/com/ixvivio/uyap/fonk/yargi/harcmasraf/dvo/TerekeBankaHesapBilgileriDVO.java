package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Has no declared constructor, so the implicit one runs BaseDVO's no-arg constructor. Fields have
 * no initializers and are null until set.
 */
public class TerekeBankaHesapBilgileriDVO extends BaseDVO{

	private BigDecimal kayitId;
	
	private BigDecimal ilkKisiKurumId;
	
	private Integer bankaHesapTuru;
	
	private String bankaHesapTuruAciklama;
	
	private String banka;
	
	private String sube;
	
	private BigDecimal subeNo;

	private String bankaHesapNo;
	
	private String bankaKayitNo;
	
	private String hesapAcilmaNedeni;

	/**
	 * Numeric code stored apart from the text in hesapAcilmaNedeni, and setting one does not
	 * update the other. The same holds for bankaHesapTuru and bankaHesapTuruAciklama.
	 */
	private Integer hesapAclmNdn;// hesap açılmaya tip 
	
	private Timestamp hesapAcilmaTarihi;
	
	/**
	 * Null when unset. Nothing here checks it against hesapAcilmaTarihi.
	 */
	private Timestamp hesapKapanmaTarihi;

	/**
	 * Integer rather than boolean, so it can be null and any int value is accepted; no range is
	 * enforced.
	 */
	private Integer hesapAktif;
		
	public BigDecimal getIlkKisiKurumId(){
		return ilkKisiKurumId;
	}

	/**
	 * @param ilkKisiKurumId the ilkKisiKurumId to set
	 */
	public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId){
		this.ilkKisiKurumId = ilkKisiKurumId;
	}
	
	public int checkFields(ArrayList messages){
		return 0;
	} // end checkFields
	
	public static void main(String[] vars){
		
	}

	/**
	 * @return the banka
	 */
	public String getBanka() {
		return banka;
	}

	/**
	 * @return the bankaHesapNo
	 */
	public String getBankaHesapNo() {
		return bankaHesapNo;
	}

	/**
	 * @return the bankaKayitNo
	 */
	public String getBankaKayitNo() {
		return bankaKayitNo;
	}

	/**
	 * @return the hesapAcilmaNedeni
	 */
	public String getHesapAcilmaNedeni() {
		return hesapAcilmaNedeni;
	}

	/**
	 * @return the hesapAcilmaTarihi
	 */
	public Timestamp getHesapAcilmaTarihi() {
		return hesapAcilmaTarihi;
	}

	/**
	 * @return the hesapKapanmaTarihi
	 */
	public Timestamp getHesapKapanmaTarihi() {
		return hesapKapanmaTarihi;
	}

	/**
	 * @param banka the banka to set
	 */
	public void setBanka(String banka) {
		this.banka = banka;
	}

	/**
	 * @param bankaHesapNo the bankaHesapNo to set
	 */
	public void setBankaHesapNo(String bankaHesapNo) {
		this.bankaHesapNo = bankaHesapNo;
	}

	/**
	 * @param bankaKayitNo the bankaKayitNo to set
	 */
	public void setBankaKayitNo(String bankaKayitNo) {
		this.bankaKayitNo = bankaKayitNo;
	}

	/**
	 * @param hesapAcilmaNedeni the hesapAcilmaNedeni to set
	 */
	public void setHesapAcilmaNedeni(String hesapAcilmaNedeni) {
		this.hesapAcilmaNedeni = hesapAcilmaNedeni;
	}

	/**
	 * @param hesapAcilmaTarihi the hesapAcilmaTarihi to set
	 */
	public void setHesapAcilmaTarihi(Timestamp hesapAcilmaTarihi) {
		this.hesapAcilmaTarihi = hesapAcilmaTarihi;
	}

	/**
	 * @param hesapKapanmaTarihi the hesapKapanmaTarihi to set
	 */
	public void setHesapKapanmaTarihi(Timestamp hesapKapanmaTarihi) {
		this.hesapKapanmaTarihi = hesapKapanmaTarihi;
	}

	/**
	 * @return the kayitId
	 */
	public BigDecimal getKayitId() {
		return kayitId;
	}

	/**
	 * @param kayitId the kayitId to set
	 */
	public void setKayitId(BigDecimal kayitId) {
		this.kayitId = kayitId;
	}

	/**
	 * @return the subeNo
	 */
	public BigDecimal getSubeNo() {
		return subeNo;
	}

	/**
	 * @param subeNo the subeNo to set
	 */
	public void setSubeNo(BigDecimal subeNo) {
		this.subeNo = subeNo;
	}

	/**
	 * @return the bankaHesapTuru
	 */
	public Integer getBankaHesapTuru() {
		return bankaHesapTuru;
	}
	
	/*
	 * @return the hesapAktif
	 */
	public Integer getHesapAktif() {
		return hesapAktif;
	}

	/**
	 * @param bankaHesapTuru the bankaHesapTuru to set
	 */
	public void setBankaHesapTuru(Integer bankaHesapTuru) {
		this.bankaHesapTuru = bankaHesapTuru;
	}
	
	/**
	 * @param hesapAktif the hesapAktif to set
	 */
	public void setHesapAktif(Integer hesapAktif) {
		this.hesapAktif = hesapAktif;
	}

	/**
	 * @return the bankaHesapTuruAciklama
	 */
	public String getBankaHesapTuruAciklama() {
		return bankaHesapTuruAciklama;
	}

	/**
	 * @param bankaHesapTuruAciklama the bankaHesapTuruAciklama to set
	 */
	public void setBankaHesapTuruAciklama(String bankaHesapTuruAciklama) {
		this.bankaHesapTuruAciklama = bankaHesapTuruAciklama;
	}

	/**
	 * @return the hesapAclmNdn
	 */
	public Integer getHesapAclmNdn() {
		return hesapAclmNdn;
	}

	/**
	 * @param hesapAclmNdn the hesapAclmNdn to set
	 */
	public void setHesapAclmNdn(Integer hesapAclmNdn) {
		this.hesapAclmNdn = hesapAclmNdn;
	}
	
	/**
	 * Shows sube alone, and null if it is unset.
	 */
	public String toString(){
		return this.getSube();
	}

	/**
	 * @return the sube
	 */
	public String getSube() {
		return sube;
	}

	/**
	 * @param sube the sube to set
	 */
	public void setSube(String sube) {
		this.sube = sube;
	}
}
