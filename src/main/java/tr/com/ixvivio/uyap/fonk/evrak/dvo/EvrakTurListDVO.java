/*
 * Adds two DVOList fields, dosyaTurleri and sablonTurleri, to EvrakIslemDVO; both start null and
 * are set and returned as the same list objects.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import tr.com.ixvivio.uyap.system.commons.DVOList;

public class EvrakTurListDVO extends EvrakIslemDVO
{

	private DVOList dosyaTurleri;
	private DVOList sablonTurleri;

	public EvrakTurListDVO()
	{
	}

	public DVOList getDosyaTurleri()
	{
		return dosyaTurleri;
	}

	public DVOList getSablonTurleri()
	{
		return sablonTurleri;
	}

	public void setDosyaTurleri( DVOList dosyaTurleri )
	{
		this.dosyaTurleri = dosyaTurleri;
	}

	public void setSablonTurleri( DVOList sablonTurleri )
	{
		this.sablonTurleri = sablonTurleri;
	}

}
