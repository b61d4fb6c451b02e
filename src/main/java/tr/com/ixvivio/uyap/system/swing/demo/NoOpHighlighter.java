package tr.com.ixvivio.uyap.system.swing.demo;

import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;

/**
 * NoOpHighlighter always fails to highlight strings.
 */
public class NoOpHighlighter extends DefaultHighlighter
{

    /**
     * NoOpHighlighter does not highlight texts.
     *
     * @return always returns null
     */
    @Override
    public Object addHighlight(int p0, int p1, Highlighter.HighlightPainter p2) {
        // The null tag this returns is ignored by changeHighlight and removeHighlight.
        return null;
    }

    /**
     * Does nothing, empty implementation.
     */
    @Override
    public void changeHighlight(Object tag, int p0, int p1) {
    }

    /**
     * Does nothing, empty implementation.
     */
    @Override
    public void deinstall(JTextComponent c) {
    }

    /**
     * Always return false
     *
     * @return Always returns false
     */
    @Override
    public boolean getDrawsLayeredHighlights() {
        // setDrawsLayeredHighlights is ignored, so this stays false whatever was set.
        return false;
    }

    /**
     * No Highlights, always returns null.
     *
     * @return always returns null
     */
    @Override
    public Highlighter.Highlight[] getHighlights() {
        // Null, not an empty array, so callers must check before iterating.
        return null;
    }

    /**
     * Does nothing, empty implementation.
     */
    @Override
    public void install(JTextComponent c) {
    }

    /**
     * Does nothing, empty implementation.
     */
    @Override
    public void paint(Graphics g) {
    }

    /**
     * Does nothing, empty implementation.
     */
    @Override
    public void paintLayeredHighlights(Graphics g, int p0, int p1, Shape viewBounds, JTextComponent editor, View view) {
    }

    /**
     * Does nothing, empty implementation.
     */
    @Override
    public void removeAllHighlights() {
    }

    /**
     * Does nothing, empty implementation.
     */
    @Override
    public void removeHighlight(Object tag) {
    }

    /**
     * Does nothing, empty implementation.
     */
    @Override
    public void setDrawsLayeredHighlights(boolean newValue) {
    }
}
