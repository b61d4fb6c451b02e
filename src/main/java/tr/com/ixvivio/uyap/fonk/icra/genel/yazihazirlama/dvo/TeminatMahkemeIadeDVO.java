/*
 * Holds two BigDecimal ids, an Integer code in mahkemeIadeNedenleri and a text aciklama as a
 * BaseDVO. It has the same shape as TeminatIadeDVO, except that its second id is
 * teminatIlamKayitID.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.yazihazirlama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TeminatMahkemeIadeDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private BigDecimal teminatIlamKayitID;
	/**
	 * Holds a single nullable Integer, where null means that no code has been set.
	 */
	private Integer mahkemeIadeNedenleri;
	private String aciklama;

	public int checkFields(ArrayList errorList)
	{
		// result stays 0, so checkFields accepts every state and leaves errorList as it was given.
		int result = 0;
		return result;
	}

	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	public BigDecimal getTeminatIlamKayitID()
	{
		return teminatIlamKayitID;
	}

	public void setTeminatIlamKayitID(BigDecimal teminatIlamKayitID)
	{
		this.teminatIlamKayitID = teminatIlamKayitID;
	}

	public Integer getMahkemeIadeNedenleri()
	{
		return mahkemeIadeNedenleri;
	}

	public void setMahkemeIadeNedenleri(Integer mahkemeIadeNedenleri)
	{
		this.mahkemeIadeNedenleri = mahkemeIadeNedenleri;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

}
