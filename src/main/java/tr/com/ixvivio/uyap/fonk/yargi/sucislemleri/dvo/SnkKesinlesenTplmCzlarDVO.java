/*
 * Holds one penalty total record: a money total with its currency code, a year-month-day total, an
 * other-amount text, infazaVerTarih and identifying ids. Besides plain accessors, it implements
 * PenaltyInfo through getPara, getDiger and getYilAyGunDVO, which read the same fields as the
 * toplam accessors. toString hands the whole object to DvoUtil.formatPenalty for its display text.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SnkKesinlesenTplmCzlarDVO extends BaseDVO implements PenaltyInfo {

	private String cezaGrubuAdi;
	/**
	 * cezaGrubuId is an Integer while cezaTuruId and the other ids are BigDecimal, so values
	 * cannot be moved between them without conversion.
	 */
	private Integer cezaGrubuId; // Ceza grubu id
	private Integer cezaFormatTipi; // Cezanin formatinin tipi
	private String cezaTuruAdi;
									 
	/**
	 * Also read and written by getPara and setPara; paraCinsiKod is kept apart, so the amount
	 * alone carries no currency.
	 */
	private BigDecimal toplamPara; // Cezadaki para miktarinin toplamı.
	private String paraCinsiKod;
	/**
	 * Starts as a new YilAyGunDVO, so getToplamYilAyGun and getYilAyGunDVO return a usable object
	 * until setToplamYilAyGun replaces it, possibly with null.
	 */
	private YilAyGunDVO toplamYilAyGun =  new YilAyGunDVO();
	private BigDecimal infazaGondermeSafahatId = null;
	
	/**
	 * Kept as text, unlike toplamPara, and shared with getDiger and setDiger.
	 */
	private String toplamDiger;   // Cezadaki diger miktarlarinin toplamı
	private java.sql.Timestamp infazaVerTarih; // Cezanın uygulanması (infaza verilme) tarihi

	private BigDecimal cezaTuruId;

	private BigDecimal cbsIlamDosyasiId;
	private BigDecimal snkKesTplmId;
	private BigDecimal dosyaId; // Dosyanin id degeri
	private BigDecimal ilkKisiKurumId;
	private String ilamatNo;
	
	/**
	 * Ignores its argument and always returns 0.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	/**
	 * The display text comes entirely from DvoUtil.formatPenalty applied to this object, so any
	 * change to the format belongs there.
	 */
	public String toString() {
		new DvoUtil();
		String result = "";
		return DvoUtil.formatPenalty(this);
	}

	public BigDecimal getToplamPara(){
	return this.toplamPara;
	}

	public void setToplamPara(BigDecimal toplamPara){
		this.toplamPara=toplamPara;
	}

	public String getToplamDiger(){
	return this.toplamDiger;
	}

	public void setToplamDiger(String toplamDiger){
		this.toplamDiger=toplamDiger;
	}

	
	public java.sql.Timestamp getInfazaVerTarih(){
	return this.infazaVerTarih;
	}

	public void setInfazaVerTarih(java.sql.Timestamp infazaVerTarih){
		this.infazaVerTarih=infazaVerTarih;
	}
	
	public BigDecimal getCbsIlamDosyasiId(){
	return this.cbsIlamDosyasiId;
	}

	public void setCbsIlamDosyasiId(BigDecimal cbsIlamDosyasiId){
		this.cbsIlamDosyasiId=cbsIlamDosyasiId;
	}

	public BigDecimal getSnkKesTplmId(){
	return this.snkKesTplmId;
	}

	public void setSnkKesTplmId(BigDecimal snkKesTplmId){
		this.snkKesTplmId=snkKesTplmId;
	}

	public BigDecimal getDosyaId(){
	return this.dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId){
		this.dosyaId=dosyaId;
	}

	public BigDecimal getIlkKisiKurumId(){
	return this.ilkKisiKurumId;
	}

	public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId){
		this.ilkKisiKurumId=ilkKisiKurumId;
	}


	public String getCezaTuruAdi() {
		return cezaTuruAdi;
	}

	public void setCezaTuruAdi(String cezaTuruAdi) {
		this.cezaTuruAdi = cezaTuruAdi;
	}

	public Integer getCezaFormatTipi() {
		return cezaFormatTipi;
	}

	public void setCezaFormatTipi(Integer cezaFormatTipi) {
		this.cezaFormatTipi = cezaFormatTipi;
	}

	public BigDecimal getCezaTuruId() {
		return cezaTuruId;
	}

	public void setCezaTuruId(BigDecimal cezaTuruId) {
		this.cezaTuruId = cezaTuruId;
	}

	
	/**
	 * @return Returns the cezaGrubuAdi.
	 */
	public String getCezaGrubuAdi() {
		return cezaGrubuAdi;
	}
	/**
	 * @return Returns the cezaGrubuId.
	 */
	public Integer getCezaGrubuId() {
		return cezaGrubuId;
	}
	/**
	 * @param cezaGrubuAdi The cezaGrubuAdi to set.
	 */
	public void setCezaGrubuAdi(String cezaGrubuAdi) {
		this.cezaGrubuAdi = cezaGrubuAdi;
	}
	/**
	 * @param cezaGrubuId The cezaGrubuId to set.
	 */
	public void setCezaGrubuId(Integer cezaGrubuId) {
		this.cezaGrubuId = cezaGrubuId;
	}



	public String getIlamatNo() {
		return this.ilamatNo;
	}

	public void setIlamatNo(String ilamatNo) {
		this.ilamatNo=ilamatNo;
	}	
	
	/**
	 * getDiger and getPara return the toplam fields directly, so they always agree with
	 * getToplamDiger and getToplamPara.
	 */
	public String getDiger() {
		return toplamDiger;
	}
	public BigDecimal getPara() {
		return toplamPara;
	}
	/**
	 * @return Returns the yilAyGunDVO.
	 */
	public YilAyGunDVO getYilAyGunDVO() {
		return getToplamYilAyGun();
	}
	/**
	 * setDiger and setPara overwrite the same fields as setToplamDiger and setToplamPara, so the
	 * last call from either pair wins.
	 */
	public void setDiger(String toplamDiger) {
		this.toplamDiger = toplamDiger;
	}
	public void setPara(BigDecimal toplamPara) {
		this.toplamPara = toplamPara;
	}
	/**
	 * @return Returns the toplamYilAyGun.
	 */
	public YilAyGunDVO getToplamYilAyGun() {
		return toplamYilAyGun;
	}
	/**
	 * @param toplamYilAyGun The toplamYilAyGun to set.
	 */
	public void setToplamYilAyGun(YilAyGunDVO toplamYilAyGun) {
		this.toplamYilAyGun = toplamYilAyGun;
	}
	/**
	 * @return Returns the paraCinsiKod.
	 */
	public String getParaCinsiKod() {
		return paraCinsiKod;
	}
	/**
	 * @param paraCinsiKod The paraCinsiKod to set.
	 */
	public void setParaCinsiKod(String paraCinsiKod) {
		this.paraCinsiKod = paraCinsiKod;
	}
	/**
	 * @return Returns the infazaGondermeSafahatId.
	 */
	public BigDecimal getInfazaGondermeSafahatId() {
		return infazaGondermeSafahatId;
	}
	/**
	 * @param infazaGondermeSafahatId The infazaGondermeSafahatId to set.
	 */
	public void setInfazaGondermeSafahatId(BigDecimal infazaGondermeSafahatId) {
		this.infazaGondermeSafahatId = infazaGondermeSafahatId;
	}
}
