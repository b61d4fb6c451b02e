/*
 * Holds a subsystem file-type code, its id and its display name. Equality is keyed on the code
 * alone, and toString returns the name, so instances can be matched and shown by name. checkFields
 * always reports no missing fields, so this object never blocks validation.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosyagonderme.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * 
 * AltSistemDosyaTuruDVO
 * 
 *
 */
public class AltSistemDosyaTuruDVO extends BaseDVO {    

	Integer altSistemDosyaTuru_Id;	        
	Integer dosyaTurKod;	  
	
	String dosyaTurAdi;
	
     public int checkFields(ArrayList errorList) {      
         return 0;
     }

	public Integer getAltSistemDosyaTuru_Id() {
		return altSistemDosyaTuru_Id;	
	}

	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}
	 
	/**
	 * altSistemDosyaTuru_Id değişkenin aktarımı için kullanılır.
	 */
	public void setAltSistemDosyaTuru_Id(Integer altSistemDosyaTuruDVO) {
		this.altSistemDosyaTuru_Id = altSistemDosyaTuruDVO;
	}

	/**
	 * dosyaTurKod değişkenin aktarımı için kullanılır.
	 */
	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}
	
	/**
	 * Returns null when the name was never set.
	 */
	public String toString(){
		return dosyaTurAdi;
	}

    public String getDosyaTurAdi() {
        return dosyaTurAdi;
    }

    public void setDosyaTurAdi(String dosyaTurAdi) {
        this.dosyaTurAdi = dosyaTurAdi;
    }
    
    /**
     * The result depends only on dosyaTurKod: two objects with code 5 and different names are
     * equal. A null own code gives false, even when the object is compared with itself. A
     * different type or null makes the cast or the getter throw; the catch turns that into false.
     */
    public boolean equals(Object object){
        try{
            AltSistemDosyaTuruDVO dvo = (AltSistemDosyaTuruDVO)object;
            if(getDosyaTurKod()!=null)
                return getDosyaTurKod().equals(dvo.getDosyaTurKod());
            else
                return false;
        }catch(Exception e){
            return false;
        }
    }
}
