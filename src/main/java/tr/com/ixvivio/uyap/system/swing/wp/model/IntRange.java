package tr.com.ixvivio.uyap.system.swing.wp.model;

/**
 * A start index and a length, filled in by a PipedProcessor.
 */
public class IntRange {
	public int start;

	public int length;

	public IntRange() {
	}

	public IntRange(int start, int length) {
		this.start = start;
		this.length = length;
	}
}
