package tr.com.ixvivio.uyap.fonk.system.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MenuSonYapilanIslerDVO extends BaseDVO {

	private String shortDesc = null;

	/**
	 * Both fields stay null until set.
	 */
	private Timestamp serverTime = null;

	public MenuSonYapilanIslerDVO() {
		super();
	}

	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(ArrayList)
	 */
	public int checkFields(ArrayList arrayList) {
		return 0;
	}

	/**
	 * Returns the serverTime.
	 * 
	 * @return Timestamp
	 */
	public Timestamp getServerTime() {
		return serverTime;
	}

	/**
	 * Returns the shortDesc.
	 * 
	 * @return String
	 */
	public String getShortDesc() {
		return shortDesc;
	}

	/**
	 * Sets the serverTime.
	 * 
	 * @param serverTime
	 *            The serverTime to set
	 */
	public void setServerTime(Timestamp serverTime) {
		this.serverTime = serverTime;
	}

	/**
	 * Sets the shortDesc.
	 * 
	 * @param shortDesc
	 *            The shortDesc to set
	 */
	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}

	/**
	 * @return Returns the shortDesc.
	 */
	public String toString() {
		// Returns shortDesc as is, so this is null when shortDesc is unset, and string
		// concatenation then shows "null".
		return getShortDesc();
	}

}
