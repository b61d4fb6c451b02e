/*
 * Declares a single yes-or-no validity check.
 */
package tr.com.ixvivio.uyap.system.pki.common;

public interface Checkable {

	public boolean isValid();
}
