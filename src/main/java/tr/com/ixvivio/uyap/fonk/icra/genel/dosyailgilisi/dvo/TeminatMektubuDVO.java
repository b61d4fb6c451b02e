package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain field holder for one record. Each setter stores its argument as given and each getter
 * returns it, with no check or conversion.
 */
public class TeminatMektubuDVO extends BaseDVO {
    private BigDecimal kayitID;
	private BigDecimal evrakID;
    private Integer nedeni;
    /**
     * Several fields come in pairs: bankaID and bankaAdi, bankaSube and bankaSubeAdi, malID and
     * malAciklamasi, and teminatMektubuTutarTur and teminatMektubuTutarTurAciklama. Each pair is
     * set separately, and nothing keeps the two halves in step.
     */
    private BigDecimal bankaID;
    private String bankaAdi;

	private BigDecimal bankaSube;
	
    private String bankaSubeAdi;
    /**
     * Held as a BigDecimal, so only a numeric value is kept. A number written as 007 converts to
     * 7, and text containing letters cannot be stored here at all.
     */
    private BigDecimal teminatMektubuNumarasi;
    /**
     * Timestamp is mutable and is kept by reference. A caller changing the object after
     * setTeminatMektubuTarihi also changes this record.
     */
    private java.sql.Timestamp teminatMektubuTarihi;
    /**
     * Stored without rounding or scale change. Nothing here ties it to teminatMektubuTutarTur.
     */
    private BigDecimal teminatMektubuTutar;
    /**
     * A String, not a boolean. No allowed values are enforced here, and null is accepted.
     */
    private String teminatMektubuKabulRed;
    private BigDecimal teminatKisiID;
    private String aciklama;
    private BigDecimal dosyaID;
    private Integer teminatTip;
    private String merciAcklm;
    private String teminatMektubuTutarTur;
    private String teminatMektubuTutarTurAciklama;
    private BigDecimal malID;
    private String malAciklamasi;
	
	public TeminatMektubuDVO() {
		super();
	}
	/**
	 * Ignores val and always returns 0.
	 */
	public int checkFields(ArrayList val) {
		return 0;
	}


    /**
     * Getter method for kayitID.
     * @return Returns the BigDecimal.
     */
    public BigDecimal getKayitID() {
        return kayitID;
    }
    /**
     * Setter method for kayitID.
     * @param kayitID  The kayitID to set.
     */
    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }
	
    /**
     * Getter method for nedeni.
     * @return Returns the Integer.
     */
    public Integer getNedeni() {
        return nedeni;
    }
    /**
     * Setter method for nedeni.
     * @param nedeni  The nedeni to set.
     */
    public void setNedeni(Integer nedeni) {
        this.nedeni = nedeni;
    }
	
    /**
     * Getter method for bankaID.
     * @return Returns the BigDecimal.
     */
    public BigDecimal getBankaID() {
        return bankaID;
    }
    /**
     * Setter method for bankaID.
     * @param bankaID  The bankaID to set.
     */
    public void setBankaID(BigDecimal bankaID) {
        this.bankaID = bankaID;
    }
	
    /**
     * Getter method for bankaSube.
     * @return Returns the BigDecimal.
     */
    public BigDecimal getBankaSube() {
        return bankaSube;
    }
    /**
     * Setter method for bankaSube.
     * @param bankaSube  The bankaSube to set.
     */
    public void setBankaSube(BigDecimal bankaSube) {
        this.bankaSube = bankaSube;
    }
	
    /**
     * Getter method for teminatMektubuNumarasi.
     * @return Returns the BigDecimal.
     */
    public BigDecimal getTeminatMektubuNumarasi() {
        return teminatMektubuNumarasi;
    }
    /**
     * Setter method for teminatMektubuNumarasi.
     * @param teminatMektubuNumarasi  The teminatMektubuNumarasi to set.
     */
    public void setTeminatMektubuNumarasi(BigDecimal teminatMektubuNumarasi) {
        this.teminatMektubuNumarasi = teminatMektubuNumarasi;
    }
	
    /**
     * Getter method for teminatMektubuTarihi.
     * @return Returns the java.sql.Timestamp.
     */
    public java.sql.Timestamp getTeminatMektubuTarihi() {
        return teminatMektubuTarihi;
    }
    /**
     * Setter method for teminatMektubuTarihi.
     * @param teminatMektubuTarihi  The teminatMektubuTarihi to set.
     */
    public void setTeminatMektubuTarihi(java.sql.Timestamp teminatMektubuTarihi) {
        this.teminatMektubuTarihi = teminatMektubuTarihi;
    }
	
    /**
     * Getter method for teminatMektubuTutar.
     * @return Returns the BigDecimal.
     */
    public BigDecimal getTeminatMektubuTutar() {
        return teminatMektubuTutar;
    }
    /**
     * Setter method for teminatMektubuTutar.
     * @param teminatMektubuTutar  The teminatMektubuTutar to set.
     */
    public void setTeminatMektubuTutar(BigDecimal teminatMektubuTutar) {
        this.teminatMektubuTutar = teminatMektubuTutar;
    }
	
    /**
     * Getter method for teminatMektubuKabulRed.
     * @return Returns the String.
     */
    public String getTeminatMektubuKabulRed() {
        return teminatMektubuKabulRed;
    }
    /**
     * Setter method for teminatMektubuKabulRed.
     * @param teminatMektubuKabulRed  The teminatMektubuKabulRed to set.
     */
    public void setTeminatMektubuKabulRed(String teminatMektubuKabulRed) {
        this.teminatMektubuKabulRed = teminatMektubuKabulRed;
    }
	
    /**
     * Getter method for teminatKisiID.
     * @return Returns the BigDecimal.
     */
    public BigDecimal getTeminatKisiID() {
        return teminatKisiID;
    }
    /**
     * Setter method for teminatKisiID.
     * @param teminatKisiID  The teminatKisiID to set.
     */
    public void setTeminatKisiID(BigDecimal teminatKisiID) {
        this.teminatKisiID = teminatKisiID;
    }
	
    /**
     * Getter method for aciklama.
     * @return Returns the String.
     */
    public String getAciklama() {
        return aciklama;
    }
    /**
     * Setter method for aciklama.
     * @param aciklama  The aciklama to set.
     */
    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }
	
    /**
     * Getter method for dosyaID.
     * @return Returns the BigDecimal.
     */
    public BigDecimal getDosyaID() {
        return dosyaID;
    }
    /**
     * Setter method for dosyaID.
     * @param dosyaID  The dosyaID to set.
     */
    public void setDosyaID(BigDecimal dosyaID) {
        this.dosyaID = dosyaID;
    }
	
	public String getBankaAdi()
	{
		return bankaAdi;
	}
	
	public String getBankaSubeAdi()
	{
		return bankaSubeAdi;
	}
	
	/**
	 * The parameter name differs from the field, so the assignment needs no this prefix. The same
	 * applies in setBankaSubeAdi.
	 */
	public void setBankaAdi(String string)
	{
		bankaAdi = string;
	}
	
	public void setBankaSubeAdi(String string)
	{
		bankaSubeAdi = string;
	}
	/**
	 * @return Returns the evrakID.
	 */
	public BigDecimal getEvrakID() {
		return evrakID;
	}
	/**
	 * @param evrakID The evrakID to set.
	 */
	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}
	public Integer getTeminatTip()
	{
		return teminatTip;
	}
	public void setTeminatTip(Integer teminatTip)
	{
		this.teminatTip = teminatTip;
	}
	public String getMerciAcklm()
	{
		return merciAcklm;
	}
	public void setMerciAcklm(String merciAcklm)
	{
		this.merciAcklm = merciAcklm;
	}
	/**
	 * @return Returns the teminatMektubuTutarTur.
	 */
	public String getTeminatMektubuTutarTur()
	{
		return teminatMektubuTutarTur;
	}
	/**
	 * @param teminatMektubuTutarTur The teminatMektubuTutarTur to set.
	 */
	public void setTeminatMektubuTutarTur(
		String teminatMektubuTutarTur)
	{
		this.teminatMektubuTutarTur = teminatMektubuTutarTur;
	}
	/**
	 * @return Returns the teminatMektubuTutarTurAciklama.
	 */
	public String getTeminatMektubuTutarTurAciklama()
	{
		return teminatMektubuTutarTurAciklama;
	}
	/**
	 * @param teminatMektubuTutarTurAciklama The teminatMektubuTutarTurAciklama to set.
	 */
	public void setTeminatMektubuTutarTurAciklama(
		String teminatMektubuTutarTurAciklama)
	{
		this.teminatMektubuTutarTurAciklama = teminatMektubuTutarTurAciklama;
	}
	public BigDecimal getMalID() {
		return malID;
	}
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}
	public String getMalAciklamasi() {
		return malAciklamasi;
	}
	public void setMalAciklamasi(String malAciklamasi) {
		this.malAciklamasi = malAciklamasi;
	}



	
}
