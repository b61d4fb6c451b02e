/*
 * A Position that reads its offset from its Mark on every call, so it follows the mark; setMark
 * must run before getOffset or toString.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.Position;

/**
 * 
 * <p>Title: MarkPosition </p>
 *
 */
final class MarkPosition implements Position {

	Mark mark;
	final GapContent content;
	
	MarkPosition(GapContent content) {
	    this.content = content;	    
	}
	
	void setMark(Mark mark) {
		this.mark = mark;	    
	}
	
	public final int getOffset() {
		return  mark.getOffset();    
	}

	public String toString() {
	    return Integer.toString(getOffset());
	}

	
} // MarkPosition
