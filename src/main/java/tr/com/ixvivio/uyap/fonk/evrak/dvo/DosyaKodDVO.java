/*
 * Holds aciklama, aktif, dosyaTurKodu and methodAdi as plain strings, and sinifKodu as text that
 * DvoValueConverter turns into an Integer on get and back into text on set. toString shows only
 * aciklama.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

public class DosyaKodDVO extends BaseDVO{

	@Override
	public int checkFields(ArrayList aArrayList) {
		return 0;
	}
	
	private String aciklama;
	
	private String aktif;
	
	private String dosyaTurKodu;
	
	private String methodAdi;
	
	private String sinifKodu;
	
	public String getAciklama() {
		return aciklama;
	}

	public String getAktif() {
		return aktif;
	}
	
	public String getDosyaTurKodu() {
		return dosyaTurKodu;
	}
	
	public String getMethodAdi() {
		return methodAdi;
	}
	
	public Integer getSinifKodu() {
		return DvoValueConverter.toInteger(sinifKodu);
	}
	
	
	
	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}
	
	public void setAktif(String aktif) {
		this.aktif = aktif;
	}
	
	public void setDosyaTurKodu(String dosyaTurKodu) {
		this.dosyaTurKodu = dosyaTurKodu;
	}
	
	public void setMethodAdi(String methodAdi) {
		this.methodAdi = methodAdi;
	}
	
	public void setSinifKodu(Integer sinifKodu) {
		this.sinifKodu = DvoValueConverter.toText(sinifKodu) ;
	}

	/**
	 * Returns aciklama alone, which is null until setAciklama is called.
	 */
	public String toString() {
		return aciklama;
	}	
}
