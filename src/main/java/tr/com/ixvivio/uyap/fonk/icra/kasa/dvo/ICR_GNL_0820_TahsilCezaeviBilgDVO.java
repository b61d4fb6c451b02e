package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One row of the collection query built by ICR_GNL_0820_SQLDVO, filled column by column from
 * YEVMIYE_NO through GECERLI_MI.
 */
public class ICR_GNL_0820_TahsilCezaeviBilgDVO extends BaseDVO {
	/**
	 * Taken from the query through getInt, so a NULL column arrives as 0.
	 */
	private Integer makbuzYevmiyeNo;
	/**
	 * Holds the date from TO_DATE on the collection date.
	 */
	private java.sql.Date tarih;
	private String tahsilEdilenKisi;
	private String fizikselMakbuzNo;
	private String sistemMakbuzNo;
	private String dosyaNo;
	/**
	 * Filled from DOSYA_TUR_KOD through getInt.
	 */
	private Integer dosyaTuruInt;
	/**
	 * Not set by the query mapping; it stays null until setDosyaTuruStr is called.
	 */
	private String dosyaTuruStr;
	/**
	 * Kept as BigDecimal so the exact amount is preserved; a NULL column gives null.
	 */
	private BigDecimal alinan;
	/**
	 * From GECERLI_MI through getInt, so a NULL column arrives as 0.
	 */
	private Integer gecerli;

	/**
	 * Always returns 0.
	 */
	public int checkFields(ArrayList parameter_Fields) {

		return 0;
	}

	/**
	 * Returns the alinan.
	 * @return BigDecimal
	 */
	public BigDecimal getAlinan() {
		return alinan;
	}

	/**
	 * Returns the dosyaNo.
	 * @return String
	 */
	public String getDosyaNo() {
		return dosyaNo;
	}

	/**
	 * Returns the dosyaTuru.
	 * @return Integer
	 */
	public Integer getDosyaTuruInt() {
		return dosyaTuruInt;
	}

	/**
	 * Returns the dosyaTuruStr.
	 * @return String
	 */
	public String getDosyaTuruStr() {
		return dosyaTuruStr;
	}

	/**
	 * Returns the fizikselMakbuzNo.
	 * @return String
	 */
	public String getFizikselMakbuzNo() {
		return fizikselMakbuzNo;
	}

	/**
	 * Returns the gecerli.
	 * @return Integer
	 */
	public Integer getGecerli() {
		return gecerli;
	}

	/**
	 * Returns the makbuzYevmiyeNo.
	 * @return Integer
	 */
	public Integer getMakbuzYevmiyeNo() {
		return makbuzYevmiyeNo;
	}

	/**
	 * Returns the sistemMakbuzNo.
	 * @return String
	 */
	public String getSistemMakbuzNo() {
		return sistemMakbuzNo;
	}

	/**
	 * Returns the tahsilEdilenKisi.
	 * @return String
	 */
	public String getTahsilEdilenKisi() {
		return tahsilEdilenKisi;
	}

	/**
	 * Returns the tarih.
	 * @return java.sql.Date
	 */
	public java.sql.Date getTarih() {
		return tarih;
	}

	/**
	 * Sets the alinan.
	 * @param alinan The alinan to set
	 */
	public void setAlinan(BigDecimal alinan) {
		this.alinan = alinan;
	}

	/**
	 * Sets the dosyaNo.
	 * @param dosyaNo The dosyaNo to set
	 */
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	/**
	 * Sets the dosyaTuru.
	 * @param dosyaTuru The dosyaTuru to set
	 */
	public void setDosyaTuruInt(Integer dosyaTuru) {
		this.dosyaTuruInt = dosyaTuru;
	}

	/**
	 * Sets the dosyaTuruStr.
	 * @param dosyaTuruStr The dosyaTuruStr to set
	 */
	public void setDosyaTuruStr(String dosyaTuruStr) {
		this.dosyaTuruStr = dosyaTuruStr;
	}

	/**
	 * Sets the fizikselMakbuzNo.
	 * @param fizikselMakbuzNo The fizikselMakbuzNo to set
	 */
	public void setFizikselMakbuzNo(String fizikselMakbuzNo) {
		this.fizikselMakbuzNo = fizikselMakbuzNo;
	}

	/**
	 * Sets the gecerli.
	 * @param gecerli The gecerli to set
	 */
	public void setGecerli(Integer gecerli) {
		this.gecerli = gecerli;
	}

	/**
	 * Sets the makbuzYevmiyeNo.
	 * @param makbuzYevmiyeNo The makbuzYevmiyeNo to set
	 */
	public void setMakbuzYevmiyeNo(Integer makbuzYevmiyeNo) {
		this.makbuzYevmiyeNo = makbuzYevmiyeNo;
	}

	/**
	 * Sets the sistemMakbuzNo.
	 * @param sistemMakbuzNo The sistemMakbuzNo to set
	 */
	public void setSistemMakbuzNo(String sistemMakbuzNo) {
		this.sistemMakbuzNo = sistemMakbuzNo;
	}

	/**
	 * Sets the tahsilEdilenKisi.
	 * @param tahsilEdilenKisi The tahsilEdilenKisi to set
	 */
	public void setTahsilEdilenKisi(String tahsilEdilenKisi) {
		this.tahsilEdilenKisi = tahsilEdilenKisi;
	}

	/**
	 * Sets the tarih.
	 * @param tarih The tarih to set
	 */
	public void setTarih(java.sql.Date tarih) {
		this.tarih = tarih;
	}

}
