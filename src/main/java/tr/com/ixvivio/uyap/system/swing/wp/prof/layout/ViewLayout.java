/*
 * An abstract strategy for a StyledTextView over a range of offsets: subclasses measure, paint,
 * map between model and view and score breaks. getLayoutFor returns the same instance by default,
 * so one layout object can serve many views. getNextVisualPosition moves the caret one step inside
 * a single view and returns -1 when the move belongs to a neighbouring view, so a container can
 * pass it on.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.TabExpander;
import javax.swing.text.View;

/**
 * Layout management view attributes, span, etc.
 */
public abstract class ViewLayout {

    /**
     * Span of the given range.
     */
    public abstract float getSpan( 
        StyledTextView view, int startOffset, int endOffset, TabExpander e, float x );

    /**
     * Preferred span of the view.
     */
    public abstract float getPreferredSpan( StyledTextView view );

    /**
     * Minimum span of the view.
     */
    public abstract float getMinimumSpan( StyledTextView view );

    /**
     * Maximum span of the view.
     */
    public abstract float getMaximumSpan( StyledTextView view );

    /**
     * Paint on graphics object.
     */
    public abstract void paint( StyledTextView view, Graphics g, Shape r, int startOffset, int endOffset);

    /**
     * Component coordinates of given model positions.
     */
    public abstract Shape modelToView(StyledTextView view, int pos, Position.Bias b, Shape a) throws BadLocationException;

    /**
     * Get the model position of the given coordinates.
     */
    public abstract int viewToModel( StyledTextView view, float x, float y, Shape a, Position.Bias[] bias);

    /**
     * Offset at which the view can be broken.
     */
    public abstract int getBreakWeight( StyledTextView view, int startOffset, float pos, float len );

    /**
     * The range is ignored here; a subclass may return a separate layout for each view or range.
     */
    public ViewLayout getLayoutFor( StyledTextView view, int startOffset, int endOffset ) {
        return this;
    }

    /**
     * Returns the next visual position in the given direction.
     */
    public int getNextVisualPosition(
        StyledTextView text,
        int pos, 
        Position.Bias b, 
        Shape a, 
        int direction,
        Position.Bias[] biasRet
    ) {
        int startOffset  = text.getStartOffset();
        int endOffset = text.getEndOffset();
        switch(direction) {
            case View.EAST:
                // A view starting at the document's length is the empty run at the very end; it
                // takes the caret only on entry (pos -1).
                if ( startOffset == text.getDocument().getLength() ) {
                    if ( pos == -1 ) {
                        biasRet[0] = Position.Bias.Forward;
                        return startOffset;
                    }
                    return -1;
                }

                if ( pos == -1 ) {
                    biasRet[0] = Position.Bias.Forward;
                    return startOffset;
                }

                if ( pos == endOffset )
                    return -1;
                // Steps one offset right but never lands on endOffset. Example: in [10,15), 13
                // gives 14, while 14 gives -1, leaving offset 15 to the next view.
                ++pos;
                if ( pos == endOffset )
                    return -1;
                else {
                    biasRet[0] = Position.Bias.Forward;
                    return pos;
                }

            case View.WEST:
                if ( startOffset == text.getDocument().getLength() ) {
                    if ( pos == -1 ) {
                        biasRet[0] = Position.Bias.Forward;
                        return startOffset;
                    }
                    return -1;
                }
                if ( pos == -1 ) {
                    biasRet[0] = Position.Bias.Forward;
                    // Entering from the right lands on the last offset inside the view: [10,15)
                    // gives 14.
                    return endOffset - 1;
                }
                else if ( pos == startOffset )
                    return -1;
                else {
                    biasRet[0] = Position.Bias.Forward;
                    return pos - 1;
                }

            case View.NORTH:
            case View.SOUTH: {
                // Vertical moves are answered only on entry into the view; otherwise -1 passes
                // them on.
                if ( pos != -1 ) return -1;

                Container c = text.getContainer();
                if ( c instanceof JTextComponent ) {
                    Caret caret = ((JTextComponent)c).getCaret();
                    Point magicPoint = caret != null ? caret.getMagicCaretPosition() : null;
                    if ( magicPoint == null ) {
                        biasRet[0] = Position.Bias.Forward;
                        return startOffset;
                    }
                    else return text.viewToModel(magicPoint.x, 0, a, biasRet);
                }
                // Reached only with pos -1, so a container that is not a JTextComponent gets -1.
                return pos;
            }

            default:
                // Any direction other than the four compass values is rejected.
                throw new IllegalArgumentException("Bad direction: " + direction);
        }
    }

}
