package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain data holder for a person's summary fields. Every field may be null, and nothing here
 * validates or links the fields to each other.
 */
public class KisiOzetDVO extends BaseDVO {

	private BigDecimal kisiKurumID;
	private String tcKimlikNo;
	private String adi;
	private String soyadi;
	private String babaAdi;
	private String anaAdi;
	/**
	 * Birth date is stored as text exactly as given. No format is parsed or enforced here.
	 */
	private String dogumTarihiStr;
	private String kodAdi;
	/**
	 * Codes only. No matching name field is kept in this class.
	 */
	private Integer uyrugu1;
	private Integer uyrugu2;
	private String cinsiyeti;
	private Integer medeniHali;
	private String oncekiSoyadi;
	private String dini;
	private String dogumYeri;
	private String nufusaKayitliIlAdi;
	private String nufusaKayitliIlceAdi;
	private String ybnNfsKayitliOldgYer;

	/*
	 * (non-Javadoc)
	 * 
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList result) {
		// Always returns 0 and never adds to result, so no field is checked at this level.
		return 0;
	}

	/**
	 * Returns the kisiKurumID.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getKisiKurumID() {
		return kisiKurumID;
	}

	/**
	 * Sets the kisiKurumID.
	 * 
	 * @param kisiKurumID
	 *            The kisiKurumID to set
	 */
	public void setKisiKurumID(BigDecimal kisiKurumID) {
		this.kisiKurumID = kisiKurumID;
	}

	/**
	 * Returns the tcKimlikNo.
	 * 
	 * @return String
	 */
	public String getTcKimlikNo() {
		return tcKimlikNo;
	}

	/**
	 * Sets the tcKimlikNo.
	 * 
	 * @param tcKimlikNo
	 *            The tcKimlikNo to set
	 */
	public void setTcKimlikNo(String tcKimlikNo) {
		this.tcKimlikNo = tcKimlikNo;
	}

	/**
	 * Returns the adi.
	 * 
	 * @return String
	 */
	public String getAdi() {
		return adi;
	}

	/**
	 * Sets the adi.
	 * 
	 * @param adi
	 *            The adi to set
	 */
	public void setAdi(String adi) {
		this.adi = adi;
	}

	/**
	 * Returns the soyadi.
	 * 
	 * @return String
	 */
	public String getSoyadi() {
		return soyadi;
	}

	/**
	 * Sets the soyadi.
	 * 
	 * @param soyadi
	 *            The soyadi to set
	 */
	public void setSoyadi(String soyadi) {
		this.soyadi = soyadi;
	}

	/**
	 * Returns the babaAdi.
	 * 
	 * @return String
	 */
	public String getBabaAdi() {
		return babaAdi;
	}

	/**
	 * Sets the babaAdi.
	 * 
	 * @param babaAdi
	 *            The babaAdi to set
	 */
	public void setBabaAdi(String babaAdi) {
		this.babaAdi = babaAdi;
	}

	/**
	 * Returns the anaAdi.
	 * 
	 * @return String
	 */
	public String getAnaAdi() {
		return anaAdi;
	}

	/**
	 * Sets the anaAdi.
	 * 
	 * @param anaAdi
	 *            The anaAdi to set
	 */
	public void setAnaAdi(String anaAdi) {
		this.anaAdi = anaAdi;
	}

	/**
	 * Returns the kodAdi.
	 * 
	 * @return String
	 */
	public String getKodAdi() {
		return kodAdi;
	}

	/**
	 * Sets the kodAdi.
	 * 
	 * @param kodAdi
	 *            The kodAdi to set
	 */
	public void setKodAdi(String kodAdi) {
		this.kodAdi = kodAdi;
	}

	/**
	 * Returns the uyrugu1.
	 * 
	 * @return Integer
	 */
	public Integer getUyrugu1() {
		return uyrugu1;
	}

	/**
	 * Sets the uyrugu1.
	 * 
	 * @param uyrugu1
	 *            The uyrugu1 to set
	 */
	public void setUyrugu1(Integer uyrugu1) {
		this.uyrugu1 = uyrugu1;
	}

	/**
	 * Returns the uyrugu2.
	 * 
	 * @return Integer
	 */
	public Integer getUyrugu2() {
		return uyrugu2;
	}

	/**
	 * Sets the uyrugu2.
	 * 
	 * @param uyrugu2
	 *            The uyrugu2 to set
	 */
	public void setUyrugu2(Integer uyrugu2) {
		this.uyrugu2 = uyrugu2;
	}

	/**
	 * Returns the cinsiyeti.
	 * 
	 * @return String
	 */
	public String getCinsiyeti() {
		return cinsiyeti;
	}

	/**
	 * Sets the cinsiyeti.
	 * 
	 * @param cinsiyeti
	 *            The cinsiyeti to set
	 */
	public void setCinsiyeti(String cinsiyeti) {
		this.cinsiyeti = cinsiyeti;
	}

	/**
	 * Returns the medeniHali.
	 * 
	 * @return Integer
	 */
	public Integer getMedeniHali() {
		return medeniHali;
	}

	/**
	 * Sets the medeniHali.
	 * 
	 * @param medeniHali
	 *            The medeniHali to set
	 */
	public void setMedeniHali(Integer medeniHali) {
		this.medeniHali = medeniHali;
	}

	/**
	 * Toplanmis verileri string olusturma
	 * 
	 * @return
	 */
	public String toString() {
		// Only adi and soyadi appear. String.valueOf and StringBuffer.append both turn null into
		// the text "null", so adi null with soyadi "Kaya" gives "null Kaya", and both null give
		// "null null".
		return new StringBuffer(String.valueOf(adi)).append(" ").append(soyadi).toString();
	}

	/**
	 * Returns the dini.
	 * 
	 * @return String
	 */
	public String getDini() {
		return dini;
	}

	/**
	 * Returns the dogumYeri.
	 * 
	 * @return String
	 */
	public String getDogumYeri() {
		return dogumYeri;
	}

	/**
	 * Returns the oncekiSoyadi.
	 * 
	 * @return String
	 */
	public String getOncekiSoyadi() {
		return oncekiSoyadi;
	}

	/**
	 * Sets the dini.
	 * 
	 * @param dini
	 *            The dini to set
	 */
	public void setDini(String dini) {
		this.dini = dini;
	}

	/**
	 * Sets the dogumYeri.
	 * 
	 * @param dogumYeri
	 *            The dogumYeri to set
	 */
	public void setDogumYeri(String dogumYeri) {
		this.dogumYeri = dogumYeri;
	}

	/**
	 * Sets the oncekiSoyadi.
	 * 
	 * @param oncekiSoyadi
	 *            The oncekiSoyadi to set
	 */
	public void setOncekiSoyadi(String oncekiSoyadi) {
		this.oncekiSoyadi = oncekiSoyadi;
	}

	/**
	 * Returns the nufusaKayitliIlAdi.
	 * @return String
	 */
	public String getNufusaKayitliIlAdi() {
		return nufusaKayitliIlAdi;
	}

	/**
	 * Returns the nufusaKayitliIlceAdi.
	 * @return String
	 */
	public String getNufusaKayitliIlceAdi() {
		return nufusaKayitliIlceAdi;
	}

	/**
	 * Returns the ybnNfsKayitliOldgYer.
	 * @return String
	 */
	public String getYbnNfsKayitliOldgYer() {
		return ybnNfsKayitliOldgYer;
	}

	/**
	 * Sets the nufusaKayitliIlAdi.
	 * @param nufusaKayitliIlAdi The nufusaKayitliIlAdi to set
	 */
	public void setNufusaKayitliIlAdi(String nufusaKayitliIlAdi) {
		this.nufusaKayitliIlAdi = nufusaKayitliIlAdi;
	}

	/**
	 * Sets the nufusaKayitliIlceAdi.
	 * @param nufusaKayitliIlceAdi The nufusaKayitliIlceAdi to set
	 */
	public void setNufusaKayitliIlceAdi(String nufusaKayitliIlceAdi) {
		this.nufusaKayitliIlceAdi = nufusaKayitliIlceAdi;
	}

	/**
	 * Sets the ybnNfsKayitliOldgYer.
	 * @param ybnNfsKayitliOldgYer The ybnNfsKayitliOldgYer to set
	 */
	public void setYbnNfsKayitliOldgYer(String ybnNfsKayitliOldgYer) {
		this.ybnNfsKayitliOldgYer = ybnNfsKayitliOldgYer;
	}

	/**
	 * Stored and returned as given, with no date conversion.
	 */
	public String getDogumTarihiStr() {
		return dogumTarihiStr;
	}

	public void setDogumTarihiStr(String dogumTarihiStr) {
		this.dogumTarihiStr = dogumTarihiStr;
	}

}
