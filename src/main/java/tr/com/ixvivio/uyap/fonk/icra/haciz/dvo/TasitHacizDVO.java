/*
 * Holds one party entry as a mutable bean. It keeps a kisiKurumID with its adSoyad, two values
 * (dosyaIlgisi and haczeTarafmi) that each pair a text field with a separate code field, a kayitID
 * and a BigDecimal hisseOrani. checkFields reports nothing and always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TasitHacizDVO extends BaseDVO {
	
    private BigDecimal hisseOrani;
	private BigDecimal kisiKurumID;
	private String dosyaIlgisi;
	private String adSoyad;
	/**
	 * Text and code are separate fields with separate setters, so callers must set both to keep
	 * them consistent.
	 */
	private String dosyaIlgisiKod;
	private String haczeTarafmi;
	private String haczeTarafmiKod;
	private BigDecimal kayitID;

	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	public String getDosyaIlgisi() {
		return dosyaIlgisi;
	}
	
	public BigDecimal getKisiKurumID() {
		return kisiKurumID;
	}
	
	public void setDosyaIlgisi(String string) {
		dosyaIlgisi = string;
	}
	
	public void setKisiKurumID(BigDecimal decimal) {
		kisiKurumID = decimal;
	}

	public String getAdSoyad() {
		return adSoyad;
	}

	public void setAdSoyad(String string) {
		adSoyad = string;
	}
	public String getDosyaIlgisiKod() {
		return dosyaIlgisiKod;
	}

	public void setDosyaIlgisiKod(String dosyaIlgisiKod) {
		this.dosyaIlgisiKod = dosyaIlgisiKod;
	}

	/**
	 * Returns adSoyad alone, so a list that shows these objects shows only the names. If no name
	 * has been set, this returns null.
	 */
	public String toString() {
	    return adSoyad;
	}
	
	public String getHaczeTarafmi() {
		return haczeTarafmi;
	}
	
	public void setHaczeTarafmi(String pHaczeTarafmi) {
		haczeTarafmi = pHaczeTarafmi;
	}
	public String getHaczeTarafmiKod() {
		return haczeTarafmiKod;
	}
	
	public void setHaczeTarafmiKod(String pHaczeTarafmiKod) {
		haczeTarafmiKod = pHaczeTarafmiKod;
	}
	public BigDecimal getKayitID() {
		return kayitID;
	}
	public void setKayitID(BigDecimal pKayitID) {
		kayitID = pKayitID;
	}

    public BigDecimal getHisseOrani() {
        return hisseOrani;
    }
    public void setHisseOrani(BigDecimal hisseOrani) {
        this.hisseOrani = hisseOrani;
    }
}
