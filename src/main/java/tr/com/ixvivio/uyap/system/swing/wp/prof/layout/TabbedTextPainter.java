/*
 * Lays out a StyledTextView's text on a single line: it measures spans, paints, maps offsets to
 * caret rectangles and back, and finds break positions. Every public method first calls
 * updateMetrics to refresh the cached FontMetrics. The measuring, painting and hit-testing methods
 * then copy the needed range with getSegment and pass it to measureSegment, drawSegment or
 * getOffsetForX. These walk the characters, sum run widths from the shared measureGraphics and
 * advance tabs through the view's TabExpander. The walkers can also widen spaces from a four-value
 * array, but getTabStops gives them none.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;
import javax.swing.text.View;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class TabbedTextPainter extends ViewLayout {
	
  /**
   * One shared off-screen graphics used only to get string bounds, so widths do not depend on the
   * component's graphics; fractional metrics keep the widths unrounded.
   */
  static Graphics2D measureGraphics = (Graphics2D)new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).getGraphics();
  static{
	  measureGraphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
  }
  
  /**
   * Entries are removed from text before drawing but still counted in measured widths; replaceAll
   * treats each entry as a regular expression.
   */
  private static final String[] ignoredChars = new String[]{"\u200B"};
	
  static char[] spaceChars = new char[]{ ' '};
	
  /**
   * Cached for the current view font and replaced by updateMetrics when the font changes.
   */
  FontMetrics metrics;

  @Override
  public float getSpan(StyledTextView v, int p0, int p1, TabExpander e, float x) {
    // A reversed range is treated as empty, giving a span of zero.
    if (p0 > p1) {
      p1 = p0;
    }
    
    updateMetrics(v);
    Segment text = getSegment(v, p0, p1);
    int[] tas = getTabStops(v);
    // measureSegment returns the width starting from x rather than an end position, which is what
    // a span needs.
    return measureSegment(v, text, metrics, x, e, p0, tas);
  }
  
  @Override
  public float getPreferredSpan(StyledTextView v) {
      updateMetrics(v);
      String lime = v.getTextRange(v.getStartOffset(), v.getEndOffset()).toString();
      LineMetrics ln = metrics.getLineMetrics(lime, v.getGraphics());
      
      return ln.getHeight() + 1;
  }
  
  @Override
  public float getMinimumSpan(StyledTextView v) {
    updateMetrics(v);
    
    return metrics.getAscent() + 6;
  }
  
  @Override
  public float getMaximumSpan(StyledTextView v) {
      updateMetrics(v);
      return metrics.getDescent() - 2;
  }
  
  @Override
  public void paint(StyledTextView v, Graphics g, Shape allocation, int p0, int p1) {
        updateMetrics(v);
        TabExpander expander = v.getExpander();
        Rectangle2D alloc = (allocation instanceof Rectangle2D) ? (Rectangle2D) allocation : allocation.getBounds();
        float x = (float) alloc.getX();
        int p = v.getStartOffset();
        int[] tabSet = getTabStops(v);
        // Text between the view start and p0 is measured but not drawn, so a partial repaint
        // starts where that text ends.
        if (p != p0) {
            Segment text = getSegment(v, p, p0);
            x += measureSegment(v, text, metrics, x, expander, p, tabSet);
        }
        // Baseline: getHeight is ascent plus descent plus leading, so this is the top plus ascent
        // plus leading.
        float y = (float) (alloc.getY() + metrics.getHeight() - metrics.getDescent());
        Segment text = getSegment(v, p0, p1);
        g.setFont(metrics.getFont());
        drawSegment(v, text, x, y, g, expander, p0, tabSet);
  }
  
  @Override
  public Shape modelToView(StyledTextView v, int pos, Position.Bias bias, Shape allocation) throws BadLocationException {
      updateMetrics(v);
      Rectangle alloc = (allocation instanceof Rectangle) ? (Rectangle) allocation : allocation.getBounds();
      int p0 = v.getStartOffset();
      int p1 = v.getEndOffset();
      TabExpander expander = v.getExpander();
      
      // The view end maps to the allocation's right edge without measuring; positions outside
      // start..end throw.
      if (pos == p1) {
          return new Rectangle(alloc.x + alloc.width, alloc.y, 0, metrics.getHeight());
      }
      if ((pos >= p0) && (pos <= p1)) {
          Segment text = getSegment(v, p0, pos);
          int[] tabSet = getTabStops(v);
          // The width of the text before pos, measured from alloc.x, gives the caret x; the
          // rectangle is zero wide and one line high.
          int xoffset = (int) measureSegment(v, text, metrics, alloc.x, expander, p0, tabSet);
          return new Rectangle(alloc.x + xoffset, alloc.y, 0, metrics.getHeight());
      }
      throw new BadLocationException("modelToView - can't convert", p1);
  }
  
  @Override
  public int viewToModel(StyledTextView v, float x, float y, Shape allocation, Position.Bias[] bias) {
    
      updateMetrics(v);
      Rectangle alloc = (allocation instanceof Rectangle) ? (Rectangle) allocation : allocation.getBounds();
      int p0 = v.getStartOffset();
      int p1 = v.getEndOffset();
      TabExpander expander = v.getExpander();
      Segment text = getSegment(v, p0, p1);
      int[] tabSet = getTabStops(v);
      // With round set to true, getOffsetForX picks the nearer character boundary.
      int offs = p0 + getOffsetForX(v, text, metrics, alloc.x, (int) x, expander, p0, true, tabSet);
      if (offs == p1) {
          // The end of the view should be considered outside.
          offs--;
      }
      bias[0] = Position.Bias.Forward;
      return offs;
  }
  
  @Override
  public int getBreakWeight(StyledTextView v, int p0, float x, float len) {
	    updateMetrics(v);
	    TabExpander expander = v.getExpander();
	    // Returns an offset, not a weight: p0 plus the number of characters that fit between x and
	    // x + len. There is no rounding, so a character that runs past the limit is excluded.
	    int p1 = v.getEndOffset();
	    if (p0 > p1) {
	        p1 = p0;
	    }
	    Segment text = getSegment(v, p0, p1);
	    int[] tabSet = getTabStops(v);
	    return p0 + getOffsetForX(v, text, metrics, (int) x, 
	                            (int) (x + len), expander, p0, false, tabSet);
  }
  
  void updateMetrics(StyledTextView v) {
    Font f = v.getViewFont();

    // properties has changed, fetch the font and reset the metrics
    if ((metrics == null) || (! f.equals(metrics.getFont()))) {
        Container c = v.getContainer();
        // Uses the container's metrics when there is one, otherwise the default toolkit's metrics
        // for the same font.
        metrics = (c != null) ? c.getFontMetrics(f) : Toolkit.getDefaultToolkit().getFontMetrics(f);
    }
  }
  
  // no tab or justification data is supplied, so the plain layout is used
  private int[] getTabStops( StyledTextView v ) {
	return null;
  }

  /**
   * Copies the range into a new array starting at index 0, which the walkers rely on when they
   * index stringValue by array position. On a bad range the error is logged and the segment is
   * left with no array and a count of 0.
   */
  static Segment getSegment(View v, int p0, int p1) {
    Segment text = new Segment();
    try {
      Document doc = v.getDocument();
      text.array = doc.getText(p0, p1-p0).toCharArray();
      text.offset = 0;
      text.count = p1-p0;
    }catch (BadLocationException bl) {
      ErrorLogger.logError(bl);
    }
    return text;
  }
  
  float measureSegment(View view, Segment text, FontMetrics metrics, float x, 
		  				TabExpander e, int startOffset, int[] tabs) {
    // nch counts the ordinary characters since the last flush; at each tab or newline the run [i -
    // nch, i) is measured as one string.
    int nch = 0;
    int last;
    float currentX = x;
    char[] chars = text.array;
    final String stringValue = new String(chars);
    
    last = text.offset;
    int p4 = -1;
    int p3 = 0;
    int p2 = 0;
    int p1 = 0;
    
    // tabs[0] is extra width for each widened space, and tabs[1..3] are offsets relative to the
    // parent view's start, shifted here to array indices. Spaces from p2 to p3 are widened, and
    // those up to p4 get one more unit, so leftover width goes to the first spaces.
    if (tabs != null){
      int start = -startOffset + text.offset;
      View parent = null;
        if (view != null && (parent = view.getParent()) != null) {
          start += parent.getStartOffset();
        }
        p1 = tabs[0];
        p4 = tabs[1] + start;
        p2 = tabs[2] + start;
        p3 = tabs[3] + start;
    }
    
    // For "ab\tc" with an expander, the width of "ab" is added at the tab, the expander moves x to
    // the next stop, and "c" is added after the loop.
    for (int i = last; i < text.offset + text.count; i++) {
      if ((chars[i] == '\t') || 
    			  ((p1 != 0 || i <= p4) 
    					  && (chars[i] == ' ') && p2 <= i && i <= p3 )
    			  ) {
        // found a tab, flush the text so far
        currentX += metrics.getStringBounds(stringValue, i - nch, i, measureGraphics).getWidth();
        nch = 0;
        
        if (chars[i] == '\t') {
          // calculate tab offset
        	if (e != null) {
        		// The expander is given the tab's document offset, startOffset + i - text.offset.
        		currentX = e.nextTabStop(currentX, startOffset+i - text.offset);
        	}else {
        		// Without an expander a tab is as wide as one space, and the result is truncated
        		// to a whole number.
        		currentX = (int) (float) (currentX + metrics.getStringBounds(spaceChars, 0, 1, measureGraphics).getWidth());
        	}
        }else if (chars[i] == ' ') {
	        	currentX = (int) (float) (currentX + (metrics.getStringBounds(spaceChars, 0, 1, measureGraphics).getWidth() + p1));
	        	if (i <= p4){
	        		++currentX;
	        	}
        }
      }else if (chars[i] == '\n'){
        // \n is a control char, flush previous text
    	
    	currentX += metrics.getStringBounds(stringValue, i - nch, i, measureGraphics).getWidth();
    	
        nch = 0;
      } else {
	    ++nch;
	  }
    }
    // at the end of the range with no more tabs, return the final position
    currentX += metrics.getStringBounds(stringValue, text.offset + text.count - nch, text.offset + text.count, measureGraphics).getWidth();
    // Relative to x, unlike drawSegment, which returns the absolute end position.
    return currentX - x;
  }
  
  float drawSegment(View view, Segment text, float x, float y, Graphics g, 
		  TabExpander e, int startOffset, int[] tabs) {
    int nch = 0;
    int last;
    float currentX = x;
    char[] chars = text.array;
    final String stringValue = new String(chars);

    last = text.offset;
    int p4 = -1;
    int p3 = 0;
    int p2 = 0;
    int p1 = 0;
    // start marks where the pending run begins; after each tab, widened space or line end it moves
    // past that character.
    int start = text.offset;
    
    if (tabs != null){
          int localOffset = -startOffset + text.offset;
          View parent = null;
            if (view != null ) {
              parent = view.getParent();
              
              if (parent != null) {
            	  localOffset += parent.getStartOffset();
              }
              
            }
            p1 = tabs[0];
            p4 = tabs[1] + localOffset;
            p2 = tabs[2] + localOffset;
            p3 = tabs[3] + localOffset;
    }
    
    int textOffset = text.offset + text.count;
    
    for (int i = last; i < textOffset; i++) {
      if ((chars[i] == '\t') ||
    		  ((p1 != 0 || i <= p4)
    				  && (chars[i] == ' ') && p2 <= i && i <= p3)
    		  
    		  ) {
        // found a tab, flush the text so far
        if (nch > 0) {
          // Each run is drawn at x, and x is reset to currentX after every control character, so
          // text after a tab starts at the tab stop.
          String stringToDraw = stringValue.substring(start, start + nch);
          stringToDraw = stripIgnoredChars(stringToDraw);
          
          ((Graphics2D)g).drawString(stringToDraw, x, y);
          // Widths come from measureGraphics rather than g, so drawn positions follow the
          // fractional measurement.
          currentX += metrics.getStringBounds(stringValue, start, start + nch, measureGraphics).getWidth();
          nch = 0;
        }
        start = i + 1;
        if (chars[i] == '\t') {
          // calculate tab offset
        	if (e != null) {
        		currentX = e.nextTabStop(currentX, startOffset+i - text.offset);
        	} else {
        		currentX = (int) (currentX + (float) metrics.getStringBounds(spaceChars, 0, 1, measureGraphics).getWidth());
        	}
        }else if (chars[i] == ' '){
        	currentX += (float) metrics.getStringBounds(spaceChars, 0, 1, measureGraphics).getWidth() + p1;
        	if (i <= p4){
        		++currentX;
        	}
        }
        x = currentX;
      } else if (chars[i] == '\n' || chars[i] == '\r'){
        // \n is a control char, flush previous text
        if (nch > 0) {
          // Reached for '\n' and, unlike measureSegment, also for '\r'; the character itself is
          // neither drawn nor given width.
          String stringToDraw = stringValue.substring(start, start + nch);
          stringToDraw = stripIgnoredChars(stringToDraw);
          ((Graphics2D)g).drawString(stringToDraw, x, y);
          currentX += metrics.getStringBounds(stringValue, start, start + nch, measureGraphics).getWidth();
          nch = 0;
        }
        start = i + 1;
        x = currentX;
      }else {
	      ++nch;
      }
    }

    if (nch > 0) {
      // at the end of the range with no more tabs, flush the text.
      String stringToDraw = stringValue.substring(start, start + nch);
      stringToDraw = stripIgnoredChars(stringToDraw);
      ((Graphics2D)g).drawString(stringToDraw, x, y);
      currentX += metrics.getStringBounds(stringValue,start,start + nch, measureGraphics).getWidth();
    }
    // Absolute end x of the drawn text.
    return currentX;
  }
  private String stripIgnoredChars(String stringToDraw) {
	String ret = stringToDraw;
	for (String ignored : ignoredChars) {
		ret = ret.replaceAll(ignored, "");
	}
	return ret;
  }
  
  int getOffsetForX(View view, Segment text, FontMetrics metrics, int x0, int x, 
	        			TabExpander e, int startOffset, boolean round,
	        			int[] tabs) {
		// A target at or left of x0 maps to the first character.
		if (x0 >= x) {
			return 0;
		}
		float currentX = x0;
		float oldX = currentX;
		char[] chars = text.array;
			
		int start = text.offset;
		int n = text.count;
		int p4 = -1;
		int p3 = 0;
		int p2 = 0;
		int p1 = 0;
		if (tabs != null){
		    int localOffset = -startOffset + text.offset;
		    View parent = null;
		    if (view != null && (parent = view.getParent()) != null){
		        localOffset += parent.getStartOffset();
		    }
		    p1 = tabs[0];
		    p4 = tabs[1] + localOffset;
		    p2 = tabs[2] + localOffset;
		    p3 = tabs[3] + localOffset;
		}
		for (int i = text.offset; i < text.offset + text.count; i++) {
			if ((chars[i] == '\t') ||
            		  ((p1 != 0 || i <= p4) && (chars[i] == ' ') && p2 <= i && i <= p3)
            		  
            		  ) {
		    	  // New tab position.
			      if (chars[i] == '\t') {
		            // calculate tab offset
		          	if (e != null) {
		          		currentX = (int)e.nextTabStop(currentX, startOffset+i - text.offset);
		          	}else {
		          		currentX += metrics.getStringBounds(spaceChars, 0, 1, measureGraphics).getWidth();
		          	}
			      }else if (chars[i] == ' '){
		        	  currentX = (int) (float) (currentX + (metrics.getStringBounds(spaceChars, 0, 1, measureGraphics).getWidth() + p1));
		        	  if (i <= p4){
		        		  ++currentX;
		        	  }
			      }
			  }else {
				  // Each ordinary character, '\n' included, is measured on its own here rather
				  // than as part of a run.
				  currentX += metrics.getStringBounds(chars, i, i + 1, measureGraphics).getWidth();
			  }
			
			// Example with rounding: for a character spanning 10 to 20 and x = 16, 6 is not less
			// than 4, so the offset after it is returned; x = 14 returns the offset before it.
			if (x >= oldX && x < currentX) {
				// inside the current character, return based on the position
				if (round == true && 
						!((x - oldX) < (currentX - x))) {
					// should positions round up
					return (i + 1 - start);
				}
				return (i - start);
			}
			oldX = currentX;
		}
		// A target past the last character yields the segment length.
		return n;
	}

}
