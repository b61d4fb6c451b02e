package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.Segment;

/**
 * A process-wide LIFO stack of reusable Segments. Every access to the list holds this pool's
 * monitor.
 */
class SegmentPool {

	private static SegmentPool INSTANCE = new SegmentPool();

	public static SegmentPool getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns a {@link PooledSegment}.
	 * 
	 * @return PooledSegment
	 */
	public static Segment obtain() {
		return getInstance().acquire();
	}

	/**
	 * Recycles the specified segment if it's an instance of {@link PooledSegment}.
	 * The caller must not use {@code segment} after calling this method.
	 *
	 * @param segment
	 */
	public static void release(Segment segment) {
		getInstance().recycle(segment);
	}

	private List pool = new ArrayList(11);

	public SegmentPool() {
	}

	/**
	 * Returns a <code>PooledSegment</code>.
	 * 
	 * @return PooledSegment
	 */
	public Segment acquire() {
		synchronized (this) {
			int pos = pool.size();
			// Taking the last element avoids shifting the ArrayList.
			if (pos > 0)
				return (Segment) pool.remove(pos -1);
		}
		// An empty pool allocates a fresh segment outside the lock.
		return new PooledSegment();
	}

	/**
	 * Recycles the specified segment if it's an instance of {@link PooledSegment}. The recycled
	 * <code>segment</code> is cleared before it is returned to the pool.
	 * The caller must not use <code>segment</code> after calling it.
	 * 
	 * @param segment
	 */
	public void recycle(Segment segment) {
		// Segments not created as PooledSegment are ignored, so they never enter the pool. The
		// pool has no size limit.
		if (segment instanceof PooledSegment) {
			synchronized (this) {
				// Dropping the array reference stops pooled segments from keeping text alive.
				segment.array = null;
				segment.count = 0;
				pool.add(segment);
			}
		}
	}

}
