package tr.com.ixvivio.uyap.fonk.system.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Pairs a DVO name with a DVOList, and both stay null until set. The accessors follow the field
 * spelling sampeList, so a rename has to cover the field and both accessors.
 */
public class SampleCacheDVO extends BaseDVO {

	private String dvoName = null;
	private DVOList sampeList = null;

	public SampleCacheDVO() {
		super();
	}

	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(ArrayList)
	 */
	public int checkFields(ArrayList arrayList) {
		return 0;
	}

	/**
	 * Returns the dvoName.
	 * 
	 * @return String
	 */
	public String getDvoName() {
		return dvoName;
	}

	/**
	 * Returns the sampeList.
	 * 
	 * @return DVOList
	 */
	public DVOList getSampeList() {
		return sampeList;
	}

	/**
	 * Sets the dvoName.
	 * 
	 * @param dvoName
	 *            The dvoName to set
	 */
	public void setDvoName(String dvoName) {
		this.dvoName = dvoName;
	}

	/**
	 * Sets the sampeList.
	 * 
	 * @param sampeList
	 *            The sampeList to set
	 */
	public void setSampeList(DVOList sampeList) {
		this.sampeList = sampeList;
	}
}
