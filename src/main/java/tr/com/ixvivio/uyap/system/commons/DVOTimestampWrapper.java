package tr.com.ixvivio.uyap.system.commons;

import java.sql.Timestamp;

/**
 * Wraps one Timestamp that may be null.
 */
public class DVOTimestampWrapper extends DVOWrapper<Timestamp> {

	private Timestamp veri;

	public DVOTimestampWrapper() {
		this.veri = null;
	}

	public DVOTimestampWrapper(Timestamp veri) {
		this.veri = veri;
	}

	public Timestamp getVeri() {
		return veri;
	}

	public void setVeri(Timestamp veri) {
		this.veri = veri;
	}

	public Timestamp getValue() {
		return veri;
	}

	/**
	 * A null value prints as an empty string, never as "null".
	 */
	public String toString() {
		return veri != null ? veri.toString() : "";
	}
}
