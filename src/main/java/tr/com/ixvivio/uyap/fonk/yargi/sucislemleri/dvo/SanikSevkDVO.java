/*
 * Holds one defendant's referral data as plain fields with getter and setter pairs. checkFields
 * returns 0 and adds nothing to errorList, so no field is validated. The two lists are stored and
 * returned as the same references the caller passes, as raw ArrayList with no element type.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Saniga ait sevk edilen suc ve dayanak kanun maddeleri.
 */
public class SanikSevkDVO extends BaseDVO {

	/**
	 * BigDecimal ids stay null until set.
	 */
	private BigDecimal sanikSevkId;
	private BigDecimal sucTuruId;
	private String sucTuruAdi;
	private String ilgiliKanunMaddesi;
	private String kanunMaddesiAdi;
	/**
	 * Boxed Integer, so the type can be null when it was never set.
	 */
	private Integer eklemeTuru;
	private ArrayList sanikSevkDestekDVOList;
	private ArrayList sanikSevkSucTarihleriDVOList;

	/**
	 * Always reports no errors and leaves errorList unchanged.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public BigDecimal getSanikSevkId() {
		return sanikSevkId;
	}

	public void setSanikSevkId(BigDecimal sanikSevkId) {
		this.sanikSevkId = sanikSevkId;
	}

	public BigDecimal getSucTuruId() {
		return sucTuruId;
	}

	public void setSucTuruId(BigDecimal sucTuruId) {
		this.sucTuruId = sucTuruId;
	}

	public String getSucTuruAdi() {
		return sucTuruAdi;
	}

	public void setSucTuruAdi(String sucTuruAdi) {
		this.sucTuruAdi = sucTuruAdi;
	}

	public String getIlgiliKanunMaddesi() {
		return ilgiliKanunMaddesi;
	}

	public void setIlgiliKanunMaddesi(String ilgiliKanunMaddesi) {
		this.ilgiliKanunMaddesi = ilgiliKanunMaddesi;
	}

	public String getKanunMaddesiAdi() {
		return kanunMaddesiAdi;
	}

	public void setKanunMaddesiAdi(String kanunMaddesiAdi) {
		this.kanunMaddesiAdi = kanunMaddesiAdi;
	}

	public Integer getEklemeTuru() {
		return eklemeTuru;
	}

	public void setEklemeTuru(Integer eklemeTuru) {
		this.eklemeTuru = eklemeTuru;
	}

	public ArrayList getSanikSevkDestekDVOList() {
		return sanikSevkDestekDVOList;
	}

	/**
	 * The reference is kept, so later changes the caller makes to this list show through the
	 * getter.
	 */
	public void setSanikSevkDestekDVOList(ArrayList sanikSevkDestekDVOList) {
		this.sanikSevkDestekDVOList = sanikSevkDestekDVOList;
	}

	public ArrayList getSanikSevkSucTarihleriDVOList() {
		return sanikSevkSucTarihleriDVOList;
	}

	public void setSanikSevkSucTarihleriDVOList(ArrayList sanikSevkSucTarihleriDVOList) {
		this.sanikSevkSucTarihleriDVOList = sanikSevkSucTarihleriDVOList;
	}

}
