/*
 * Carries the last used file numbers of one enforcement office, kept separately for esas, iflas,
 * talimat and izaleiSuyu files, along with the office unit id, name and type.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaSonNumaraDVO extends BaseDVO
{
    private String              icraDairesiBirimID;
    private String              icraDairesiAdi;
    
    /**
     * The four numbers are nullable Integers, so an office with no number set returns null rather
     * than 0.
     */
    private Integer EsasSonNo = null;
    private Integer IflasSonNo = null;
    private Integer TalimatSonNo = null;
    private Integer IzaleiSuyuSonNo = null;
    private String IcraDaireTipi = null;     

    
	public DosyaSonNumaraDVO()
	{
	}

	public int checkFields(ArrayList messageList)
	{
		int nFieldCount = 0;

		return nFieldCount;
	}

	/**
	 * Getter and setter names differ: getEsasSayi reads what setEsasSonNo writes, and the same
	 * pairing holds for iflas, talimat and izaleiSuyu. Bean introspection therefore sees a
	 * read-only Sayi property and a separate write-only SonNo property for each.
	 */
	public Integer getEsasSayi()
	{
		return EsasSonNo;
	}

	public Integer getIflasSayi()
	{
		return IflasSonNo;
	}
	
	public Integer getTalimatSayi()
	{
		return TalimatSonNo;
	}

	public Integer getIzaleiSuyuSayi()
	{
		return IzaleiSuyuSonNo;
	}

	public String getIcraDaireTipi()
	{
		return IcraDaireTipi;
	}

	public String getIcraDairesiAdi()
	{
		return icraDairesiAdi;
	}

	public String getIcraDairesiBirimID()
	{
		return icraDairesiBirimID;
	}
	
	public void setEsasSonNo(Integer i)
	{
		EsasSonNo = i;
	}

	public void setIflasSonNo(Integer i)
	{
		IflasSonNo = i;
	}
	
	public void setTalimatSonNo(Integer string)
	{
		TalimatSonNo = string;
	}

	public void setIzaleiSuyuSonNo(Integer string)
	{
		IzaleiSuyuSonNo = string;
	}

	public void setIcraDaireTipi(String string)
	{
		IcraDaireTipi = string;
	}

	public void setIcraDairesiAdi(String string)
	{
		icraDairesiAdi = string;
	}

	public void setIcraDairesiBirimID(String string)
	{
		icraDairesiBirimID = string;
	}


}
