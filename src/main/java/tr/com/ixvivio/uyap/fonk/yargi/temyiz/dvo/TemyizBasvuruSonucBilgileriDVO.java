/*
 * Carries eight values for one record: two Integers, one String, three BigDecimal identifiers and
 * two more Strings. Each getter and setter reads or assigns its own field directly, with no checks
 * and no field depending on another.
 */
package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TemyizBasvuruSonucBilgileriDVO extends BaseDVO {
	/**
	 * This is a boxed Integer, so it stays null until set, where a primitive int would read as 0.
	 */
	private Integer kabulRed;
	private Integer redNedeni;
	private String kabulRedAciklama;
	/**
	 * The three BigDecimal identifiers start as null, and each setter stores the reference it is
	 * given.
	 */
	private BigDecimal kayitID;
	private BigDecimal dosyaID;
	private BigDecimal evrakID;
	private String temyizNoYil;
	private String temyizNoSira;

	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(ArrayList fieldNames)
	 *
	 **/
	@Override
	public int checkFields(ArrayList fieldNames){

	  // fieldNames is never read, so the result is 0 for any list, an empty one or null.
	  return 0;
	}







	/**
	* @return kayitID
	*/
	public BigDecimal getKayitID() {
		return this.kayitID;
	}

	/**
	* @param kayitID
	*/
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}


	/**
	* @return dosyaID
	*/
	public BigDecimal getDosyaID() {
		return this.dosyaID;
	}

	/**
	* @param dosyaID
	*/
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}


	/**
	* @return evrakID
	*/
	public BigDecimal getEvrakID() {
		return this.evrakID;
	}

	/**
	* @param evrakID
	*/
	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

	public Integer getKabulRed() {
		return kabulRed;
	}

	public void setKabulRed(Integer kabulRed) {
		this.kabulRed = kabulRed;
	}

	public Integer getRedNedeni() {
		return redNedeni;
	}

	public void setRedNedeni(Integer redNedeni) {
		this.redNedeni = redNedeni;
	}

	/**
	 * @return the kabulRedAciklama
	 */
	public String getKabulRedAciklama() {
		return kabulRedAciklama;
	}

	/**
	 * @param kabulRedAciklama the kabulRedAciklama to set
	 */
	public void setKabulRedAciklama(String kabulRedAciklama) {
		this.kabulRedAciklama = kabulRedAciklama;
	}

	public String getTemyizNoSira() {
		return temyizNoSira;
	}

	public String getTemyizNoYil() {
		return temyizNoYil;
	}

	public void setTemyizNoSira(String temyizNoSira) {
		this.temyizNoSira = temyizNoSira;
	}

	public void setTemyizNoYil(String temyizNoYil) {
		this.temyizNoYil = temyizNoYil;
	}

}
