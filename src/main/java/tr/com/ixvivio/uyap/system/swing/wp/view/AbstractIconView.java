package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.text.Element;
import javax.swing.text.IconView;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;

/**
 * Base for icon views whose spans and painting are supplied by subclasses.
 *
 */
public abstract class AbstractIconView extends IconView implements ResolvableContent {

	public AbstractIconView(Element e) {
		super(e);
	}

	/**
	 * The title is the element's type attribute.
	 */
	public String getTitle(){
		return WpAttributes.getType(getAttributes());
	}

	/**
	 * Returns the nearest ancestor that is a ContentResolver, or null.
	 */
	public ContentResolver getLayoutResult() {
		// Walks up the parent chain and returns the first ContentResolver. Returns null when no
		// ancestor implements it.
		View iterator, result = null;
		for (iterator = getParent(); iterator != null; iterator = iterator.getParent()) {
			if (iterator instanceof ContentResolver) {
				result = iterator;
				break;
			}
		}
		return (ContentResolver) result;
	}

	/**
	 * Computes the span value for the content of this view.
	 * @param axis The axis. {@link #X_AXIS} or {@link #Y_AXIS}.
	 * @return The span along the axis.
	 */
	protected abstract float computeSpan(int axis);

	/**
	 * Returns the span computed by {@link #computeSpan(int)}.
	 */
	public float getPreferredSpan(int axis) {
		// computeSpan is called on every request with no caching. Minimum and maximum return the
		// same value, so the view has a fixed size.
		return computeSpan(axis);
	}

	/**
	 * Renders the content on the supplied Graphics.
	 *
	 * @param g
	 *            the rendering surface to use
	 * @param allocation
	 *            the bounding box of the area to render into
	 */
	protected abstract void drawContent(Graphics g, Shape allocation);

	/**
	 * Paints the View.
	 *
	 * @param g
	 *            the rendering surface to use
	 * @param allocation
	 *            the bounding box of the view
	 */
	public void paint(Graphics g, Shape allocation) {
		// Painting is left entirely to drawContent; IconView's own icon painting is not used.
		drawContent(g, allocation);
	}

	public float getMaximumSpan(int axis) {
		return getPreferredSpan(axis);
	}

	public float getMinimumSpan(int axis) {
		return getPreferredSpan(axis);
	}

	/**
	 * Returns 0, so this view is never resized.
	 */
	public int getResizeWeight(int axis) {
		return 0;
	}

	/**
	 * Returns 0, so this view is never broken.
	 */
	public int getBreakWeight(int axis, float pos, float len) {
		return 0;
	}

	/**
	 * Retrieves the value represented by this view.
	 */
	public abstract Object getValue();
}
