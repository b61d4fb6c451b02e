/*
 * Describes a file that was found to be linked to the current one: its court unit, its "esas"
 * number as a year and sequence pair, and its ids, date, type, status and authorization data.
 * checkFields requires the unit id and both parts of the number. equals and toString are built
 * from those same three fields, so the three values act as the file's identity for matching and
 * display. All other fields are plain carried values, read and written only through their
 * accessors.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosyagonderme.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * 
 * BaglantiGorulenDosyaDVO
 * 
 * 
 */
public class BaglantiGorulenDosyaDVO extends BaseDVO {    

	private String personelID;	        
	private BigDecimal dosyaID;	  
	private String mahkemeBirimId;   
	private String mahkemeBirimAdi;   
	private String esasNoYil;
	private String esasNoSira;
	private Integer bolgeyeGelmeBilgisi;
	private BigDecimal kayitID;
	private BigDecimal ggEvrakId;
	private Timestamp baglantiTarihi;
	private Integer dosyaTuru;
	private String istemeNedeni;
	/**
	 * A primitive flag, so it reads false until setYetkilimi is called, unlike the nullable
	 * Integer fields around it.
	 */
	private boolean yetkilimi=false;
	private Integer baglantiDurumu;
	private String yetkiliBirimAdi;
	
     /**
      * Eksik zorunlu alanlari listeye ekler, eksik alan sayisini dondurur.
      */
     public int checkFields(ArrayList errorList) {
         
         // Counts null fields and appends a fixed label for each one, in declaration order. For
         // example, if only esasNoSira is set, the method returns 2 and adds "MahkemeBirimId" then
         // "EsasNoYil". Empty strings count as present. errorList is touched only when a field is
         // null.
         int returnValue = 0;        
         
         	if(mahkemeBirimId == null) { 
         		returnValue++;             		errorList.add("MahkemeBirimId");                      	 
         	}       
         	
         	if(esasNoYil == null) { 
         		returnValue++;             		errorList.add("EsasNoYil");                      	 
         	}       
         	
         	if(esasNoSira == null) { 
         		returnValue++;             		errorList.add("EsasNoSira");                      	 
         	}               
         
         return returnValue;
     }

	public String getPersonelID() {
		return personelID;	
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	 
	/**
	 * personelID değişkenin aktarımı için kullanılır.
	 */
	public void setPersonelID(String personelID) {
		this.personelID = personelID;
	}

	/**
	 * dosyaID değişkenin aktarımı için kullanılır.
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	public String getMahkemeBirimId() {
		return mahkemeBirimId;
	}
	public void setMahkemeBirimId(String mahkemeBirimId) {
		this.mahkemeBirimId = mahkemeBirimId;
	}
	public String getEsasNoYil() {
		return esasNoYil;
	}
	public void setEsasNoYil(String esasNoYil) {
		this.esasNoYil = esasNoYil;
	}
	public String getEsasNoSira() {
		return esasNoSira;
	}
	public void setEsasNoSira(String esasNoSira) {
		this.esasNoSira = esasNoSira;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

    public BigDecimal getGgEvrakId() {
        return ggEvrakId;
    }

    public void setGgEvrakId(BigDecimal ggEvrakId) {
        this.ggEvrakId = ggEvrakId;
    }

    /**
     * Both String.valueOf and StringBuffer.append write "null" for missing values, so no field can
     * throw here. Unit 123, name "Adi", year 2020 and sequence 15 give "123 Adi 2020/15".
     */
    public String toString(){
        return new StringBuffer(String.valueOf(mahkemeBirimId)).append(' ').append(mahkemeBirimAdi).append(' ').
        		append(esasNoYil).append('/').append(esasNoSira).toString();
    }

    public String getMahkemeBirimAdi() {
        return mahkemeBirimAdi;
    }

    public void setMahkemeBirimAdi(String mahkemeBirimAdi) {
        this.mahkemeBirimAdi = mahkemeBirimAdi;
    }
    
    /**
     * Equal only when unit id, year and sequence all match. A null in any of these on this object
     * throws inside the try and yields false, even when the object is compared with itself. A null
     * on the other object simply fails the match. Objects of another type also give false.
     */
    public boolean equals(Object object){
        try{
        	BaglantiGorulenDosyaDVO dvo = (BaglantiGorulenDosyaDVO)object;
            return getMahkemeBirimId().equals(dvo.getMahkemeBirimId()) &&
	            getEsasNoYil().equals(dvo.getEsasNoYil()) &&
	            getEsasNoSira().equals(dvo.getEsasNoSira());
        }catch(Exception e){
            return false;
        }
    }

	public Integer getBolgeyeGelmeBilgisi() {
		return bolgeyeGelmeBilgisi;
	}

	public void setBolgeyeGelmeBilgisi(Integer bolgeyeGelmeBilgisi) {
		this.bolgeyeGelmeBilgisi = bolgeyeGelmeBilgisi;
	}

	public Timestamp getBaglantiTarihi() {
		return baglantiTarihi;
	}

	public void setBaglantiTarihi(Timestamp baglantiTarihi) {
		this.baglantiTarihi = baglantiTarihi;
	}

	public Integer getDosyaTuru() {
		return dosyaTuru;
	}

	public void setDosyaTuru(Integer dosyaTuru) {
		this.dosyaTuru = dosyaTuru;
	}
	
	public String getIstemeNedeni() {
		return istemeNedeni;
	}

	public void setIstemeNedeni(String istemeNedeni) {
		this.istemeNedeni = istemeNedeni;
	}

	public boolean isYetkilimi() {
		return yetkilimi;
	}

	public void setYetkilimi(boolean yetkilimi) {
		this.yetkilimi = yetkilimi;
	}

	public Integer getBaglantiDurumu() {
		return baglantiDurumu;
	}

	public void setBaglantiDurumu(Integer baglantiDurumu) {
		this.baglantiDurumu = baglantiDurumu;
	}

	public String getYetkiliBirimAdi() {
		return yetkiliBirimAdi;
	}

	public void setYetkiliBirimAdi(String yetkiliBirimAdi) {
		this.yetkiliBirimAdi = yetkiliBirimAdi;
	}	
	
}
