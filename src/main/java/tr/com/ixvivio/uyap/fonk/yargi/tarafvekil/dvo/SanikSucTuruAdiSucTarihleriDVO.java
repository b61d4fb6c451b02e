/*
 * Pairs one crime date record with a crime type name and renders that record's date, plus its time
 * when present, as display text. The held SanikSucTarihleriDVO must be set before toString is
 * called, because toString reads it without a null check.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Class Name: SanikSucTuruAdiSucTarihleriDVO
 * 
 */
public class SanikSucTuruAdiSucTarihleriDVO extends BaseDVO implements
		java.lang.Cloneable {

	/**
	 * sanikSucTarihleriDVO
	 */
	private SanikSucTarihleriDVO sanikSucTarihleriDVO;

	/**
	 * sucTuruAdi
	 */
	private String sucTuruAdi;

	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	@Override
	public int checkFields(ArrayList fieldsToBeChecked) {
		return 0;
	}

	/**
	 * @return Returns the sanikSucTarihleriDVO.
	 */
	public SanikSucTarihleriDVO getSanikSucTarihleriDVO() {
		return sanikSucTarihleriDVO;
	}

	/**
	 * @return Returns the sucTuruAdi.
	 */
	public String getSucTuruAdi() {
		return sucTuruAdi;
	}

	/**
	 * @param sanikSucTarihleriDVO
	 *            The sanikSucTarihleriDVO to set.
	 */
	public void setSanikSucTarihleriDVO(
			SanikSucTarihleriDVO sanikSucTarihleriDVO) {
		this.sanikSucTarihleriDVO = sanikSucTarihleriDVO;
	}

	/**
	 * @param sucTuruAdi
	 *            The sucTuruAdi to set.
	 */
	public void setSucTuruAdi(String sucTuruAdi) {
		this.sucTuruAdi = sucTuruAdi;
	}

	/**
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		String str_;

		// With no time set, only the date string is returned. Otherwise the date and time are
		// joined by a single space, so date "D" and time "T" give "D T".
		if (this.sanikSucTarihleriDVO.getSucSaati() == null)
			str_ = this.sanikSucTarihleriDVO.getSucTarihiStr();
		else
			str_ = this.sanikSucTarihleriDVO.getSucTarihiStr() + " "
					+ this.sanikSucTarihleriDVO.getSucSaati();

		return str_;
	}

	/**
	 * Copying is delegated to the superclass clone rather than built field by field.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
}
