package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.sql.Timestamp;

/**
 * Adds identity-card, registry and passport fields to KisiOzetDVO. Nothing is overridden here, so
 * checkFields still returns 0 and toString still prints only adi and soyadi.
 */
public class KisiTemelDVO extends KisiOzetDVO {

	/**
	 * These numbers are held as String, so leading zeros and non-digit characters survive as
	 * given. No format is checked.
	 */
	private String aileSiraNo;
	private String ciltNo;
	private String cuzdanNo;
	private String cuzdanSeriNo;
	private String kayitNo;
	private String mahKoy;
	/**
	 * Each code here has a matching name field further down (nufusaKayitliIlAdi and
	 * nufusaKayitliIlceAdi in the parent). Setting one never updates the other, so callers must
	 * keep the pair consistent.
	 */
	private Integer nufusaKayitIlceKodu;
	private Integer nufusaKayitIlKodu;
	private String pasaportNo;
	private String pasaportTuru;
	private String siraNo;
	/**
	 * These continue uyrugu1 and uyrugu2 from the parent, giving five code slots. Each slot may be
	 * null independently.
	 */
	private Integer uyrugu3;
	private Integer uyrugu4;
	private Integer uyrugu5;
	private Integer verildigiIlceKodu;
	private Integer verildigiIlKodu;
	/**
	 * Timestamp is mutable. The getter and setter share this same instance with the caller, so
	 * changing it outside also changes this object.
	 */
	private Timestamp verildigiTarih;
	private String verilisNedeni;

	/**
	 * These five name fields pair by number with uyrugu1 to uyrugu5. They are filled separately
	 * and are not derived from the codes.
	 */
	private String uyrukAdi1;
	private String uyrukAdi2;
	private String uyrukAdi3;
	private String uyrukAdi4;
	private String uyrukAdi5;

	/**
	 * These are names for verildigiIlKodu and verildigiIlceKodu. No lookup ties them together
	 * here.
	 */
	private String verildigiIlAdi;
	private String verildigiIlceAdi;

	/**
	 * This is the name for the pasaportTuru code and is kept separately. Changing pasaportTuru
	 * leaves it unchanged.
	 */
	private String pasaportTurAdi;

	/**
	 * This is the description for verilisNedeni, and dinAciklamasi is the description for the
	 * inherited dini. Each is set on its own.
	 */
	private String verilisNedeniAciklamasi;
	private String dinAciklamasi;

	/**
	 * These passport issue fields are separate from verildigiIlKodu, verildigiIlceKodu and
	 * verildigiTarih. Setting one group does not touch the other.
	 */
	private String pasaportVerildigiYer;
	private Timestamp pasaportVerildigiTarih;
	/**
	 * Returns the aileSiraNo.
	 * 
	 * @return String
	 */
	public String getAileSiraNo() {
		return aileSiraNo;
	}

	/**
	 * Returns the ciltNo.
	 * 
	 * @return String
	 */
	public String getCiltNo() {
		return ciltNo;
	}

	/**
	 * Returns the cuzdanNo.
	 * 
	 * @return String
	 */
	public String getCuzdanNo() {
		return cuzdanNo;
	}

	/**
	 * Returns the cuzdanSeriNo.
	 * 
	 * @return String
	 */
	public String getCuzdanSeriNo() {
		return cuzdanSeriNo;
	}

	/**
	 * Returns the kayitNo.
	 * 
	 * @return String
	 */
	public String getKayitNo() {
		return kayitNo;
	}

	/**
	 * Returns the mahKoy.
	 * 
	 * @return String
	 */
	public String getMahKoy() {
		return mahKoy;
	}

	/**
	 * Returns the nufusaKayitIlceKodu.
	 * 
	 * @return Integer
	 */
	public Integer getNufusaKayitIlceKodu() {
		return nufusaKayitIlceKodu;
	}

	/**
	 * Returns the nufusaKayitIlKodu.
	 * 
	 * @return Integer
	 */
	public Integer getNufusaKayitIlKodu() {
		return nufusaKayitIlKodu;
	}

	/**
	 * Returns the pasaportNo.
	 * 
	 * @return String
	 */
	public String getPasaportNo() {
		return pasaportNo;
	}

	/**
	 * Returns the pasaportTuru.
	 * 
	 * @return String
	 */
	public String getPasaportTuru() {
		return pasaportTuru;
	}

	/**
	 * Returns the siraNo.
	 * 
	 * @return String
	 */
	public String getSiraNo() {
		return siraNo;
	}

	/**
	 * Returns the uyrugu3.
	 * 
	 * @return Integer
	 */
	public Integer getUyrugu3() {
		return uyrugu3;
	}

	/**
	 * Returns the uyrugu4.
	 * 
	 * @return Integer
	 */
	public Integer getUyrugu4() {
		return uyrugu4;
	}

	/**
	 * Returns the uyrugu5.
	 * 
	 * @return Integer
	 */
	public Integer getUyrugu5() {
		return uyrugu5;
	}

	/**
	 * Returns the verildigiIlceKodu.
	 * 
	 * @return Integer
	 */
	public Integer getVerildigiIlceKodu() {
		return verildigiIlceKodu;
	}

	/**
	 * Returns the verildigiIlKodu.
	 * 
	 * @return Integer
	 */
	public Integer getVerildigiIlKodu() {
		return verildigiIlKodu;
	}

	/**
	 * Returns the verildigiTarih.
	 * 
	 * @return Timestamp
	 */
	public Timestamp getVerildigiTarih() {
		// Returns the stored Timestamp itself, not a copy.
		return verildigiTarih;
	}

	/**
	 * Sets the aileSiraNo.
	 * 
	 * @param aileSiraNo
	 *            The aileSiraNo to set
	 */
	public void setAileSiraNo(String aileSiraNo) {
		this.aileSiraNo = aileSiraNo;
	}

	/**
	 * Sets the ciltNo.
	 * 
	 * @param ciltNo
	 *            The ciltNo to set
	 */
	public void setCiltNo(String ciltNo) {
		this.ciltNo = ciltNo;
	}

	/**
	 * Sets the cuzdanNo.
	 * 
	 * @param cuzdanNo
	 *            The cuzdanNo to set
	 */
	public void setCuzdanNo(String cuzdanNo) {
		this.cuzdanNo = cuzdanNo;
	}

	/**
	 * Sets the cuzdanSeriNo.
	 * 
	 * @param cuzdanSeriNo
	 *            The cuzdanSeriNo to set
	 */
	public void setCuzdanSeriNo(String cuzdanSeriNo) {
		this.cuzdanSeriNo = cuzdanSeriNo;
	}

	/**
	 * Sets the kayitNo.
	 * 
	 * @param kayitNo
	 *            The kayitNo to set
	 */
	public void setKayitNo(String kayitNo) {
		this.kayitNo = kayitNo;
	}

	/**
	 * Sets the mahKoy.
	 * 
	 * @param mahKoy
	 *            The mahKoy to set
	 */
	public void setMahKoy(String mahKoy) {
		this.mahKoy = mahKoy;
	}

	/**
	 * Sets the nufusaKayitIlceKodu.
	 * 
	 * @param nufusaKayitIlceKodu
	 *            The nufusaKayitIlceKodu to set
	 */
	public void setNufusaKayitIlceKodu(Integer nufusaKayitIlceKodu) {
		this.nufusaKayitIlceKodu = nufusaKayitIlceKodu;
	}

	/**
	 * Sets the nufusaKayitIlKodu.
	 * 
	 * @param nufusaKayitIlKodu
	 *            The nufusaKayitIlKodu to set
	 */
	public void setNufusaKayitIlKodu(Integer nufusaKayitIlKodu) {
		this.nufusaKayitIlKodu = nufusaKayitIlKodu;
	}

	/**
	 * Sets the pasaportNo.
	 * 
	 * @param pasaportNo
	 *            The pasaportNo to set
	 */
	public void setPasaportNo(String pasaportNo) {
		this.pasaportNo = pasaportNo;
	}

	/**
	 * Sets the pasaportTuru.
	 * 
	 * @param pasaportTuru
	 *            The pasaportTuru to set
	 */
	public void setPasaportTuru(String pasaportTuru) {
		this.pasaportTuru = pasaportTuru;
	}

	/**
	 * Sets the siraNo.
	 * 
	 * @param siraNo
	 *            The siraNo to set
	 */
	public void setSiraNo(String siraNo) {
		this.siraNo = siraNo;
	}

	/**
	 * Sets the uyrugu3.
	 * 
	 * @param uyrugu3
	 *            The uyrugu3 to set
	 */
	public void setUyrugu3(Integer uyrugu3) {
		this.uyrugu3 = uyrugu3;
	}

	/**
	 * Sets the uyrugu4.
	 * 
	 * @param uyrugu4
	 *            The uyrugu4 to set
	 */
	public void setUyrugu4(Integer uyrugu4) {
		this.uyrugu4 = uyrugu4;
	}

	/**
	 * Sets the uyrugu5.
	 * 
	 * @param uyrugu5
	 *            The uyrugu5 to set
	 */
	public void setUyrugu5(Integer uyrugu5) {
		this.uyrugu5 = uyrugu5;
	}

	/**
	 * Sets the verildigiIlceKodu.
	 * 
	 * @param verildigiIlceKodu
	 *            The verildigiIlceKodu to set
	 */
	public void setVerildigiIlceKodu(Integer verildigiIlceKodu) {
		this.verildigiIlceKodu = verildigiIlceKodu;
	}

	/**
	 * Sets the verildigiIlKodu.
	 * 
	 * @param verildigiIlKodu
	 *            The verildigiIlKodu to set
	 */
	public void setVerildigiIlKodu(Integer verildigiIlKodu) {
		this.verildigiIlKodu = verildigiIlKodu;
	}

	/**
	 * Sets the verildigiTarih.
	 * 
	 * @param verildigiTarih
	 *            The verildigiTarih to set
	 */
	public void setVerildigiTarih(Timestamp verildigiTarih) {
		// Keeps the caller's Timestamp reference, so later changes made by the caller show up
		// here.
		this.verildigiTarih = verildigiTarih;
	}

	/**
	 * Returns the verilisNedeni.
	 * 
	 * @return String
	 */
	public String getVerilisNedeni() {
		return verilisNedeni;
	}

	/**
	 * Sets the verilisNedeni.
	 * 
	 * @param verilisNedeni
	 *            The verilisNedeni to set
	 */
	public void setVerilisNedeni(String verilisNedeni) {
		this.verilisNedeni = verilisNedeni;
	}

	/**
	 * Returns the uyrukAdi1.
	 * @return String
	 */
	public String getUyrukAdi1() {
		return uyrukAdi1;
	}

	/**
	 * Returns the uyrukAdi2.
	 * @return String
	 */
	public String getUyrukAdi2() {
		return uyrukAdi2;
	}

	/**
	 * Returns the uyrukAdi3.
	 * @return String
	 */
	public String getUyrukAdi3() {
		return uyrukAdi3;
	}

	/**
	 * Returns the uyrukAdi4.
	 * @return String
	 */
	public String getUyrukAdi4() {
		return uyrukAdi4;
	}

	/**
	 * Returns the uyrukAdi5.
	 * @return String
	 */
	public String getUyrukAdi5() {
		return uyrukAdi5;
	}

	/**
	 * Returns the verildigiIlAdi.
	 * @return String
	 */
	public String getVerildigiIlAdi() {
		return verildigiIlAdi;
	}

	/**
	 * Returns the verildigiIlceAdi.
	 * @return String
	 */
	public String getVerildigiIlceAdi() {
		return verildigiIlceAdi;
	}

	/**
	 * Sets the uyrukAdi1.
	 * @param uyrukAdi1 The uyrukAdi1 to set
	 */
	public void setUyrukAdi1(String uyrukAdi1) {
		this.uyrukAdi1 = uyrukAdi1;
	}

	/**
	 * Sets the uyrukAdi2.
	 * @param uyrukAdi2 The uyrukAdi2 to set
	 */
	public void setUyrukAdi2(String uyrukAdi2) {
		this.uyrukAdi2 = uyrukAdi2;
	}

	/**
	 * Sets the uyrukAdi3.
	 * @param uyrukAdi3 The uyrukAdi3 to set
	 */
	public void setUyrukAdi3(String uyrukAdi3) {
		this.uyrukAdi3 = uyrukAdi3;
	}

	/**
	 * Sets the uyrukAdi4.
	 * @param uyrukAdi4 The uyrukAdi4 to set
	 */
	public void setUyrukAdi4(String uyrukAdi4) {
		this.uyrukAdi4 = uyrukAdi4;
	}

	/**
	 * Sets the uyrukAdi5.
	 * @param uyrukAdi5 The uyrukAdi5 to set
	 */
	public void setUyrukAdi5(String uyrukAdi5) {
		this.uyrukAdi5 = uyrukAdi5;
	}

	/**
	 * Sets the verildigiIlAdi.
	 * @param verildigiIlAdi The verildigiIlAdi to set
	 */
	public void setVerildigiIlAdi(String verildigiIlAdi) {
		this.verildigiIlAdi = verildigiIlAdi;
	}

	/**
	 * Sets the verildigiIlceAdi.
	 * @param verildigiIlceAdi The verildigiIlceAdi to set
	 */
	public void setVerildigiIlceAdi(String verildigiIlceAdi) {
		this.verildigiIlceAdi = verildigiIlceAdi;
	}

	/**
	 * Returns the pasaportTurAdi.
	 * @return String
	 */
	public String getPasaportTurAdi() {
		return pasaportTurAdi;
	}

	/**
	 * Returns the verilisNedeniAciklamasi.
	 * @return String
	 */
	public String getVerilisNedeniAciklamasi() {
		return verilisNedeniAciklamasi;
	}

	/**
	 * Sets the pasaportTurAdi.
	 * @param pasaportTurAdi The pasaportTurAdi to set
	 */
	public void setPasaportTurAdi(String pasaportTurAdi) {
		this.pasaportTurAdi = pasaportTurAdi;
	}

	/**
	 * Sets the verilisNedeniAciklamasi.
	 * @param verilisNedeniAciklamasi The verilisNedeniAciklamasi to set
	 */
	public void setVerilisNedeniAciklamasi(String verilisNedeniAciklamasi) {
		this.verilisNedeniAciklamasi = verilisNedeniAciklamasi;
	}

	/**
	 * Returns the dinAciklamasi.
	 * @return String
	 */
	public String getDinAciklamasi() {
		return dinAciklamasi;
	}

	/**
	 * Sets the dinAciklamasi.
	 * @param dinAciklamasi The dinAciklamasi to set
	 */
	public void setDinAciklamasi(String dinAciklamasi) {
		this.dinAciklamasi = dinAciklamasi;
	}

	/**
	 * Returns the pasaportVerildigiTarih.
	 * @return Timestamp
	 */
	public Timestamp getPasaportVerildigiTarih() {
		// Returns the stored Timestamp itself, not a copy.
		return pasaportVerildigiTarih;
	}

	/**
	 * Returns the pasaportVerildigiYer.
	 * @return String
	 */
	public String getPasaportVerildigiYer() {
		return pasaportVerildigiYer;
	}

	/**
	 * Sets the pasaportVerildigiTarih.
	 * @param pasaportVerildigiTarih The pasaportVerildigiTarih to set
	 */
	public void setPasaportVerildigiTarih(Timestamp pasaportVerildigiTarih) {
		// Keeps the caller's Timestamp reference without copying it.
		this.pasaportVerildigiTarih = pasaportVerildigiTarih;
	}

	/**
	 * Sets the pasaportVerildigiYer.
	 * @param pasaportVerildigiYer The pasaportVerildigiYer to set
	 */
	public void setPasaportVerildigiYer(String pasaportVerildigiYer) {
		this.pasaportVerildigiYer = pasaportVerildigiYer;
	}

}
