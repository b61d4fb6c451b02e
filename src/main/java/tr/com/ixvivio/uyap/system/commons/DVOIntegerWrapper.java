package tr.com.ixvivio.uyap.system.commons;

/**
 * Wraps one Integer that may be null.
 */
public class DVOIntegerWrapper extends DVOWrapper<Integer> {

	private Integer veri;

	public DVOIntegerWrapper() {
		this.veri = null;
	}

	public DVOIntegerWrapper(Integer veri) {
		this.veri = veri;
	}

	public Integer getVeri() {
		return veri;
	}

	public void setVeri(Integer veri) {
		this.veri = veri;
	}

	public Integer getValue() {
		return veri;
	}

	/**
	 * A null value prints as an empty string, never as "null".
	 */
	public String toString() {
		return veri != null ? veri.toString() : "";
	}
}
