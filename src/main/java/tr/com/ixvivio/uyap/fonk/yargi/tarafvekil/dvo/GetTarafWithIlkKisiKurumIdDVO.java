package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Every filter flag defaults to false except kisiKurumBilgileriGelsin, which starts true.
 * kesinlesenSuclariGetir is a String and is null until set.
 */
public class GetTarafWithIlkKisiKurumIdDVO extends BaseDVO {

	private BigDecimal dosyaId = null;
	private BigDecimal ilkKisiKurumId = null;

	//	Filtre değerleri için bilgiler
	private boolean sucBilgisiIsteniyor = false;
	private boolean vekilBilgisiIsteniyor = false;

	private boolean adresBilgisiGetir = false;
	private String kesinlesenSuclariGetir = null;
	/**
	 * Unlike the other flags this defaults to true, so callers must clear it explicitly.
	 */
	private boolean kisiKurumBilgileriGelsin = true;

	public int checkFields(ArrayList errorList) {
		int errorCount = 0;
		return errorCount;
	}


	/**
	 * @return Returns the dosyaId.
	 */
	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	/**
	 * @return Returns the ilkKisiKurumId.
	 */
	public BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}

	/**
	 * @return Returns the sucBilgisiIsteniyor.
	 */
	public boolean isSucBilgisiIsteniyor() {
		return sucBilgisiIsteniyor;
	}

	/**
	 * @return Returns the vekilBilgisiIsteniyor.
	 */
	public boolean isVekilBilgisiIsteniyor() {
		return vekilBilgisiIsteniyor;
	}

	/**
	 * @param dosyaId The dosyaId to set.
	 */
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	/**
	 * @param ilkKisiKurumId The ilkKisiKurumId to set.
	 */
	public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
		this.ilkKisiKurumId = ilkKisiKurumId;
	}

	/**
	 * @param sucBilgisiIsteniyor The sucBilgisiIsteniyor to set.
	 */
	public void setSucBilgisiIsteniyor(boolean sucBilgisiIsteniyor) {
		this.sucBilgisiIsteniyor = sucBilgisiIsteniyor;
	}

	/**
	 * @param vekilBilgisiIsteniyor The vekilBilgisiIsteniyor to set.
	 */
	public void setVekilBilgisiIsteniyor(boolean vekilBilgisiIsteniyor) {
		this.vekilBilgisiIsteniyor = vekilBilgisiIsteniyor;
	}	
	
	/**
	 * Both ids must be set or this throws. Only the ids and the suc and vekil flags appear.
	 * Example: ids 5 and 7 with flags true and false give "ilkKisiKurumId : 5dosyaId : 7 Suç
	 * isteniyor: true Vekil bilgisi isteniyor : false".
	 */
	public String toString() {
		StringBuffer text = new StringBuffer();
		text.append("ilkKisiKurumId : ");
		text.append(ilkKisiKurumId.toString());
		text.append("dosyaId : ");
		text.append(dosyaId.toString());
		text.append(" Suç isteniyor: ");
		text.append(String.valueOf(sucBilgisiIsteniyor));
		text.append(" Vekil bilgisi isteniyor : ");
		text.append(String.valueOf(vekilBilgisiIsteniyor));
		return text.toString();
	}
	/**
	 * @return kesinlesenSuclariGetir
	 */
	public String getKesinlesenSuclariGetir() {
		return kesinlesenSuclariGetir;
	}
	/**
	 * @param kesinlesenSuclariGetir
	 * 			kesinlesenSuclariGetir to set 
	 */
	public void setKesinlesenSuclariGetir(String kesinlesenSuclariGetir) {
		this.kesinlesenSuclariGetir = kesinlesenSuclariGetir;
	}


	/**
	 * @return Returns the adresBilgisiGetir.
	 */
	public boolean isAdresBilgisiGetir() {
		return adresBilgisiGetir;
	}


	/**
	 * @param adresBilgisiGetir The adresBilgisiGetir to set.
	 */
	public void setAdresBilgisiGetir(boolean adresBilgisiGetir) {
		this.adresBilgisiGetir = adresBilgisiGetir;
	}


	/**
	 * @return Returns the kisiKurumBilgileriGelsin.
	 */
	public boolean isKisiKurumBilgileriGelsin() {
		return kisiKurumBilgileriGelsin;
	}


	/**
	 * @param kisiKurumBilgileriGelsin The kisiKurumBilgileriGelsin to set.
	 */
	public void setKisiKurumBilgileriGelsin(boolean kisiKurumBilgileriGelsin) {
		this.kisiKurumBilgileriGelsin = kisiKurumBilgileriGelsin;
	}

}
