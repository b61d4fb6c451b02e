package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * This is a DVO class.
 * 
**/

public class MuhtiraBilgileriDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private BigDecimal DosyaID;
	private BigDecimal EvrakID;
	private BigDecimal borcluID;
	/**
	 * borcluyaVerilenSure is an Integer; null means no period has been set, and no range such as a
	 * positive value is enforced here.
	 */
	private Integer borcluyaVerilenSure;

	/**
   	 * Is the constructor of the class.
   	**/
  	public MuhtiraBilgileriDVO() 
	{
    	super();
  	}

  	/**
  	 * Always returns 0 and leaves fieldList unchanged; none of the ID fields or
  	 * borcluyaVerilenSure is treated as required.
  	 */
  	@Override
  	public int checkFields(ArrayList fieldList) 
  	{
    	int i = 0;
    	return i;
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
	 * @return the borcluyaVerilenSure
	 */
	public Integer getBorcluyaVerilenSure() {
		return borcluyaVerilenSure;
	}
	/**
	 * @param borcluyaVerilenSure the borcluyaVerilenSure to set
	 */
	public void setBorcluyaVerilenSure(Integer borcluyaVerilenSure) {
		this.borcluyaVerilenSure = borcluyaVerilenSure;
	}
	/**
	 * @return the borcluID
	 */
	public BigDecimal getBorcluID() {
		return borcluID;
	}
	/**
	 * @param borcluID the borcluID to set
	 */
	public void setBorcluID(BigDecimal borcluID) {
		this.borcluID = borcluID;
	}
	/**
	 * @return the DosyaID
	 */
	public BigDecimal getDosyaID() {
		return DosyaID;
	}
	/**
	 * @param decimal the DosyaID to set
	 */
	public void setDosyaID(BigDecimal decimal) {
		this.DosyaID = decimal;
	}
	/**
	 * @return the EvrakID
	 */
	public BigDecimal getEvrakID() {
		return EvrakID;
	}
	/**
	 * @param decimal the EvrakID to set
	 */
	public void setEvrakID(BigDecimal decimal) {
		this.EvrakID = decimal;
	}
}
