/*
 * Groups three lists for receivable items in one object: tutarTurleri, faizIsimleri and
 * alacakIsimleri. Each starts null and is stored and returned by reference through its setter and
 * getter.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class AlacakKalemiKodluBilgileriDVO extends BaseDVO{
	
	private DVOList tutarTurleri;
	private DVOList faizIsimleri;
	private DVOList alacakIsimleri;
	
	public AlacakKalemiKodluBilgileriDVO()
	{
		
	}
	/**
	 * Always returns 0 without touching the given list, so no field here counts as required.
	 */
	public int checkFields(ArrayList nullFieldNames)
	{
		return 0;
	}
	public DVOList getTutarTurleri() {
		return tutarTurleri;
	}
	public void setTutarTurleri(DVOList tutarTurleri) {
		this.tutarTurleri = tutarTurleri;
	}
	public DVOList getFaizIsimleri() {
		return faizIsimleri;
	}
	public void setFaizIsimleri(DVOList faizIsimleri) {
		this.faizIsimleri = faizIsimleri;
	}
	public DVOList getAlacakIsimleri() {
		return alacakIsimleri;
	}
	public void setAlacakIsimleri(DVOList alacakIsimleri) {
		this.alacakIsimleri = alacakIsimleri;
	}

}
