package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds two DVOList fields, both null until set. Neither setter rejects null.
 */
public class IlBankaDVO extends BaseDVO {


    private DVOList disKurumlarDVOList = null;
    private DVOList ilDVOList = null;

	/**
	 * Always returns 0 without touching arrListError.
	 */
	public int checkFields(ArrayList arrListError) {
		return 0;
	}

	/**
	 * @return Returns the disKurumlarDVOList.
	 */
	public DVOList getDisKurumlarDVOList() {
		return disKurumlarDVOList;
	}
	/**
	 * @param disKurumlarDVOList The disKurumlarDVOList to set.
	 */
	public void setDisKurumlarDVOList(DVOList disKurumlarDVOList) {
		this.disKurumlarDVOList = disKurumlarDVOList;
	}
	/**
	 * @return Returns the ilDVOList.
	 */
	public DVOList getIlDVOList() {
		return ilDVOList;
	}
	/**
	 * @param ilDVOList The ilDVOList to set.
	 */
	public void setIlDVOList(DVOList ilDVOList) {
		this.ilDVOList = ilDVOList;
	}

}
