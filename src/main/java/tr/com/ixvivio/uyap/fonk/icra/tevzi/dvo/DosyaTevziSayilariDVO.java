/*
 * Carries the distribution counts of one enforcement office. It holds separate Integer counts for
 * gayrimenkul, iflas, talimat, genel and yetkisizlik files and for defined and undefined parties.
 * It also holds the name of the unit the files went to, the office unit id, name and type, and a
 * DVOList of esas tracking counts. Each value is stored and returned as given, no count is summed
 * or derived from another, and checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DosyaTevziSayilariDVO extends BaseDVO
{
    private String              icraDairesiBirimID;
    private String              icraDairesiAdi;
    
    /**
     * The counts start null rather than 0, so an unset count is distinct from a zero count, and
     * unboxing it into an int throws NullPointerException.
     */
    private Integer GayrimenkulSayi = null;
    private Integer IflasSayi = null;
    private Integer TalimatSayi = null;
    private Integer GenelSayi = null;  
    private Integer YetkisizlikSayi = null;
    private Integer TanimliOlmayanTarafSayi = null;
    private Integer TanimliTarafSayi = null;
    private String TevziEdilenBirimAdi = null;
    private String IcraDaireTipi = null;
    /**
     * Held by reference: the getter returns the same list object the setter received, so changes
     * made through either side are seen by both.
     */
    private DVOList tevziEsasTakipSayisi = null;    
	public DosyaTevziSayilariDVO()
	{
	}

	public int checkFields(ArrayList messageList)
	{
		int nFieldCount = 0;

		return nFieldCount;
	}

	public Integer getGayrimenkulSayi()
	{
		return GayrimenkulSayi;
	}

	public Integer getIflasSayi()
	{
		return IflasSayi;
	}
	
	public Integer getTalimatSayi()
	{
		return TalimatSayi;
	}

	public Integer getGenelSayi()
	{
		return GenelSayi;
	}

	public Integer getYetkisizlikSayi()
	{
		return YetkisizlikSayi;
	}
    
	public Integer getTanimliOlmayanTarafSayi()
	{
		return TanimliOlmayanTarafSayi;
	}
    
	public Integer getTanimliTarafSayi()
	{
		return TanimliTarafSayi;
	}


	public String getTevziEdilenBirimAdi()
	{
		return TevziEdilenBirimAdi;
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
	
	public void setGayrimenkulSayi(Integer i)
	{
		GayrimenkulSayi = i;
	}

	public void setIflasSayi(Integer i)
	{
		IflasSayi = i;
	}
	
	public void setTalimatSayi(Integer string)
	{
		TalimatSayi = string;
	}

	public void setGenelSayi(Integer string)
	{
		GenelSayi = string;
	}
    
	public void setYetkisizlikSayi(Integer string)
	{
		YetkisizlikSayi = string;
	}
    
	public void setTanimliTarafSayi(Integer string)
	{
		TanimliTarafSayi = string;
	}
    
	public void setTanimliOlmayanTarafSayi(Integer string)
	{
		TanimliOlmayanTarafSayi = string;
	}

	public void setTevziEdilenBirimAdi(String string)
	{
		TevziEdilenBirimAdi = string;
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

	public void setTevziEsasTakipSayisi(DVOList tevziEsasTakipSayisi)
	{
		this.tevziEsasTakipSayisi = tevziEsasTakipSayisi;
	}

	public DVOList getTevziEsasTakipSayisi()
	{
		return tevziEsasTakipSayisi;
	}

}
