package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * dil is an Integer, so an unset code reads null, not 0.
 */
public class DillerDVO extends BaseDVO {
	private Integer dil;   // dilin kodu
	private String adi;    // dilin adi
	
	public int checkFields(ArrayList errorMessages) {
		return 0;
	}

	/**
	 * @return the dil
	 */
	public Integer getDil() {
		return dil;
	}

	/**
	 * @param dil the dil to set
	 */
	public void setDil(Integer dil) {
		this.dil = dil;
	}

	/**
	 * @return the adi
	 */
	public String getAdi() {
		return adi;
	}

	/**
	 * @param adi the adi to set
	 */
	public void setAdi(String adi) {
		this.adi = adi;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Returns the name, or null if none was set.
		return this.getAdi();
	}
	

}
