package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class SafahatKayitlarDVO extends BaseDVO {
	private SafahatDVO safahatDVO;
	private DVOList safahatliKayitDVOList;

	/**
	 * Adds one name per null field and returns how many it added, so the count equals the growth
	 * of fieldNameList. An empty but non-null list passes.
	 */
	public int checkFields(ArrayList fieldNameList) {
		int missingFieldCount = 0;

		if (safahatDVO == null) {
			fieldNameList.add("SafahatDVO");
			missingFieldCount++;
		}
        
		if (safahatliKayitDVOList == null) {
			// The reported name differs from the field name. Callers matching on it must use
			// "SafahatKayitDVOList".
			fieldNameList.add("SafahatKayitDVOList");
			missingFieldCount++;
		}

		return missingFieldCount;
	}

	/**
	 * Returns the safahatDVO.
	 * @return SafahatDVO
	 */
	public SafahatDVO getSafahatDVO() {
		return safahatDVO;
	}

	/**
	 * Returns the safahatliKayitDVOList.
	 * @return DVOList
	 */
	public DVOList getSafahatliKayitDVOList() {
		return safahatliKayitDVOList;
	}

	/**
	 * Sets the safahatDVO.
	 * @param safahatDVO The safahatDVO to set
	 */
	public void setSafahatDVO(SafahatDVO safahatDVO) {
		this.safahatDVO = safahatDVO;
	}

	/**
	 * Sets the safahatliKayitDVOList.
	 * @param safahatliKayitDVOList The safahatliKayitDVOList to set
	 */
	public void setSafahatliKayitDVOList(DVOList safahatliKayitDVOList) {
		this.safahatliKayitDVOList = safahatliKayitDVOList;
	}

}
