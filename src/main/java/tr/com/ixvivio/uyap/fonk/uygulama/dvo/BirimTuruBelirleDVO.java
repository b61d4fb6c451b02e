/*
 * Pairs a String birimID with a BigDecimal birimturID through plain accessors; checkFields returns
 * zero and adds nothing to the list, so any pair of values, nulls included, is accepted.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimTuruBelirleDVO extends BaseDVO {
	private String birimID;
	private BigDecimal birimturID;
	public BirimTuruBelirleDVO() {
		super();

	}

	public int checkFields(ArrayList errorMessages) {
		return 0;
	}	
	public String getBirimID() {
		return birimID;
	}
	public BigDecimal getBirimturID() {
		return birimturID;
	}
	public void setBirimID(String newBirimID){
		this.birimID = newBirimID;	

	}
	public void setBirimturID(BigDecimal newBirimturID){
		this.birimturID = newBirimturID;

	}

}
