package tr.com.ixvivio.uyap.fonk.icra.genel.yazihazirlama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Carries the banka, iller and sube lists. Each stays null until its setter runs, so readers must
 * handle null.
 */
public class ICR_GNL_0300_BankaIlDVO extends BaseDVO
{
    private DVOList bankaDVOList = null;
    private DVOList illerDVOList = null;
	private DVOList subeDVOList = null;
    /**
     * Returns the bankaDVOList.
     * 
     * @return DVOList
     */
    public DVOList getBankaDVOList()
    {
        return bankaDVOList;
    }

    /**
     * Returns the illerDVOList.
     * 
     * @return DVOList
     */
    public DVOList getIllerDVOList()
    {
        return illerDVOList;
    }

    /**
     * Sets the bankaDVOList.
     * 
     * @param bankaDVOList
     *            The bankaDVOList to set
     */
    public void setBankaDVOList(DVOList bankaDVOList)
    {
        this.bankaDVOList = bankaDVOList;
    }

    /**
     * Sets the illerDVOList.
     * 
     * @param illerDVOList
     *            The illerDVOList to set
     */
    public void setIllerDVOList(DVOList illerDVOList)
    {
        this.illerDVOList = illerDVOList;
    }
	/**
	 * Returns the subeDVOList.
	 * @return DVOList
	 */
	public DVOList getSubeDVOList()
	{
		return subeDVOList;
	}

	/**
	 * Sets the subeDVOList.
	 * @param subeDVOList The subeDVOList to set
	 */
	public void setSubeDVOList(DVOList subeDVOList)
	{
		this.subeDVOList = subeDVOList;
	}

    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
     */
    public int checkFields(ArrayList errorList)
    {
       
        return 0;
    }
}
