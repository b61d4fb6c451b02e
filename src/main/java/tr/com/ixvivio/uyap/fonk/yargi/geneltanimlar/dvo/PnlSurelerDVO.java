/*
 * Stores thirteen Integer parameters as a BaseDVO bean with one getter and setter per value. Every
 * value is kept on its own. No method relates maxTutuklulukAgirCeza to maxTutuklulukDiger, for
 * instance, and nothing checks that a value is positive or that one limit stays below another.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PnlSurelerDVO extends BaseDVO{

	/**
	 * Integer wrappers allow an unset state, and each one starts as null. A caller that assigns a
	 * getter result to an int, as in int d = getTemyizSuresi(), throws NullPointerException until
	 * the setter has run.
	 */
	private Integer temyizSuresi=null;
	private Integer temyizSuresiSulhSavci=null;
	private Integer tutuklu3005DurusmaSuresi=null;
	private Integer sanikSavunmaSuresi=null;
	private Integer adliTatilSonrasiKesinlesme=null;
	private Integer cezaKararnamesiItirazSuresi=null;
	private Integer tutuklamaIcinHapisCezasiUstSinir=null;
	private Integer tutuklamaCocukAltSinir=null;
	private Integer maxTutuklulukAgirCeza=null;
	private Integer maxTutuklulukDiger=null;
	
	private Integer iddiaDegerlendirmeSuresi=null;
	private Integer itirazDegerlendirmeSuresi=null;
	
	private Integer zorunluMudafiCezaUstSinir=null;
	
	
	/**
	 * Returns 0 without looking at the list or at any field, so a DVO whose values are all still
	 * null gives the same result as a filled one.
	 */
	public int checkFields(ArrayList al) {
		return 0;
	}
	public Integer getCezaKararnamesiItirazSuresi() {
		return cezaKararnamesiItirazSuresi;
	}
	public Integer getSanikSavunmaSuresi() {
		return sanikSavunmaSuresi;
	}
	public Integer getTemyizSuresi() {
		return temyizSuresi;
	}
	public Integer getTemyizSuresiSulhSavci() {
		return temyizSuresiSulhSavci;
	}
	public Integer getTutuklu3005DurusmaSuresi() {
		return tutuklu3005DurusmaSuresi;
	}
	public void setCezaKararnamesiItirazSuresi(Integer cezaKararnamesiItirazSuresi) {
		this.cezaKararnamesiItirazSuresi = cezaKararnamesiItirazSuresi;
	}
	public void setSanikSavunmaSuresi(Integer sanikSavunmaSuresi) {
		this.sanikSavunmaSuresi = sanikSavunmaSuresi;
	}
	/**
	 * A call with a primitive int, such as setTemyizSuresi(7), is autoboxed by Java, and passing
	 * null resets the value to unset.
	 */
	public void setTemyizSuresi(Integer temyizSuresi) {
		this.temyizSuresi = temyizSuresi;
	}
	public void setTemyizSuresiSulhSavci(Integer temyizSuresiSulhSavci) {
		this.temyizSuresiSulhSavci = temyizSuresiSulhSavci;
	}
	public void setTutuklu3005DurusmaSuresi(Integer tutuklu3005DurusmaSuresi) {
		this.tutuklu3005DurusmaSuresi = tutuklu3005DurusmaSuresi;
	}
	/**
	 * @return Returns the adliTatilSonrasiKesinlesme.
	 */
	public Integer getAdliTatilSonrasiKesinlesme() {
		return adliTatilSonrasiKesinlesme;
	}
	/**
	 * @param adliTatilSonrasiKesinlesme The adliTatilSonrasiKesinlesme to set.
	 */
	public void setAdliTatilSonrasiKesinlesme(
			Integer adliTatilSonrasiKesinlesme) {
		this.adliTatilSonrasiKesinlesme = adliTatilSonrasiKesinlesme;
	}
	/**
	 * @return Returns the tutuklamaIcinHapisCezasiUstSinir.
	 */
	public Integer getTutuklamaIcinHapisCezasiUstSinir() {
		return tutuklamaIcinHapisCezasiUstSinir;
	}
	/**
	 * @param tutuklamaIcinHapisCezasiUstSinir The tutuklamaIcinHapisCezasiUstSinir to set.
	 */
	public void setTutuklamaIcinHapisCezasiUstSinir(
			Integer tutuklamaIcinHapisCezasiUstSinir) {
		this.tutuklamaIcinHapisCezasiUstSinir = tutuklamaIcinHapisCezasiUstSinir;
	}
	/**
	 * @return Returns the tutuklamaCocukAltSinir.
	 */
	public Integer getTutuklamaCocukAltSinir() {
		return tutuklamaCocukAltSinir;
	}
	/**
	 * @param tutuklamaCocukAltSinir The tutuklamaCocukAltSinir to set.
	 */
	public void setTutuklamaCocukAltSinir(Integer tutuklamaCocukAltSinir) {
		this.tutuklamaCocukAltSinir = tutuklamaCocukAltSinir;
	}
	public Integer getMaxTutuklulukAgirCeza() {
		return maxTutuklulukAgirCeza;
	}
	public Integer getMaxTutuklulukDiger() {
		return maxTutuklulukDiger;
	}
	/**
	 * The two maximum values are stored separately, and nothing here chooses between them, so a
	 * caller that needs one must call that getter directly.
	 */
	public void setMaxTutuklulukAgirCeza(Integer maxTutuklulukAgirCeza) {
		this.maxTutuklulukAgirCeza = maxTutuklulukAgirCeza;
	}
	public void setMaxTutuklulukDiger(Integer maxTutuklulukDiger) {
		this.maxTutuklulukDiger = maxTutuklulukDiger;
	}
	public Integer getIddiaDegerlendirmeSuresi() {
		return iddiaDegerlendirmeSuresi;
	}
	public void setIddiaDegerlendirmeSuresi(Integer iddiaDegerlendirmeSuresi) {
		this.iddiaDegerlendirmeSuresi = iddiaDegerlendirmeSuresi;
	}
	public Integer getItirazDegerlendirmeSuresi() {
		return itirazDegerlendirmeSuresi;
	}
	public void setItirazDegerlendirmeSuresi(
			Integer itirazDegerlendirmeSuresi) {
		this.itirazDegerlendirmeSuresi = itirazDegerlendirmeSuresi;
	}
	public Integer getZorunluMudafiCezaUstSinir() {
		return zorunluMudafiCezaUstSinir;
	}
	/**
	 * Stores the value as given with no range check, so zero or a negative number is kept as is.
	 */
	public void setZorunluMudafiCezaUstSinir(Integer zorunluMudafiCezaUstSinir) {
		this.zorunluMudafiCezaUstSinir = zorunluMudafiCezaUstSinir;
	}
}
