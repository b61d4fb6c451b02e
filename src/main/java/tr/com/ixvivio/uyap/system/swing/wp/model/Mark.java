package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A tracked place in a GapContent. offset is an index into the content's array, not a text
 * offset: getOffset() maps it past the gap. The MarkPosition handed out for the mark is held
 * weakly, so a mark whose position nobody holds any more can be dropped from the content's list.
 */
final class Mark extends WeakReference<MarkPosition> {

	final GapContent content;
	int offset;

	Mark(GapContent content, int offset) {
		this(content, offset, null, null);
	}

	Mark(GapContent content, int offset, MarkPosition position, ReferenceQueue<? super MarkPosition> queue) {
		super(position, queue);
		this.content = content;
		this.offset = offset;
	}

	/**
	 * An array index before the gap is the text offset itself; one behind the gap loses the gap
	 * size. For example, with the gap at [3,7) index 9 is offset 5.
	 */
	public final int getOffset() {
		int g0 = content.getGapStart();
		int g1 = content.getGapEnd();
		int offs = (offset < g0) ? offset : offset - (g1 - g0);
		return Math.max(offs, 0);
	}

	MarkPosition getPosition() {
		return get();
	}
} // Mark
