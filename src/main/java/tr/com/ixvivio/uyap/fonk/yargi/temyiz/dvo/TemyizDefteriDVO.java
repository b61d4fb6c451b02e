/*
 * Holds one row of values, nineteen Strings and three BigDecimal identifiers, as a bean extending
 * BaseDVO. Each field is private and reached through a getter and a setter that read or assign it
 * directly, with no checks, conversion or links between fields. Text values are kept exactly as
 * given, and no format is imposed on them here.
 */
package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs.
 */
public class TemyizDefteriDVO extends BaseDVO
{
	/**
	 * Values such as temyizNo and evrakNo are held as text, so leading zeros or separators are
	 * kept as the caller set them.
	 */
	private String temyizNo;	
	private String evrakNo;
	/**
	 * Identifiers use BigDecimal, which fits values of any size. Compare them with compareTo
	 * rather than equals, because equals also checks scale, so 1 and 1.0 are not equal.
	 */
	private BigDecimal dosyaId;
	private BigDecimal safahatId;
	private BigDecimal ggEvrakId;
	/**
	 * dosyaBirimId and dosyaBirimAdi have separate setters, and nothing here keeps the name in
	 * step with the id.
	 */
	private String dosyaBirimId;
	private String dosyaBirimAdi;
	private String geldigiTarih;
	private String dilekceLayihaTarihi;
	private String dosyaninGonderilmeTarihi;
	private String temyizEdenler;
	private String temyizOlunanlar;
	private String temyizDilekceTarihi;
	private String davaninNevi;
	private String ilamTarihi;
	private String ilamNo;
	private String temyizOlunanaTemyizTebligTarihi;
	private String temyizNeticesininOzeti;
	private String dosyaninCBSeGonderilmeTarihi;
	private String dosyaninGonderildigiBirimAdi;
	private String dusunceler;
	private String daireKararTarihi;

	/**
 	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(ArrayList fieldNames)
 	 *
 	 **/
	@Override
	public int checkFields(ArrayList fieldNames)
	{
	    // fieldNames is never read, so the result is 0 for any list, an empty one or null.
	    return 0;
	}

	/**
	 * @return the davaninNevi
	 */
	public String getDavaninNevi()
	{
		return davaninNevi;
	}

	/**
	 * @return the dilekceLayihaTarihi
	 */
	public String getDilekceLayihaTarihi()
	{
		return dilekceLayihaTarihi;
	}

	/**
	 * @return the evrakNo
	 */
	public String getEvrakNo()
	{
		return evrakNo;
	}

	/**
	 * @return the geldigiTarih
	 */
	public String getGeldigiTarih()
	{
		return geldigiTarih;
	}

	/**
	 * @return the ilamNo
	 */
	public String getIlamNo()
	{
		return ilamNo;
	}

	/**
	 * @return the ilamTarihi
	 */
	public String getIlamTarihi()
	{
		return ilamTarihi;
	}

	
	/**
	 * @return the temyizDilekceTarihi
	 */
	public String getTemyizDilekceTarihi()
	{
		return temyizDilekceTarihi;
	}

	/**
	 * @return the temyizNo
	 */
	public String getTemyizNo()
	{
		return temyizNo;
	}

	/**
	 * @param davaninNevi the davaninNevi to set
	 */
	public void setDavaninNevi(String davaninNevi)
	{
		this.davaninNevi = davaninNevi;
	}

	/**
	 * @param dilekceLayihaTarihi the dilekceLayihaTarihi to set
	 */
	public void setDilekceLayihaTarihi(String dilekceLayihaTarihi)
	{
		this.dilekceLayihaTarihi = dilekceLayihaTarihi;
	}

	/**
	 * @param evrakNo the evrakNo to set
	 */
	public void setEvrakNo(String evrakNo)
	{
		this.evrakNo = evrakNo;
	}

	/**
	 * @param geldigiTarih the geldigiTarih to set
	 */
	public void setGeldigiTarih(String geldigiTarih)
	{
		this.geldigiTarih = geldigiTarih;
	}

	/**
	 * @param ilamNo the ilamNo to set
	 */
	public void setIlamNo(String ilamNo)
	{
		this.ilamNo = ilamNo;
	}

	/**
	 * @param ilamTarihi the ilamTarihi to set
	 */
	public void setIlamTarihi(String ilamTarihi)
	{
		this.ilamTarihi = ilamTarihi;
	}

	/**
	 * @param temyizDilekceTarihi the temyizDilekceTarihi to set
	 */
	public void setTemyizDilekceTarihi(String temyizDilekceTarihi)
	{
		this.temyizDilekceTarihi = temyizDilekceTarihi;
	}

	/**
	 * @param temyizNo the temyizNo to set
	 */
	public void setTemyizNo(String temyizNo)
	{
		this.temyizNo = temyizNo;
	}
	
	/**
	 * @return dosyaId
	 */
	public BigDecimal getDosyaId() {
		// The explicit this reads the same field as the bare name used by the other getters.
		return this.dosyaId;
	}

	/**
	 * @param dosyaId
	 */
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	/**
	 * Returns the stored reference itself. BigDecimal is immutable, so a caller cannot alter the
	 * value held here through it.
	 */
	public BigDecimal getGgEvrakId()
	{
		return ggEvrakId;
	}

	public BigDecimal getSafahatId()
	{
		return safahatId;
	}

	public void setGgEvrakId(BigDecimal ggEvrakId)
	{
		this.ggEvrakId = ggEvrakId;
	}

	public void setSafahatId(BigDecimal safahatId)
	{
		this.safahatId = safahatId;
	}

	/**
	 * @return temyizOlunanlar
	 */	
    public String getTemyizOlunanlar() {
		return temyizOlunanlar;
	}

    public String getTemyizEdenler() {
		return temyizEdenler;
	}
	
    /**
     * Each setter call replaces the earlier value, and the setters may be called in any order
     * since no field depends on another.
     */
    public void setTemyizOlunanlar(String temyizOlunanlar) {
		this.temyizOlunanlar = temyizOlunanlar;
	}
	
    public void setTemyizEdenler(String temyizEdenler) {
		this.temyizEdenler = temyizEdenler;
	}

	public String getTemyizOlunanaTemyizTebligTarihi() {
		return temyizOlunanaTemyizTebligTarihi;
	}

	public void setTemyizOlunanaTemyizTebligTarihi(String temyizOlunanaTemyizTebligTarihi) {
		this.temyizOlunanaTemyizTebligTarihi = temyizOlunanaTemyizTebligTarihi;
	}

	public String getDosyaninGonderilmeTarihi() {
		return dosyaninGonderilmeTarihi;
	}

	public void setDosyaninGonderilmeTarihi(String dosyaninGonderilmeTarihi) {
		this.dosyaninGonderilmeTarihi = dosyaninGonderilmeTarihi;
	}

	/**
	 * Returns exactly the text last stored, or null if setTemyizNeticesininOzeti was never called.
	 */
	public String getTemyizNeticesininOzeti() {
		return temyizNeticesininOzeti;
	}

    public void setTemyizNeticesininOzeti(String temyizNeticesininOzeti) {
		this.temyizNeticesininOzeti = temyizNeticesininOzeti;
	}

	/**
	 * JavaBeans introspection derives the property name dosyaninCBSeGonderilmeTarihi from this
	 * method and keeps the capitals after the first letter.
	 */
	public String getDosyaninCBSeGonderilmeTarihi() {
		return dosyaninCBSeGonderilmeTarihi;
	}

	public void setDosyaninCBSeGonderilmeTarihi(String dosyaninCBSeGonderilmeTarihi) {
		this.dosyaninCBSeGonderilmeTarihi = dosyaninCBSeGonderilmeTarihi;
	}

	
	public String getDosyaninGonderildigiBirimAdi() {
		return dosyaninGonderildigiBirimAdi;
	}

	public void setDosyaninGonderildigiBirimAdi(String dosyaninGonderildigiBirimAdi) {
		this.dosyaninGonderildigiBirimAdi = dosyaninGonderildigiBirimAdi;
	}
	
	public String getDusunceler() {
		return dusunceler;
	}

	public void setDusunceler(String dusunceler) {
		this.dusunceler = dusunceler;
	}	

	public String getDaireKararTarihi() {
		return daireKararTarihi;
	}

	public void setDaireKararTarihi(String daireKararTarihi) {
		this.daireKararTarihi = daireKararTarihi;
	}

	/**
	 * @return the dosyaBirimId
	 */
	public String getDosyaBirimId() {
		return dosyaBirimId;
	}

	/**
	 * @param dosyaBirimId the dosyaBirimId to set
	 */
	public void setDosyaBirimId(String dosyaBirimId) {
		// Passing null clears the value, and the getter then returns null rather than a default.
		this.dosyaBirimId = dosyaBirimId;
	}

	/**
	 * @return the dosyaBirimAdi
	 */
	public String getDosyaBirimAdi() {
		return dosyaBirimAdi;
	}

	/**
	 * @param dosyaBirimAdi the dosyaBirimAdi to set
	 */
	public void setDosyaBirimAdi(String dosyaBirimAdi) {
		this.dosyaBirimAdi = dosyaBirimAdi;
	}
}
