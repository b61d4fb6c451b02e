package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Carries a dosyaId and sucSadeceGosterimIcinDVOList. The list is stored and returned by
 * reference, so changes made by callers show through.
 */
public class DosyaWithSuclariDVO extends BaseDVO
{

	//Yapisal Degiskenler

	BigDecimal dosyaId;
	DVOList sucSadeceGosterimIcinDVOList;
 
	/**
	 * Makes no checks and always reports zero errors.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount=0;
		return errorCount;
	} 	

	/**
	 * @return Returns the dosyaId.
	 */
	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	/**
	 * @return Returns the sucSadeceGosterimIcinDVOList.
	 */
	public DVOList getSucSadeceGosterimIcinDVOList() {
		return sucSadeceGosterimIcinDVOList;
	}

	/**
	 * @param dosyaId The dosyaId to set.
	 */
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	/**
	 * @param sucSadeceGosterimIcinDVOList The sucSadeceGosterimIcinDVOList to set.
	 */
	public void setSucSadeceGosterimIcinDVOList(
			DVOList sucSadeceGosterimIcinDVOList) {
		this.sucSadeceGosterimIcinDVOList = sucSadeceGosterimIcinDVOList;
	}
}
