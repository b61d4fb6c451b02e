/*
 * Keeps the caret out of the inside of atomic character runs, those whose attributes carry the
 * atomic attribute read by ParagraphAttributes. setDot and moveDot snap a dot falling in such a
 * run back to the run's start, and getNextVisualPositionFrom makes arrow movement jump the whole
 * run in one step.
 */
package tr.com.ixvivio.uyap.system.editor.navigation;

import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

public class SpecialRunNavigationFilter extends NavigationFilter {

    EditorPane editor;

    
    public SpecialRunNavigationFilter(EditorPane pane) {
        editor = pane;
    }

    /**
     * Checks whether the position is in an special run. If it is, it's
     * replaced with run element's start offset.
     */
    @Override
    public void setDot(FilterBypass fb, int dot, Position.Bias bias) {

        DefaultStyledDocument doc = (DefaultStyledDocument) editor.getDocument();

        // check if given position is in an atomic element
        Element curElem = doc.getCharacterElement(dot);

        // getCharacterElement returns the run holding the character after dot, so a dot at an
        // atomic run's start stays put and any dot inside moves to that start.
        if (ParagraphAttributes.getAtomicAttribute(curElem.getAttributes()) != null) {
            // atomic element found
            dot = curElem.getStartOffset();
        }

        super.setDot(fb, dot, bias);

    }

    @Override
    public void moveDot(FilterBypass fb, int dot, Position.Bias bias) {

        DefaultStyledDocument doc = (DefaultStyledDocument) editor.getDocument();

        // check if given position is in an atomic element
        Element curElem = doc.getCharacterElement(dot);

        // Same snapping while extending a selection, so a selection never ends inside an atomic
        // run.
        if (ParagraphAttributes.getAtomicAttribute(curElem.getAttributes()) != null) {
            // atomic element found
            dot = curElem.getStartOffset();
        }

        super.moveDot(fb, dot, bias);

    }

    @Override
    public int getNextVisualPositionFrom(JTextComponent comp, int pos, Position.Bias b,
            int direction, Position.Bias[] biasRet) throws BadLocationException {

        EditorPane pane = (EditorPane) comp;
        DefaultStyledDocument doc = (DefaultStyledDocument) pane.getDocument();

        int nextPos = super.getNextVisualPositionFrom(comp, pos, b, direction, biasRet);

        Element run = doc.getCharacterElement(nextPos);

        // EAST and SOUTH count as forward movement.
        boolean moveRight = (direction == SwingConstants.EAST) ||
                (direction == SwingConstants.SOUTH);

        AttributeSet attrs;

        // Forward movement checks the pane's current character attributes; backward movement
        // checks the run at the new position.
        if (moveRight)
            attrs = pane.getCharacterAttributes();
        else
            attrs = run.getAttributes();

        // Example: with an atomic run from 10 to 15, moving back from 15 gives 14 inside the run,
        // and 10 is returned; moving forward into an atomic run returns its end offset.
        if (ParagraphAttributes.getAtomicAttribute(attrs) != null) {
            if (moveRight)
                return run.getEndOffset();
            else
                return run.getStartOffset();
        }
        else
            return nextPos;
    }
}
