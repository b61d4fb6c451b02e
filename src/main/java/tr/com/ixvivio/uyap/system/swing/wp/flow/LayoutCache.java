package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.font.TextLayout;
import java.util.HashMap;

/**
 * A cache for text layouts, keyed by the characters of the cached range.
 * Ranges whose hash is not positive are not cached.
 */
public class LayoutCache extends HashMap {

    /**
     * Constructs this cache with a certain initial capacity.
     * @param capacity The initial capacity this cache must have.
     */
    public LayoutCache(int capacity) {
        super(capacity);
    }

    /** Drops every cached layout, e.g. when the document is laid out anew. */
    public void invalidate() {
        clear();
    }

    /**
     * Entries are keyed by the characters of the range, so two equal ranges share one slot and the
     * later put replaces the earlier.
     */
    public void cachePut(char[] text, int start, int end, TextLayout toBeCached, float width) {
        long hash = hashChars(text, start, end);
        // Empty ranges and a start past the text hash to 0. Long ranges can overflow 64 bits to a
        // negative hash. Neither case is stored.
        if (hash > 0l) {
            super.put(keyChars(text, start, end), new LayoutEntry(toBeCached, start, end, width));
            CacheStats.puts++;
        }
    }

    public void cachePut(String text, int start, int end, TextLayout toBeCached, float width) {
        long hash = hashString(text, start, end);
        if (hash > 0l) {
            super.put(keyString(text, start, end), new LayoutEntry(toBeCached, start, end, width));
            CacheStats.puts++;
        }
    }

    /**
     * A hit is counted only when an entry is found, and misses are not counted.
     */
    public LayoutEntry cacheGet(String text, int start, int end) {
        long hash = hashString(text, start, end);
        if (hash > 0l) {
            LayoutEntry ret = (LayoutEntry) super.get(keyString(text, start, end));
            if (ret != null) CacheStats.hits++;
            return ret;
        }
        return null;
    }

    public LayoutEntry cacheGet(char[] text, int start, int end) {
        long hash = hashChars(text, start, end);
        if (hash > 0l) {
            LayoutEntry ret = (LayoutEntry) super.get(keyChars(text, start, end));
            if (ret != null) CacheStats.hits++;
            return ret;
        }
        return null;
    }


    /**
     * Hashes the characters from start up to the smaller of end and the length. For "ab" the
     * result is 31*97+98 = 3105.
     */
    public static long hashChars(char[] text, int start, int end) {
        long result = 0;
        if (start < text.length) {
            int len = text.length < end ? text.length : end;
            for (int i = start; i < len; i++) {
                result = 31 * result + text[i];
            }
            return result;
        }
        return result;
    }

    /**
     * Matches hashChars, so a String and a char array with the same characters find the same
     * entry. Null text hashes to 0.
     */
    public static long hashString(String text, int start, int end) {
        long result = 0;
        if (text == null) return result;
        int mlen = text.length();
        if (start < mlen) {
            int len = mlen < end ? mlen : end;
            for (int i = start; i < len; i++) {
                result = 31 * result + text.charAt(i);
            }
            return result;
        }
        return result;
    }

    private static String keyChars(char[] text, int start, int end) {
        int len = text.length < end ? text.length : end;
        return new String(text, start, len - start);
    }

    private static String keyString(String text, int start, int end) {
        int mlen = text.length();
        return text.substring(start, mlen < end ? mlen : end);
    }
}
