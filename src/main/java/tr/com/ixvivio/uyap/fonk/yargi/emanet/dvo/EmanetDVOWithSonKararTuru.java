package tr.com.ixvivio.uyap.fonk.yargi.emanet.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Pairs one EmanetDVO with an Integer. Both fields are package-private and start null.
 */
public class EmanetDVOWithSonKararTuru extends BaseDVO {
	EmanetDVO emanetDVO = null;
	Integer sonKararTuru = null;

	/**
	 * Returns the emanetDVO.
	 * @return EmanetDVO
	 */
	public EmanetDVO getEmanetDVO() {
		// Returns the stored instance, so changes to it show here.
		return emanetDVO;
	}

	/**
	 * Sets the emanetDVO.
	 * @param emanetDVO The emanetDVO to set
	 */
	public void setEmanetDVO(EmanetDVO emanetDVO) {
		this.emanetDVO = emanetDVO;
	}

	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(ArrayList)
	 */
	public int checkFields(ArrayList list) {
		// Always returns 0.
		return 0;
	}
	/**
	 * Returns the sonKararTuru.
	 * @return Integer
	 */
	public Integer getSonKararTuru() {
		return sonKararTuru;
	}

	/**
	 * Sets the sonKararTuru.
	 * @param sonKararTuru The sonKararTuru to set
	 */
	public void setSonKararTuru(Integer sonKararTuru) {
		this.sonKararTuru = sonKararTuru;
	}
}
