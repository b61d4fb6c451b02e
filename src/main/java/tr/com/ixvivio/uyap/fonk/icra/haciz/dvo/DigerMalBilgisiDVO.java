/*
 * Holds the details of one mal entry as a mutable bean that only stores and returns values.
 * Identifiers and amounts are BigDecimal, the registration time is a Timestamp, the type code is
 * an Integer, descriptive data are strings, and groupNo is a primitive int. No method derives one
 * field from another, so callers must keep related values such as malinMiktari, miktarTuru and
 * miktarTurAciklama in step themselves.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DigerMalBilgisiDVO extends BaseDVO {
	
	private BigDecimal malID;
	private Timestamp tescilTarihi;
	private String aciklama;
	/**
	 * Integer so that an absent type stays null; compare it with equals rather than ==, since ==
	 * on boxed values tests identity.
	 */
	private Integer malinTipi;
	private String malinTanimi;
	/**
	 * BigDecimal keeps a quantity such as 2.50 exact; BigDecimal.equals treats 2.5 and 2.50 as
	 * different, while compareTo treats them as equal.
	 */
	private BigDecimal malinMiktari;
	private String miktarTuru;
	private BigDecimal capi;
	private String markasi;
	private String numarasi;
	private String gecerlimi;
	private String yediEminAdi;
	private BigDecimal yediEminMeblag;
	private String miktarTurAciklama;
	/**
	 * Primitive int, so an unset group reads as 0 and cannot be told apart from an explicit group
	 * 0.
	 */
	private int groupNo;
	private BigDecimal hacizHrkStr;
	
	public int checkFields(ArrayList digerColumns) {
		
		return 0;
	}
	
	public String getAciklama() {
		return aciklama;
	}
	

	public BigDecimal getCapi() {
		return capi;
	}

	public String getGecerlimi() {
		return gecerlimi;
	}
	
	public BigDecimal getMalID() {
		return malID;
	}
	
	public BigDecimal getMalinMiktari() {
		return malinMiktari;
	}
	public String getMalinTanimi() {
		return malinTanimi;
	}
	public Integer getMalinTipi() {
		return malinTipi;
	}
	public String getMarkasi() {
		return markasi;
	}
	public String getMiktarTuru() {
		return miktarTuru;
	}
	public String getNumarasi() {
		return numarasi;
	}
	
	/**
	 * Returns the stored Timestamp itself, so a caller that changes it also changes this object.
	 */
	public Timestamp getTescilTarihi() {
		return tescilTarihi;
	}
	
	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}
	public void setCapi(BigDecimal capi) {
		this.capi = capi;
	}
	public void setGecerlimi(String gecerlimi) {
		this.gecerlimi = gecerlimi;
	}

	
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}
	public void setMalinMiktari(BigDecimal malinMiktari) {
		this.malinMiktari = malinMiktari;
	}
	public void setMalinTanimi(String malinTanimi) {
		this.malinTanimi = malinTanimi;
	}
	public void setMalinTipi(Integer malinTipi) {
		this.malinTipi = malinTipi;
	}
	public void setMarkasi(String markasi) {
		this.markasi = markasi;
	}
	public void setMiktarTuru(String miktarTuru) {
		this.miktarTuru = miktarTuru;
	}
	public void setNumarasi(String numarasi) {
		this.numarasi = numarasi;
	}
	
	public void setTescilTarihi(Timestamp tescilTarihi) {
		this.tescilTarihi = tescilTarihi;
	}
	
	/**
	 * @return Returns the yediEminAdi.
	 */
	public String getYediEminAdi() {
		return yediEminAdi;
	}
	
	/**
	 * @param yediEminAdi The yediEminAdi to set.
	 */
	public void setYediEminAdi(String yediEminAdi) {
		this.yediEminAdi = yediEminAdi;
	}
	
	/**
	 * @return Returns the groupNo.
	 */
	public int getGroupNo() {
		return groupNo;
	}
	
	/**
	 * @param groupNo The groupNo to set.
	 */
	public void setGroupNo(int groupNo) {
		this.groupNo = groupNo;
	}
	
	
	/**
	 * @return Returns the yediEminMeblag.
	 */
	public BigDecimal getYediEminMeblag() {
		return yediEminMeblag;
	}
	
	/**
	 * @param yediEminMeblag The yediEminMeblag to set.
	 */
	public void setYediEminMeblag(BigDecimal yediEminMeblag) {
		this.yediEminMeblag = yediEminMeblag;
	}

	/**
	 * @return Returns the miktarTurAciklama.
	 */
	public String getMiktarTurAciklama() {
		return miktarTurAciklama;
	}
	
	/**
	 * @param miktarTurAciklama The miktarTurAciklama to set.
	 */
	public void setMiktarTurAciklama(String miktarTurAciklama) {
		this.miktarTurAciklama = miktarTurAciklama;
	}

	public BigDecimal getHacizHrkStr() {
		return this.hacizHrkStr;
	}

	public void setHacizHrkStr(BigDecimal hacizHrkStr) {
		this.hacizHrkStr = hacizHrkStr;
	}
	
}
