/*
 * Holds a TevziAdliyeDVO and two DVOLists, stored and returned by reference with no validation.
 * checkFields returns 0 without reading its list.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICR_TVZ_0050_DVO extends BaseDVO {
	private TevziAdliyeDVO adliye = null;

	private DVOList tevziTipleriDVOList = null;

	private DVOList tevziSiraDVOList = null;

	public ICR_TVZ_0050_DVO() {
	}

	public int checkFields(ArrayList list) {
		return 0;
	}

	public TevziAdliyeDVO getAdliye() {
		return adliye;
	}

	public DVOList getTevziSiraDVOList() {
		return tevziSiraDVOList;
	}

	public DVOList getTevziTipleriDVOList() {
		return tevziTipleriDVOList;
	}

	public void setAdliye(TevziAdliyeDVO adliye) {
		this.adliye = adliye;
	}

	/**
	 * The list is not copied, so changes the caller later makes to it are seen through
	 * getTevziSiraDVOList.
	 */
	public void setTevziSiraDVOList(DVOList tevziSiraDVOList) {
		this.tevziSiraDVOList = tevziSiraDVOList;
	}

	public void setTevziTipleriDVOList(DVOList tevziTipleriDVOList) {
		this.tevziTipleriDVOList = tevziTipleriDVOList;
	}
}
