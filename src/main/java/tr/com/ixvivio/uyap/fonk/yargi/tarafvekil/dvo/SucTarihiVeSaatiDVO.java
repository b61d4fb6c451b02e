package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Class Name: SucTarihiVeSaatiDVO
 * 
 */
public class SucTarihiVeSaatiDVO extends BaseDVO 
{
	/**
	 * sucTarihiInStr
	 */
	private String sucTarihiInStr;
	
	/**
	 * sucSaati
	 */
	private String sucSaati;
	
	
	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	@Override
	public int checkFields(ArrayList fieldsToBeChecked) {
		// No field checks are made; always returns 0. Both strings stay null until set, and
		// SucSadeceGosterimIcinDVO skips each null part when printing.
		return 0;
	}
	/**
	 * @return Returns the sucSaati.
	 */
	public String getSucSaati() {
		return sucSaati;
	}
	/**
	 * @return Returns the sucTarihiInStr.
	 */
	public String getSucTarihiInStr() {
		return sucTarihiInStr;
	}	

	/**
	 * @param sucSaati The sucSaati to set.
	 */
	public void setSucSaati(String sucSaati) {
		this.sucSaati = sucSaati;
	}
	/**
	 * @param sucTarihiInStr The sucTarihiInStr to set.
	 */
	public void setSucTarihiInStr(String sucTarihiInStr) {
		this.sucTarihiInStr = sucTarihiInStr;
	}
}
