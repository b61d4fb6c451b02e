/*
 * Holds two DVOList values that callers set and read through plain accessors; both start null,
 * nothing copies or checks them, and checkFields returns 0 without reading its argument.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICR_TNM_0055_DVO extends BaseDVO {

	/**
	 * Package-private, so any class in this package can read or replace both lists directly,
	 * bypassing the accessors.
	 */
	DVOList hrcMsrfKodAdDVOList							= null;
	DVOList hrcMsrfGirisiBirimlerDVOList				= null;

	/** Default constructor */
	public ICR_TNM_0055_DVO() {
		super();
	}

	public int checkFields(ArrayList arrListError) {
		return 0;
	}

	public DVOList getHrcMsrfGirisiBirimlerDVOList() {
		return hrcMsrfGirisiBirimlerDVOList;
	}

	public DVOList getHrcMsrfKodAdDVOList() {
		return hrcMsrfKodAdDVOList;
	}

	public void setHrcMsrfGirisiBirimlerDVOList(
			DVOList hrcMsrfGirisiBirimlerDVOList) {
		this.hrcMsrfGirisiBirimlerDVOList = hrcMsrfGirisiBirimlerDVOList;
	}

	public void setHrcMsrfKodAdDVOList(DVOList hrcMsrfKodAdDVOList) {
		this.hrcMsrfKodAdDVOList = hrcMsrfKodAdDVOList;
	}

}
