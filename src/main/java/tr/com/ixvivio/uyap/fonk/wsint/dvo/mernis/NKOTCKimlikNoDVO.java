package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * TC Kimlik No - NKO sorgulaması için girdi dvo'su
 * 
 *
 */
public class NKOTCKimlikNoDVO extends BaseDVO {

	private long TCKimlikNo;
	private NKOType NKOTipi;
	private int vukuatli;
	private int eskiEsListele;

	public NKOTCKimlikNoDVO() {
	}

	/**
	 * Fields are stored as given, and no argument is checked.
	 */
	public NKOTCKimlikNoDVO(
		long TCKimlikNo,
		NKOType NKOTipi2,
		int vukuatli,
		int eskiEsListele) {
		this.TCKimlikNo = TCKimlikNo;
		this.NKOTipi = NKOTipi2;
		this.vukuatli = vukuatli;
		this.eskiEsListele = eskiEsListele;
	}

	/**
	 * TCKimlikNo getter metodu
	 *
	 * @return TCKimlikNo
	 */
	public long getTCKimlikNo() {
		return TCKimlikNo;
	}

	/**
	 * TCKimlikNo setter metodu
	 *
	 * @param TCKimlikNo
	 */
	public void setTCKimlikNo(long TCKimlikNo) {
		this.TCKimlikNo = TCKimlikNo;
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
	 * Writes one "label, tab, value, newline" line per field. A null NKOTipi prints "null", and an
	 * unset TCKimlikNo prints 0.
	 */
	public String toString() {
		return
			new StringBuffer(
				"TC Kimlik No\t").
				append(TCKimlikNo).
				append("\n").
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

	/**
	 * Always true here, while NKOKayitYeriDVO also requires NKOTipi. A zero TCKimlikNo or a null
	 * NKOTipi still passes.
	 */
	public boolean criteriaFilled() {
		return true;
	}
}
