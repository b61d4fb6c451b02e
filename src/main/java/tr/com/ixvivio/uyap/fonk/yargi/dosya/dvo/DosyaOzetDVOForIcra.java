/*
 * Carries dosyaId, an opening Timestamp and two flag strings (tefrikDosyasimi, bk84Uygulansinmi)
 * through plain getters and setters with no validation. checkFields always returns 0 and leaves
 * its list untouched.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaOzetDVOForIcra extends BaseDVO {
	
	/**
	 * These fields are package-private and start as null, so code in the same package can read or
	 * set them without the accessors.
	 */
	BigDecimal dosyaId = null;
	Timestamp dosyaAcilisTarihi = null;
    String tefrikDosyasimi = null;
    String bk84Uygulansinmi = null;
	
	public DosyaOzetDVOForIcra() {
		super();
	}
	
	public int checkFields(ArrayList invalidFieldsList) 
	{
		return 0;
	}
	
	public java.sql.Timestamp getDosyaAcilisTarihi() {
		return dosyaAcilisTarihi;
	}
	
	public BigDecimal getDosyaId() {
		return dosyaId;
	}
	
	public String getTefrikDosyasimi() {
		return tefrikDosyasimi;
	}

	
	public void setDosyaAcilisTarihi(java.sql.Timestamp dosyaAcilisTarihi) {
		this.dosyaAcilisTarihi = dosyaAcilisTarihi;
	}
	
	
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}
	
	
	public void setTefrikDosyasimi(String tefrikDosyasimi) {
		this.tefrikDosyasimi = tefrikDosyasimi;
	}

    public String getBk84Uygulansinmi() {
        return bk84Uygulansinmi;
    }

    public void setBk84Uygulansinmi(String bk84Uygulansinmi) {
        this.bk84Uygulansinmi = bk84Uygulansinmi;
    }
}
