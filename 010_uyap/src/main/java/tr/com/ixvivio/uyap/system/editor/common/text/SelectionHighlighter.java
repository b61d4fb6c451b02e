/*
 * Keeps the selection colour used for highlights in step with a text pane. Each constructor calls
 * updateColors, which picks a colour and derives a half-transparent fill from it. Both values sit
 * in static fields that every instance and the static getters share, so the most recently
 * constructed highlighter sets them for all. The highlight operations pass straight through to
 * DefaultHighlighter.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

/**
 * SelectionHighlighter: Highlighter whose selection colors follow the text pane's selection color.
 *
 */
public class SelectionHighlighter extends DefaultHighlighter
{
    public static final Color DEFAULT_COLOR = Color.BLUE;

    protected static Color selectionColor = DEFAULT_COLOR;
    /**
     * Until a constructor runs, the fill is blue with alpha 100. After updateColors the fill uses
     * half the picked colour's alpha, so an opaque colour (alpha 255) gives 127.
     */
    protected static Color selectionFill = new Color(selectionColor.getRed(), selectionColor.getGreen(), selectionColor.getBlue(), 100);
    private JTextPane textPane;


    /**
     * With no pane stored, pickColor skips the pane and uses the default painter's colour, or
     * DEFAULT_COLOR.
     */
    public SelectionHighlighter()
    {
        updateColors();
    }


    public SelectionHighlighter(final JTextPane pane)
    {
        textPane = pane;
        updateColors();
    }


    protected void updateColors()
    {
        selectionColor = pickColor();
        selectionFill = new Color(selectionColor.getRed(), selectionColor.getGreen(), selectionColor.getBlue(), selectionColor.getAlpha() / 2);

    }


    public Object addHighlight(final int p0, final int p1, final Highlighter.HighlightPainter p) throws BadLocationException
    {
        return super.addHighlight(p0, p1, p);
    }


    public void removeHighlight(final Object tag)
    {
        super.removeHighlight(tag);
    }


    public void removeAllHighlights()
    {
        super.removeAllHighlights();
    }


    public void changeHighlight(final Object tag, final int p0, final int p1) throws BadLocationException
    {
        super.changeHighlight(tag, p0, p1);
    }


    /**
     * Prefers the pane's selection colour. Otherwise it uses DefaultHighlighter.DefaultPainter's
     * colour when the painter is a DefaultHighlightPainter, and blue when that colour is null.
     */
    private Color pickColor()
    {
        if (getTextPane() != null)
        {
            return textPane.getSelectionColor();
        }

        Color color = null;

        if (DefaultHighlighter.DefaultPainter instanceof DefaultHighlightPainter)
        {
            color = ((DefaultHighlightPainter) DefaultHighlighter.DefaultPainter).getColor();
        }

        return color == null ? DEFAULT_COLOR : color;
    }


    public static Color getSelectionColor()
    {
        return selectionColor;
    }


    public JTextPane getTextPane()
    {
        return textPane;
    }


    public static Color getSelectionFill()
    {
        return selectionFill;
    }
}
