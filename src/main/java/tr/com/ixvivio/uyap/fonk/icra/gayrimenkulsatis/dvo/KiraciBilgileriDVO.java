package tr.com.ixvivio.uyap.fonk.icra.gayrimenkulsatis.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value holder keyed by kayitID, linking malID, kisiID, kisiDosyaID, kontratKayitID, dosyaID and
 * evrakID. Every field starts null and is stored unchecked.
 */
public class KiraciBilgileriDVO extends BaseDVO 
{
	private BigDecimal kayitID;

    private BigDecimal malID;

    private BigDecimal kisiID;
    
    private BigDecimal kisiDosyaID;

    private BigDecimal kontratKayitID;
    
    private BigDecimal dosyaID;
    
    private BigDecimal evrakID;
    
    /**
     * durumu and safahatTur are Integer, so null means not set. Unboxing a null to int throws
     * NullPointerException.
     */
    private Integer durumu;
    
    /**
     * gecerlimi is a String, not a boolean, so compare it by content with equals.
     */
    private String gecerlimi;
    private Integer safahatTur;
    
    /* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList arrayList) {
		// No field is checked. The method always returns 0 and leaves arrayList unchanged.
		return 0;
	}
	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	/**
	 * @return Returns the durumu.
	 */
	public Integer getDurumu() {
		return durumu;
	}
	/**
	 * @return Returns the evrakID.
	 */
	public BigDecimal getEvrakID() {
		return evrakID;
	}
	/**
	 * @return Returns the gecerlimi.
	 */
	public String getGecerlimi() {
		return gecerlimi;
	}
	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID() {
		return kayitID;
	}
	/**
	 * @return Returns the kisiID.
	 */
	public BigDecimal getKisiID() {
		return kisiID;
	}
	/**
	 * @return Returns the kontratKayitID.
	 */
	public BigDecimal getKontratKayitID() {
		return kontratKayitID;
	}
	/**
	 * @return Returns the malID.
	 */
	public BigDecimal getMalID() {
		return malID;
	}
	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	/**
	 * @param durumu The durumu to set.
	 */
	public void setDurumu(Integer durumu) {
		this.durumu = durumu;
	}
	/**
	 * @param evrakID The evrakID to set.
	 */
	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}
	/**
	 * @param gecerlimi The gecerlimi to set.
	 */
	public void setGecerlimi(String gecerlimi) {
		this.gecerlimi = gecerlimi;
	}
	/**
	 * @param kayitID The kayitID to set.
	 */
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	/**
	 * @param kisiID The kisiID to set.
	 */
	public void setKisiID(BigDecimal kisiID) {
		this.kisiID = kisiID;
	}
	/**
	 * @param kontratKayitID The kontratKayitID to set.
	 */
	public void setKontratKayitID(BigDecimal kontratKayitID) {
		this.kontratKayitID = kontratKayitID;
	}
	/**
	 * @param malID The malID to set.
	 */
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}
	public BigDecimal getKisiDosyaID() {
		return kisiDosyaID;
	}
	public void setKisiDosyaID(BigDecimal kisiDosyaID) {
		this.kisiDosyaID = kisiDosyaID;
	}
	public Integer getSafahatTur() {
		return safahatTur;
	}
	public void setSafahatTur(Integer safahatTur) {
		this.safahatTur = safahatTur;
	}
}
