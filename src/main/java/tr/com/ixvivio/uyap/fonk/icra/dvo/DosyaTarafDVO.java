/*
 * Describes one taraf: a name, a BigDecimal tarafID and a tarafTipi string. toString returns the
 * name, so printing the object shows tarafAdi.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaTarafDVO extends BaseDVO {

	private String tarafAdi;
	private java.math.BigDecimal tarafID;
	private String tarafTipi;
	
	public int checkFields(ArrayList errors) {
		return 0;
	}


    public void setTarafAdi( String string ){
        tarafAdi = string;
    }

	public String getTarafAdi() {
		return tarafAdi;
	}
	
	public void setTarafID(java.math.BigDecimal id){
		tarafID = id;
	}
	
	public java.math.BigDecimal getTarafID() {
		return tarafID;
	}
	
	
    public String getTarafTipi() {
        return tarafTipi;
    }
    
    public void setTarafTipi( String tarafTipi ) {
        this.tarafTipi = tarafTipi;
    }
    
    /**
     * Goes through the getter, so it returns null when no name was set.
     */
    public String toString() {
        return getTarafAdi();
    }
}
