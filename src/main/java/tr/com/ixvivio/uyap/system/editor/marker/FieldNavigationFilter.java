/*
 * Keeps the caret out of the inside of field text by treating any character element whose
 * attributes carry a field value as one unit. setDot and moveDot pull the caret to that element's
 * start, and arrow-key movement jumps to its start or end. The editor's document must be a
 * DefaultStyledDocument, since each method casts to it.
 */
package tr.com.ixvivio.uyap.system.editor.marker;

import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.text.TemplateEditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

public class FieldNavigationFilter extends NavigationFilter {
    TemplateEditorPane editor;

    public FieldNavigationFilter(TemplateEditorPane editor) {
        this.editor = editor;
    }

    @Override
    public void setDot(FilterBypass fb, int dot, Position.Bias bias) {

        DefaultStyledDocument doc = (DefaultStyledDocument) editor.getDocument();

        Element element = doc.getCharacterElement(dot);

        AttributeSet attrs = element.getAttributes();

        // Example: for a field element at offsets 10 to 18, a click at 14 puts the caret at 10.
        if (StyleAttributes.getFieldValue(attrs) != null) {
            dot = element.getStartOffset();
        }

        super.setDot(fb, dot, bias);
    }

    @Override
    public void moveDot(FilterBypass fb, int dot, Position.Bias bias) {
        DefaultStyledDocument doc = (DefaultStyledDocument) editor.getDocument();

        Element element = doc.getCharacterElement(dot);

        AttributeSet attrs = element.getAttributes();

        // Extending a selection snaps the same way, so a selection end inside a field is moved to
        // the field's start.
        if (StyleAttributes.getFieldValue(attrs) != null) {
            dot = element.getStartOffset();
        }

        super.moveDot(fb, dot, bias);
    }

    @Override
    public int getNextVisualPositionFrom(JTextComponent text, int pos, Position.Bias bias, int direction,
            Position.Bias[] biasRet) throws BadLocationException {
        // Uses the component passed in, not the stored editor.
        TemplateEditorPane editor = (TemplateEditorPane) text;
        DefaultStyledDocument doc = (DefaultStyledDocument) editor.getDocument();

        int nextLocation = super.getNextVisualPositionFrom(text, pos, bias, direction, biasRet);

        Element element = doc.getCharacterElement(nextLocation);

        // For down and right, the field check uses the editor's current input attributes and the
        // jump goes to the element's end. For up and left, it uses the element at the new position
        // and goes to that element's start.
        boolean move = direction == SwingConstants.SOUTH || direction == SwingConstants.EAST;

        AttributeSet attrs = move ? editor.getCharacterAttributes() : element.getAttributes();

        if (StyleAttributes.getFieldValue(attrs) != null) {
            return move ? element.getEndOffset() : element.getStartOffset();
        }

        return nextLocation;
    }
}
