package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class RehinKisiBilgileriDVO extends BaseDVO
{
	/**
	 * kayitID identifies this row, while rehinKayitID and rehinKisiID are separate values. All
	 * three are BigDecimal, so a mix-up is not caught at compile time.
	 */
	private BigDecimal kayitID;
	private BigDecimal rehinKayitID;
	private BigDecimal rehinKisiID;
	/**
	 * Party type is a free String. No allowed set of values is checked here.
	 */
	private String rehinTarafTip;

	/**
	 * Creates new RehinKisiBilgileriDVO
	 */
	public RehinKisiBilgileriDVO()
	{
	}

	/**
	 * Always returns 0 and leaves hataList unchanged.
	 */
	public int checkFields(ArrayList hataList)
	{
		return 0;
	}

	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	/**
	 * @param kayitID The kayitID to set.
	 */
	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	/**
	 * @return Returns the rehinKayitID.
	 */
	public BigDecimal getRehinKayitID()
	{
		return rehinKayitID;
	}

	/**
	 * @param rehinKayitID The rehinKayitID to set.
	 */
	public void setRehinKayitID(BigDecimal rehinKayitID)
	{
		this.rehinKayitID = rehinKayitID;
	}

	/**
	 * @return Returns the rehinKisiID.
	 */
	public BigDecimal getRehinKisiID()
	{
		return rehinKisiID;
	}

	/**
	 * @return Returns the rehinTarafTip.
	 */
	public String getRehinTarafTip()
	{
		return rehinTarafTip;
	}

	/**
	 * @param rehinKisiID The rehinKisiID to set.
	 */
	public void setRehinKisiID(BigDecimal rehinKisiID)
	{
		this.rehinKisiID = rehinKisiID;
	}

	/**
	 * @param rehinTarafTip The rehinTarafTip to set.
	 */
	public void setRehinTarafTip(String rehinTarafTip)
	{
		this.rehinTarafTip = rehinTarafTip;
	}
}
