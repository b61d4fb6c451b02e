package tr.com.ixvivio.uyap.fonk.cbs.karar.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds the tefrik number and the new file number, each as a separate year and sequence part.
 */
public class TefrikBilgileriDVO extends BaseDVO
{
	private BigDecimal kayitID;
    /**
     * Year and sequence values are kept as text and are not parsed or range-checked here, so
     * "0042" and "42" stay distinct.
     */
    private String tefrikNoYil;
    private String tefrikNoSira;
    private String yeniDosyaSira;
    private String yeniDosyaYil;
    /**
     * This id is a String while kayitID is a BigDecimal, so convert before comparing the two
     * kinds.
     */
    private String yeniDosyaSavcilikID;
    
	public TefrikBilgileriDVO()
	{
	}

	/**
	 * Adds nothing to errorList and returns 0 whatever the fields hold.
	 */
	public int checkFields(ArrayList errorList)
	{

		return 0;
	}

	/**
	 * @return the kayitID
	 */
	public BigDecimal getKayitID() {
		return kayitID;
	}
	/**
	 * @param kayitID the kayitID to set
	 */
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	/**
	 * @return the tefrikNoYil
	 */
	public String getTefrikNoYil() {
		return tefrikNoYil;
	}
	/**
	 * @param tefrikNoYil the tefrikNoYil to set
	 */
	public void setTefrikNoYil(String tefrikNoYil) {
		this.tefrikNoYil = tefrikNoYil;
	}
	/**
	 * @return the tefrikNoSira
	 */
	public String getTefrikNoSira() {
		return tefrikNoSira;
	}
	/**
	 * @param tefrikNoSira the tefrikNoSira to set
	 */
	public void setTefrikNoSira(String tefrikNoSira) {
		this.tefrikNoSira = tefrikNoSira;
	}
	/**
	 * @return the yeniDosyaSira
	 */
	public String getYeniDosyaSira() {
		return yeniDosyaSira;
	}
	/**
	 * @param yeniDosyaSira the yeniDosyaSira to set
	 */
	public void setYeniDosyaSira(String yeniDosyaSira) {
		this.yeniDosyaSira = yeniDosyaSira;
	}
	/**
	 * @return the yeniDosyaYil
	 */
	public String getYeniDosyaYil() {
		return yeniDosyaYil;
	}
	/**
	 * @param yeniDosyaYil the yeniDosyaYil to set
	 */
	public void setYeniDosyaYil(String yeniDosyaYil) {
		this.yeniDosyaYil = yeniDosyaYil;
	}
	/**
	 * @return the yeniDosyaSavcilikID
	 */
	public String getYeniDosyaSavcilikID() {
		return yeniDosyaSavcilikID;
	}
	/**
	 * @param yeniDosyaSavcilikID the yeniDosyaSavcilikID to set
	 */
	public void setYeniDosyaSavcilikID(String yeniDosyaSavcilikID) {
		this.yeniDosyaSavcilikID = yeniDosyaSavcilikID;
	}
}
