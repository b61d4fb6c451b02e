package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * The three total getters below delegate to the nested DVO, which starts as null. Set it before
 * calling them.
 */
public class DosyadakiTarafTurSayilariDVO extends BaseDVO {
	
	/**
	 * These plain counts default to 0, and the setters accept any int, including negatives.
	 */
	int tutuksuzSanikSayisi = 0;
	int tutukluSanikSayisi = 0;
	private DosyadakiToplamSanikMustekiMagdurMaktulSayilariDVO toplamSanikMustekiMagdurMaktulSayilariDVO = null;
	
	/**
	 * Makes no checks and always reports zero errors.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount=0;
		return errorCount;
	}
	/**
	 * @return Returns the tutukluSanikSayisi.
	 */
	public int getTutukluSanikSayisi() {
		return tutukluSanikSayisi;
	}
	
	/**
	 * @return Returns the tutuksuzSanikSayisi.
	 */
	public int getTutuksuzSanikSayisi() {
		return tutuksuzSanikSayisi;
	}
	/**
	 * @param tutukluSanikSayisi The tutukluSanikSayisi to set.
	 */
	public void setTutukluSanikSayisi(int tutukluSanikSayisi) {
		this.tutukluSanikSayisi = tutukluSanikSayisi;
	}
	/**
	 * @param tutuksuzSanikSayisi The tutuksuzSanikSayisi to set.
	 */
	public void setTutuksuzSanikSayisi(int tutuksuzSanikSayisi) {
		this.tutuksuzSanikSayisi = tutuksuzSanikSayisi;
	}
	/**
	 * @return Returns the toplamSanikMustekiMagdurMaktulSayilariDVO.
	 */
	public DosyadakiToplamSanikMustekiMagdurMaktulSayilariDVO getToplamSanikMustekiMagdurMaktulSayilariDVO() {
		return toplamSanikMustekiMagdurMaktulSayilariDVO;
	}
	/**
	 * @param toplamSanikMustekiMagdurMaktulSayilariDVO The toplamSanikMustekiMagdurMaktulSayilariDVO to set.
	 */
	public void setToplamSanikMustekiMagdurMaktulSayilariDVO(
			DosyadakiToplamSanikMustekiMagdurMaktulSayilariDVO toplamSanikMustekiMagdurMaktulSayilariDVO) {
		this.toplamSanikMustekiMagdurMaktulSayilariDVO = toplamSanikMustekiMagdurMaktulSayilariDVO;
	}
	
	/**
	 * @return Returns the maktulSayisi.
	 */
	public int getMaktulSayisi() {
		// Throws NullPointerException while toplamSanikMustekiMagdurMaktulSayilariDVO is unset.
		return toplamSanikMustekiMagdurMaktulSayilariDVO.getMaktulSayisi();
	}

	/**
	 * @return Returns the mustekiMagdurToplamiSayisi.
	 */
	public int getMustekiMagdurToplamiSayisi() {
		return toplamSanikMustekiMagdurMaktulSayilariDVO.getMustekiMagdurToplamiSayisi();
	}
	/**
	 * @return Returns the toplamSanikSayisi.
	 */
	public int getToplamSanikSayisi() {
		return toplamSanikMustekiMagdurMaktulSayilariDVO.getToplamSanikSayisi();
	}
}
