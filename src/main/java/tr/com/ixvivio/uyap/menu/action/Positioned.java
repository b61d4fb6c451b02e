package tr.com.ixvivio.uyap.menu.action;

/**
 * This class represents a selection origin. A selection origin
 * combines the selection value and position together.
 */

public interface Positioned{
	/**
	 * SelectionState.getTextView reports KIND_THREE from this set.
	 */
	public final static int KIND_TWO = 2;
	public final static int KIND_THREE = 3;
	public final static int KIND_FOUR = 4;
	public int getIndex();
	public Object getValue();
}
