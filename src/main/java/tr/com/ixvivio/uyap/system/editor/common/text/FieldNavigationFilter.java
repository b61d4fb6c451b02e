/*
 * Navigation filter that makes field elements act as single units. setDot selects a whole field,
 * placing the caret at the end nearest the direction of travel. moveDot extends a selection to a
 * field boundary, unless the field is already fully selected.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Element;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

public class FieldNavigationFilter extends LimitedRangeView {

    public FieldNavigationFilter(EditorPane2 editor) {
        super(editor);
    }

    /**
     * A null result sends both methods to the default caret movement.
     */
    protected Element getFieldElement(int index) {
        return ((DocumentEx) getTextComponent().getDocument()).getElementAt(index);
    }

    @Override
    public void moveDot(NavigationFilter.FilterBypass fb, int dot, Position.Bias bias) {
        Element desiredElement = getFieldElement(dot);
        EditorPane2 editor = getTextComponent();
        if (desiredElement == null) {
            super.moveDot(fb, dot, bias);
        } else {
            if (desiredElement.getStartOffset() >= editor.getSelectionStart() && desiredElement.getEndOffset() <= editor.getSelectionEnd()) {
                // we are inside the selection so no choice        
            } else if (dot < editor.getCaretPosition()) {
                super.moveDot(fb, desiredElement.getStartOffset(), bias);
            } else {
                super.moveDot(fb, desiredElement.getEndOffset(), bias);
            }
        }
    }

    @Override
    public void setDot(NavigationFilter.FilterBypass fb, int dot, Position.Bias bias) {
        Element desiredElement = getFieldElement(dot);
        if (desiredElement == null) {
            super.setDot(fb, dot, bias);
        // we are going backward
        } else if (dot < getTextComponent().getCaretPosition()) {
            // Setting the dot at one end and moving it to the other selects the whole field. For a
            // field spanning 10 to 15 with the caret at 20, a click at 12 sets the dot to 15 and
            // moves it to 10, leaving the caret at 10 with 10 to 15 selected. Going forward gives
            // the reverse.
            super.setDot(fb, desiredElement.getEndOffset(), bias);
            super.moveDot(fb, desiredElement.getStartOffset(), bias);
        // we are going forward
        } else {
            super.setDot(fb, desiredElement.getStartOffset(), bias);
            super.moveDot(fb, desiredElement.getEndOffset(), bias);
        }
    }
}
