package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Pairs a party DVO with a selection flag. tarafID is stored on its own and is not read from the
 * wrapped party, so keep both in step when setting them.
 */
public class TarafSecimliDVO extends BaseDVO {

	private DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDVO;

	/**
	 * Primitive, so false until set; its getter is getDurum, not isDurum.
	 */
	private boolean durum;

	private BigDecimal tarafID;

	public TarafSecimliDVO() {
		super();
	}

	/* (non-Javadoc)
	 * @see
	 * tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList
	 * )
	 */
	@Override
	public int checkFields(ArrayList messages) {
		return 0;
	}

	/**
	 * @return the dosyaSucVekilBilgiliTarafDVO
	 */
	public DosyaSucVekilBilgiliTarafDVO getDosyaSucVekilBilgiliTarafDVO() {
		return dosyaSucVekilBilgiliTarafDVO;
	}

	/**
	 * @return the durum
	 */
	public boolean getDurum() {
		return durum;
	}

	/**
	 * @return the tarafID
	 */
	public BigDecimal getTarafID() {
		return tarafID;
	}

	/**
	 * @param dosyaSucVekilBilgiliTarafDVO
	 *            the dosyaSucVekilBilgiliTarafDVO to set
	 */
	public void setDosyaSucVekilBilgiliTarafDVO(
			DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDVO) {
		this.dosyaSucVekilBilgiliTarafDVO = dosyaSucVekilBilgiliTarafDVO;
	}

	/**
	 * @param durum
	 *            the durum to set
	 */
	public void setDurum(boolean durum) {
		this.durum = durum;
	}

	/**
	 * @param tarafID
	 *            the tarafID to set
	 */
	public void setTarafID(BigDecimal tarafID) {
		this.tarafID = tarafID;
	}

}
