package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Carries the same three lists as ICR_KRH_0040_DVO plus tutarTurleriDVOList. The classes share no
 * type, so one cannot stand in for the other.
 */
public class ICRGNL0290DVO extends BaseDVO  
{

	/** tarafDVOList */
	private DVOList tarafDVOList = null ;

	/** disKurumlarDVOList */
	private DVOList disKurumlarDVOList = null ;

	/** illerDVOList */
	private DVOList illerDVOList = null ;
	
	/**
	 * Like the fields above, this is explicitly set to null, which is already Java's default for
	 * fields.
	 */
	private DVOList tutarTurleriDVOList = null;
	
	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList arrayList) 
	{
		// No field is checked. The method always returns 0 and leaves arrayList unchanged.
		return 0;
	}
	/**
	 * @return Returns the tarafDVOList.
	 */
	public DVOList getTarafDVOList() 
	{
		return tarafDVOList;
	}
	/**
	 * @param tarafDVOList The tarafDVOList to set.
	 */
	public void setTarafDVOList(DVOList tarafDVOList) 
	{
		this.tarafDVOList = tarafDVOList;
	}
	/**
	 * @return Returns the disKurumlarDVOList.
	 */
	public DVOList getDisKurumlarDVOList() 
	{
		return disKurumlarDVOList;
	}
	/**
	 * @param disKurumlarDVOList The disKurumlarDVOList to set.
	 */
	public void setDisKurumlarDVOList(DVOList disKurumlarDVOList) 
	{
		this.disKurumlarDVOList = disKurumlarDVOList;
	}
	/**
	 * @return Returns the illerDVOList.
	 */
	public DVOList getIllerDVOList() 
	{
		return illerDVOList;
	}
	/**
	 * @param illerDVOList The illerDVOList to set.
	 */
	public void setIllerDVOList(DVOList illerDVOList) {
		this.illerDVOList = illerDVOList;
	}
	public DVOList getTutarTurleriDVOList() {
		return tutarTurleriDVOList;
	}
	public void setTutarTurleriDVOList(DVOList tutarTurleriDVOList) {
		this.tutarTurleriDVOList = tutarTurleriDVOList;
	}
}
