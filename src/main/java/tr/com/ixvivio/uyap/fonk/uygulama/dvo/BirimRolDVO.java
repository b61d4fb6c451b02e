package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * All fields start null, so each getter can return null until set.
 */
public class BirimRolDVO extends BaseDVO {

	private Integer rolID = null;

	private String rolAdi = null;
	
	private String sanikStatusu = null;
	
	public int checkFields(ArrayList namelist){
		return 0;
	}
	
	/**
	 * Returns the role name, which is null on a new instance.
	 */
	public String toString(){
		return this.rolAdi;
	}
	/**
	 * @return Returns the rolAdi.
	 */
	public String getRolAdi() {
		return rolAdi;
	}
	
	
	/**
	 * @return Returns the rolID.
	 */ 
	public Integer getRolID() {
		return rolID;
	}

	public String getSanikStatusu() {
		return sanikStatusu;
	}

	/**
	 * @param rolAdi The rolAdi to set.
	 */
	public void setRolAdi(String rolAdi) {
		this.rolAdi = rolAdi;
	}
	/**
	 * @param rolID The rolID to set.
	 */
	public void setRolID(Integer rolID) {
		this.rolID = rolID;
	}

	/**
	 * Stores the value as given, with no check on its content.
	 */
	public void setSanikStatusu(String string) {
		sanikStatusu = string;
	}
    
	
	
}
