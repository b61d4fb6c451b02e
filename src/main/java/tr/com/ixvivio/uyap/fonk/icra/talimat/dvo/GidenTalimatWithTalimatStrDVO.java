/*
 * Pairs one GidenGelenTalimatDVO with a DVOList of related records. The setters store the given
 * references directly, and checkFields always returns 0 without adding messages.
 */
package tr.com.ixvivio.uyap.fonk.icra.talimat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class GidenTalimatWithTalimatStrDVO extends BaseDVO {
	
	private GidenGelenTalimatDVO gidenGelenTalimat;
	/**
	 * Null until setTalimatStrDVOList is called; the list type itself does not restrict what DVOs
	 * it holds.
	 */
	private DVOList talimatStrDVOList ;

	public int checkFields(ArrayList messanger) {
		return 0;
	}

	/**
	 * @return the gidenGelenTalimat
	 */
	public GidenGelenTalimatDVO getGidenGelenTalimat() {
		return gidenGelenTalimat;
	}

	/**
	 * @param gidenGelenTalimat the gidenGelenTalimat to set
	 */
	public void setGidenGelenTalimat(GidenGelenTalimatDVO gidenGelenTalimat) {
		this.gidenGelenTalimat = gidenGelenTalimat;
	}

	/**
	 * @return the talimatStrDVOList
	 */
	public DVOList getTalimatStrDVOList() {
		return talimatStrDVOList;
	}

	/**
	 * @param tatimatStrDVOList the tatimatStrDVOList to set
	 */
	public void setTalimatStrDVOList(DVOList tatimatStrDVOList) {
		// Stores the caller's list, so later changes to that list show through the getter.
		this.talimatStrDVOList = tatimatStrDVOList;
	}


}
