/*
 * Holds two BigDecimal ids (ggEvrakID and dosyaID) and four Strings (isAkisiAdi, birimID, userID
 * and instanceName) in one object. None has an initializer, so all read null until their setters
 * run, and checkFields returns 0 without looking at them.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraTevziIsAkisiDVO extends BaseDVO { 
	/**
	 * This class names the field ggEvrakID, while IcraStarterDVO names the same-typed field
	 * ggEvrakId, so mapping by name will not match the two.
	 */
	private java.math.BigDecimal ggEvrakID;
	private java.math.BigDecimal dosyaID;
	private java.lang.String isAkisiAdi;
	private java.lang.String birimID;
	private String userID;
	private String instanceName;	

	public int checkFields(java.util.ArrayList arrParam) {

		return 0;
	}

	public String getBirimID() {
		return birimID;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public BigDecimal getGgEvrakID() {
		return ggEvrakID;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public String getIsAkisiAdi() {
		return isAkisiAdi;
	}

	public String getUserID() {
		return userID;
	}

	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public void setGgEvrakID(BigDecimal ggEvrakID) {
		this.ggEvrakID = ggEvrakID;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public void setIsAkisiAdi(String isAkisiAdi) {
		this.isAkisiAdi = isAkisiAdi;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

}
