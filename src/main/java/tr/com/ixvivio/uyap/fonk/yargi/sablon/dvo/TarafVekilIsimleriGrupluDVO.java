/*
 * Pairs two raw ArrayLists with an Integer tarafRolTuru, holding them as set and returning the
 * same list objects.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sablon.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafVekilIsimleriGrupluDVO extends BaseDVO {
	
    /**
     * As a raw ArrayList, its element types are not checked, so readers must cast each element
     * themselves.
     */
    private ArrayList tarafListesi;	
	private java.util.ArrayList vekilListesi;
	
	/**
	 * Null until setTarafRolTuru runs.
	 */
	private Integer tarafRolTuru;
	
    public int checkFields(final ArrayList changedTableList){
        return 0;
    }


	public java.util.ArrayList getTarafListesi() {
		return tarafListesi;
	}


	public ArrayList getVekilListesi() {
		return vekilListesi;
	}


	public void setTarafListesi(ArrayList tarafListesi) {
		this.tarafListesi = tarafListesi;
	}


	public void setVekilListesi(java.util.ArrayList vekilListesi) {
		this.vekilListesi = vekilListesi;
	}


	public Integer getTarafRolTuru() {
		return tarafRolTuru;
	}


	public void setTarafRolTuru(Integer tarafRolTuru) {
		this.tarafRolTuru = tarafRolTuru;
	}
}
