package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * This is a DVO class.
 * 
**/

public class MehilVesikasiKaydiDVO extends BaseDVO
{
   	/**
   	 * kayitID and the teminat, tarih, tipi and tahsilat-list fields are not checked by
   	 * checkFields, so they may be null on an object that passes.
   	 */
   	private BigDecimal kayitID;
	private BigDecimal borcluID;
	private Integer sure;
	private BigDecimal ilamKayitID;
	private Integer mehilTeminatDurumu;
	private Integer mehilTeminatTipi;
	/**
	 * The setter keeps the caller's DVOList reference, so later changes to that list show through
	 * this object.
	 */
	private DVOList iliskiliTahsilatIDList;
	private Timestamp mehilVesikasiTarihi; 
	private Integer mehilVesikasiTipi;
	
  	/**
   	 * Is the constructor of the class.
   	**/
  	public MehilVesikasiKaydiDVO() 
	{
    	super();
  	}

  	/**
  	 * Adds the name of each missing required field to the list and returns their count.
  	**/
  	@Override
  	public int checkFields(ArrayList fieldList) 
  	{
		// Each null required field adds one name and one to the count, in the order BorcluID,
		// Sure, IlamKayitID. For example, with only sure set the result is 2 and ["BorcluID",
		// "IlamKayitID"] is appended.
		int i=0;
		// fieldList must be non-null whenever a required field is missing, or add throws
		// NullPointerException; with all three set it is never touched.
		if (this.borcluID == null)
		{
			fieldList.add("BorcluID");
			i++;
		}
		if (this.sure == null)
		{
			fieldList.add("Sure");
			i++;
		}
		if (this.ilamKayitID == null)
		{
			fieldList.add("IlamKayitID");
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
	 * @return the sure
	 */
	public Integer getSure() {
		return sure;
	}

	/**
	 * @param sure the sure to set
	 */
	public void setSure(Integer sure) {
		this.sure = sure;
	}

	/**
	 * @return the ilamKayitID
	 */
	public BigDecimal getIlamKayitID() {
		return ilamKayitID;
	}

	/**
	 * @param ilamKayitID the ilamKayitID to set
	 */
	public void setIlamKayitID(BigDecimal ilamKayitID) {
		this.ilamKayitID = ilamKayitID;
	}

	/**
	 * @return the MehilTeminatDurumu
	 */
	public Integer getMehilTeminatDurumu() {
		return mehilTeminatDurumu;
	}

	/**
	 * @param mehilTeminatDurumu the MehilTeminatDurumu to set
	 */
	public void setMehilTeminatDurumu(Integer mehilTeminatDurumu) {
		this.mehilTeminatDurumu = mehilTeminatDurumu;
	}

	/**
	 * @return the mehilTeminatTipi
	 */
	public Integer getMehilTeminatTipi() {
		return mehilTeminatTipi;
	}

	/**
	 * @param mehilTeminatTipi the mehilTeminatTipi to set
	 */
	public void setMehilTeminatTipi(Integer mehilTeminatTipi) {
		this.mehilTeminatTipi = mehilTeminatTipi;
	}

	/**
	 * @return the IliskiliTahsilatIDList
	 */
	public DVOList getIliskiliTahsilatIDList() {
		return iliskiliTahsilatIDList;
	}

	/**
	 * @param iliskiliTahsilatIDList the IliskiliTahsilatIDList to set
	 */
	public void setIliskiliTahsilatIDList(DVOList iliskiliTahsilatIDList) {
		this.iliskiliTahsilatIDList = iliskiliTahsilatIDList;
	}

	public Timestamp getMehilVesikasiTarihi() {
		return mehilVesikasiTarihi;
	}

	public void setMehilVesikasiTarihi(Timestamp mehilVesikasiTarihi) {
		this.mehilVesikasiTarihi = mehilVesikasiTarihi;
	}

	public Integer getMehilVesikasiTipi() {
		return mehilVesikasiTipi;
	}

	public void setMehilVesikasiTipi(Integer mehilVesikasiTipi) {
		this.mehilVesikasiTipi = mehilVesikasiTipi;
	}
	
}
