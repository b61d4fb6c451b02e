/*
 * Adjusts every caret position before it is applied. A dot whose character lies under a page-break
 * element is moved past that element when the bias is forward, or to the offset just before it
 * otherwise. init runs configure, an empty hook that subclasses can override.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.components;

import javax.swing.text.Element;
import javax.swing.text.NavigationFilter;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

/**
 * Caret filter installed on an editor's text pane. Every setDot and moveDot goes through
 * findPageBreakOffset.
 */
public class ProfComponentBase extends NavigationFilter
{
    protected JTextComponent textPane;

    public ProfComponentBase( JTextComponent c)
    {
        textPane = c;
        init();
    }

    protected void init()
    {
        configure();
    }

    protected void configure()
    {
    }

    protected int adjustOffset( int offset, Position.Bias bias)
    {
        return findPageBreakOffset( offset ,bias);
    }

    // Keeps the caret out of page-break elements
    protected int findPageBreakOffset( int offset, Position.Bias bias)
    {
        DocumentEx doc = (DocumentEx) textPane.getDocument();
        Element charElem = doc.getCharacterElement( offset);
        Element pbElem = DocumentEx.findAncestor( charElem, "page-break");

        // Example: for a page-break spanning offsets 10 to 12, a forward dot at 11 goes to 12, and
        // any other bias, null included, sends it to 9. For a break starting at 0, the backward
        // result is clamped to 0.
        return (pbElem == null)
            ? offset
            : (bias == Position.Bias.Forward)
              ? Math.max( offset, pbElem.getEndOffset())
              : Math.max( 0, pbElem.getStartOffset() - 1);
    }

    public void setDot( FilterBypass fb, int dot, Position.Bias bias)
    {
        fb.setDot( adjustOffset( dot, bias), bias);
    }

    public void moveDot( FilterBypass fb, int dot, Position.Bias bias)
    {
        fb.moveDot( adjustOffset( dot, bias), bias);
    }

}
