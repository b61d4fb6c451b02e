package tr.com.ixvivio.uyap.system.swing.wp.state;

import tr.com.ixvivio.uyap.system.swing.wp.attr.WordStyleSink;

/**
 * A frame whose right and bottom edges a RulerDragHandler drags: x and y are its current width
 * and height, and resize grows it by the dragged amounts.
 */
public interface DragFrame extends BreakableView {

	public WordStyleSink getStyleSink();

	public float getX();

	public float getY();

	public void resize(float x, float y, float dx, float dy);
}
