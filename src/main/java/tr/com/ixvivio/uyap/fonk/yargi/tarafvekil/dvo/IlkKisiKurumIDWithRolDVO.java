package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * IlkKisiKurumID Ve Rol Bilgisini tutan data value object
 *  
 */
public class IlkKisiKurumIDWithRolDVO extends BaseDVO{

	/**
	 * These fields are package-private, so classes in this package can read and write them without
	 * the accessors.
	 */
	BigDecimal ilkKisiKurumId;
	Integer rolId;
	
	/**
	 * Makes no checks and always reports zero errors.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount=0;
		return errorCount;
	}

	/**
	 * @return Returns the ilkKisiKurumId.
	 */
	public BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}
	/**
	 * @return Returns the rolId.
	 */
	public Integer getRolId() {
		return rolId;
	}
	/**
	 * @param ilkKisiKurumId The ilkKisiKurumId to set.
	 */
	public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
		this.ilkKisiKurumId = ilkKisiKurumId;
	}
	/**
	 * @param rolId The rolId to set.
	 */
	public void setRolId(Integer rolId) {
		this.rolId = rolId;
	}
}
