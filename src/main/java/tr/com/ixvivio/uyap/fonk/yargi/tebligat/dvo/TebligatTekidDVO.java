/*
 * Keeps kayitID, mersuleNo and listeSiraNO as package-visible fields with plain accessors. The two
 * numbers are BigDecimal, and mersuleNo is a String.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TebligatTekidDVO extends BaseDVO {
    
	BigDecimal kayitID;
	String mersuleNo;
	BigDecimal listeSiraNO;

	/**
	 * Returns 0 for any list, including null, because the argument is never read.
	 */
	@Override
	public int checkFields(ArrayList arrayList) {
		return 0;
	}
	
	public BigDecimal getKayitID() {
		return kayitID;
	}
	
	public BigDecimal getListeSiraNO() {
		return listeSiraNO;
	}
	public String getMersuleNo() {
		return mersuleNo;
	}
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	public void setListeSiraNO(BigDecimal listeSiraNO) {
		this.listeSiraNO = listeSiraNO;
	}
	public void setMersuleNo(String mersuleNo) {
		this.mersuleNo = mersuleNo;
	}
}
