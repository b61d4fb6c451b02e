/*
 * Gives a regex engine indexed access to the characters of a Reader that is read only once. Offset
 * 0 is the current character, -1 and -2 are the two before it, and positive offsets are peeked
 * ahead. fetchNext advances by reading one character and then marking the buffered reader right
 * after it. charAt returns to that mark, skips and reads, so peeking never consumes input. pos,
 * markLimit and length are shared between the two, and length shrinks to the known end once end of
 * input is seen.
 */
package io.lookahead;

import gnu.regexp.CharIndexed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ReaderLookahead implements CharIndexed {
    
    private static final int BUFFER_SIZE = 1024;
    
    private static final int NO_LIMIT = Integer.MAX_VALUE;
    
    private final BufferedReader reader;
    
    // Offset the reader is positioned at, relative to the mark; -1 before the first read
    private int pos = -1;
    
    private int markLimit = BUFFER_SIZE;
    
    private int length = NO_LIMIT;
    
    private char current = '\uffff';
    
    // The two characters read before the current one, most recent first
    private char[] recent = { '\uffff', '\uffff' };
    
    /**
     * A len above zero advances past that many characters, e.g. len 3 leaves the fourth character
     * current.
     */
    ReaderLookahead(final Reader reader, final int len) {
        if (reader instanceof BufferedReader) {
            this.reader = (BufferedReader) reader;
        } else {
            this.reader = new BufferedReader(reader, BUFFER_SIZE);
        }
        
        fetchNext();
        if (len > 0) move(len);
    }
    
    private boolean fetchNext() {
        recent[1] = recent[0];
        recent[0] = current;
        
        if (this.length == 1) {
            current = '\uffff';
            return false;
        }
        this.length--;
        
        try {
            // No mark exists before the first read, so reset is skipped then; afterwards it undoes
            // any reads made by charAt.
            if (pos != -1)
                reader.reset();
            
            int b = reader.read();
            // The mark sits just after the current character, so lookahead offsets are counted from it
            reader.mark(markLimit);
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
        if (i >= this.length) {
            return '\uffff';
        }
        // Only two earlier characters are kept, so offsets below -2 have nothing to return.
        if (i == -1)
            return recent[0];
        else if (i == -2)
            return recent[1];
        else if (i < -2)
            return '\uffff';
        
        if (i >= markLimit) {
            // Widen the mark so the requested offset stays within the readable range
            try {
                // Grows the limit in whole buffers until it exceeds i, e.g. i of 1500 gives 2048;
                // the mark is set again where reset put the reader.
                while (markLimit <= i) {
                    markLimit = markLimit + BUFFER_SIZE;
                }
                reader.reset();
                reader.mark(markLimit);
                reader.skip(i - 1);
            } catch (IOException ex) {
            }
        } else if (pos != i) {
            // pos equal to i means the last peek read offset i-1, so the next read already gives
            // offset i, e.g. charAt(1) followed by charAt(2).
            try {
                reader.reset();
                reader.skip(i - 1);
            } catch (IOException ex) {
            }
        }
        
        char ch = '\uffff';
        try {
            int b = reader.read();
            pos = i + 1;
            if (b == -1) {
                // Offset i lies past the end, so from now on only offsets below i report a
                // character.
                length = i;
                return ch;
            } else {
                ch = (char) b;
            }
        } catch (IOException ex) {
        }
        return ch;
    }
    
    @Override
    public boolean move(int k) {
        boolean b = true;
        // Stops at the first failed fetch and returns false.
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
