/*
 * Remembers a Mark's offset when built; restoreOffset writes it back, or writes newOffset when the
 * saved offset equals position, so saved 7, position 7 and newOffset 12 give 12.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

/**
 * <p>Title: OffsetRestorer </p>
 *
 */
final class OffsetRestorer {
	final GapContent content;
	protected int savedOffset;
	protected Mark mark;
	
	OffsetRestorer(GapContent content, Mark mark) {
	    this.content = content;
		this.mark = mark;
		this.savedOffset = mark.getOffset();
	}
	
	protected void restoreOffset(int position, int newOffset) {
		if (savedOffset != position) {
			mark.offset = savedOffset;
		} else {
			mark.offset = newOffset;
		}
    }

} // OffsetRestorer
