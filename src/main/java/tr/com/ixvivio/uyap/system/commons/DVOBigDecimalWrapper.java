package tr.com.ixvivio.uyap.system.commons;

import java.math.BigDecimal;

/**
 * Wraps one BigDecimal that may be null.
 */
public class DVOBigDecimalWrapper extends DVOWrapper<BigDecimal> {

	private BigDecimal veri;

	public DVOBigDecimalWrapper() {
		this.veri = null;
	}

	public DVOBigDecimalWrapper(BigDecimal veri) {
		this.veri = veri;
	}

	public BigDecimal getVeri() {
		return veri;
	}

	public void setVeri(BigDecimal veri) {
		this.veri = veri;
	}

	public BigDecimal getValue() {
		return veri;
	}

	/**
	 * A null value prints as an empty string, never as "null".
	 */
	public String toString() {
		return veri != null ? veri.toString() : "";
	}
}
