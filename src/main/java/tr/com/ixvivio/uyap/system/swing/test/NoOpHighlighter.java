package tr.com.ixvivio.uyap.system.swing.test;

import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;

/**
 * An implementation of Highlighter that explicitly does nothing.
 *
 * <p> The interface you see here comes straight from 
 * {@link DefaultHighlighter}, but has been collapsed to disable all 
 * methods.
 */
public class NoOpHighlighter extends DefaultHighlighter {

	public Object addHighlight(int p0, int p1, Highlighter.HighlightPainter p)
			throws BadLocationException {
		// Returns null rather than a tag, so callers get nothing to pass to changeHighlight or
		// removeHighlight.
		return null;
	}

	public void changeHighlight(Object tag, int p0, int p1)
			throws BadLocationException {
	}

	public void deinstall(JTextComponent c) {
	}

	public boolean getDrawsLayeredHighlights() {
		return false;
	}

	public Highlighter.Highlight[] getHighlights() {
		// Returns null, not an empty array, so callers iterating highlights must check for null.
		return null;
	}

	public void install(JTextComponent c) {
	}

	/**
	 * install and paint do nothing, so no highlight is ever drawn.
	 */
	public void paint(Graphics g) {
	}

	public void paintLayeredHighlights(Graphics g, int p0, int p1,
			Shape viewBounds, JTextComponent editor, View view) {
	}

	public void removeAllHighlights() {
	}

	public void removeHighlight(Object tag) {
	}

	public void setDrawsLayeredHighlights(boolean newValue) {
	}

}
