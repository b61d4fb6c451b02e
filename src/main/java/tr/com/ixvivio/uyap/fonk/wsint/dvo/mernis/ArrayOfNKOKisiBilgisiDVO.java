/*
 * Holds an array of NKOKisiBilgisiDVO with whole-array and per-index access. The indexed getter
 * and setter overload the array ones with an int index.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ArrayOfNKOKisiBilgisiDVO extends BaseDVO {

	private NKOKisiBilgisiDVO[] NKOKisiBilgisi;

	public NKOKisiBilgisiDVO[] getNKOKisiBilgisi() {
		return NKOKisiBilgisi;
	}

	public void setNKOKisiBilgisi(NKOKisiBilgisiDVO[] NKOKisiBilgisi) {
		this.NKOKisiBilgisi = NKOKisiBilgisi;
	}
	
	public NKOKisiBilgisiDVO getNKOKisiBilgisi(int index){
		return NKOKisiBilgisi[index];
	}
	
	/**
	 * Writes into the held array in place and cannot grow it. The array must be stored first, and
	 * index must be below its length.
	 */
	public void setNKOKisiBilgisi(int index, NKOKisiBilgisiDVO NKOKisiBilgisiDVO){
		this.NKOKisiBilgisi[index] = NKOKisiBilgisiDVO;
	}

	public int checkFields(ArrayList errorList) {
		return 0;
	}

}
