package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

/**
 * A character buffer of a given size.
 */
public class SizedBuffer {

	private final char[] data;

	public SizedBuffer(long size) {
		data = new char[(int) size];
	}

	private SizedBuffer(char[] data) {
		this.data = data;
	}

	/** A copy with its own characters. */
	public SizedBuffer cloneBuffer() {
		return new SizedBuffer(data.clone());
	}
}
