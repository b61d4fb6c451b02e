package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class RehinAdresleriDVO extends BaseDVO
{
	/**
	 * These fields have no private modifier. Code in the same package can read or write them
	 * without going through the setters.
	 */
	BigDecimal rehinKayitID = null;
	BigDecimal rehinAdresID = null;
	/**
	 * rehinAdresID and rehinAdresleriID are distinct fields with separate accessors. Swapping them
	 * compiles without error, since both are BigDecimal.
	 */
	BigDecimal rehinAdresleriID = null;

	public RehinAdresleriDVO()
	{
	}

	public int checkFields(ArrayList hataList)
	{
		return 0;
	}

	/**
	 * @return Returns the rehinAdresID.
	 */
	public BigDecimal getRehinAdresID()
	{
		return rehinAdresID;
	}

	/**
	 * @return Returns the rehinAdresleriID.
	 */
	public BigDecimal getRehinAdresleriID()
	{
		return rehinAdresleriID;
	}

	/**
	 * @return Returns the rehinKayitID.
	 */
	public BigDecimal getRehinKayitID()
	{
		return rehinKayitID;
	}

	/**
	 * @param rehinAdresID The rehinAdresID to set.
	 */
	public void setRehinAdresID(BigDecimal rehinAdresID)
	{
		this.rehinAdresID = rehinAdresID;
	}

	/**
	 * @param rehinAdresleriID The rehinAdresleriID to set.
	 */
	public void setRehinAdresleriID(BigDecimal rehinAdresleriID)
	{
		this.rehinAdresleriID = rehinAdresleriID;
	}

	/**
	 * @param rehinKayitID The rehinKayitID to set.
	 */
	public void setRehinKayitID(BigDecimal rehinKayitID)
	{
		this.rehinKayitID = rehinKayitID;
	}

}
