package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.SonTevziDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Class Name: SonTevziDosyaTaraflariDVO
 * 
 */
public class SonTevziDosyaTaraflariDVO extends BaseDVO {
	/**
	 * sonTevziDosyaDVO
	 */
	private SonTevziDosyaDVO sonTevziDosyaDVO;

	/**
	 * tarafList
	 */
	private DVOList tarafList;

	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	@Override
	public int checkFields(ArrayList fieldsToBeChecked) {
		// No field checks are made; always returns 0. Both fields stay null until their setters
		// are called.
		return 0;
	}

	/**
	 * @return Returns the sonTevziDosyaDVO.
	 */
	public SonTevziDosyaDVO getSonTevziDosyaDVO() {
		return sonTevziDosyaDVO;
	}

	/**
	 * @return Returns the tarafList.
	 */
	public DVOList getTarafList() {
		// Returns the stored list itself, not a copy.
		return tarafList;
	}

	/**
	 * @param sonTevziDosyaDVO
	 *            The sonTevziDosyaDVO to set.
	 */
	public void setSonTevziDosyaDVO(SonTevziDosyaDVO sonTevziDosyaDVO) {
		this.sonTevziDosyaDVO = sonTevziDosyaDVO;
	}

	/**
	 * @param tarafList
	 *            The tarafList to set.
	 */
	public void setTarafList(DVOList tarafList) {
		this.tarafList = tarafList;
	}
}
