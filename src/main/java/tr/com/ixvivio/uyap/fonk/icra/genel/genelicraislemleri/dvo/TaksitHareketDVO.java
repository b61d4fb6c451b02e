package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * This is a DVO class.
 * 
**/

public class TaksitHareketDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private BigDecimal toplamMiktar;
	/**
	 * The three borclu IDs and borcluAdi are independent of each other, and checkFields requires
	 * none of them.
	 */
	private BigDecimal borcluKisiID;
	private BigDecimal borcluDosyaKisiID;
	private BigDecimal borcluIlkKisiKurumID;
	private Integer taksitSayisi;
	/**
	 * taksitTip and taksitTipString are set independently; nothing here derives one from the
	 * other.
	 */
	private Integer taksitTip;
	private String borcluAdi;
	private String taksitTipString;
	
  	/**
   	 * Is the constructor of the class.
   	**/
  	public TaksitHareketDVO() 
	{
    	super();
  	}

  	/**
  	 * Adds the name of each missing required field to the list and returns their count.
  	**/
  	@Override
  	public int checkFields(ArrayList fieldList) 
  	{
		// Only toplamMiktar and taksitSayisi are required; names are added in that order, so with
		// both null the result is 2 and ["ToplamMiktar", "TaksitSayisi"] is appended.
		int i = 0;	    
		// Only null is checked: a zero or negative amount and a taksitSayisi of 0 pass, so
		// dividing toplamMiktar by taksitSayisi needs its own zero check.
		if (this.toplamMiktar == null)
		{
			// fieldList must be non-null whenever a required field is missing, or add throws
			// NullPointerException.
			fieldList.add("ToplamMiktar");
			i++;
		}
		if (this.taksitSayisi == null)
		{
			fieldList.add("TaksitSayisi");
			i++;
		}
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
	 * @return the toplamMiktar
	 */
	public BigDecimal getToplamMiktar() {
		return toplamMiktar;
	}

	/**
	 * @param toplamMiktar the toplamMiktar to set
	 */
	public void setToplamMiktar(BigDecimal toplamMiktar) {
		this.toplamMiktar = toplamMiktar;
	}

	/**
	 * @return the borcluKisiID
	 */
	public BigDecimal getBorcluKisiID() {
		return borcluKisiID;
	}

	/**
	 * @param borcluKisiID the borcluKisiID to set
	 */
	public void setBorcluKisiID(BigDecimal borcluKisiID) {
		this.borcluKisiID = borcluKisiID;
	}

	/**
	 * @return the taksitSayisi
	 */
	public Integer getTaksitSayisi() {
		return taksitSayisi;
	}

	/**
	 * @param taksitSayisi the taksitSayisi to set
	 */
	public void setTaksitSayisi(Integer taksitSayisi) {
		this.taksitSayisi = taksitSayisi;
	}

	/**
	 * @return borcluDosyaKisiID
	 */
	public BigDecimal getBorcluDosyaKisiID() {
		return borcluDosyaKisiID;
	}

	/**
	 * @return borcluIlkKisiKurumID
	 */
	public BigDecimal getBorcluIlkKisiKurumID() {
		return borcluIlkKisiKurumID;
	}

	/**
	 * @param borcluDosyaKisiID the borcluDosyaKisiID to set
	 */
	public void setBorcluDosyaKisiID(BigDecimal borcluDosyaKisiID) {
		this.borcluDosyaKisiID = borcluDosyaKisiID;
	}

	/**
	 * @param borcluIlkKisiKurumID the borcluIlkKisiKurumID to set
	 */
	public void setBorcluIlkKisiKurumID(BigDecimal borcluIlkKisiKurumID) {
		this.borcluIlkKisiKurumID = borcluIlkKisiKurumID;
	}

	/**
	 * @return the taksitTip
	 */
	public Integer getTaksitTip() {
		return taksitTip;
	}

	/**
	 * @param taksitTip the taksitTip to set
	 */
	public void setTaksitTip(Integer taksitTip) {
		this.taksitTip = taksitTip;
	}

	public void setBorcluAdi(String borcluAdi) {
		this.borcluAdi = borcluAdi;
	}

	public String getBorcluAdi() {
		return borcluAdi;
	}

	public void setTaksitTipString(String taksitTipString) {
		this.taksitTipString = taksitTipString;
	}

	public String getTaksitTipString() {
		return taksitTipString;
	}
}
