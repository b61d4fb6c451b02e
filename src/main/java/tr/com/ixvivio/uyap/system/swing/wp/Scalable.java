/*
 * Gets and sets a float scale; setScale returns a boolean result.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

public interface Scalable{
	public float getScale();

	public boolean setScale(float scale);
}
