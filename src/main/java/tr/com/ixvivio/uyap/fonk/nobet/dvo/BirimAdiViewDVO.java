/*
 * Holds one unit's id and name for display; toString returns the name alone, so anything that
 * shows it through toString shows only the name, and checkFields never reports an error.
 */
package tr.com.ixvivio.uyap.fonk.nobet.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimAdiViewDVO extends BaseDVO {
	private String birimId;
	private String birimAdi;
	
	
	
	public String getBirimAdi() {
		return birimAdi;
	}
	public String getBirimId() {
		return birimId;
	}
	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}
	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}
	public String toString() {
		return birimAdi;
	}
	public int checkFields(ArrayList errors) {
		return 0;
	}
}
