package tr.com.ixvivio.uyap.fonk.icra.genel.yazihazirlama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Unlike ICR_GNL_0300_BankaIlDVO, this class holds only the banka and iller lists and has no sube
 * list. Both lists start as null.
 */
public class ICR_GNL_0300_BankaIlSubeDVO extends BaseDVO
{
    private DVOList bankaDVOList = null;
    private DVOList illerDVOList = null;
	/**
	 * Returns the bankaDVOList.
	 * @return DVOList
	 */
	public DVOList getBankaDVOList()
	{
		return bankaDVOList;
	}

	/**
	 * Returns the illerDVOList.
	 * @return DVOList
	 */
	public DVOList getIllerDVOList()
	{
		return illerDVOList;
	}

	/**
	 * Sets the bankaDVOList.
	 * @param bankaDVOList The bankaDVOList to set
	 */
	public void setBankaDVOList(DVOList bankaDVOList)
	{
		this.bankaDVOList = bankaDVOList;
	}

	/**
	 * Sets the illerDVOList.
	 * @param illerDVOList The illerDVOList to set
	 */
	public void setIllerDVOList(DVOList illerDVOList)
	{
		this.illerDVOList = illerDVOList;
	}

	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errorList)
	{
		return 0;
	}

}
