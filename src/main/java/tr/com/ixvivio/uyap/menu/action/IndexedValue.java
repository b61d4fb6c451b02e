/*
 * Pairs an arbitrary object with an int index to satisfy Positioned; the getters return both
 * exactly as the constructor received them.
 */
package tr.com.ixvivio.uyap.menu.action;

/**
 * A simple value paired with its index.
 */

public class IndexedValue implements Positioned {
	protected Object value;
	protected int    index;
	
	public IndexedValue(Object value, int index){
		this.value = value;
		this.index = index;
	}

	@Override
	public int getIndex(){
		return index;
	}
	
	@Override
	public Object getValue(){
		return value;
	}
}
