/*
 * A value holder extending BaseDVO for one record's BigDecimal amounts and rates, an installment
 * count, an Integer duration, a current and an earlier rate each paired with an Integer id, and a
 * DVOList of rates. Setters store values without validation or recomputation, so fields that
 * belong together must be kept consistent by the caller. clone returns the copy made by
 * super.clone.
 */
package tr.com.ixvivio.uyap.fonk.cbs.ilamat.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Implementing Cloneable is what lets the field-by-field copy from Object.clone, reached through
 * super.clone, succeed instead of throwing CloneNotSupportedException.
 */
public class ParaInfazBilgileriDVO extends BaseDVO implements Cloneable
{
 
	private BigDecimal kayitId;
	 
    private BigDecimal dosyaId;
	
    private String dosyaNo;
    
    private Integer taksitSayisi;
	
    private BigDecimal cezaMiktari;
	
    private BigDecimal odenenMiktar;
	
    /**
     * The remaining amount is stored, not derived: with cezaMiktari 1000 and odenenMiktar 400,
     * getKalanMiktar still returns null, or its last set value, until setKalanMiktar(600) is
     * called.
     */
    private BigDecimal kalanMiktar;
	
 
    private BigDecimal faizUygulananCeza;
    
 
    
    private BigDecimal gecikmeZammi;
    
    private Integer cevrilenHapisSuresi;
	
    /**
     * Each rate is kept as an Integer id plus a BigDecimal value, set through separate setters,
     * and nothing checks that the two match.
     */
    private Integer hapseCevirmeOraniId;
    
    private BigDecimal hapseCevirmeOrani;
	

    private BigDecimal faizOrani;
	
    /**
     * The earlier id/value pairs sit beside the current ones and are not updated when the current
     * rate setters run.
     */
    private Integer eskiHapseCevirmeOraniId;
	
    private Integer eskiFaizOraniId;
    
    private BigDecimal eskiHapseCevirmeOrani;
	
    private BigDecimal eskiFaizOrani;
	
    /**
     * This field is BigDecimal, while MuddetnameBilgileriDVO stores a field of the same name as
     * Integer. Copying between them needs a conversion: intValue on 12.5 gives 12, dropping the
     * fraction.
     */
    private BigDecimal tutuklulukSuresi;
	
    /**
     * The DVOList reference is stored and returned as-is, so callers share one list with this
     * object.
     */
    private DVOList faizOranlari;
    
    

    
    /**
     * With Object's field-by-field copy, the clone shares the faizOranlari list with the original,
     * so a change made through one is visible through the other. The BigDecimal, Integer and
     * String fields are immutable, so sharing them is harmless.
     */
    public Object clone() throws CloneNotSupportedException
    {
      return super.clone();
    }
    
	/**
	 * Always returns 0 and leaves anErrors untouched.
	 */
	public int checkFields(java.util.ArrayList anErrors)
	{
		return 0;
	}

	public BigDecimal getKayitId() {
		return kayitId;
	}

	public void setKayitId(BigDecimal kayitId) {
		this.kayitId = kayitId;
	}
	public BigDecimal getDosyaId() {
		return dosyaId;
	}
	
	public void setDosyaId(BigDecimal yeni_DosyaId) {
		this.dosyaId = yeni_DosyaId;
	}
		
	
	public String getDosyaNo()
	{
		return dosyaNo;
	}

	public void setDosyaNo(String yeni_dosyaNo)
	{
		dosyaNo = yeni_dosyaNo;
	}	
	
	public Integer getTaksitSayisi()
	{
		return taksitSayisi;
	}

	public void setTaksitSayisi(Integer taksitSayisi)
	{
		this.taksitSayisi = taksitSayisi;
	}
	
	public BigDecimal getCezaMiktari()
	{
		return cezaMiktari;
	}
	
	public void setCezaMiktari(BigDecimal yeni_cezaMiktari)
	{
		cezaMiktari = yeni_cezaMiktari;
	}
	
	public BigDecimal getOdenenMiktar()
	{
		return odenenMiktar;
	}
	
	public void setOdenenMiktar(BigDecimal yeni_odenenMiktar)
	{
		odenenMiktar = yeni_odenenMiktar;
	}
		
	public BigDecimal getKalanMiktar()
	{
		return kalanMiktar;
	}
	
	public void setKalanMiktar(BigDecimal yeni_kalanMiktar)
	{
		kalanMiktar = yeni_kalanMiktar;
	}
	
	public BigDecimal getFaizUygulananCeza()
	{
		return faizUygulananCeza;
	}
	
	public void setFaizUygulananCeza(BigDecimal yeni_faizUygulananCeza)
	{
		faizUygulananCeza = yeni_faizUygulananCeza;
	}
	public BigDecimal getGecikmeZammi()
	{
		return gecikmeZammi;
	}
	
	public void setGecikmeZammi(BigDecimal yeni_gecikmeZammi)
	{
		gecikmeZammi = yeni_gecikmeZammi;
	}
	
	public Integer getCevrilenHapisSuresi()
	{
		return cevrilenHapisSuresi;
	}
	
	public void setCevrilenHapisSuresi(Integer yeni_cevrilenHapisSuresi)
	{
		cevrilenHapisSuresi = yeni_cevrilenHapisSuresi;
	}
	
	public Integer getHapseCevirmeOraniId()
	{
		return hapseCevirmeOraniId;
	}

	public void setHapseCevirmeOraniId(Integer hapseCevirmeOraniId)
	{
		this.hapseCevirmeOraniId = hapseCevirmeOraniId;
	}
	
	public BigDecimal getHapseCevirmeOrani()
	{
		return hapseCevirmeOrani;
	}
	
	public void setHapseCevirmeOrani(BigDecimal yeni_hapseCevirmeOrani)
	{
		hapseCevirmeOrani = yeni_hapseCevirmeOrani;
	}
	
	public BigDecimal getFaizOrani()
	{
		return faizOrani;
	}
	
	public void setFaizOrani(BigDecimal yeni_faizOrani)
	{
		faizOrani = yeni_faizOrani;
	}
	
	public Integer getEskiHapseCevirmeOraniId() {
		return eskiHapseCevirmeOraniId;
	}

	public void setEskiHapseCevirmeOraniId(Integer eskiHapseCevirmeOraniId) {
		this.eskiHapseCevirmeOraniId = eskiHapseCevirmeOraniId;
	}

	public Integer getEskiFaizOraniId() {
		return eskiFaizOraniId;
	}

	public void setEskiFaizOraniId(Integer eskiFaizOraniId) {
		this.eskiFaizOraniId = eskiFaizOraniId;
	}

	public BigDecimal getEskiHapseCevirmeOrani() {
		return eskiHapseCevirmeOrani;
	}

	public void setEskiHapseCevirmeOrani(BigDecimal eskiHapseCevirmeOrani) {
		this.eskiHapseCevirmeOrani = eskiHapseCevirmeOrani;
	}

	public BigDecimal getEskiFaizOrani() {
		return eskiFaizOrani;
	}

	public void setEskiFaizOrani(BigDecimal eskiFaizOrani) {
		this.eskiFaizOrani = eskiFaizOrani;
	}
	

	
	public BigDecimal getTutuklulukSuresi()
	{
		return tutuklulukSuresi;
	}
	
	public void setTutuklulukSuresi(BigDecimal yeni_tutuklulukSuresi)
	{
		tutuklulukSuresi = yeni_tutuklulukSuresi;
	}
	public DVOList getFaizOranlari() {
		return faizOranlari;
	}

	public void setFaizOranlari(DVOList faizOranlari) {
		this.faizOranlari = faizOranlari;
	}


}
