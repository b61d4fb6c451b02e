/*
 * Lets a regex engine index the bytes of an InputStream that is read only once, turning each byte
 * into one char without any decoding. Offset 0 is the current byte, -1 and -2 are the two read
 * before it, and positive offsets are peeked by resetting to a mark placed right after the current
 * byte. fetchNext moves that mark forward, while charAt only reads past it. pos, markLimit and
 * length carry state between them.
 */
package io.lookahead;

import gnu.regexp.CharIndexed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class StreamLookahead implements CharIndexed {
    
    private static final int BUFFER_SIZE = 1024;
    
    private static final int NO_LIMIT = Integer.MAX_VALUE;
    
    private BufferedInputStream stream;
    
    // Offset the stream is positioned at, relative to the mark; -1 before the first read
    private int pos = -1;
    
    private int markLimit = BUFFER_SIZE;
    
    /**
     * Offsets still possibly holding a byte, counted from the current one. It drops by one per
     * fetch and is cut to the real end once a read hits end of stream.
     */
    private int length = NO_LIMIT;
    
    private char current = '\uffff';
    
    // The two characters read before the current one, most recent first
    private char[] recent = { '\uffff', '\uffff' };
    
    /**
     * After loading the first byte, a positive len steps forward that many bytes.
     */
    StreamLookahead(final InputStream stream, final int len) {
        if (stream instanceof BufferedInputStream) {
            this.stream = (BufferedInputStream) stream;
        } else {
            this.stream = new BufferedInputStream(stream, BUFFER_SIZE);
        }
        
        fetchNext();
        if (len > 0) move(len);
    }
    
    private boolean fetchNext() {
        recent[1] = recent[0];
        recent[0] = current;
        
        // At the last known byte, no read is made and false is returned.
        if (this.length == 1) return false;
        this.length--;
        
        try {
            // Before any read there is no mark to return to; later, this undoes lookahead reads
            // from charAt.
            if (pos != -1)
                stream.reset();
            
            int b = stream.read();
            // The mark sits just after the current character, so lookahead offsets are counted from it
            stream.mark(markLimit);
            if (b == -1) {
                length = 1;
                current = '\uffff';
                return false;
            } else {
                current = (char) b;
                pos = 1;
                return true;
            }
        } catch (IOException ex) {
            ErrorLogger.log(ex);
            current = '\uffff';
            return false;
        }
    }
    
    @Override
    public char charAt(int i) {
        if (i == 0)
            return current;
        
        if (i >= this.length)
            return '\uffff';
        
        if (i == -1)
            return recent[0];
        else if (i == -2)
            return recent[1];
        else if (i < -2)
            return '\uffff';
        
        if (i >= markLimit) {
            // Widen the mark so the requested offset stays within the readable range
            try {
                // Raises the limit by whole buffers until it passes i, e.g. i of 1024 becomes
                // 2048.
                while (markLimit <= i) {
                    markLimit = markLimit + BUFFER_SIZE;
                }
                stream.reset();
                stream.mark(markLimit);
                stream.skip(i - 1);
            } catch (IOException ex) {
            }
        } else if (pos != i) {
            // Reset and skip are only needed when the stream is not already positioned at offset
            // i.
            try {
                stream.reset();
                stream.skip(i - 1);
            } catch (IOException ex) {
            }
        }
        
        char ch = '\uffff';
        try {
            int b = stream.read();
            pos = i + 1;
            if (b == -1) {
                // End of stream at offset i means later calls treat every offset of i or more as
                // absent.
                length = i;
                return ch;
            } else {
                // A byte becomes a char from 0 to 255.
                ch = (char) b;
            }
        } catch (IOException ex) {
        }
        return ch;
    }
    
    @Override
    public boolean move(int k) {
        boolean b = true;
        // A failed fetch ends the loop early, and false is returned.
        while (b && k-- > 0) {
            b = fetchNext();
        }
        return b;
    }
    
    @Override
    public boolean isValid() {
        if (current != '\uffff')
            return true;
        return false;
    }
}
