/*
 * Holds identifiers, a date, a journal-number string, codes and flags for one record in
 * package-private fields, each with a getter and setter. checkFields appends nothing and returns 0
 * for any state. makbuzIptalIslemiYapilacakmi is the only field that starts at a value other than
 * its Java default. It starts as true, so a caller that wants it off must call its setter with
 * false.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ReddiyatIptalDVO extends BaseDVO {
	
	BigDecimal dosyaID = null;
	
	BigDecimal reddiyatKayitID = null;
	
	BigDecimal tahsilHarciKayitID = null;
	
	BigDecimal cezaeviHarciKayitID = null;
	
	/**
	 * pesinHarcDusuldumu is an Integer while basvurmaHarciDusuldumu below is a String, so the two
	 * are set and compared differently. Both are null until set.
	 */
	Integer pesinHarcDusuldumu = null;
	
	String yevmiyeNo = null;
	
	Timestamp reddiyatTarihi = null;
	
	Integer reddiyatNedeni = null;
	
	/**
	 * Starts as true, unlike an uninitialised boolean field, so a new object returns true from
	 * isMakbuzIptalIslemiYapilacakmi until the setter changes it.
	 */
	boolean makbuzIptalIslemiYapilacakmi = true;
	
	String basvurmaHarciDusuldumu = null;
	
	public ReddiyatIptalDVO() {
	}

	@Override
	public int checkFields(ArrayList hataList) 
	{
		// Nothing is checked and hataList is left as it was.
		int hataSayisi=0;
		return hataSayisi;
	}

	public BigDecimal getCezaeviHarciKayitID() {
		return cezaeviHarciKayitID;
	}

	public Integer getPesinHarcDusuldumu() {
		return pesinHarcDusuldumu;
	}

	public BigDecimal getReddiyatKayitID() {
		return reddiyatKayitID;
	}

	public BigDecimal getTahsilHarciKayitID() {
		return tahsilHarciKayitID;
	}

	public void setCezaeviHarciKayitID(BigDecimal cezaeviHarciKayitID) {
		this.cezaeviHarciKayitID = cezaeviHarciKayitID;
	}

	public void setPesinHarcDusuldumu(Integer pesinHarcDusuldumu) {
		this.pesinHarcDusuldumu = pesinHarcDusuldumu;
	}

	public void setReddiyatKayitID(BigDecimal reddiyatKayitID) {
		this.reddiyatKayitID = reddiyatKayitID;
	}

	public void setTahsilHarciKayitID(BigDecimal tahsilHarciKayitID) {
		this.tahsilHarciKayitID = tahsilHarciKayitID;
	}
	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public Timestamp getReddiyatTarihi() {
		return reddiyatTarihi;
	}

	public String getYevmiyeNo() {
		return yevmiyeNo;
	}

	public void setReddiyatTarihi(Timestamp reddiyatTarihi) {
		this.reddiyatTarihi = reddiyatTarihi;
	}

	public void setYevmiyeNo(String yevmiyeNo) {
		this.yevmiyeNo = yevmiyeNo;
	}

	public Integer getReddiyatNedeni() {
		return reddiyatNedeni;
	}

	public void setReddiyatNedeni(Integer reddiyatNedeni) {
		this.reddiyatNedeni = reddiyatNedeni;
	}

	public boolean isMakbuzIptalIslemiYapilacakmi() {
		return makbuzIptalIslemiYapilacakmi;
	}

	public void setMakbuzIptalIslemiYapilacakmi(boolean makbuzIptalIslemiYapilacakmi) {
		this.makbuzIptalIslemiYapilacakmi = makbuzIptalIslemiYapilacakmi;
	}

	/**
	 * @return the basvurmaHarciDusuldumu
	 */
	public String getBasvurmaHarciDusuldumu() {
		return basvurmaHarciDusuldumu;
	}

	/**
	 * @param basvurmaHarciDusuldumu the basvurmaHarciDusuldumu to set
	 */
	public void setBasvurmaHarciDusuldumu(String basvurmaHarciDusuldumu) {
		this.basvurmaHarciDusuldumu = basvurmaHarciDusuldumu;
	}
}
