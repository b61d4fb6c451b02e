package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Plain holder of three counts, each 0 until set. Nothing here keeps them non-negative or
 * consistent with each other.
 */
public class DosyadakiToplamSanikMustekiMagdurMaktulSayilariDVO extends BaseDVO {
	
	int mustekiMagdurToplamiSayisi=0;
	int maktulSayisi=0;
	int toplamSanikSayisi = 0;
	
	/**
	 * Makes no checks and always reports zero errors.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount=0;
		return errorCount;
	}
	
	/**
	 * @return Returns the maktulSayisi.
	 */
	public int getMaktulSayisi() {
		return maktulSayisi;
	}
	/**
	 * @return Returns the mustekiMagdurToplamiSayisi.
	 */
	public int getMustekiMagdurToplamiSayisi() {
		return mustekiMagdurToplamiSayisi;
	}
	/**
	 * @param maktulSayisi The maktulSayisi to set.
	 */
	public void setMaktulSayisi(int maktulSayisi) {
		this.maktulSayisi = maktulSayisi;
	}
	/**
	 * @param mustekiMagdurToplamiSayisi The mustekiMagdurToplamiSayisi to set.
	 */
	public void setMustekiMagdurToplamiSayisi(int mustekiMagdurToplamiSayisi) {
		this.mustekiMagdurToplamiSayisi = mustekiMagdurToplamiSayisi;
	}
	/**
	 * @return Returns the toplamSanikSayisi.
	 */
	public int getToplamSanikSayisi() {
		return toplamSanikSayisi;
	}
	/**
	 * @param toplamSanikSayisi The toplamSanikSayisi to set.
	 */
	public void setToplamSanikSayisi(int toplamSanikSayisi) {
		this.toplamSanikSayisi = toplamSanikSayisi;
	}
}
