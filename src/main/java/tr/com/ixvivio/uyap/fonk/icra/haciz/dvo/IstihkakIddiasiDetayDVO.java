/*
 * Holds a record's own kayitID, a second BigDecimal key, malID and a String gecerlimi, each with a
 * getter and setter. checkFields requires only malID.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IstihkakIddiasiDetayDVO extends BaseDVO{

	private BigDecimal kayitID;
	private BigDecimal IstihkakIddasiKayitID;
	private BigDecimal malID;
	private String gecerlimi;


	public IstihkakIddiasiDetayDVO()
	{
		super();
	}

	/**
	 * Adds "MalID" to emptylist and returns 1 when malID is null. Otherwise it returns 0 and never
	 * touches the list, which may then even be null.
	 */
	public int checkFields(ArrayList emptylist)
	{
		int emptyCount = 0;
		if(malID == null){
			emptylist.add("MalID");
			emptyCount++;
		}
		return emptyCount;
	}
	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public BigDecimal getIstihkakIddasiKayitID() {
		return IstihkakIddasiKayitID;
	}
	public void setIstihkakIddasiKayitID(BigDecimal istihkakIddasiKayitID) {
		IstihkakIddasiKayitID = istihkakIddasiKayitID;
	}
	public BigDecimal getMalID() {
		return malID;
	}

	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}

	public String getGecerlimi() {
		return gecerlimi;
	}

	public void setGecerlimi(String gecerlimi) {
		this.gecerlimi = gecerlimi;
	}
}
