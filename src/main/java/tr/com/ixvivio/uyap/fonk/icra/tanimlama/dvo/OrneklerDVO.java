/*
 * Carries one sample definition: a code, a name, payment and objection periods as nullable Integer
 * values, a validity flag and a document description. Each is read and written through plain
 * accessors with no checks.
 */
package tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class OrneklerDVO extends BaseDVO
{
	private String ornekKod;
	private String ornekAd;

	private Integer odemeSuresi;
	private Integer itirazSuresi;


	private String gecerlimi;
	private String evrakAciklama; 
	public OrneklerDVO()
	{
	}

	 /**
	  * Always returns 0 and leaves messageList untouched, so every combination of values passes,
	  * including all nulls.
	  */
	 public int checkFields(ArrayList messageList)
	{
		int nFieldCount = 0;

		return nFieldCount;
	}

	public String getGecerlimi()
	{
		return gecerlimi;
	}

	public Integer getItirazSuresi()
	{
		return itirazSuresi;
	}

	public Integer getOdemeSuresi()
	{
		return odemeSuresi;
	}

	public String getOrnekAd()
	{
		return ornekAd;
	}

	public String getOrnekKod()
	{
		return ornekKod;
	}

	public void setGecerlimi(String string)
	{
		gecerlimi = string;
	}

	public void setItirazSuresi(Integer string)
	{
		itirazSuresi = string;
	}

	public void setOdemeSuresi(Integer string)
	{
		odemeSuresi = string;
	}

	public void setOrnekAd(String string)
	{
		ornekAd = string;
	}

	public void setOrnekKod(String string)
	{
		ornekKod = string;
	}

	public String getEvrakAciklama() {
		return evrakAciklama;
	}

	public void setEvrakAciklama(String string) {
		this.evrakAciklama = string;
	}

}
