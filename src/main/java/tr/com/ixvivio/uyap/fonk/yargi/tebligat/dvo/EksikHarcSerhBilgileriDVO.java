/*
 * Carries three String values as a BaseDVO, with a getter and setter for each; the values are
 * stored as given, never parsed, and nothing here links one to another.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EksikHarcSerhBilgileriDVO extends BaseDVO {
	private String dilekceninGeldigiTarih; 
	private String harc;
	private String postaGideri;
	
	
	/**
	 * Returns 0 whatever list is passed; the argument is neither read nor changed, so no field is
	 * checked here.
	 */
	@Override
	public int checkFields(ArrayList fields) {
		return 0;
	}

	public String getDilekceninGeldigiTarih() {
		return dilekceninGeldigiTarih;
	}

	public String getHarc() {
		return harc;
	}

	public String getPostaGideri() {
		return postaGideri;
	}

	public void setDilekceninGeldigiTarih(String dilekceninGeldigiTarih) {
		this.dilekceninGeldigiTarih = dilekceninGeldigiTarih;
	}

	public void setHarc(String harc) {
		this.harc = harc;
	}

	public void setPostaGideri(String postaGideri) {
		this.postaGideri = postaGideri;
	}
	
	
}
