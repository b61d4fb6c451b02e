package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain holder for unit, assignment and user identifiers. Every field starts null and nothing here
 * validates them.
 */
@SuppressWarnings("rawtypes")
public class IlamatTevziDVO extends BaseDVO
{
    private String birimId;
    private BigDecimal personelGorevlendirmeId;
    private String wfUserId;
	
	@Override
	public int checkFields(ArrayList savedDVOList)
	{
		// No field checks are made, so this always returns 0.
		return 0;
	
	}

    /**
     * Returns the birimId.
     * @return String
     */
    public String getBirimId()
    {
        return birimId;
    }

    /**
     * Returns the personelGorevlendirmeId.
     * @return BigDecimal
     */
    public BigDecimal getPersonelGorevlendirmeId()
    {
        return personelGorevlendirmeId;
    }

    /**
     * Sets the birimId.
     * @param birimId The birimId to set
     */
    public void setBirimId(String birimId)
    {
        this.birimId = birimId;
    }

    /**
     * Sets the personelGorevlendirmeId.
     * @param personelGorevlendirmeId The personelGorevlendirmeId to set
     */
    public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId)
    {
        this.personelGorevlendirmeId = personelGorevlendirmeId;
    }
    
	/**
	 * Unlike the other fields, this one is public, so callers can read or write it directly
	 * without the accessors.
	 */
	public String personelId;
	
	public String getPersonelId()
	{
		return personelId;
	}
	
	public void setPersonelId(String personelId)
	{
		this.personelId = personelId;
	}
	public String getWfUserId()
	{
		return wfUserId;
	}
	public void setWfUserId(String wfUserId)
	{
		this.wfUserId = wfUserId;
	}

}
