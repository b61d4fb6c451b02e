package tr.com.ixvivio.uyap.fonk.ceza.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Pairs one birth date, kept as a String rather than a date type, with a raw list of suc
 * tarihleri. Both are null until set, and the getter returns the same list.
 */
public class DogumTarihiSucTarihiDVO extends BaseDVO {
	private String dogumTarihi					= null;

	private ArrayList suctarihleriAryLst	    = null;
	
	@Override
	public int checkFields(ArrayList list) {
		return 0;
	}
	/**
	 * @return the dogumTarihi
	 */
	public String getDogumTarihi() {
		return dogumTarihi;
	}
	/**
	 * @return the suctarihleriAryLst
	 */
	public ArrayList getSuctarihleriAryLst() {
		return suctarihleriAryLst;
	}
	/**
	 * @param dogumTarihi the dogumTarihi to set
	 */
	public void setDogumTarihi(String dogumTarihi) {
		this.dogumTarihi = dogumTarihi;
	}
	/**
	 * @param suctarihleriAryLst the suctarihleriAryLst to set
	 */
	public void setSuctarihleriAryLst(ArrayList suctarihleriAryLst) {
		this.suctarihleriAryLst = suctarihleriAryLst;
	}
}
