package tr.com.ixvivio.uyap.system.swing.wp.flow;

/**
 * Counts how often LayoutCache stored an entry and how often a lookup found one.
 */
class CacheStats {
    static int puts;
    static int hits;
}
