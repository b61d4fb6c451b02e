/*
 * Single-method contract for objects that report whether they are enabled.
 */
package tr.com.ixvivio.uyap.system.pki.options;

public interface Confirmable
{

	public boolean isEnabled();

}
