package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import javax.swing.text.Segment;

/**
 * Marker type. SegmentPool.recycle accepts only instances of this class.
 */
class PooledSegment extends Segment {

	PooledSegment() {
		// instances are created by SegmentPool
	}

}
