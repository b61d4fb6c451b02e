/*
 * Holds birimID and rolu as strings and operationId as an int, which stays 0 until it is set.
 * gorevlendirmeId is kept as text and converted through DvoValueConverter, to BigDecimal on get
 * and back to text on set. checkFields does no checking and always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

public class EvrakBirimIsAkisiDVO extends BaseDVO{
	private String birimID;
	private String gorevlendirmeId;
	private String rolu;
	private int operationId;
	@Override
	public int checkFields(ArrayList list) {
		return 0;
	}
	public String getBirimID() {
		return birimID;
	}
	public void setBirimID(String pBirimID) {
		this.birimID = pBirimID;
	}
	public BigDecimal getGorevlendirmeId() {
		return DvoValueConverter.toDecimal(gorevlendirmeId);
	}
	
	public int getOperationId() {
		return operationId;
	}
	public String getRolu() {
		return rolu;
	}
	public void setGorevlendirmeId(BigDecimal gorevlendirmeId) {
		this.gorevlendirmeId = DvoValueConverter.toText(gorevlendirmeId);
	}
	
	
	public void setOperationId(int pOperationId) {
		this.operationId = pOperationId;
	}
	public void setRolu(String pRolu) {
		this.rolu = pRolu;
	}
	
}
