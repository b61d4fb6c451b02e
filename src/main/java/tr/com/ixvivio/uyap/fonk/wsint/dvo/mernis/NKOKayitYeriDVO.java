package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Kişi belirtilen kayıt yerinde yaşıyor mu? Webservis girdi nesnesi
 * 
 *
 */
public class NKOKayitYeriDVO extends BaseDVO {

	private KisiKayitYeriKodBilgisiDVO kayitYeri;
	private NKOType NKOTipi;
	/**
	 * Unless set, both ints stay 0, the Java default. They are passed through to toString as they
	 * are.
	 */
	private int vukuatli;
	private int eskiEsListele;

	public NKOKayitYeriDVO() {
	}

	public NKOKayitYeriDVO(
		KisiKayitYeriKodBilgisiDVO kayitYeri,
		NKOType NKOTipi2,
		int vukuatli,
		int eskiEsListele) {
		this.kayitYeri = kayitYeri;
		this.NKOTipi = NKOTipi2;
		this.vukuatli = vukuatli;
		this.eskiEsListele = eskiEsListele;
	}

	/**
	 * kayitYeri getter metodu
	 *
	 * @return kayitYeri
	 */
	public KisiKayitYeriKodBilgisiDVO getKayitYeri() {
		return kayitYeri;
	}

	/**
	 * kayitYeri setter metodu
	 *
	 * @param kayitYeri
	 */
	public void setKayitYeri(KisiKayitYeriKodBilgisiDVO kayitYeri) {
		this.kayitYeri = kayitYeri;
	}

	/**
	 * NKOTipi getter metodu
	 *
	 * @return NKOTipi
	 */
	public NKOType getNKOTipi() {
		return NKOTipi;
	}

	/**
	 * NKOTipi setter metodu
	 *
	 * @param NKOTipi
	 */
	public void setNKOTipi(NKOType NKOTipi) {
		this.NKOTipi = NKOTipi;
	}

	/**
	 * vukuatli getter metodu
	 *
	 * @return vukuatli
	 */
	public int getVukuatli() {
		return vukuatli;
	}

	/**
	 * vukuatli setter metodu
	 *
	 * @param vukuatli
	 */
	public void setVukuatli(int vukuatli) {
		this.vukuatli = vukuatli;
	}

	/**
	 * eskiEsListele getter metodu
	 *
	 * @return eskiEsListele
	 */
	public int getEskiEsListele() {
		return eskiEsListele;
	}

	/**
	 * eskiEsListele setter metodu
	 *
	 * @param eskiEsListele
	 */
	public void setEskiEsListele(int eskiEsListele) {
		this.eskiEsListele = eskiEsListele;
	}

	public int checkFields(ArrayList arrListFieldsLabels) {
		return 0;
	}

	/**
	 * Only NKOTipi is required, so a null kayitYeri still counts as filled.
	 */
	public boolean criteriaFilled() {
		if (NKOTipi == null)
			return false;

		return true;
	}

	/**
	 * kayitYeri is appended through its own toString with no newline after it. Its text therefore
	 * runs straight into the "NKO Tipi" label, and a null kayitYeri prints "null".
	 */
	public String toString() {
		return
			new StringBuffer(
				"Kişi Kayıt Yeri Kod Bilgisi:\n").
				append(kayitYeri).
				append("NKO Tipi\t").
				append(NKOTipi).
				append("\n").
				append("Vukuatlı\t").
				append(vukuatli).
				append("\n").
				append("Eski Eş Listele\t").
				append(eskiEsListele).
				append("\n").
				toString();
	}

}
