/*
 * Keeps the caret out of the inside of template fields, meaning character runs that carry a field
 * name. Placing the caret or extending a selection snaps to the start of such a run, and arrow-key
 * movement jumps over it in one step. The document must be a DefaultStyledDocument, since each
 * method casts to it.
 */
package tr.com.ixvivio.uyap.system.editor.template.text;

import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.text.RichTextPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Document pozisyonları için filtre sınıfı.
 */
public class TemplateNavigationFilter extends NavigationFilter {

    /**
     * Pane whose document setDot and moveDot read; getNextVisualPositionFrom uses the component
     * passed to it instead.
     */
    RichTextPane textComponent;

    public TemplateNavigationFilter(RichTextPane textComponent) {
        this.textComponent = textComponent;
    }

    @Override
    public void setDot(FilterBypass fb, int dot, Position.Bias bias) {
        DefaultStyledDocument document = (DefaultStyledDocument) textComponent.getDocument();
        Element element = document.getCharacterElement(dot);
        AttributeSet attributes = element.getAttributes();

        if (DocumentAttributes.getFieldName(attributes) != null) {
            // E.g. a click at offset 12 inside a field run spanning 10 to 15 puts the caret at 10.
            dot = element.getStartOffset();
        }
        super.setDot(fb, dot, bias);
    }

    @Override
    public void moveDot(FilterBypass fb, int dot, Position.Bias bias) {
        DefaultStyledDocument document = (DefaultStyledDocument) textComponent.getDocument();
        Element element = document.getCharacterElement(dot);
        AttributeSet attributes = element.getAttributes();

        if (DocumentAttributes.getFieldName(attributes) != null) {
            dot = element.getStartOffset();
        }
        super.moveDot(fb, dot, bias);
    }

    @Override
    public int getNextVisualPositionFrom(JTextComponent text, int position, Position.Bias bias, int direction,
                                         Position.Bias[] biasRet) throws BadLocationException {
        RichTextPane fiTextPane = (RichTextPane) text;
        DefaultStyledDocument document = (DefaultStyledDocument) fiTextPane.getDocument();

        int nextPosition = super.getNextVisualPositionFrom(text, position, bias, direction, biasRet);
        Element element = document.getCharacterElement(nextPosition);

        // WEST and NORTH count as backward.
        boolean forwards = (direction == SwingConstants.EAST || direction == SwingConstants.SOUTH);

        // Forward moves test the pane's current character attributes, and backward moves test the
        // run at the new position; with a field run from 10 to 15, moving west from 15 gives 14
        // from the default step, and 10 is returned.
        AttributeSet attributes = forwards ? fiTextPane.getCharacterAttributes() : element.getAttributes();
        if (DocumentAttributes.getFieldName(attributes) != null) {
            if (forwards) {
                return element.getEndOffset();
            } else {
                return element.getStartOffset();
            }
        }

        return nextPosition;
    }

}
