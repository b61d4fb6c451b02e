/*
 * Wraps an array of NufusCuzdanDVO plus a response string. It gives whole-array, indexed and List
 * access to that one array.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ArrayOfNufusCuzdanDVO extends BaseDVO{
	
	private NufusCuzdanDVO[] nufusCuzdan;
	private String response;

    public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}
    
	public NufusCuzdanDVO[] getNufusCuzdan() {
		return nufusCuzdan;
	}

	public void setNufusCuzdan(NufusCuzdanDVO[] nufusCuzdan) {
		this.nufusCuzdan = nufusCuzdan;
	}
	
	public NufusCuzdanDVO getNufusCuzdanDVO(int i){
		return this.nufusCuzdan[i];
	}
	
	/**
	 * Replaces one slot in place. The length stays whatever array setNufusCuzdan stored, so i must
	 * fall within it.
	 */
	public void setNufusCuzdanDVO(int i, NufusCuzdanDVO nufusCuzdanDVO){
		this.nufusCuzdan[i] = nufusCuzdanDVO;
	}
	
	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	/**
	 * The List is a fixed-size view over nufusCuzdan, so writes through either one show in both.
	 * After setNufusCuzdan swaps in a new array, a list fetched earlier still points to the old
	 * one.
	 */
	public List getList() {
		return Arrays.asList(this.nufusCuzdan);
	}


}
