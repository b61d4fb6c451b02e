/*
 * Carries six values (ad, soyad, personelID, gorevTipi, rol, personelGorevID) through plain
 * getters and setters. The object does no validation of its own, and checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaRolPersonelDVO extends BaseDVO {
    
    /**
     * These fields have package-private access and no initializer, so all start null and
     * same-package code can bypass the setters.
     */
    String ad;
    String soyad;
    BigDecimal personelID;
    String gorevTipi;
	String rol;
	BigDecimal personelGorevID;
    
    public DosyaRolPersonelDVO() {
        super();
    }
    
    /**
     * No rule is checked here. The count is always 0 and invalidFieldsList is never dereferenced,
     * so any list, even null, is accepted.
     */
    public int checkFields(ArrayList invalidFieldsList) {
        int invalidCount = 0;
        
        return invalidCount;
    }
    
    
    public String getAd() {
        return ad;
    }
    
    public String getGorevTipi() {
        return gorevTipi;
    }
    
    public BigDecimal getPersonelID() {
        return personelID;
    }
    
    public String getSoyad() {
        return soyad;
    }
    
    public void setAd(String ad) {
        this.ad = ad;
    }
    
    
    public void setGorevTipi(String gorevTipi) {
        this.gorevTipi = gorevTipi;
    }
    
    
    public void setPersonelID(BigDecimal personelID) {
        this.personelID = personelID;
    }
    
    
    public void setSoyad(String soyad) {
        this.soyad = soyad;
    }

    public String getRol() {
        return rol;
    }
    
   public void setRol(String rol) {
        this.rol = rol;
    }

	public BigDecimal getPersonelGorevID()
	{
		return personelGorevID;
	}

	public void setPersonelGorevID(BigDecimal decimal)
	{
		personelGorevID = decimal;
	}

}
