/*
 * Carries a staff member's user, personnel, role, unit and assignment identifiers and names, all
 * as strings. There is no logic beyond getters and setters: checkFields returns 0 without adding
 * errors, and clone only calls super.clone.
 */
package tr.com.ixvivio.uyap.fonk.evrak.onay.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Evraki onaylayan ya da kaydeden personel.
 */
public class EvrakOnayPersonelDVO extends BaseDVO implements Cloneable {

	private String kullaniciId;
	private String personelId;
	private String ad;
	private String soyad;
	private String rolu;
	private String rolAdi;
	private String birimId;
	private String birimAdi;
	private String personelGorevlendirmeId;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getKullaniciId() {
		return kullaniciId;
	}

	public void setKullaniciId(String kullaniciId) {
		this.kullaniciId = kullaniciId;
	}

	public String getPersonelId() {
		return personelId;
	}

	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}

	public String getAd() {
		return ad;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public String getSoyad() {
		return soyad;
	}

	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}

	public String getRolu() {
		return rolu;
	}

	public void setRolu(String rolu) {
		this.rolu = rolu;
	}

	public String getRolAdi() {
		return rolAdi;
	}

	public void setRolAdi(String rolAdi) {
		this.rolAdi = rolAdi;
	}

	public String getBirimId() {
		return birimId;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public String getBirimAdi() {
		return birimAdi;
	}

	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	public String getPersonelGorevlendirmeId() {
		return personelGorevlendirmeId;
	}

	public void setPersonelGorevlendirmeId(String personelGorevlendirmeId) {
		this.personelGorevlendirmeId = personelGorevlendirmeId;
	}

	/**
	 * clone adds nothing over super.clone. A mutable field added to this class later would be
	 * shared between the original and the copy unless it is copied here, as the evrak DVOs do with
	 * EvrakCopyUtil.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
