/*
 * Carries a notDefterId with its konu, aciklama and notTarihi, along with the dosya fields
 * (dosyaId, dosyaNoYil, dosyaSiraNo, dosyaTurKod), a personelGorevlendirmeId, a ggevrakId and an
 * Integer status. The three class constants give status values 0, 1 and 2, but setStatus accepts
 * any Integer, including null. toString joins the id, aciklama, konu and status into one string,
 * and checkFields reports no invalid fields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class NotDefteriDVO extends BaseDVO {
	
	/**
	 * Compare status against these constants with equals, not ==. new Integer creates objects
	 * distinct from autoboxed values, so status == STATUS_NEW is false unless status was set from
	 * this very constant.
	 */
	public static final Integer STATUS_DELETE = new Integer(0);
	public static final Integer STATUS_NEW = new Integer(1);
	public static final Integer STATUS_UPDATE = new Integer(2);
	
	private BigDecimal personelGorevlendirmeId;
	
	private String konu;
	private BigDecimal notDefterId;
	private Integer dosyaTurKod;
	private BigDecimal dosyaId;
	private String aciklama;
	private Timestamp notTarihi;
	private Integer status;
	private String dosyaNoYil;
	private String dosyaSiraNo;
	private BigDecimal ggevrakId;

	public NotDefteriDVO() {
		super();
	}

	public int checkFields(ArrayList arrFields) {
		return 0;
	}

	public String getAciklama()
	{
		return aciklama;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public String getKonu()
	{
		return konu;
	}

	public BigDecimal getNotDefterId() {
		return notDefterId;
	}

	public BigDecimal getPersonelGorevlendirmeId() {
		return personelGorevlendirmeId;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public void setKonu(String konu) {
		this.konu = konu;
	}

	public void setNotDefterId(BigDecimal notDefterId) {
		this.notDefterId = notDefterId;
	}

	public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId) {
		this.personelGorevlendirmeId = personelGorevlendirmeId;
	}

	/**
	 * @return Returns the notTarihi.
	 */
	public Timestamp getNotTarihi() {
		return notTarihi;
	}

	/**
	 * @param notTarihi
	 *            The notTarihi to set.
	 */
	public void setNotTarihi(Timestamp notTarihi) {
		this.notTarihi = notTarihi;
	}
	
	/**
	 * @return Returns the status.
	 */
	public Integer getStatus() {
		return status;
	}
	
	/**
	 * @param status
	 *            The status to set.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String toString()
	{  
	   // Labels and values are appended with no separator, and null fields print as "null". For id
	   // 7, aciklama "a", konu "k" and status 1, the result is
	   // notdefteriid:7aciklama:akonu:kstatu:1.
	   StringBuffer returningString =
		  new StringBuffer("notdefteriid:").append(getNotDefterId()).
		  append("aciklama:").append(getAciklama()).
		  append("konu:").append(getKonu()).
		  append("statu:").append(getStatus());
	 
	   return returningString.toString();	
	}

	
	public String getDosyaNoYil()
	{
		return dosyaNoYil;
	}

	public String getDosyaSiraNo()
	{
		return dosyaSiraNo;
	}

	public void setDosyaNoYil( String dosyaNoYil )
	{
		this.dosyaNoYil = dosyaNoYil;
	}

	public void setDosyaSiraNo( String dosyaSiraNo )
	{
		this.dosyaSiraNo = dosyaSiraNo;
	}

	/**
	 * @return dosyaTurKod
	 */
	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	/**
	 * @param dosyaTurKod dosyaTurKod to set
	 */
	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}
	
	/**
	 * @return ggevrakId
	 */
	public BigDecimal getGgevrakId() {
		return ggevrakId;
	}

	/**
	 * @param ggevrakId ggevrakId to set
	 */
	public void setGgevrakId(BigDecimal ggevrakId) {
		this.ggevrakId = ggevrakId;
	}
	

}
