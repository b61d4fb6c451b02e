package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Wraps one TahsilatDetayDVO together with its dosya fields and, per the note below, the sending
 * dosya's fields. No field has an access modifier, so classes in this package can write them
 * without the setters.
 */
public class TahsilatBilgileriForTopluReddiyat extends BaseDVO
{
	
	/**
	 * Held by reference; the getter returns the same object, so changes made through it show up
	 * here.
	 */
	TahsilatDetayDVO tahsilatBilgisi = null;
	
	BigDecimal dosyaID = null;
	/**
	 * Sira and yil are Strings and dosyaTurKodu an Integer, each set on its own; nothing joins
	 * them into one number or checks they match dosyaID.
	 */
	String dosyaNoSira = null;
	String dosyaNoYil = null;
	Integer dosyaTurKodu = null;
	
	//Eger dosya bir talimat dosyasi ise,talimat yollayan dosyanin bilgileri;
	String talimatGonderenBirimID = null;
	/**
	 * The BirimID above and these four all start null and are set one by one. Nothing here sets
	 * them from dosyaTurKodu, so null only means never set. BirimID is a String, unlike the
	 * BigDecimal dosyaID.
	 */
	String talimatGonderenBirimAdi = null;
	String talimatGonderenDosyaNoSira = null;
	String talimatGonderenDosyaNoYil = null;
	Integer talimatGonderenDosyaTurKod = null;
	
	
	/**
	 * Always returns 0 and leaves errors untouched.
	 */
	public int checkFields(ArrayList errors) {
		return 0;
	}
	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	/**
	 * @return Returns the dosyaNoSira.
	 */
	public String getDosyaNoSira() {
		return dosyaNoSira;
	}
	/**
	 * @return Returns the dosyaNoYil.
	 */
	public String getDosyaNoYil() {
		return dosyaNoYil;
	}
	/**
	 * @return Returns the tahsilatBilgisi.
	 */
	public TahsilatDetayDVO getTahsilatBilgisi() {
		return tahsilatBilgisi;
	}
	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	/**
	 * @param dosyaNoSira The dosyaNoSira to set.
	 */
	public void setDosyaNoSira(String dosyaNoSira) {
		this.dosyaNoSira = dosyaNoSira;
	}
	/**
	 * @param dosyaNoYil The dosyaNoYil to set.
	 */
	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}
	/**
	 * @param tahsilatBilgisi The tahsilatBilgisi to set.
	 */
	public void setTahsilatBilgisi(TahsilatDetayDVO tahsilatBilgisi) {
		this.tahsilatBilgisi = tahsilatBilgisi;
	}
	/**
	 * @return Returns the talimatGonderenBirimAdi.
	 */
	public String getTalimatGonderenBirimAdi() {
		return talimatGonderenBirimAdi;
	}
	/**
	 * @return Returns the talimatGonderenBirimID.
	 */
	public String getTalimatGonderenBirimID() {
		return talimatGonderenBirimID;
	}
	/**
	 * @return Returns the talimatGonderenDosyaNoSira.
	 */
	public String getTalimatGonderenDosyaNoSira() {
		return talimatGonderenDosyaNoSira;
	}
	/**
	 * @return Returns the talimatGonderenDosyaNoYil.
	 */
	public String getTalimatGonderenDosyaNoYil() {
		return talimatGonderenDosyaNoYil;
	}
	/**
	 * @return Returns the talimatGonderenDosyaTurKod.
	 */
	public Integer getTalimatGonderenDosyaTurKod() {
		return talimatGonderenDosyaTurKod;
	}
	/**
	 * @param talimatGonderenBirimAdi The talimatGonderenBirimAdi to set.
	 */
	public void setTalimatGonderenBirimAdi(String talimatGonderenBirimAdi) {
		this.talimatGonderenBirimAdi = talimatGonderenBirimAdi;
	}
	/**
	 * @param talimatGonderenBirimID The talimatGonderenBirimID to set.
	 */
	public void setTalimatGonderenBirimID(String talimatGonderenBirimID) {
		this.talimatGonderenBirimID = talimatGonderenBirimID;
	}
	/**
	 * @param talimatGonderenDosyaNoSira The talimatGonderenDosyaNoSira to set.
	 */
	public void setTalimatGonderenDosyaNoSira(String talimatGonderenDosyaNoSira) {
		this.talimatGonderenDosyaNoSira = talimatGonderenDosyaNoSira;
	}
	/**
	 * @param talimatGonderenDosyaNoYil The talimatGonderenDosyaNoYil to set.
	 */
	public void setTalimatGonderenDosyaNoYil(String talimatGonderenDosyaNoYil) {
		this.talimatGonderenDosyaNoYil = talimatGonderenDosyaNoYil;
	}
	/**
	 * @param talimatGonderenDosyaTurKod The talimatGonderenDosyaTurKod to set.
	 */
	public void setTalimatGonderenDosyaTurKod(Integer talimatGonderenDosyaTurKod) {
		this.talimatGonderenDosyaTurKod = talimatGonderenDosyaTurKod;
	}
	/**
	 * @return Returns the dosyaTurKodu.
	 */
	public Integer getDosyaTurKodu() {
		return dosyaTurKodu;
	}
	/**
	 * @param dosyaTurKodu The dosyaTurKodu to set.
	 */
	public void setDosyaTurKodu(Integer dosyaTurKodu) {
		this.dosyaTurKodu = dosyaTurKodu;
	}
}
