/*
 * Carries one row of a transfer list for a single enforcement office: its unit id, name and type,
 * plus five BigDecimal amounts for ilamli, ilamsiz, talimat, iflas and izaleiSuyu. Each value is
 * stored and returned unchanged, no total is computed here, and checkFields always reports 0
 * missing fields.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DevirListesiDVO extends BaseDVO
{
    private String              icraDairesiBirimID;
    private String              icraDairesiAdi;
    
    /**
     * The five amounts start null, so a caller that sums them must handle an unset value apart
     * from zero, because BigDecimal.add throws NullPointerException on a null argument.
     */
    private BigDecimal ilamli = null;
    private BigDecimal ilamsiz = null;
    private BigDecimal talimat = null;
    private BigDecimal iflas = null;
    private BigDecimal izaleiSuyu = null;
    private String icraDaireTipi = null;    
    
	public DevirListesiDVO()
	{
	}

	public int checkFields(ArrayList messageList)
	{
		int nFieldCount = 0;

		return nFieldCount;
	}

	public String getIcraDairesiAdi()
	{
		return icraDairesiAdi;
	}

	public String getIcraDairesiBirimID()
	{
		return icraDairesiBirimID;
	}

	public BigDecimal getIflas()
	{
		return iflas;
	}

	public BigDecimal getIlamli()
	{
		return ilamli;
	}


	public BigDecimal getIlamsiz()
	{
		return ilamsiz;
	}

	public BigDecimal getIzaleiSuyu()
	{
		return izaleiSuyu;
	}

	public BigDecimal getTalimat()
	{
		return talimat;
	}

	public void setIcraDairesiAdi(String string)
	{
		icraDairesiAdi = string;
	}

	public void setIcraDairesiBirimID(String string)
	{
		icraDairesiBirimID = string;
	}

	public void setIflas(BigDecimal i)
	{
		iflas = i;
	}

	public void setIlamli(BigDecimal i)
	{
		ilamli = i;
	}


	public void setIlamsiz(BigDecimal i)
	{
		ilamsiz = i;
	}

	public void setIzaleiSuyu(BigDecimal i)
	{
		izaleiSuyu = i;
	}

	public void setTalimat(BigDecimal string)
	{
		talimat = string;
	}

	public String getIcraDaireTipi()
	{
		return icraDaireTipi;
	}

	public void setIcraDaireTipi(String string)
	{
		icraDaireTipi = string;
	}

}
