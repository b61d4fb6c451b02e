/*
 * Carries dosyadakiTaraflar and tahsilHarciOranlari as DVOList references and dosyaDurum as a
 * BigDecimal, each starting null and passed through its getter and setter unchanged.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICRGNL0150DVO extends BaseDVO {

	private DVOList dosyadakiTaraflar = null;
	private DVOList tahsilHarciOranlari = null;
	/**
	 * dosyaDurum is a BigDecimal, so a check against a code should use compareTo when scales may
	 * differ, because equals also compares scale.
	 */
	private BigDecimal dosyaDurum = null;
	
	/**
	 * Always returns 0 without adding to pError.
	 */
	public int checkFields(ArrayList pError)
	{
		return 0;
	}
	
	public DVOList getDosyadakiTaraflar()
	{
	    return dosyadakiTaraflar;
	}

	public DVOList getTahsilHarciOranlari()
	{
	    return tahsilHarciOranlari;
	}

	public void setDosyadakiTaraflar(DVOList dosyadakiTaraflar)
	{
	    this.dosyadakiTaraflar = dosyadakiTaraflar;
	}

	public void setTahsilHarciOranlari(DVOList tahsilHarciOranlari)
	{
	    this.tahsilHarciOranlari = tahsilHarciOranlari;
	}
	/**
	 * Returns the dosyaDurum.
	 * @return BigDecimal
	 */
	public BigDecimal getDosyaDurum() {
		return dosyaDurum;
	}

	/**
	 * Sets the dosyaDurum.
	 * @param dosyaDurum The dosyaDurum to set
	 */
	public void setDosyaDurum(BigDecimal dosyaDurum) {
		this.dosyaDurum = dosyaDurum;
	}
	
}
