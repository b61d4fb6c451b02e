/*
 * Holds four values for a haciz hareketi record, two BigDecimal keys and two Strings, each with a
 * plain getter and setter and null until set. checkFields returns 0 for any list, including null,
 * and leaves it unchanged.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HacizHareketiDVO extends BaseDVO
{

	private BigDecimal kayitID;
	private String haciziYapanPersonelID;
	private String gecerliligi;
	private BigDecimal hacizKayitID;


	public int checkFields(ArrayList list)
	{
		return 0;
	}

	public String getGecerliligi()
	{
		return gecerliligi;
	}

	public String getHaciziYapanPersonelID()
	{
		return haciziYapanPersonelID;
	}

	public BigDecimal getHacizKayitID()
	{
		return hacizKayitID;
	}

	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	public void setGecerliligi(String string)
	{
		gecerliligi = string;
	}

	public void setHaciziYapanPersonelID(String string)
	{
		haciziYapanPersonelID = string;
	}

	public void setHacizKayitID(BigDecimal decimal)
	{
		hacizKayitID = decimal;
	}

	public void setKayitID(BigDecimal decimal)
	{
		kayitID = decimal;
	}

}
