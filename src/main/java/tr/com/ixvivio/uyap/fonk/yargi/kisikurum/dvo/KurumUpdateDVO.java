package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds the previous and changed institution records for one update.
 */
public class KurumUpdateDVO extends BaseDVO {

	/**
	 * These two fields are package-private, so any class in this package can assign them directly
	 * without the setters. Both start null.
	 */
	KurumDVO previousKurumDVO = null;
	KurumDVO changedKurumDVO = null;

	/**
	 * Constructor for KurumUpdateDVO.
	 */
	public KurumUpdateDVO() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList result) {
		
		// Always returns 0, even when either record is null.
		return 0;
	}

	/**
	 * Returns the changedKurumDVO.
	 * @return KurumDVO
	 */
	public KurumDVO getChangedKurumDVO() {
		return changedKurumDVO;
	}

	/**
	 * Returns the previousKurumDVO.
	 * @return KurumDVO
	 */
	public KurumDVO getPreviousKurumDVO() {
		return previousKurumDVO;
	}

	/**
	 * Sets the changedKurumDVO.
	 * @param changedKurumDVO The changedKurumDVO to set
	 */
	public void setChangedKurumDVO(KurumDVO changedKurumDVO) {
		this.changedKurumDVO = changedKurumDVO;
	}

	/**
	 * Sets the previousKurumDVO.
	 * @param previousKurumDVO The previousKurumDVO to set
	 */
	public void setPreviousKurumDVO(KurumDVO previousKurumDVO) {
		this.previousKurumDVO = previousKurumDVO;
	}

}
