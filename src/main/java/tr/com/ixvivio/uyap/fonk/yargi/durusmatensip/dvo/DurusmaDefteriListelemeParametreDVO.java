package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.KodSabitleri.DurusmaKesifTurleri;
import tr.com.ixvivio.uyap.fonk.library.KodSabitleri.ListelemeKriterleri;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Durusma defteri için istenen parametrelerin eklenmesi için
 */
public class DurusmaDefteriListelemeParametreDVO extends BaseDVO {

	/**
	 * Both defaults come from the constant classes, so a fresh instance is usable without any
	 * setter call. Both fields are Integer, so a setter can overwrite a default with null.
	 */
	private Integer isDurusmaKesif = DurusmaKesifTurleri.VARSAYILAN;
	private Integer listelemeKriteri = ListelemeKriterleri.VARSAYILAN;
	private boolean zamanindaYapilmayanUyarisi =  false;
	private boolean gunBazliDurusmaKesifSorgulama =  false;
	
	
	/**
	 * Never reports an error. Any combination of values, null included, passes and adds nothing to
	 * the list.
	 */
	@Override
	public int checkFields(ArrayList mandatoryErrors) {
		return 0;
	}


	/**
	 * @return the gunBazliDurusmaKesifSorgulama
	 */
	public boolean isGunBazliDurusmaKesifSorgulama() {
		return gunBazliDurusmaKesifSorgulama;
	}


	/**
	 * @return the listelemeKriteri
	 */
	public Integer getListelemeKriteri() {
		return listelemeKriteri;
	}


	/**
	 * @return the zamanindaYapilmayanUyarisi
	 */
	public boolean isZamanindaYapilmayanUyarisi() {
		return zamanindaYapilmayanUyarisi;
	}


	/**
	 * @param gunBazliDurusmaKesifSorgulama the gunBazliDurusmaKesifSorgulama to set
	 */
	public void setGunBazliDurusmaKesifSorgulama(
			boolean gunBazliDurusmaKesifSorgulama) {
		this.gunBazliDurusmaKesifSorgulama = gunBazliDurusmaKesifSorgulama;
	}


	/**
	 * @param listelemeKriteri the listelemeKriteri to set
	 */
	public void setListelemeKriteri(Integer listelemeKriteri) {
		this.listelemeKriteri = listelemeKriteri;
	}


	/**
	 * @param zamanindaYapilmayanUyarisi the zamanindaYapilmayanUyarisi to set
	 */
	public void setZamanindaYapilmayanUyarisi(boolean zamanindaYapilmayanUyarisi) {
		this.zamanindaYapilmayanUyarisi = zamanindaYapilmayanUyarisi;
	}


	/**
	 * @return the isDurusmaKesif
	 */
	public Integer getIsDurusmaKesif() {
		return isDurusmaKesif;
	}


	/**
	 * @param isDurusmaKesif the isDurusmaKesif to set
	 */
	public void setIsDurusmaKesif(Integer isDurusmaKesif) {
		this.isDurusmaKesif = isDurusmaKesif;
	}

	

}
