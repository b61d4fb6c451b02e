package tr.com.ixvivio.uyap.system.swing.wp.flow;

import javax.swing.text.Segment;

/**
* Segment handed out by SegmentPool; only instances of this class are taken back into the pool.
*/
class PooledSegment extends Segment { }
