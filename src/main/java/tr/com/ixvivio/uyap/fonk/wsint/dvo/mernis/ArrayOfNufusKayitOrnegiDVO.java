/*
 * Wraps an array of NufusKayitOrnegiDVO and a response string. The array can be read whole, one
 * element at a time through getNufusKayitOrnegiC, or as a List.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ArrayOfNufusKayitOrnegiDVO extends BaseDVO{
	
	private NufusKayitOrnegiDVO[] nufusKayitOrnegi;
	private String response;
    
    public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}
    
	public NufusKayitOrnegiDVO[] getNufusKayitOrnegi() {
		return nufusKayitOrnegi;
	}

	public void setNufusKayitOrnegi(NufusKayitOrnegiDVO[] nufusKayitOrnegi) {
		this.nufusKayitOrnegi = nufusKayitOrnegi;
	}
	
	public NufusKayitOrnegiDVO getNufusKayitOrnegiC(int i){
		return this.nufusKayitOrnegi[i];
	}
	
	/**
	 * Overloads the array setter with an index and writes into the current array. That array must
	 * be stored first, and i must be below its length.
	 */
	public void setNufusKayitOrnegi(int i, NufusKayitOrnegiDVO setNufusKayitOrnegi){
		this.nufusKayitOrnegi[i] = setNufusKayitOrnegi;
	}
	
	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	/**
	 * Backed by the array through Arrays.asList: set works and writes through, while add and
	 * remove throw UnsupportedOperationException.
	 */
	public List getList() {
		return Arrays.asList(this.nufusKayitOrnegi);
	}


}
