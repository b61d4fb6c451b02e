/*
 * Holds a lookup input for BaseDVO callers: a dosyaID, two boolean flags and an int array of
 * codes, each with a plain getter and setter and no cross-field rules.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetTarafWithTurDVO extends BaseDVO
{
	private BigDecimal dosyaID;

	/**
	 * Both boolean flags start as false until their setters are called.
	 */
	private boolean sucBilgisiIsteniyor;

	private boolean vekilBilgisiIsteniyor;

	/**
	 * The setter keeps the caller's array reference and the getter returns it as is, so outside
	 * edits show through; it stays null until set.
	 */
	private int[] istenenTaraflarinKodlari;

	@Override
	public int checkFields(ArrayList messages) 
	{
		// Adds nothing to messages and returns 0 for any field state, including a null dosyaID or
		// codes array.
		return 0;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	public boolean isSucBilgisiIsteniyor() {
		return sucBilgisiIsteniyor;
	}

	public boolean isVekilBilgisiIsteniyor() {
		return vekilBilgisiIsteniyor;
	}

	public void setSucBilgisiIsteniyor(boolean sucBilgisiIsteniyor) {
		this.sucBilgisiIsteniyor = sucBilgisiIsteniyor;
	}

	public void setVekilBilgisiIsteniyor(boolean vekilBilgisiIsteniyor) {
		this.vekilBilgisiIsteniyor = vekilBilgisiIsteniyor;
	}

	public int[] getIstenenTaraflarinKodlari() {
		return istenenTaraflarinKodlari;
	}

	public void setIstenenTaraflarinKodlari(int[] istenenTaraflarinKodlari) {
		this.istenenTaraflarinKodlari = istenenTaraflarinKodlari;
	}	
}
