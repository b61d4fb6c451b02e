/*
 * DocumentEx that builds element content differently for grouped text. When an element spec
 * carries a group attribute, the characters walked from the segment become the element's content
 * as one array inside a single-entry list. Every other spec falls through to the inherited
 * behaviour.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;
import java.util.Vector;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Segment;
import javax.swing.text.StyleContext;

public class SegmentCharDocument extends DocumentEx
{
  public SegmentCharDocument() {}
  
  public SegmentCharDocument(AbstractDocument.Content c, StyleContext styles)
  {
    super(c, styles);
  }
  
  public SegmentCharDocument(StyleContext styles)
  {
    super(styles);
  }
  
  public SegmentCharDocument(StyleContext styles, DefaultStyledDocument.ElementSpec[] items)
  {
    super(styles, items);
  }
  
  protected List createElementContent(int index, DefaultStyledDocument.ElementSpec spec, Segment segment, int chCount)
  {
    AttributeSet attrs = spec.getAttributes();
    boolean isFieldTag = tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils.getGroup(attrs) != null;
    if (isFieldTag) {
      // grouped text is copied into a single character array
      Vector l = new Vector(1);
      // The array is sized by chCount, so a segment yielding more characters than that throws an
      // index error, and one yielding fewer leaves trailing zero characters.
      char[] chArray = new char[chCount];
      int indexx = 0;
      // 65535 is CharacterIterator.DONE
      for (char ch = segment.first(); ch != 65535; ch = segment.next()) {
        chArray[(indexx++)] = ch;
      }
      l.add(chArray);
      return l;
    }
    return super.createElementContent(index, spec, segment, chCount);
  }
}
