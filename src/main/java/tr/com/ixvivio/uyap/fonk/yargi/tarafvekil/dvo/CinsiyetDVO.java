/*
 * Holds one code, short name and full name triple; objects compare by code alone and display their
 * full name.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CinsiyetDVO extends BaseDVO {

    private Integer cinsiyetKod;
    private String cinsiyetKisaAd;
    private String cinsiyetAd;

    public CinsiyetDVO() {
        super();
    }

	public int checkFields(ArrayList arrExceedLength) {
		return 0;
	}

	public String getCinsiyetAd() {
		return cinsiyetAd;
	}

	public String getCinsiyetKisaAd() {
		return cinsiyetKisaAd;
	}

	public Integer getCinsiyetKod() {
		return cinsiyetKod;
	}

	public void setCinsiyetAd(String string) {
		cinsiyetAd = string;
	}

	public void setCinsiyetKisaAd(String string) {
		cinsiyetKisaAd = string;
	}

	public void setCinsiyetKod(Integer integer) {
		cinsiyetKod = integer;
	}
    
    public boolean equals(Object o){
    	if( o instanceof CinsiyetDVO ){
    	    // Only the code is compared, so two objects with different names but the same code are
    	    // equal. The getter is called on the other object, so that object's code must be set.
    	    if(((CinsiyetDVO)o).getCinsiyetKod().equals(this.getCinsiyetKod())){
    	        return true;
    	    }
    	    else
    	        return false;
    	} else
    		return false;	
    }
    
    public String toString(){
    	// Returns the full name, not the short one, or null if it was never set.
    	return this.getCinsiyetAd();
    }
}
