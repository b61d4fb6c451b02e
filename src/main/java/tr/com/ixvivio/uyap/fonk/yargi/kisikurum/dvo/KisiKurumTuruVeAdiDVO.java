/*
 * Holds two name strings and an isKisi flag, with plain getters and setters; the field names tie
 * the meaning of the first string to that flag.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KisiKurumTuruVeAdiDVO extends BaseDVO
{
	String kisiyseAdiKurumsaKurumAdi;
	String kisiyseSoyadi;
	/**
	 * A boolean, so it is false until setIsKisi(true) is called.
	 */
	boolean isKisi;
	
	/**
	 * Always returns 0 and never adds to the list.
	 */
	public int checkFields(ArrayList validationErrors)
	{
		return 0;
	}
	public boolean getIsKisi()
	{
		return this.isKisi;
	}
	public String getKisiyseAdiKurumsaKurumAdi()
	{
		return this.kisiyseAdiKurumsaKurumAdi;
	}
	public String getKisiyseSoyadi()
	{
		return this.kisiyseSoyadi;
	}
	public void setIsKisi(boolean isKisi)
	{
		this.isKisi = isKisi;
	}
	public void setKisiyseAdiKurumsaKurumAdi(String kisiyseAdiKurumsaKurumAdi)
	{
		this.kisiyseAdiKurumsaKurumAdi = kisiyseAdiKurumsaKurumAdi;
	}
	public void setKisiyseSoyadi(String kisiyseSoyadi)
	{
		this.kisiyseSoyadi = kisiyseSoyadi;
	}
	
}
