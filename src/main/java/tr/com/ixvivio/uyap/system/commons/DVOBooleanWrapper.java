/*
 * Holds one primitive boolean, false until set, and gives it out boxed through getValue and as
 * "true" or "false" through toString.
 */
package tr.com.ixvivio.uyap.system.commons;

/**
 * Wraps one boolean.
 */
public class DVOBooleanWrapper extends DVOWrapper<Boolean> {

	private boolean veri;

	public DVOBooleanWrapper() {
	}

	public DVOBooleanWrapper(boolean veri) {
		this.veri = veri;
	}

	public boolean isVeri() {
		return veri;
	}

	public void setVeri(boolean veri) {
		this.veri = veri;
	}

	public Boolean getValue() {
		return Boolean.valueOf(veri);
	}

	public String toString() {
		return String.valueOf(veri);
	}
}
