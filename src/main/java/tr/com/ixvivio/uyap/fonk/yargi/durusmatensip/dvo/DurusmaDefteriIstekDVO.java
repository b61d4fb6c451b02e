/*
 * Holds dosyaId, islemTuru and islemSonucu as a plain data object whose checkFields override
 * reports required values that were left null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DurusmaDefteriIstekDVO extends BaseDVO {

	private BigDecimal dosyaId;
	private Integer islemTuru;
	private Integer islemSonucu;
	
	@Override
	public int checkFields(ArrayList mandatoryErrors) {
		// Only dosyaId and islemTuru are required, and islemSonucu may stay null. With both
		// required fields unset, the list gets "DosyaId" then "IslemTuru" and 2 is returned.
		int errorCount = 0;
		if( this.dosyaId == null ){
			errorCount++;
			mandatoryErrors.add("DosyaId");
		}
		
		if( this.islemTuru == null ){
			errorCount++;
			mandatoryErrors.add("IslemTuru");
		}
		
		return errorCount;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public Integer getIslemTuru() {
		return islemTuru;
	}

	public void setIslemTuru(Integer islemTuru) {
		this.islemTuru = islemTuru;
	}

	public Integer getIslemSonucu() {
		return islemSonucu;
	}

	public void setIslemSonucu(Integer islemSonucu) {
		this.islemSonucu = islemSonucu;
	}		

}
