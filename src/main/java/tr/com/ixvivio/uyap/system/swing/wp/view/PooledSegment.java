package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Segment;

/**
 * A marker class to denote this Segment has come from our pool.
 */

class PooledSegment extends Segment {
    
    /**
     * Only code in this package can create segments that giveBack will pool.
     */
    PooledSegment() {
    }
}
