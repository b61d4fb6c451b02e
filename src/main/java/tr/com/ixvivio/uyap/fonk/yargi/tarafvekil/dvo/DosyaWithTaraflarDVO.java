package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Carries a dosyaId and tarafAdVeRolDVOList. The list is stored and returned by reference, so
 * changes made by callers show through.
 */
public class DosyaWithTaraflarDVO extends BaseDVO{

	//Yapisal Degiskenler

	//Dosya ID
	BigDecimal dosyaId;
	//Dosya Taraf AdVeRol List
	DVOList tarafAdVeRolDVOList;
 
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
	 * @return Returns the tarafAdVeRolDVOList.
	 */
	public DVOList getTarafAdVeRolDVOList() {
		return tarafAdVeRolDVOList;
	}

	/**
	 * @param dosyaId The dosyaId to set.
	 */
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	/**
	 * @param tarafAdVeRolDVOList The tarafAdVeRolDVOList to set.
	 */
	public void setTarafAdVeRolDVOList(DVOList tarafAdVeRolDVOList) {
		this.tarafAdVeRolDVOList = tarafAdVeRolDVOList;
	}
}
