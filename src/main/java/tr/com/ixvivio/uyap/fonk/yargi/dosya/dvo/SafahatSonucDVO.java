package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Pairs an asilDosya string with a SafahatDVO.
 */
public class SafahatSonucDVO extends BaseDVO {

	private String asilDosya;
	private SafahatDVO safahatDVO;

	/**
	 * Always returns 0, so asilDosya and safahatDVO may both be null and still pass validation.
	 */
	public int checkFields(ArrayList fieldNameList) {
		int missingFieldCount = 0;

		return missingFieldCount;
	}
	/**
	 * Returns the asilDosya.
	 * @return String
	 */
	public String getAsilDosya() {
		return asilDosya;
	}

	/**
	 * Sets the asilDosya.
	 * @param asilDosya The asilDosya to set
	 */
	public void setAsilDosya(String asilDosya) {
		this.asilDosya = asilDosya;
	}

	/**
	 * Returns the safahatDVO.
	 * @return SafahatDVO
	 */
	public SafahatDVO getSafahatDVO() {
		return safahatDVO;
	}

	/**
	 * Sets the safahatDVO.
	 * @param safahatDVO The safahatDVO to set
	 */
	public void setSafahatDVO(SafahatDVO safahatDVO) {
		this.safahatDVO = safahatDVO;
	}

}
