package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

@SuppressWarnings("rawtypes")
public class InfazSorguDVO extends BaseDVO
{
	private BigDecimal dosyaID;
	private String tecilli;
	private boolean tecilliMi;
	@Override
	public int checkFields(ArrayList savedDVOList)
	{
		return 0;
	}

	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}
	/**
	 * @return Returns the tecilli.
	 */
	public String getTecilli()
	{
		return tecilli;
	}
	/**
	 * @return Returns the tecilliMi.
	 */
	public boolean isTecilliMi()
	{
		return tecilliMi;
	}
	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}
	
	/**
	 * @param tecilli The tecilli to set.
	 */
	public void setTecilli(String tecilli)
	{
		this.tecilli = tecilli;
		// tecilliMi changes only through this setter, so the two fields always agree. The match is
		// exact and case-sensitive: "E" gives true, while "e" or any other text gives false. The
		// argument must not be null because equals is called on it.
		tecilliMi = this.tecilli.equals("E");
	}
}
