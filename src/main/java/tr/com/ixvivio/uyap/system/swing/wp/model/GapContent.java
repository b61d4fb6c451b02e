package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.util.Vector;

import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.undo.UndoableEdit;

/**
 * An implementation of the AbstractDocument.Content interface backed by a
 * gap buffer that tracks positions.
 *
 * @see     AbstractDocument
 */
@SuppressWarnings("all") public class GapContent extends GapBuffer implements AbstractDocument.Content, Serializable {

    /**
     * Shared zero-length source that replaceRange uses when only removing characters.
     */
    private static final char[] EMPTY_CHARS = new char[0];

    /**
     * Creates a new GapContent object, with
     * the initial size 10.
     */
    public GapContent() {
        this(10);
    }

    /**
     * Creates a new GapContent object.
     *
     * @param size the initial size
     */
    public GapContent(int size) {
        // The buffer gets at least two slots, even when a smaller size is requested.
        super(Math.max(size, 2));
        char[] newline = new char[1];
        newline[0] = '\n';
        // The content always starts as a single newline. The marks list is still null during
        // this call, and resetPositionsAtStart allows for that.
        replaceRange(0, 0, newline, newline.length);
        this.marks = new MarkList();
        this.searchKey = new Mark(this, 0);
        this.refQueue = new ReferenceQueue();
    }

    @Override
    protected Object newArray(int len) {
        return new char[len];
    }

    @Override
    protected int capacity() {
        return ((char[]) getArray()).length;
    }

    /**
     * Returns the length of the content.
     *
     * @return the length >= 0
     */
    @Override
    public int length() {
        // The stored length excludes the gap. For example, an array of 10 with the gap at 3..7
        // gives a length of 6.
        return capacity() - (getGapEnd() - getGapStart());
    }

    /**
     * Inserts a string into the content.
     *
     * @param where the starting position >= 0
     * @param str the string to insert
     * @return an UndoableEdit object for undoing
     * @exception BadLocationException  if the specified position is invalid
     * @see UndoableEdit
     */
    @Override
    public UndoableEdit insertString(int where, String str) {
        try {
            // Offset length() is rejected as well, so inserted text always lands before the final
            // character.
            if (where >= length() || where < 0) {
                throw new BadLocationException("Invalid insert", length());
            }
            // A null string fails here, and the exception is rethrown unchanged.
            char[] chars = str.toCharArray();
            replaceRange(where, 0, chars, chars.length);
            UndoableEdit edit = new InsertUndo(this, where, str.length());
            return edit;
        } catch (Throwable t) {
            // Checked exceptions such as BadLocationException leave this method undeclared, so
            // callers that need to catch them use a dead throw to make the catch legal.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Removes part of the content.
     *
     * @param where the starting position >= 0
     * @param nitems the number of items to remove >= 0
     * @return an UndoableEdit object for undoing
     * @exception BadLocationException  if the specified position is invalid
     */
    @Override
    public UndoableEdit remove(int where, int nitems) {
        try {
            // The range must end before the last character, so the final newline can never be
            // removed. A negative start is caught later by getChars.
            if (where + nitems >= length()) {
                throw new BadLocationException("Invalid remove", length() + 1);
            }
            // The text and the affected positions are captured in RemoveUndo before replaceRange runs,
            // while they are still at their offsets.
            String removed = getString(where, nitems);
            RemoveUndo edit = new RemoveUndo(this, where, removed);
            replaceRange(where, nitems, EMPTY_CHARS, 0);
            return edit;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Retrieves a portion of the content as a new String.
     *
     * @param where the starting position >= 0
     * @param len the length to retrieve >= 0
     * @return  the String object corresponding to the requested content
     * @exception BadLocationException  if the specified position is invalid
     */
    @Override
    public String getString(int where, int len) throws BadLocationException {
        Segment segment = new Segment();
        getChars(where, len, segment);
        return new String(segment.array, segment.offset, segment.count);
    }

    /**
     * Fetches a portion of the content.  If the desired
     * content spans the gap, the content is copied (unless a
     * partial return is allowed); otherwise the backing
     * array is returned directly.
     *
     * @param where the starting position >= 0
     * @param len the length to retrieve >= 0
     * @param chars the Segment object to return the characters in
     * @exception BadLocationException  if the specified position is invalid
     */
    @Override
    public void getChars(int where, int len, Segment chars) {
        try {
            int end = where + len;
            if (where < 0 || end < 0) {
                throw new BadLocationException("Invalid location", -1);
            }
            if ((end > length()) || (where > length())) {
                throw new BadLocationException("Invalid location", length() + 1);
            }
            int gapStart = getGapStart();
            int gapEnd = getGapEnd();
            char[] array = (char[]) getArray();
            // There are three cases: the range lies wholly before the gap, wholly after it, or
            // across it. For example, with the gap at 4..8 and where 5, the offset is 8 + 5 - 4 =
            // 9.
            if (where + len <= gapStart) {
                chars.array = array;
                chars.offset = where;
            } else if (where >= gapStart) {
                chars.array = array;
                chars.offset = gapEnd + where - gapStart;
            } else {
                int before = gapStart - where;
                // A partial return gives only the characters before the gap. The count is less
                // than len, and the caller must ask again for the rest.
                if (chars.isPartialReturn()) {
                    chars.array = array;
                    chars.offset = where;
                    chars.count = before;
                    return;
                }
                // A range that spans the gap is copied into a fresh array in two pieces, skipping
                // the gap.
                chars.array = new char[len];
                chars.offset = 0;
                System.arraycopy(array, where, chars.array, 0, before);
                System.arraycopy(array, gapEnd, chars.array, before, len - before);
            }
            chars.count = len;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Creates a position within the content that will
     * track change as the content is mutated.
     *
     * @param offset the offset in the content >= 0
     * @return the position
     */
    @Override
    public Position createPosition(int offset) {
        // This counts the references whose Position objects have been collected since the last
        // call.
        while (refQueue.poll() != null) {
            staleCount++;
        }
        // The list is compacted once the stale count exceeds max(5, size / 10). For example, 200
        // positions compact after 21 stale entries.
        if (staleCount > Math.max(5, marks.size() / 10)) {
            compactPositions();
        }
        int gapStart = getGapStart();
        int gapEnd = getGapEnd();
        // Stored indexes are array indexes, not offsets. An offset equal to gapStart maps to
        // gapEnd.
        int index = (offset < gapStart) ? offset : offset + (gapEnd - gapStart);
        searchKey.offset = index;
        int sortIndex = findPositionIndex(searchKey);
        MarkPosition position;
        Mark ref;
        if (sortIndex < marks.size()) {
            ref = marks.get(sortIndex);
            // A live Position already at this index is shared. Otherwise a new reference is
            // inserted at sortIndex, which keeps the list sorted.
            if (ref.offset == index) {
                position = ref.getPosition();
                if (position != null) {
                    return position;
                }
            }
        }
        position = new MarkPosition(this);
        Mark newRef = new Mark(this, index, position, refQueue);
        position.setMark(newRef);
        marks.insertElementAt(newRef, sortIndex);
        return position;
    }

    /**
     * Returns a vector of OffsetRestorer objects representing the
     * given range of positions.  If an existing vector is passed
     * in, it will be reused and extended as necessary to hold
     * all of the Positions in the given range.
     *
     * @param v the vector of indexes
     * @param p0 the starting position >= 0
     * @param p1 the length of the range >= 0
     * @return the vector
     */
    protected Vector collectPositions(Vector v, int p0, int p1) {
        int end = p0 + p1;
        int gapStart = getGapStart();
        int gapEnd = getGapEnd();
        int startIndex;
        int endIndex;
        if (p0 < gapStart) {
            // Start 0 is handled here because findMarkIndex raises every start to at least 1,
            // which would skip references at index 0.
            if (p0 == (0)) {
                startIndex = (0);
            } else {
                startIndex = (findMarkIndex(p0));
            }
            if (end >= gapStart) {
                // The + 1 also picks up references sitting exactly at the end of the range.
                endIndex = (findMarkIndex(end + (gapEnd - gapStart) + 1));
            } else {
                endIndex = (findMarkIndex(end + 1));
            }
        } else {
            startIndex = (findMarkIndex(p0 + (gapEnd - gapStart)));
            endIndex = (findMarkIndex(end + (gapEnd - gapStart) + 1));
        }
        // When no vector is supplied, one is sized for the range. Otherwise the supplied vector is
        // extended.
        if (v == null) {
            v = new Vector(Math.max(1, endIndex - startIndex));
        }
        for (int i = (startIndex); i < endIndex; i++) {
            v.addElement(new OffsetRestorer(this, marks.get(i)));
        }
        return v;
    }

    /**
     * Reinserts a collection of position references created
     * from calling collectPositions, using an offset and length
     * to determine the range.
     *
     * @param v the vector of positions
     * @param where the starting position >= 0
     * @param len the length >= 0
     */
    protected void restorePositions(Vector v, int where, int len) {
        int end = where + len;
        int gapEnd = getGapEnd();
        int endIndex = (findMarkIndex(gapEnd + 1));
        int startIndex;
        if (where == 0) {
            startIndex = (0);
        } else {
            startIndex = (findMarkIndex(gapEnd));
        }
        for (int i = v.size() - 1; i >= 0; i--) {
            ((OffsetRestorer) v.elementAt(i)).restoreOffset(end, gapEnd);
        }
        // After the shifts, the affected slice is reordered so the list stays sorted. At the
        // start, index-0 references go first; elsewhere, references at gapEnd go last.
        if (startIndex < endIndex) {
            Object[] sorted = new Object[endIndex - startIndex];
            int count = 0;
            if (where == 0) {
                for (int i = startIndex; i < endIndex; i++) {
                    Mark ref = marks.get(i);
                    if (ref.offset == 0) {
                        sorted[count++] = ref;
                    }
                }
                for (int i = startIndex; i < endIndex; i++) {
                    Mark ref = marks.get(i);
                    if (ref.offset != 0) {
                        sorted[count++] = ref;
                    }
                }
            } else {
                for (int i = startIndex; i < endIndex; i++) {
                    Mark ref = marks.get(i);
                    if (ref.offset != gapEnd) {
                        sorted[count++] = ref;
                    }
                }
                for (int i = startIndex; i < endIndex; i++) {
                    Mark ref = marks.get(i);
                    if (ref.offset == gapEnd) {
                        sorted[count++] = ref;
                    }
                }
            }
            marks.replaceRange(startIndex, endIndex, sorted);
        }
    }

    /**
     * Grows the buffer and moves the positions behind the gap by
     * the amount the gap end moved.
     */
    @Override
    protected void ensureCapacity(int inc) {
        int oldGapEnd = getGapEnd();
        // References at or after the old gap end move by the amount the gap end moved.
        super.ensureCapacity(inc);
        int newGapEnd = getGapEnd();
        int delta = (newGapEnd - oldGapEnd);
        int adjustIndex = (findMarkIndex(oldGapEnd));
        for (int i = adjustIndex, n = marks.size(); i < n; i++) {
            marks.get(i).offset += delta;
        }
    }

    /**
     * Moves the gap and shifts the positions that the gap passed over.
     */
    @Override
    protected void shiftGap(int newGapStart) {
        int oldGapStart = getGapStart();
        int delta = newGapStart - oldGapStart;
        int oldGapEnd = getGapEnd();
        int newGapEnd = oldGapEnd + delta;
        int gapSize = oldGapEnd - oldGapStart;
        super.shiftGap(newGapStart);
        // When the gap moves right, the characters between the old and new gap ends now sit before
        // the gap. For example, moving a gap at 4..8 to start at 6 turns indexes 8 and 9 into 4
        // and 5, and the loop stops at 10.
        if (delta > 0) {
            int adjustIndex = (findMarkIndex(oldGapStart));
            for (int i = adjustIndex, n = marks.size(); i < n; i++) {
                Mark ref = marks.get(i);
                if (ref.offset < newGapEnd) {
                    ref.offset -= gapSize;
                } else {
                    break;
                }
            }
        } else if (delta < 0) {
            int adjustIndex = (findMarkIndex(newGapStart));
            for (int i = adjustIndex, n = marks.size(); i < n; i++) {
                Mark ref = marks.get(i);
                if (ref.offset < oldGapEnd) {
                    ref.offset += gapSize;
                } else {
                    break;
                }
            }
        }
        // This runs after every move, so the gap-at-start rule always holds.
        resetPositionsAtStart();
    }

    /**
     * If the gap is at the beginning, we need to 0 out the mark for all positions.
     */
    protected void resetPositionsAtStart() {
        // The marks list is null only while the constructor inserts the first newline.
        if (marks == null) {
            return;
        }
        if (getGapStart() == 0) {
            int gapEnd = getGapEnd();
            for (int i = 0, n = marks.size(); i < n; i++) {
                Mark ref = marks.get(i);
                // With the gap at the start, every reference at or before gapEnd is pinned to 0.
                // The early break relies on the list being sorted.
                if (ref.offset <= gapEnd) {
                    ref.offset = 0;
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Moves the positions that fall up to the gap start onto the gap end.
     */
    @Override
    protected void setGapStart(int newGapStart) {
        // References from newGapStart up to the current gap start are moved onto the gap end.
        int adjustIndex = (findMarkIndex(newGapStart));
        for (int i = adjustIndex, n = marks.size(); i < n; i++) {
            Mark ref = marks.get(i);
            if (ref.offset > (getGapStart())) {
                break;
            }
            ref.offset = getGapEnd();
        }
        super.setGapStart(newGapStart);
        resetPositionsAtStart();
    }

    /**
     * Moves the positions between the gap end and the new gap end onto the new gap end.
     */
    @Override
    protected void setGapEnd(int newGapEnd) {
        // References from the current gap end up to newGapEnd are moved onto newGapEnd.
        int adjustIndex = (findMarkIndex(getGapEnd()));
        for (int i = adjustIndex, n = marks.size(); i < n; i++) {
            Mark ref = marks.get(i);
            if (ref.offset >= newGapEnd) {
                break;
            }
            ref.offset = newGapEnd;
        }
        super.setGapEnd(newGapEnd);
        resetPositionsAtStart();
    }

    /**
     * Compares two position references.
     */
    final int comparePositions(Mark p0, Mark p1) {
        return (p0.offset < p1.offset) ? -1 : ((p0.offset > p1.offset) ? 1 : 0);
    }

    /**
     * Finds the first position index in the sequence for the
     * given start offset.
     */
    final int findMarkIndex(int start) {
        // The start is raised to at least 1, so references at index 0 are found only by callers
        // that handle start 0 themselves.
        searchKey.offset = Math.max(start, 1);
        int index = findPositionIndex(searchKey);
        // step back over the positions that share the searched index
        for (int i = index - 1; i >= 0 && marks.get(i).offset == searchKey.offset; i--) {
            index--;
        }
        return index;
    }

    /**
     * Finds the index of the position in the sequence that
     * is nearest the search key.
     */
    final int findPositionIndex(Mark key) {
        // Binary search returns the index of some equal element or the insertion point. An empty
        // list gives 0, and a key past the last element gives size().
        int lower = 0;
        int upper = marks.size() - 1;
        int mid = 0;
        int cmp = 0;
        int result = 0;
        if (upper == -1) {
            result = 0;
            return result;
        }
        cmp = comparePositions(key, marks.get(upper));
        if (cmp > 0) {
            result = upper + 1;
            return result;
        }
        while (lower <= upper) {
            mid = lower + ((upper - lower) / 2);
            cmp = comparePositions(key, marks.get(mid));
            if (cmp == 0) {
                result = mid;
                return result;
            } else if (cmp < 0) {
                upper = mid - 1;
            } else {
                lower = mid + 1;
            }
        }
        // When nothing matched, mid is the last slot probed. A key smaller than it goes at mid,
        // and a larger one goes after it.
        result = (cmp < 0) ? mid : mid + 1;
        return result;
    }

    /**
     * Compacts the sequence of position references.
     */
    final void compactPositions() {
        int size = marks.size();
        MarkList compacted = new MarkList(size);
        for (int i = 0; i < size; i++) {
            Mark ref = marks.get(i);
            // Only references whose Position is still reachable are kept.
            if (ref.get() != (null)) {
                compacted.addElement(ref);
            }
        }
        marks = compacted;
        staleCount = 0;
    }

    /**
     * Reads the default state and recreates the transient position bookkeeping.
     */
    private void readState(ObjectInputStream s) {
        // The transient bookkeeping starts empty, so positions created before serialization are
        // not carried over.
        try {
            s.defaultReadObject();
            this.marks = new MarkList();
            this.searchKey = new Mark(this, 0);
            this.refQueue = new ReferenceQueue();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private void readObject(ObjectInputStream s) {
        readState(s);
    }

    /**
     * Drops the content and all tracked positions.
     */
    public void clearAll(){
    	searchKey.clear();
    	// The array field is set to null at the end of this method, so this content cannot be read
    	// or edited afterwards.
    	replaceRange(0, capacity(), EMPTY_CHARS, 0);
    	Object[] refs = (Object[]) marks.getArray();
    	for(int i=0;i<refs.length;i++){
    		refs[i] = null;
    	}
    	refs = null;
    	array=null;
    }
    protected transient MarkList marks;

    private transient Mark searchKey;

    private transient int staleCount = 0;

    private transient ReferenceQueue refQueue;

    /**
     * The unchecked cast lets a checked Throwable propagate undeclared. The RuntimeException
     * return type lets callers write throw.
     */
    @SuppressWarnings("unchecked") private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
