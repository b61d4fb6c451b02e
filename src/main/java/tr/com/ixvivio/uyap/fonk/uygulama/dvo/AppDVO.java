/*
 * Carries an id, a domain string and a detail number with plain getters and setters; checkFields
 * reports no errors, so every value passes validation.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AppDVO extends BaseDVO
{
	private java.math.BigDecimal id;
	private String appDomain;
	private Integer detailNo;

	public AppDVO()  {
	}

	/**
	 * Leaves fieldErrorCodes untouched and always returns 0.
	 */
	public int checkFields(ArrayList fieldErrorCodes) {
		int errorCount = 0;
		return errorCount;
	}

	public String getAppDomain() {
		return appDomain;
	}

	public Integer getDetailNo() {
		return detailNo;
	}

	public java.math.BigDecimal getId() {
		return id;
	}

	public void setAppDomain(String appDomain) {
		this.appDomain = appDomain;
	}

	public void setDetailNo(Integer detailNo) {
		this.detailNo = detailNo;
	}

	public void setId(java.math.BigDecimal id) {
		this.id = id;
	}

}
