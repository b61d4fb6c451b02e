/*
 * Holds a file's birim adi together with its dosya no, split into a year part and a sequence part,
 * as three plain strings behind getters and setters.
 */
package tr.com.ixvivio.uyap.fonk.cbs.sorusturma.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
* Bu DVO, bir dosyaya ait birim adý, dosya no yýl ve dosya no sýra bilgilerini taþýr.
*/

public class BirimDosyaNoYilSiraDVO extends BaseDVO
{
	/**
	 * All three values are Strings with no format or numeric check, so a year such as "abc" is
	 * stored as given.
	 */
	private String birimAdi;
	private String dosyaNoYil;
	private String dosyaNoSira;

	public BirimDosyaNoYilSiraDVO()
	{
	}

	/**
	 * Always returns 0 without touching errorList.
	 */
	public int checkFields(ArrayList errorList)
	{
		return 0;
	}

	public String getBirimAdi()
	{
		return birimAdi;
	}
	
	public String getDosyaNoSira()
	{
		return dosyaNoSira;
	}
	
	public String getDosyaNoYil()
	{
		return dosyaNoYil;
	}
	
	public void setBirimAdi(String birimAdi)
	{
		this.birimAdi = birimAdi;
	}

	public void setDosyaNoSira(String dosyaNoSira)
	{
		this.dosyaNoSira = dosyaNoSira;
	}

	public void setDosyaNoYil(String dosyaNoYil)
	{
		this.dosyaNoYil = dosyaNoYil;
	}
}
