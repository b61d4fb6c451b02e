/*
 * Pairs one GenelDosyaDVO (anaDosya) with a DVOList (altDosyalarList). The setters store the given
 * references without copying them, so later changes made through either side are shared.
 * checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DosyaVeAltDosyalariDVO extends BaseDVO 
{
	
	private GenelDosyaDVO anaDosya;
	private DVOList altDosyalarList;
	
	public DosyaVeAltDosyalariDVO() {
		super();		
	}
	
	public int checkFields(ArrayList invalidFieldsList) {

		int invalidCount = 0;

		return invalidCount;

	}

	public GenelDosyaDVO getAnaDosya() {
		return anaDosya;
	}

	public void setAnaDosya(GenelDosyaDVO dvo) {
		anaDosya = dvo;
	}

	public DVOList getAltDosyalarList() {
		return altDosyalarList;
	}

	public void setAltDosyalarList(DVOList list) {
		altDosyalarList = list;
	}

}
