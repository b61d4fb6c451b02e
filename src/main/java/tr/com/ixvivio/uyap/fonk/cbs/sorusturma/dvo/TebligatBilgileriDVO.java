package tr.com.ixvivio.uyap.fonk.cbs.sorusturma.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TebligatBilgileriDVO extends BaseDVO
{	
	private String adiSoyadi; 
	/**
	 * Timestamp is mutable and is stored by reference, so calling setTime on a value after passing
	 * it in also changes this object.
	 */
	private Timestamp tebligatTarihi; 
	private Timestamp gondermeTarihi;
	
	public TebligatBilgileriDVO()
	{
	}

	/**
	 * Returns 0 without checking anything, so either date or the name may be null.
	 */
	public int checkFields(ArrayList errorList)
	{

		return 0;
	}
	/**
	 * @return Returns the adiSoyadi.
	 */
	public String getAdiSoyadi()
	{
		return adiSoyadi;
	}
	/**
	 * @param adiSoyadi The adiSoyadi to set.
	 */
	public void setAdiSoyadi(String adiSoyadi)
	{
		this.adiSoyadi = adiSoyadi;
	}
	/**
	 * @return Returns the tebligatTarihi.
	 */
	public Timestamp getTebligatTarihi()
	{
		return tebligatTarihi;
	}
	/**
	 * @param tebligatTarihi The tebligatTarihi to set.
	 */
	public void setTebligatTarihi(Timestamp tebligatTarihi)
	{
		this.tebligatTarihi = tebligatTarihi;
	}
	/**
	 * @return Returns the gondermeTarihi.
	 */
	public Timestamp getGondermeTarihi()
	{
		return gondermeTarihi;
	}
	/**
	 * @param gondermeTarihi The gondermeTarihi to set.
	 */
	public void setGondermeTarihi(Timestamp gondermeTarihi)
	{
		this.gondermeTarihi = gondermeTarihi;
	}
}
