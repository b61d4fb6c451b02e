/*
 * Wraps a BirimDVO and a DisKurumlarDVO and lets callers read a name, an il name, an ilce name and
 * a unit code without knowing which one applies; the birimmi flag picks the source in every
 * getOrtak method, and toString uses getOrtakAd.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DisKurumBirimBirlesikDVO extends BaseDVO {

	private DisKurumlarDVO disKurum;
	private BirimDVO birim;
	/**
	 * Defaults to false, so the getters read from disKurum until setBirimmi(true) is called;
	 * whichever object the flag selects must be set, or those getters throw NullPointerException.
	 */
	private boolean birimmi;
	private String isleminSahibiBirimID;

	public DisKurumBirimBirlesikDVO() {
		super();
	}

	public int checkFields(ArrayList errorMessages) {
		return 0;
	}

	public BirimDVO getBirim() {
		return birim;
	}

	public boolean isBirimmi() {
		return birimmi;
	}

	public DisKurumlarDVO getDisKurum() {
		return disKurum;
	}

	public void setBirim(BirimDVO newBirim) {
		this.birim = newBirim;
	}

	public void setBirimmi(boolean birimmi) {
		this.birimmi = birimmi;
	}

	public void setDisKurum(DisKurumlarDVO newDisKurum) {
		this.disKurum = newDisKurum;
	}
	
	public String getOrtakAd(){
		
		if(birimmi)
			return getBirim().getBirimAdi();
		else
			return getDisKurum().getKurumAdi();	
		}
	public String getOrtakIl(){
		
		if(birimmi)
			return getBirim().getIlAdi();
		else
			return getDisKurum().getIlAdi();	
		}
	public String getOrtakIlce(){
		
		if(birimmi)
			return getBirim().getIlceAdi();
		else
			return getDisKurum().getIlceAdi();	
		}

	public String getIsleminSahibiBirimID() {
		return isleminSahibiBirimID;
	}

	public void setIsleminSahibiBirimID(String isleminSahibiBirimID) {
		this.isleminSahibiBirimID = isleminSahibiBirimID;
	}
	
	public String toString() {
		return getOrtakAd();
	}
	
	public String getOrtakBirimKodu(){
		// When birimmi is false this returns a fresh empty string rather than null, and disKurum
		// is not consulted.
		if(birimmi)
			return getBirim().getBirimId();
		else
			return new String();
	}

}
