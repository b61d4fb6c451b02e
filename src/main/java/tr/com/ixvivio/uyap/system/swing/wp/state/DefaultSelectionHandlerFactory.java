package tr.com.ixvivio.uyap.system.swing.wp.state;

import tr.com.ixvivio.uyap.system.editor.common.text.MarginProvider;

/**
 * The drag limits a RulerDragHandler uses when it is given none: an edge is not dragged below 10
 * (top margin for x, left margin for y) and is armed within 3 of it (right margin for x, bottom
 * margin for y), as MouseSelectionHandler does.
 */
public class DefaultSelectionHandlerFactory implements MarginProvider {

	public float getTopMargin() {
		return 10;
	}

	public float getLeftMargin() {
		return 10;
	}

	public float getBottomMargin() {
		return 3;
	}

	public float getRightMargin() {
		return 3;
	}
}
