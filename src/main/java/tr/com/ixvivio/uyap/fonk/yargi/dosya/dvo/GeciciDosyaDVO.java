/*
 * Carries dosyaId, the bagliDosyaNoYil and bagliDosyaSira strings and an islemTuru code.
 * checkFields only limits the length of the two bagli strings.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GeciciDosyaDVO extends BaseDVO {
	
	private BigDecimal dosyaId;                
	private String bagliDosyaNoYil;
	private String bagliDosyaSira;
	private Integer  islemTuru;
	
	public GeciciDosyaDVO() {
		super();		
	}
	
	/**
	 * Both bagli fields are optional: null passes, and only a value longer than 4 characters
	 * (year) or 6 characters (sequence) is reported. So "12345" as bagliDosyaNoYil adds
	 * "BagliDosyaNoYil" and returns 1. dosyaId and islemTuru are not checked.
	 */
	public int checkFields(ArrayList invalidFieldsList) {

		int invalidCount = 0;
		
        if (bagliDosyaNoYil != null && bagliDosyaNoYil.length() > 4) {
            invalidFieldsList.add("BagliDosyaNoYil");
            invalidCount++;
        }

        if (bagliDosyaSira != null && bagliDosyaSira.length() > 6) {
            invalidFieldsList.add("BagliDosyaSira");
            invalidCount++;
        }

		return invalidCount;

	}

	public String getBagliDosyaNoYil() {
		return bagliDosyaNoYil;
	}

	public String getBagliDosyaSira() {
		return bagliDosyaSira;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public void setBagliDosyaNoYil(String string) {
		bagliDosyaNoYil = string;
	}

	public void setBagliDosyaSira(String string) {
		bagliDosyaSira = string;
	}

	public void setDosyaId(BigDecimal decimal) {
		dosyaId = decimal;
	}

	public Integer getIslemTuru() {
		return islemTuru;
	}

	public void setIslemTuru(Integer integer) {
		islemTuru = integer;
	}

}
