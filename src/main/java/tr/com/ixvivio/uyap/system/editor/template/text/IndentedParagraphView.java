/*
 * Paragraph view with a hanging indent: every row after the first is shifted right by 30 pixels,
 * and its flow width shrinks by the same amount so wrapped lines keep their right edge.
 */
package tr.com.ixvivio.uyap.system.editor.template.text;

import javax.swing.text.Element;
import javax.swing.text.ParagraphView;
import javax.swing.text.StyleConstants;

public class IndentedParagraphView extends ParagraphView {

    private static final int INDENT = 30;

    public IndentedParagraphView(Element element) {
        super(element);
    }

    @Override
    protected void layoutMinorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
        super.layoutMinorAxis(targetSpan, axis, offsets, spans);
        // Starting at 1 leaves the first row in place, e.g. offsets [0,0,0] become [0,30,30].
        for (int i = 1; i < offsets.length; i++) {
            offsets[i] += INDENT;
        }
    }

    public int getFlowStart(int span) {
        int flowStart = super.getFlowStart(span);
        if (span > 0) {
            flowStart += INDENT;
        }
        return flowStart;
    }

    public int getFlowSpan(int span) {
        int flowSpan = super.getFlowSpan(span);
        if (span == 0) {
            // The first row instead loses the paragraph's first-line indent attribute.
            flowSpan -= (int) StyleConstants.getFirstLineIndent(getAttributes());
        } else {
            flowSpan -= INDENT;
        }
        return flowSpan;

    }

}
