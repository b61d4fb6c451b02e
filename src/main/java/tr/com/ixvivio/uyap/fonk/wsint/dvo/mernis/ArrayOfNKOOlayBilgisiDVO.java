/*
 * Holds an array of NKOOlayBilgisiDVO, exposed whole or per index. The indexed getter and setter
 * overload the array accessors.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ArrayOfNKOOlayBilgisiDVO  extends BaseDVO {

	private NKOOlayBilgisiDVO[] NKOOlayBilgisi;

	public NKOOlayBilgisiDVO[] getNKOOlayBilgisi() {
		return NKOOlayBilgisi;
	}

	public void setNKOOlayBilgisi(NKOOlayBilgisiDVO[] NKOOlayBilgisi) {
		this.NKOOlayBilgisi = NKOOlayBilgisi;
	}
	
	/**
	 * Reads the array directly: it throws NullPointerException until an array is stored, and
	 * ArrayIndexOutOfBoundsException for an index outside it.
	 */
	public NKOOlayBilgisiDVO getNKOOlayBilgisi(int index){
		return NKOOlayBilgisi[index];
	}
	
	public void setNKOOlayBilgisi(int index, NKOOlayBilgisiDVO NKOOlayBilgisiDVO){
		this.NKOOlayBilgisi[index] = NKOOlayBilgisiDVO;
	}

	public int checkFields(ArrayList errorList) {
		return 0;
	}

}
