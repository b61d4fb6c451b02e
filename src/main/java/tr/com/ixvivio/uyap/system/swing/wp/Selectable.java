/*
 * Object with an integer state named by the constants STATE_NONE (0) through STATE_FOURTH (4),
 * read through getState or isStateSet and observed through registered StateListeners.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

public interface Selectable{
	public static final int STATE_NONE = 0, STATE_FIRST = 1, STATE_SECOND = 2, STATE_THIRD = 3, STATE_FOURTH = 4;

	public boolean isStateSet(int state);

	public int getState();

	public void addListener(StateListener l);

	public void removeListener(StateListener l);
}
