package tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IlcelerDVO extends BaseDVO {
	private Integer ilKodu;
	private Integer ilceKodu;
	private String ilceAdi;
	
	/**
	 * Requires ilKodu, ilceKodu and ilceAdi. Each null one is added to paramList by name and
	 * counted in the return value.
	 */
	public int checkFields(ArrayList paramList){
		
	    // initialize return value
	    int returnValue = 0;

	    // Check required fields
	    if(ilKodu==null){			
	        paramList.add("IlKodu");
			returnValue++;
	    }

	    if(ilceKodu==null){			
	        paramList.add("IlceKodu");
			returnValue++;
	    }

	    if(ilceAdi==null){			
	        paramList.add("IlceAdi");
			returnValue++;
	    }
	    
	    
	    return returnValue;
	}

	/**
	 * @return Returns the ilKodu.
	 */
	public Integer getIlKodu() {
		return ilKodu;
	}
	/**
	 * @param ilKodu The ilKodu to set.
	 */
	public void setIlKodu(Integer ilKodu) {
		this.ilKodu = ilKodu;
	}
	/**
	 * @return Returns the ilceKodu.
	 */
	public Integer getIlceKodu() {
		return ilceKodu;
	}
	/**
	 * @param ilceKodu The ilceKodu to set.
	 */
	public void setIlceKodu(Integer ilceKodu) {
		this.ilceKodu = ilceKodu;
	}
	/**
	 * @return Returns the ilceAdi.
	 */
	public String getIlceAdi() {
		return ilceAdi;
	}
	/**
	 * @param ilceAdi The ilceAdi to set.
	 */
	public void setIlceAdi(String ilceAdi) {
		this.ilceAdi = ilceAdi;
	}
	
	/**
	 * Gives the ilce code and name separated by a space; for example, ilceKodu 5 and ilceAdi
	 * "Merkez" give "5 Merkez". ilceKodu must be non-null here, while a null ilceAdi is appended
	 * as "null".
	 */
	public String toString(){
	    
		StringBuffer sb = new StringBuffer();
	    
		sb.append( ilceKodu.toString());
	    sb.append( " ");
	    sb.append( ilceAdi);
	    
	    return sb.toString();
	    
	}
	

}
