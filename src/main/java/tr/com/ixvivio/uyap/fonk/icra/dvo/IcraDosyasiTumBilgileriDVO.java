/*
 * Bundles a GenelDosyaDVO with a TakipBilgileriDVO so both can be passed as one object. Each is
 * set and read through its own accessor, and checkFields checks neither.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraDosyasiTumBilgileriDVO extends BaseDVO {

	private GenelDosyaDVO genelDosya;
	private TakipBilgileriDVO takipBilg;
	
	public int checkFields(ArrayList errors) {
		return 0;
	}
	
	public GenelDosyaDVO getGenelDosya() {
		return genelDosya;
	}
	
	public TakipBilgileriDVO getTakipBilg() {
		return takipBilg;
	}
	
	public void setGenelDosya(GenelDosyaDVO genelDosya) {
		this.genelDosya = genelDosya;
	}
	
	public void setTakipBilg(TakipBilgileriDVO takipBilg) {
		this.takipBilg = takipBilg;
	}

}
