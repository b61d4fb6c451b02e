package tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IllerDVO extends BaseDVO {

	private Integer il;
	private String ad;
	
	/**
	 * Requires il and ad. Each null one is added to paramList by name, and the count is returned.
	 */
	public int checkFields(ArrayList paramList){

		// initialize return value
		int returnValue = 0;
		
		// Check required fields
		if(il==null){			
			paramList.add("Il");
			returnValue++;
		}
		if(ad==null){			
			paramList.add("Ad");
			returnValue++;
		}
		
		return returnValue;
		
	}
	
	
	/**
	 * @return Returns the ad.
	 */
	public String getAd() {
		return ad;
	}
	/**
	 * @param ad The ad to set.
	 */
	public void setAd(String ad) {
		this.ad = ad;
	}
	/**
	 * @return Returns the il.
	 */
	public Integer getIl() {
		return il;
	}
	/**
	 * @param il The il to set.
	 */
	public void setIl(Integer il) {
		this.il = il;
	}
	
	/**
	 * Gives "il ad"; for example, 34 and "Ad" give "34 Ad". il must be non-null here, while a null
	 * ad is appended as "null".
	 */
	public String toString(){
		
		StringBuffer sb = new StringBuffer();
		
		sb.append( il.toString());
		sb.append( " ");
		sb.append( ad);
		
		return sb.toString();
		
	}

}
