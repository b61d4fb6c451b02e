package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * What a row of the batch conversion list sends its observers: the row's position in the list and
 * the state it asks for.
 */
public class ConversionEvent {
	private final int index;
	private final ConversionStatus state;

	public ConversionEvent(int index, ConversionStatus state) {
		this.index = index;
		this.state = state;
	}

	public int getIndex() {
		return index;
	}

	public ConversionStatus getState() {
		return state;
	}
}
