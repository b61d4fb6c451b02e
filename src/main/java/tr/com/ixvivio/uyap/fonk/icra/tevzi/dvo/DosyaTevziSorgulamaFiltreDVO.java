package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Filter criteria for the tevzi query. Every field starts unset: null for the object fields, false
 * for sadeceTalimatlariGetir, and an empty Vector for durum.
 */
public class DosyaTevziSorgulamaFiltreDVO extends BaseDVO {

	private String icraDairesiBirimID = null;
	/**
	 * Nothing here orders or pairs tarihAraligi_1 and tarihAraligi_2. Either one may be set alone,
	 * and neither is checked against the other.
	 */
	private Timestamp tarihAraligi_1 = null;
	private Timestamp tarihAraligi_2 = null;
	private BigDecimal tevziNo = null;
	/**
	 * A BigDecimal here, while the result row's avukatID is an Integer, so matching the two needs
	 * a conversion.
	 */
	private BigDecimal avukatID = null;
	private String alacakliAdi = null;
	/**
	 * This is a primitive boolean, so "not chosen" and false look the same, unlike the Integer
	 * fields below.
	 */
	private boolean sadeceTalimatlariGetir = false;
	/**
	 * The only field that starts non-null. Each filter gets its own empty Vector, so getDurum
	 * needs no null check unless setDurum(null) was called.
	 */
	private Vector durum = new Vector();
	private Integer icraDaireTip = null;
	private Integer tevziTip = null;
	private BigDecimal kurumID = null;
	/**
	 * Like the two range fields above, these two cancellation dates are independent and not
	 * checked against each other.
	 */
	private Timestamp tevziIptalBaslangicTrh = null;
	private Timestamp tevziIptalBitisTrh = null;
	private String tevziTakipTip = null;
	private String tarafAdSoyad = null;
	private String adliyeBirimID;
	
	private Integer sorgulamaYeri = null;
	private Integer tarafTipi = null;
	private Integer takipGelisSekli = null;
	private Integer dosyaNoVerilmeDurumu = null;
	

	/**
	 * Adds nothing to list and always returns 0, so no filter combination is rejected here.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	/**
	 * @return Returns the icraDairesiBirimID.
	 */
	public String getIcraDairesiBirimID() {
		return icraDairesiBirimID;
	}

	/**
	 * @return Returns the tarihAraligi_1.
	 */
	public Timestamp getTarihAraligi_1() {
		return tarihAraligi_1;
	}

	/**
	 * @return Returns the tarihAraligi_2.
	 */
	public Timestamp getTarihAraligi_2() {
		return tarihAraligi_2;
	}

	/**
	 * @param icraDairesiBirimID
	 *            The icraDairesiBirimID to set.
	 */
	public void setIcraDairesiBirimID(String icraDairesiBirimID) {
		this.icraDairesiBirimID = icraDairesiBirimID;
	}

	/**
	 * @param tarihAraligi_1
	 *            The tarihAraligi_1 to set.
	 */
	public void setTarihAraligi_1(Timestamp tarihAraligi_1) {
		this.tarihAraligi_1 = tarihAraligi_1;
	}

	/**
	 * @param tarihAraligi_2
	 *            The tarihAraligi_2 to set.
	 */
	public void setTarihAraligi_2(Timestamp tarihAraligi_2) {
		this.tarihAraligi_2 = tarihAraligi_2;
	}

	

	/**
	 * @return the alacakliAdi
	 */
	public String getAlacakliAdi() {
		return alacakliAdi;
	}

	/**
	 * @return the avukatID
	 */
	public BigDecimal getAvukatID() {
		return avukatID;
	}

	

	/**
	 * @return the tevziNo
	 */
	public BigDecimal getTevziNo() {
		return tevziNo;
	}

	/**
	 * @param alacakliAdi the alacakliAdi to set
	 */
	public void setAlacakliAdi(String alacakliAdi) {
		this.alacakliAdi = alacakliAdi;
	}

	/**
	 * @param avukatID the avukatID to set
	 */
	public void setAvukatID(BigDecimal avukatID) {
		this.avukatID = avukatID;
	}

	

	/**
	 * @param tevziNo the tevziNo to set
	 */
	public void setTevziNo(BigDecimal tevziNo) {
		this.tevziNo = tevziNo;
	}

	/**
	 * @return the sorgulamaYeri
	 */
	public Integer getSorgulamaYeri() {
		return sorgulamaYeri;
	}

	/**
	 * @param sorgulamaYeri the sorgulamaYeri to set
	 */
	public void setSorgulamaYeri(Integer sorgulamaYeri) {
		this.sorgulamaYeri = sorgulamaYeri;
	}

	/**
	 * @return the tevziTakipTip
	 */
	public String getTevziTakipTip() {
		return tevziTakipTip;
	}

	/**
	 * @param tevziTakipTip the tevziTakipTip to set
	 */
	public void setTevziTakipTip(String tevziTakipTip) {
		this.tevziTakipTip = tevziTakipTip;
	}

	/**
	 * @return the tarafAdSoyad
	 */
	public String getTarafAdSoyad() {
		return tarafAdSoyad;
	}

	/**
	 * @param tarafAdSoyad the tarafAdSoyad to set
	 */
	public void setTarafAdSoyad(String tarafAdSoyad) {
		this.tarafAdSoyad = tarafAdSoyad;
	}

	/**
	 * @return the tarafTipi
	 */
	public Integer getTarafTipi() {
		return tarafTipi;
	}

	/**
	 * @param tarafTipi the tarafTipi to set
	 */
	public void setTarafTipi(Integer tarafTipi) {
		this.tarafTipi = tarafTipi;
	}

	/**
	 * @return the icraDaireTip
	 */
	public Integer getIcraDaireTip() {
		return icraDaireTip;
	}

	/**
	 * @param icraDaireTip the icraDaireTip to set
	 */
	public void setIcraDaireTip(Integer icraDaireTip) {
		this.icraDaireTip = icraDaireTip;
	}

	/**
	 * @return the tevziTip
	 */
	public Integer getTevziTip() {
		return tevziTip;
	}

	/**
	 * @param tevziTip the tevziTip to set
	 */
	public void setTevziTip(Integer tevziTip) {
		this.tevziTip = tevziTip;
	}

	/**
	 * @return the kurumID
	 */
	public BigDecimal getKurumID() {
		return kurumID;
	}

	/**
	 * @param kurumID the kurumID to set
	 */
	public void setKurumID(BigDecimal kurumID) {

		this.kurumID = kurumID;
	}

	/**
	 * @return the tevziIptalBaslangicTrh
	 */
	public Timestamp getTevziIptalBaslangicTrh() {
		return tevziIptalBaslangicTrh;
	}

	/**
	 * @return the tevziIptalBitisTrh
	 */
	public Timestamp getTevziIptalBitisTrh() {
		return tevziIptalBitisTrh;
	}

	/**
	 * @param tevziIptalBaslangicTrh the tevziIptalBaslangicTrh to set
	 */
	public void setTevziIptalBaslangicTrh(Timestamp tevziIptalBaslangicTrh) {
		this.tevziIptalBaslangicTrh = tevziIptalBaslangicTrh;
	}

	/**
	 * @param tevziIptalBitisTrh the tevziIptalBitisTrh to set
	 */
	public void setTevziIptalBitisTrh(Timestamp tevziIptalBitisTrh) {
		this.tevziIptalBitisTrh = tevziIptalBitisTrh;
	}

	public void setAdliyeBirimID(String adliyeBirimID) {
		this.adliyeBirimID = adliyeBirimID;
	}

	public String getAdliyeBirimID() {
		return adliyeBirimID;
	}

	/**
	 * @return the durum
	 */
	public Vector getDurum() {
		// Returns the live Vector, so elements the caller adds become part of this filter.
		return durum;
	}

	/**
	 * @param durum the durum to set
	 */
	public void setDurum(Vector durum) {
		// Keeps the given Vector itself, so the caller's later changes show up here. Passing null
		// replaces the initial empty Vector.
		this.durum = durum;
	}

	/**
	 * @return the sadeceTalimatlariGetir
	 */
	public boolean isSadeceTalimatlariGetir() {
		return sadeceTalimatlariGetir;
	}

	/**
	 * @param sadeceTalimatlariGetir the sadeceTalimatlariGetir to set
	 */
	public void setSadeceTalimatlariGetir(boolean sadeceTalimatlariGetir) {
		this.sadeceTalimatlariGetir = sadeceTalimatlariGetir;
	}

	/**
	 * @return the dosyaNoVerilmeDurumu
	 */
	public Integer getDosyaNoVerilmeDurumu() {
		return dosyaNoVerilmeDurumu;
	}

	/**
	 * @return the takipGelisSekli
	 */
	public Integer getTakipGelisSekli() {
		return takipGelisSekli;
	}

	/**
	 * @param dosyaNoVerilmeDurumu the dosyaNoVerilmeDurumu to set
	 */
	public void setDosyaNoVerilmeDurumu(Integer dosyaNoVerilmeDurumu) {
		this.dosyaNoVerilmeDurumu = dosyaNoVerilmeDurumu;
	}

	/**
	 * @param takipGelisSekli the takipGelisSekli to set
	 */
	public void setTakipGelisSekli(Integer takipGelisSekli) {
		this.takipGelisSekli = takipGelisSekli;
	}

}
