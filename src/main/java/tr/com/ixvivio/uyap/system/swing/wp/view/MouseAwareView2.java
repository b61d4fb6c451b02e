package tr.com.ixvivio.uyap.system.swing.wp.view;

import tr.com.ixvivio.uyap.system.swing.wp.components.TextAttributeSink;

/**
 * A mouse-aware view that MouseSelectionHandler resizes by dragging its right or bottom edge.
 * Widths and heights are in the view's own coordinates, like the mouse coordinates it gets.
 */
public interface MouseAwareView2 extends MouseAwareView {

	/** The component that shows the resize feedback. */
	public TextAttributeSink getTextContainer();

	/** Position of the right edge. */
	public float getPreferredWidth();

	/** Position of the bottom edge. */
	public float getPreferredHeight();

	/** Adds p to the width and q to the height. */
	public void applySize(float x, float y, float p, float q);
}
