package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.io.Serializable;

/**
 * <p>Title: GapBuffer </p>
 *
 */
abstract class GapBuffer implements Serializable {
	

    private int gapStart;
    private int gapEnd;

    /** The data buffer */
    protected Object array;

    /**
     * Default capacity of 10, all of it gap.
     */
    public GapBuffer() {
        this(10);
    }

	/**
	 * To construct with initial capacty.
	 * @param	arrayLength	The max length of initial buffer
	 */
	public GapBuffer(int arrayLength) {
	    // The whole array starts as gap: gapStart is 0 and gapEnd is arrayLength.
	    array = newArray(arrayLength);
		    gapStart = 0;
		    gapEnd = arrayLength;
	}

	/**
	 * Creates and returns array of size.
	 * @param		size		new Array's size.
	 */
	protected abstract Object newArray(int size);

	/**
	 * Returns array's size.
	 * @return		Array's size.
	 */
	protected abstract int capacity();

	protected final Object getArray() {
	    return array;
	}

    protected final int getGapStart() {
        return gapStart;
    }

    protected final int getGapEnd() {
        return gapEnd;
    }

    /** replaces the <code>addedSize</code> input values from <code>position</code> with <amp>src</amp> values. 
     * @param		position
     * @param		addedSize
     * @param		src 
     * @param		changesSize
     */
	protected void replaceRange(int position, int addedSize, Object src, int changesSize) {
	    if (changesSize == 0) {
	        removeRange(position, addedSize);
	        return;
	    }
	    int insPos;
	    if (addedSize > changesSize) {
	        removeRange(position + changesSize, addedSize - changesSize);
	        addedSize = changesSize;
	    } else {
	        int newGapEnd = changesSize - addedSize;
	        insPos = position + addedSize;
	        shiftGap(insPos);
	        int offsetInGap = makeGap(insPos, newGapEnd);
	        System.arraycopy(src, addedSize, array, offsetInGap, newGapEnd);
	    } 
	    // Each branch leaves the gap just past the overwritten range, so position is also a raw
	    // array index here. insPos is reused as the source offset 0.
	    insPos = 0;
	    System.arraycopy(src, insPos, array, position, addedSize);
	}

	/*
	 * Closes the specified range.  Note, the range is specified as before
	 * adding a gap in the data coordinates.
	 */
	void removeRange(int start, int end) {
		if (end == 0) {
	            return;
	        }
	    int end1 = start + end;
	    int newSize =  gapEnd - gapStart + end;
	    if (end1 <= gapStart) {
	    	if (gapStart != end1) {
				shiftGap(end1);
		    }
		    setGapStart(gapStart - end);
		} else if (start >= gapStart) {
	    	if (gapStart != start) {
				shiftGap(start);
		    }		    
		    setGapEnd(gapStart + newSize);
		} else {
	    	setGapStart(start);
		    setGapEnd(gapStart + newSize);
		}
	}

	/*
     * Reserves room for the given number of elements at position p
     * and returns the offset to use to access that location in the
     * array.  If the size is zero, the position is only mapped past
     * the gap.
     */
	int makeGap(int p, int newGapEnd) {
		// The second argument is also a count. The gap is moved to p, and that many slots are
		// claimed from its start. Because p equals gapStart after the shift, p is returned as the
		// raw index.
		int offsetInGap = gapEnd - gapStart;
		if (newGapEnd == 0) {
			return ((p > gapStart) ? p + offsetInGap : p);
		}
		shiftGap(p);
		// The test is >=, so at least one free gap slot always remains after the claim.
		if (newGapEnd >= offsetInGap) {		 
			ensureCapacity(capacity() - (offsetInGap) + newGapEnd);
			offsetInGap = gapEnd - gapStart;
		}
		gapStart += newGapEnd;
		return p;
	}

	/** Resize the array. */
    
	void resize(int size) {
		Object newArray = newArray(size);
		System.arraycopy(array, 0,
				         newArray, 0,
						 Math.min(size, capacity()));
		array = newArray;
	}

	/*
	 * Grows the array so it can hold at least the given size and moves
	 * the data behind the gap to the new end.
	 */
	protected void ensureCapacity(int minCapacity) {
		int oldGapEnd = gapEnd;
		int endCapacity = capacity() - gapEnd;
		int newCapacity = (minCapacity+1) * 2;
		int newGapEnd = newCapacity - endCapacity;
	    resize(newCapacity);
	    gapEnd = newGapEnd;
	    if (endCapacity != 0) {
			System.arraycopy(array, oldGapEnd,
							 array, gapEnd, endCapacity);
		}
	}

	/**
	 * Shifts the gap to the new gap start.
	 * @param		newGapStart	New Gap Start
	 */
    
	protected void shiftGap(int newGapStart) {
	    // The gap size never changes. Moving the gap right copies diff elements from behind it to
	    // the old gap start. Moving it left copies -diff elements from before the new start to
	    // just before the new gapEnd. Example: shifting gap [2,5) to 4 copies array[5..6] to
	    // [2..3], giving gap [4,7).
	    if (newGapStart == gapStart) {
	        return;
	    }
	    int oldGapStart = gapStart;
	    int diff = newGapStart - oldGapStart;
	    int oldGapEnd = gapEnd;
	    int newGapEnd = oldGapEnd + diff;
	    int gapSize =  oldGapEnd - oldGapStart;

	    gapStart = newGapStart;
	    gapEnd = newGapEnd;
	    if (diff > 0) {
			System.arraycopy(array, oldGapEnd,
							 array, oldGapStart, diff);
		} else if (diff < 0) {
			System.arraycopy(array, newGapStart,
							 array, newGapEnd, -diff);
		}
	}

    
	protected void setGapStart(int i) {
		this.gapStart = i;
	}

    
	protected void setGapEnd(int i) {
		this.gapEnd = i;
	}

	/**
	 * No checks are done. The caller must pass bounds consistent with the array's length.
	 */
	protected void setState(Object newArray, int newGapStart, int newGapEnd) {
	    array = newArray;
	    gapStart = newGapStart;
	    gapEnd = newGapEnd;
    }

} // GapBuffer
