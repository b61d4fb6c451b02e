/*
 * Carries a request for a file from another court unit. It holds the requested unit and the
 * requested year/sequence number, a second "iliskili" year/sequence pair, plus the request date,
 * type codes, reason, requester and record ids. checkFields makes the requested unit and requested
 * number mandatory. The iliskili pair and every other field are optional at this level.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosyagonderme.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaIstemeDVO extends BaseDVO {    
	private BigDecimal dosyaID;
	private String istenilenMahkemeBirimId;
	private String istenilenMahkemeBirimAdi;
	/**
	 * This second year/sequence pair is separate from the requested number below, and checkFields
	 * does not check it.
	 */
	private String iliskiliNoYil;
	private String iliskiliNoSira;	   
	private String istenilenNoYil;	        
	private String istenilenNoSira;	  
	private Timestamp istemeTarihi;
	private BigDecimal kayitID;
	private Integer dosyaTuru;
	private String dosyaTuruText;
	private Integer dosyaIstemeTuru;
	private String istenmeNedeni;
	private String istenmeNedeniKod;
	private BigDecimal isteyenPersonelGrvId;
	/**
	 * Primitive, so it is false until the setter is called. The sending DVO's matching flag
	 * defaults to true instead.
	 */
	private boolean istemeKaydiYapilacakMi;
	
     /**
      * Eksik zorunlu alanlari listeye ekler, eksik alan sayisini dondurur.
      */
     public int checkFields(ArrayList errorList) {
         
         // Checks three fields in a fixed order and adds a label for each null one. The unit id is
         // reported as "MahkemeBirimId" rather than by its own field name, while the other two
         // labels match their field names. With all three null, the method returns 3 and adds
         // three entries. Empty strings pass.
         int returnValue = 0;        
         
         	if(istenilenMahkemeBirimId == null) { 
         		returnValue++;             		errorList.add("MahkemeBirimId");                      	 
         	}       
         	
         	if(istenilenNoYil == null) { 
         		returnValue++;             		errorList.add("istenilenNoYil");                      	 
         	}       
         	
         	if(istenilenNoSira == null) { 
         		returnValue++;             		errorList.add("istenilenNoSira");                      	 
         	}               
         
         return returnValue;
     }

	
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	
	public String getIliskiliNoSira() {
		return iliskiliNoSira;
	}
	public String getIliskiliNoYil() {
		return iliskiliNoYil;
	}
	public void setIliskiliNoSira(String iliskiliNoSira) {
		this.iliskiliNoSira = iliskiliNoSira;
	}
	public void setIliskiliNoYil(String iliskiliNoYil) {
		this.iliskiliNoYil = iliskiliNoYil;
	}
	public String getIstenilenNoSira() {
		return istenilenNoSira;
	}
	public String getIstenilenNoYil() {
		return istenilenNoYil;
	}
	public void setIstenilenNoSira(String istenilenNoSira) {
		this.istenilenNoSira = istenilenNoSira;
	}
	public void setIstenilenNoYil(String istenilenNoYil) {
		this.istenilenNoYil = istenilenNoYil;
	}
	
	public String getIstenilenMahkemeBirimId() {
		return istenilenMahkemeBirimId;
	}

	/**
	 * The parameter name differs from the field, but the value is stored as the requested unit id.
	 */
	public void setIstenilenMahkemeBirimId(String mahkemeBirimId) {
		this.istenilenMahkemeBirimId = mahkemeBirimId;
	}

    public Integer getDosyaTuru() {
        return dosyaTuru;
    }

    public void setDosyaTuru(Integer dosyaTuru) {
        this.dosyaTuru = dosyaTuru;
    }

    public Integer getDosyaIstemeTuru() {
        return dosyaIstemeTuru;
    }

    public void setDosyaIstemeTuru(Integer dosyaIstemeTuru) {
        this.dosyaIstemeTuru = dosyaIstemeTuru;
    }

    public Timestamp getIstemeTarihi() {
        return istemeTarihi;
    }

    public void setIstemeTarihi(Timestamp istemeTarihi) {
        this.istemeTarihi = istemeTarihi;
    }

    public String getDosyaTuruText() {
        return dosyaTuruText;
    }

    public void setDosyaTuruText(String dosyaTuruText) {
        this.dosyaTuruText = dosyaTuruText;
    }

    public String getIstenilenMahkemeBirimAdi() {
        return istenilenMahkemeBirimAdi;
    }

    public void setIstenilenMahkemeBirimAdi(String istenilenMahkemeBirimAdi) {
        this.istenilenMahkemeBirimAdi = istenilenMahkemeBirimAdi;
    }

    public String getIstenmeNedeni() {
        return istenmeNedeni;
    }

    public void setIstenmeNedeni(String istenmeNedeni) {
        this.istenmeNedeni = istenmeNedeni;
    }

    public String getIstenmeNedeniKod() {
        return istenmeNedeniKod;
    }

    public void setIstenmeNedeniKod(String istenmeNedeniKod) {
        this.istenmeNedeniKod = istenmeNedeniKod;
    }

    public BigDecimal getIsteyenPersonelGrvId() {
        return isteyenPersonelGrvId;
    }

    public void setIsteyenPersonelGrvId(BigDecimal isteyenPersonelGrvId) {
        this.isteyenPersonelGrvId = isteyenPersonelGrvId;
    }

	public boolean isIstemeKaydiYapilacakMi() {
		return istemeKaydiYapilacakMi;
	}

	public void setIstemeKaydiYapilacakMi(boolean istemeKaydiYapilacakMi) {
		this.istemeKaydiYapilacakMi = istemeKaydiYapilacakMi;
	}
	
}
