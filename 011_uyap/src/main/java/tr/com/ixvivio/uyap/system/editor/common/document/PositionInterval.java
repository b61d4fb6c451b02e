package tr.com.ixvivio.uyap.system.editor.common.document;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.NamedItem;

/**
 * Represents a position interval. Positions made of <i>Position</i> object.
 * When calculating interval, concatenation mode should be taking its mode
 * into account.
 * 
 *
 */
public class PositionInterval {
  /**
   * Swing Position objects move with edits to the document, so each getText call reads the current
   * offsets.
   */
  Position start, end;
  Document document;
  int mode;
  public static final int CHAR_MODE = 2;
  public static final int LINE_MODE = 3;

  /**
   * Constructs an empty object.
   */
  public PositionInterval() {
    initialize();
  }

  /**
   * Constructs position interval.
   *
   * @param start Start Position
   * @param end   End Position
   */
  public PositionInterval(Position start, Position end, Document document) {
    // this() runs reset first, so the mode starts as CHAR_MODE.
    this();
    this.start = start;
    this.end = end;
    this.document = document;
  }

  protected void initialize() {
    reset();
  }

  protected void reset() {
    start = null;
    end = null;
    document = null;
    mode = CHAR_MODE;
  }

  /**
   * Returns the text delimited by this interval.
   *
   * @return String object.
   */
  public String getText() throws NamedItem {
    try {
      int e = end.getOffset();
      int b = start.getOffset();
      // In LINE_MODE, b is raised only for the emptiness check, so the interval must span more
      // than one character. For example, start 10 and end 11 throws in line mode but reads one
      // character in char mode.
      if(mode == LINE_MODE) b++;
      if(e <= b) {
        // An empty or reversed interval, such as one left after the text between the positions was
        // removed, ends up as a NamedItem.
        throw new BadLocationException("Text may be removed!!", b);
      }
      // Restores the real start, so the read includes the character at start and a leading newline
      // is dropped below.
      if(mode == LINE_MODE) b--;
      String res = document.getText(b, e - b);
      if(res.startsWith("\n") && mode == LINE_MODE) {
        // in line mode, drop the leading newline character
        res = res.substring(1);
      }
      return res;
    }
    catch(BadLocationException e) {
      // Every read failure is rethrown as NamedItem carrying this interval's toString and the
      // original message.
      String str = "Hatal\ufffd aral\ufffdk: " + this.toString() + "\n";
      throw new NamedItem(str + e.getMessage());
    }
  }

  /**
   * Returns the end position offset.
   *
   * @return The end position offset.
   */
  public int getEnd() {
    // start and end must be set; after clear() or the empty constructor this throws
    // NullPointerException.
    return end.getOffset();
  }

  /**
   * Returns the start position offset.
   *
   * @return The start position offset.
   */
  public int getStart() {
    return start.getOffset();
  }

  /**
   * Returns the mode which determines how the getText method behaves.
   *
   * @return The concatenation mode.
   * @see <i>PositionInterval.CHAR_MODE</i>, <i>PositionInterval.LINE_MODE</i>,
   */
  public int getMode() {
    return mode;
  }

  /**
   * Sets the calculation mode.
   *
   * @param mode The concatenation mode.
   * @see <i>PositionInterval.CHAR_MODE</i>, <i>PositionInterval.LINE_MODE</i>,
   */
  public void setMode(int mode) {
    // The value is not checked. Anything other than LINE_MODE reads like CHAR_MODE in getText and
    // prints as NONE.
    this.mode = mode;
  }

  public void clear() {
    reset();
  }

  /**
   * The mode is printed only when end is set.
   */
  public String toString() {
    return "PositionInterval(" +
           "start:" + ((start == null) ? "null" : "" + start.getOffset()) +
           ", end:" +
           ((end == null) ? "null" : ("" + end.getOffset() + ", mode:" + modeName())) +
           ").";
  }

  protected String modeName() {
    switch(mode) {
      case CHAR_MODE :
        return "CHAR";
      case LINE_MODE :
        return "LINE";
      default :
        return "NONE";
    }
  }
}
