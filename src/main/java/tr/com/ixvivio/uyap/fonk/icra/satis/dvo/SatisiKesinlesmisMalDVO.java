package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One item whose sale has become final, with its sale movement record id, amount, date and tax
 * office receipt.
 */
public class SatisiKesinlesmisMalDVO extends BaseDVO {

	/**
	 * These explicit null initializers match Java's defaults for object fields, so removing them
	 * changes no behaviour.
	 */
	private BigDecimal satisHareketleriKayitID = null;

	private String malAciklama = null;

	private BigDecimal malID = null;

	private Integer malTip = null;

	private Timestamp satisTarih = null;

	private BigDecimal satisTutar = null;

    private String vergiDairesiMakbuzNo = null;
    
    /**
     * Named vergiDairesiMakbuzTarih here but vergiDairesiMakbuzTarihi in SatisHareketleriDVO.
     * Copying between the two needs the names mapped by hand.
     */
    private Timestamp vergiDairesiMakbuzTarih = null;
    
	/**
	 * Ignores the given list and always returns 0.
	 */
	public int checkFields(ArrayList checks) {
		return 0;
	}

	/**
	 * @return Returns the malAciklama.
	 */
	public String getMalAciklama() {
		return this.malAciklama;
	}

	/**
	 * @return Returns the malID.
	 */
	public BigDecimal getMalID() {
		return this.malID;
	}
	
	/**
	 * 
	 * @return Returns the MalTip
	 */
	public Integer getMalTip()
	{
		return this.malTip;
	}
	
	/**
	 * @param malTip
	 *            The malTip to set.
	 */
	public void setMalTip(Integer malTip)
	{
		this.malTip = malTip;
	}

	/**
	 * @return Returns the satisTarih.
	 */
	public Timestamp getSatisTarih() {
		return this.satisTarih;
	}

	/**
	 * @return Returns the satisTutar.
	 */
	public BigDecimal getSatisTutar() {
		return this.satisTutar;
	}

	/**
	 * @param malAciklama
	 *            The malAciklama to set.
	 */
	public void setMalAciklama(String malAciklama) {
		this.malAciklama = malAciklama;
	}

	/**
	 * @param malID
	 *            The malID to set.
	 */
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}

	/**
	 * @param satisTarih
	 *            The satisTarih to set.
	 */
	public void setSatisTarih(Timestamp satisTarih) {
		this.satisTarih = satisTarih;
	}

	/**
	 * @param satisTutar
	 *            The satisTutar to set.
	 */
	public void setSatisTutar(BigDecimal satisTutar) {
		this.satisTutar = satisTutar;
	}
    
    public String getVergiDairesiMakbuzNo()
    {
        return vergiDairesiMakbuzNo;
    }
    public Timestamp getVergiDairesiMakbuzTarih()
    {
        return vergiDairesiMakbuzTarih;
    }
    public void setVergiDairesiMakbuzNo(String vergiDairesiMakbuzNo)
    {
        this.vergiDairesiMakbuzNo = vergiDairesiMakbuzNo;
    }
    public void setVergiDairesiMakbuzTarih(Timestamp vergiDairesiMakbuzTarih)
    {
        this.vergiDairesiMakbuzTarih = vergiDairesiMakbuzTarih;
    }

    public BigDecimal getSatisHareketleriKayitID() {
        return satisHareketleriKayitID;
    }

    public void setSatisHareketleriKayitID(BigDecimal satisHareketleriKayitID) {
        this.satisHareketleriKayitID = satisHareketleriKayitID;
    }
}
