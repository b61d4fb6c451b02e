/*
 * Pools reusable text Segments behind one static instance. borrow takes the segment returned most
 * recently, or creates a PooledSegment when the pool is empty. giveBack accepts only
 * PooledSegments and ignores all other segments; it clears their array and count before pooling,
 * so a pooled segment holds no text. Every change to the list is synchronized on the cache
 * instance.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.Segment;

public class SegmentCache {
    
    private static SegmentCache instance = new SegmentCache();
    
    public static SegmentCache getInstance() {
        return instance;
    }
    
    public static Segment acquire() {
        return getInstance().borrow();
    }
    
    public static void release(Segment segment) {
        getInstance().giveBack(segment);
    }
    
    private List pool = new ArrayList(11);
    
    public Segment borrow() {
        synchronized (this) {
            int size = pool.size();
            if (size > 0) {
                return (Segment) pool.remove(size - 1);
            }
        }
        return new PooledSegment();
    }
    
    public void giveBack(Segment segment) {
        if (!(segment instanceof PooledSegment)) {
        // we don't make note of segments we didn't create.
        } else {
            synchronized (this) {
                // We can't allow segments to be held on to, so
                // drop it's array.
                segment.array = null;
                segment.count = 0;
                pool.add(segment);
            }
        }
    }
}
