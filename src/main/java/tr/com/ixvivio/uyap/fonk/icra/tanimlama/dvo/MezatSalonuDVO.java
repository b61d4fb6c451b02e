/*
 * Holds one sale-place record: its id, unit id, address id, nested address object and two text
 * flags. Callers fill it through setters, then call checkFields with a message list to learn how
 * many required fields are missing. toString renders the record as its sale place text.
 */
package tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MezatSalonuDVO extends BaseDVO
{

    private String		satisinYapilacagiYer;
	private BigDecimal	kayitId;

    private String birimId;
    private java.math.BigDecimal adresId;
    private tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO adresDVO;

    private String gecerlimi;
    private String silinebilirmi;


	public MezatSalonuDVO()
	{
	}

	 /**
	  * Appends one message key to messageList for each missing required field and returns how many
	  * it added. Only the sale place is checked, and only against null, so an empty string passes
	  * and the result is 0 or 1.
	  */
	 public int checkFields(ArrayList messageList)
	{
		int nFieldCount = 0;

		if (satisinYapilacagiYer == null)
		{
			messageList.add("Satisinyapilacagiyer");
			nFieldCount += 1;
		}

		return nFieldCount;
	}
	public String getSatisinYapilacagiYer()
	{
		return satisinYapilacagiYer;
	}

	public void setSatisinYapilacagiYer(String string)
	{
		satisinYapilacagiYer = string;
	}

	public BigDecimal getKayitId()
	{
		return kayitId;
	}

	public void setKayitId(BigDecimal bigDecimal)
	{
		kayitId = bigDecimal;
	}



    public java.lang.String getBirimId()
    {
        return birimId;
    }

    public void setBirimId(java.lang.String string)
    {
        birimId = string;
    }

    public java.math.BigDecimal getAdresId()
    {
        return adresId;
    }

    public void setAdresId(java.math.BigDecimal bigDecimal)
    {
        adresId = bigDecimal;
    }
    /**
     * Returns a copy of the sale place. When the sale place is null, the String constructor throws
     * NullPointerException.
     */
    public String toString()
    {
        return new String(satisinYapilacagiYer);
    }

    public tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO getAdresDVO()
    {
        return adresDVO;
    }

    public void setAdresDVO(tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO adressDVO)
    {
        this.adresDVO = adressDVO;
    }

    public String getGecerlimi()
    {
        return gecerlimi;
    }

    public void setGecerlimi(String gecerlimi)
    {
        this.gecerlimi = gecerlimi;
    }

    public String getSilinebilirmi()
    {
		  return silinebilirmi;
    }

    public void setSilinebilirmi(String silinebilirmi)
    {
        this.silinebilirmi = silinebilirmi;
    }
}
