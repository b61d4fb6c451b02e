/*
 * Pairs a file-type code with its display text and a flag saying whether sending closes the file.
 * toString returns the text, so instances can be listed directly by label. checkFields always
 * returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosyagonderme.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * 
 * DosyaGondermeTuruDVO
 * 
 *
 */
public class DosyaGondermeTuruDVO extends BaseDVO {    

	private Integer dosyaTuru;	        
	private String dosyaTuruText;	        
	/**
	 * Starts false, so a type sends without closing unless the flag is set.
	 */
	private boolean kapatarakGonderme=false;
	
     public int checkFields(ArrayList errorList) {      
         return 0;
     }

	public Integer getDosyaTuru() {
		return dosyaTuru;
	}

	public String getDosyaTuruText() {
		return dosyaTuruText;
	}
	 
	/**
	 * dosyaTuru değişkenin aktarımı için kullanılır.
	 */
	public void setDosyaTuru(Integer dosyaTuru) {
		this.dosyaTuru = dosyaTuru;
	}
	/**
	 * dosyaTuruText değişkenin aktarımı için kullanılır.
	 */
	public void setDosyaTuruText(String dosyaTuruText) {
		this.dosyaTuruText = dosyaTuruText;
	}     
	
	/**
	 * Returns null when no text was set.
	 */
	public String toString(){
	    return dosyaTuruText;
	}
	
	/**
	 *  Dosyayi kapatarak gonderme bilgisi
	 */
    public boolean isKapatarakGonderme() {
        return kapatarakGonderme;
    }

    public void setKapatarakGonderme(boolean kapatarakGonderme) {
        this.kapatarakGonderme = kapatarakGonderme;
    }	
	
}
