/*
 * Reuses Swing Segments through a shared pool. Acquire pops the most recently returned segment or
 * creates a new PooledSegment, and release clears a segment and puts it back.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.Segment;

public class SegmentPool {

    private static SegmentPool instance = new SegmentPool();
    private List freeSegments = new ArrayList(11);

    public SegmentPool() { }

    public static SegmentPool getInstance() { return instance; }
    public static Segment acquire() { return getInstance().takeSegment(); }
    public static void release(Segment segment) { getInstance().returnSegment(segment); }

    public Segment takeSegment() {
        synchronized (this) {
            int count = freeSegments.size();
            if(count > 0) return (Segment)freeSegments.remove(count-1);
        }
        // Creation happens outside the lock.
        return new PooledSegment();
    }

    public void returnSegment(Segment seg) {
        // Segments of other classes are dropped, and returned ones lose their array, so the pool
        // holds no text.
        if(seg instanceof PooledSegment) {
            synchronized (this) {
                seg.array = null;
                seg.count = 0;
                freeSegments.add(seg);
            }
        }
    }
}
