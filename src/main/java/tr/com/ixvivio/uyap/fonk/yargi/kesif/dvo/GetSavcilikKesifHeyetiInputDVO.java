/*
 * Carries a single dosyaId value into a lookup as a BaseDVO, exposing that one BigDecimal field
 * through a plain getter and setter pair.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kesif.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetSavcilikKesifHeyetiInputDVO extends BaseDVO {

	
	
	private BigDecimal dosyaId;

	public GetSavcilikKesifHeyetiInputDVO() {
		super();
		
	}

	public int checkFields(ArrayList list) {
		return 0;
	}
	
	public BigDecimal getDosyaId() {
	    return dosyaId;
	}
	
	public void setDosyaId(BigDecimal dosyaId) {
	    this.dosyaId = dosyaId;
	}

}
