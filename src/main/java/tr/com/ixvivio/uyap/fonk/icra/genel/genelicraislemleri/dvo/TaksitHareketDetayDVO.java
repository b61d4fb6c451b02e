package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * This is a DVO class.
 * 
**/

public class TaksitHareketDetayDVO extends BaseDVO
{
	private BigDecimal kayitID;
	/**
	 * taksitHareketKayitID and taksitTahsilatKayitID are not checked, so either may be null even
	 * when checkFields returns 0.
	 */
	private BigDecimal taksitHareketKayitID;
	private BigDecimal taksitTahsilatKayitID;
	private BigDecimal miktar;
	private Timestamp taksitTarihi;
	/**
	 * tahsilatVarmi is a String flag; no value is validated here.
	 */
	private String tahsilatVarmi;
	
  	/**
   	 * Is the constructor of the class.
   	**/
  	public TaksitHareketDetayDVO() 
	{
    	super();
  	}

  	/**
  	 * Returns the count of missing required fields; the list is left unchanged.
  	**/
  	@Override
  	public int checkFields(ArrayList fieldList) 
  	{
		// Counts through the getters, so overriding getTaksitTarihi or getMiktar changes the
		// result. With both null the result is 2, yet fieldList stays empty, so a caller reading
		// the list sees no names for this object.
		int i = 0;	    
		if (this.getTaksitTarihi() == null)
		{
			i++;
		}
		if (this.getMiktar() == null)
		{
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
	 * @return the taksitHareketKayitID
	 */
	public BigDecimal getTaksitHareketKayitID() {
		return taksitHareketKayitID;
	}

	/**
	 * @param taksitHareketKayitID the taksitHareketKayitID to set
	 */
	public void setTaksitHareketKayitID(BigDecimal taksitHareketKayitID) {
		this.taksitHareketKayitID = taksitHareketKayitID;
	}

	/**
	 * @return the taksitTahsilatKayitID
	 */
	public BigDecimal getTaksitTahsilatKayitID() {
		return taksitTahsilatKayitID;
	}

	/**
	 * @param taksitTahsilatKayitID the taksitTahsilatKayitID to set
	 */
	public void setTaksitTahsilatKayitID(BigDecimal taksitTahsilatKayitID) {
		this.taksitTahsilatKayitID = taksitTahsilatKayitID;
	}

	/**
	 * @return the miktar
	 */
	public BigDecimal getMiktar() {
		return miktar;
	}

	/**
	 * @param miktar the miktar to set
	 */
	public void setMiktar(BigDecimal miktar) {
		this.miktar = miktar;
	}

	/**
	 * @return the taksitTarihi
	 */
	public Timestamp getTaksitTarihi() {
		return taksitTarihi;
	}

	/**
	 * @param taksitTarihi the taksitTarihi to set
	 */
	public void setTaksitTarihi(Timestamp taksitTarihi) {
		this.taksitTarihi = taksitTarihi;
	}

	/**
	 * @return the tahsilatVarmi
	 */
	public String getTahsilatVarmi() {
		return tahsilatVarmi;
	}

	/**
	 * @param tahsilatVarmi the tahsilatVarmi to set
	 */
	public void setTahsilatVarmi(String tahsilatVarmi) {
		this.tahsilatVarmi = tahsilatVarmi;
	}
}
