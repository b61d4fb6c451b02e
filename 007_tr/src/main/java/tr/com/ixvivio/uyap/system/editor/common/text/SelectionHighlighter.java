/*
 * Supplies a selection color and a half-transparent copy of it, held in static fields that all
 * instances share, while every highlight call goes straight to DefaultHighlighter. Each
 * constructor recomputes both colors, so the most recently built highlighter decides what the
 * static getters return.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

public class SelectionHighlighter extends DefaultHighlighter
{
    protected static Color selectionColor;
    protected static Color translucentColor;

    private JTextPane textPane;

    public static final Color defaultColor = Color.BLUE;

    public SelectionHighlighter()
    {
        updateColors();
    }

    public SelectionHighlighter(JTextPane textPane)
    {
        this.textPane = textPane;
        // The pane has to be stored before updateColors runs, because computeSelectionColor reads
        // it to pick the pane's own selection color.
        updateColors();
    }

    protected void updateColors()
    {
        selectionColor = computeSelectionColor();
        // Keeps the RGB values and halves the alpha with integer division, so an opaque color with
        // alpha 255 becomes alpha 127.
        translucentColor = new Color(selectionColor.getRed(), selectionColor.getGreen(),
                selectionColor.getBlue(), selectionColor.getAlpha() / 2);
    }

    @Override
	public Object addHighlight(int p0, int p1, Highlighter.HighlightPainter p) throws BadLocationException
    {
        return super.addHighlight(p0, p1, p);
    }

    @Override
    public void removeHighlight(Object tag)
    {
    	super.removeHighlight(tag);
    }

    @Override
    public void removeAllHighlights()
    {
        super.removeAllHighlights();
    }

    @Override
    public void changeHighlight(Object tag, int p0, int p1) throws BadLocationException
    {
        super.changeHighlight(tag, p0, p1);
    }

    private Color computeSelectionColor()
    {
        if(getTextPane() != null)
            return textPane.getSelectionColor();

        Color color = null;
        if(this.DefaultPainter instanceof DefaultHighlighter.DefaultHighlightPainter)
            color = ((javax.swing.text.DefaultHighlighter.DefaultHighlightPainter) DefaultPainter).getColor();

        // Falls back to blue when the shared default painter reports no color.
        return color == null ?  defaultColor : color;
    }

    public static Color getSelectionColor()
    {
        return selectionColor;
    }

    /**
     * @return Returns the textPane.
     */
    public JTextPane getTextPane()
    {
        return textPane;
    }

    public static Color getTranslucentColor()
    {
        return translucentColor;
    }

    static
    {
        selectionColor = defaultColor;
        // Before any instance exists, the translucent color uses a fixed alpha of 100 rather than
        // the halved alpha from updateColors.
        translucentColor = new Color(selectionColor.getRed(), selectionColor.getGreen(), selectionColor.getBlue(), 100);
    }
}
