package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Holds tarafDVOList, disKurumlarDVOList and illerDVOList, all null until set. The getters hand
 * out the held DVOList, not a copy.
 */
public class ICR_KRH_0040_DVO extends BaseDVO  
{

	/** tarafDVOList */
	private DVOList tarafDVOList = null ;

	/** disKurumlarDVOList */
	private DVOList disKurumlarDVOList = null ;

	/** illerDVOList */
	private DVOList illerDVOList = null ;
	
	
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
}
