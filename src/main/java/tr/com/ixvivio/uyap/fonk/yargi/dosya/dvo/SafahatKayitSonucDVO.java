package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Result holder that pairs a safahatId with a list of record ids. Neither field has a default, so
 * both stay null until set.
 */
public class SafahatKayitSonucDVO extends BaseDVO {
	private BigDecimal safahatId;
	private DVOList kayitIdList;
	
	/**
	 * Always reports zero missing fields, even when safahatId and kayitIdList are null.
	 */
	public int checkFields(ArrayList fieldNameList) {
		int missingFieldCount = 0;

		return missingFieldCount;
	}

	/**
	 * Returns the safahatId.
	 * @return BigDecimal
	 */
	public BigDecimal getSafahatId() {
		return safahatId;
	}

	/**
	 * Sets the safahatId.
	 * @param safahatId The safahatId to set
	 */
	public void setSafahatId(BigDecimal safahatId) {
		this.safahatId = safahatId;
	}

	/**
	 * Returns the kayitIdList.
	 * @return DVOList
	 */
	public DVOList getKayitIdList() {
		return kayitIdList;
	}

	/**
	 * Sets the kayitIdList.
	 * @param kayitIdList The kayitIdList to set
	 */
	public void setKayitIdList(DVOList kayitIdList) {
		this.kayitIdList = kayitIdList;
	}

}
