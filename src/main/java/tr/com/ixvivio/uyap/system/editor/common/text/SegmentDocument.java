/*
 * DocumentEx used by TemplateEditorKit for all its documents. Its element content builder stores
 * the text of a run whose attributes carry a field value as one char array, and leaves every other
 * run to the superclass. The four constructors only forward to DocumentEx.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;
import java.util.Vector;

import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Segment;
import javax.swing.text.StyleContext;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

public class SegmentDocument extends DocumentEx {
    public SegmentDocument() {
    }
    public SegmentDocument(AbstractDocument.Content c, StyleContext styles) {
        super(c, styles);
    }
    public SegmentDocument(StyleContext styles) {
        super(styles);
    }
    public SegmentDocument(StyleContext styles, DefaultStyledDocument.ElementSpec[] specs) {
        super(styles,specs);
    }
    /**
     * For field value runs it returns a one-element list holding a char array of length len filled
     * from seg.
     */
    protected List createElementContent(int line, DefaultStyledDocument.ElementSpec spec, Segment seg,
            int len) {
        // field values keep their whole content in a single char array
        if (StyleAttributes.getFieldValue(spec.getAttributes()) != null) {
            List ret = new Vector(1);
            char[] fldContent = new char[len];
            char nxtChar = 0;
            nxtChar = seg.first();
            int cnt = 0;
            // 0xFFFF is CharacterIterator.DONE, so the loop copies until seg runs out; seg must
            // hold no more than len chars, e.g. len 4 and "abcd" gives [a, b, c, d], while fewer
            // chars leave trailing zero chars.
            while (nxtChar != 0xFFFF) {
                fldContent[cnt] =nxtChar;
                nxtChar = seg.next();
                cnt += 1;
            }
            ret.add(fldContent);
            return ret;
        } else {
            return super.createElementContent(line, spec, seg, len);
        }
    }
}
