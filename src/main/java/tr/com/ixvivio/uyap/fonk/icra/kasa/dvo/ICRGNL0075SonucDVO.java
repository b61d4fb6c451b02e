/*
 * Carries two DVOList references, dosyadakiTahsilatlar and tahsilHarciOranlari, and a boolean
 * flag. The getters and setters store and return the same references they are given.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICRGNL0075SonucDVO extends BaseDVO {

	private DVOList dosyadakiTahsilatlar = null;
	private DVOList tahsilHarciOranlari = null;
	/**
	 * Unlike the list fields, the flag is a primitive boolean that starts false, so it can never
	 * be null.
	 */
	private boolean dosyaAlacaginaHacizVarmi = false;
	
	/**
	 * Always returns 0 without adding to pError.
	 */
	public int checkFields(ArrayList pError)
	{
		return 0;
	}
	
	public DVOList getDosyadakiTahsilatlar()
	{
	    return dosyadakiTahsilatlar;
	}

	public DVOList getTahsilHarciOranlari()
	{
	    return tahsilHarciOranlari;
	}

	public void setDosyadakiTahsilatlar(DVOList dosyadakiTahsilatlar)
	{
	    this.dosyadakiTahsilatlar = dosyadakiTahsilatlar;
	}

	public void setTahsilHarciOranlari(DVOList tahsilHarciOranlari)
	{
	    this.tahsilHarciOranlari = tahsilHarciOranlari;
	}
	/**
	 * Returns the dosyaAlacaginaHacizVarmi.
	 * @return boolean
	 */
	public boolean isDosyaAlacaginaHacizVarmi() {
		return dosyaAlacaginaHacizVarmi;
	}

	/**
	 * Sets the dosyaAlacaginaHacizVarmi.
	 * @param dosyaAlacaginaHacizVarmi The dosyaAlacaginaHacizVarmi to set
	 */
	public void setDosyaAlacaginaHacizVarmi(boolean dosyaAlacaginaHacizVarmi) {
		this.dosyaAlacaginaHacizVarmi = dosyaAlacaginaHacizVarmi;
	}
}
