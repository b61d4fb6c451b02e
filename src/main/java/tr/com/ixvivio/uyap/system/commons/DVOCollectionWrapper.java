package tr.com.ixvivio.uyap.system.commons;

import java.util.Collection;

/**
 * Wraps one Collection that may be null.
 */
public class DVOCollectionWrapper extends DVOWrapper<Collection> {

	private Collection veri;

	public DVOCollectionWrapper() {
		this.veri = null;
	}

	public DVOCollectionWrapper(Collection veri) {
		this.veri = veri;
	}

	public Collection getVeri() {
		return veri;
	}

	public void setVeri(Collection veri) {
		this.veri = veri;
	}

	public Collection getValue() {
		return veri;
	}

	/**
	 * A null value prints as an empty string, never as "null".
	 */
	public String toString() {
		return veri != null ? veri.toString() : "";
	}
}
