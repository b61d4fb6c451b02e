/*
 * Lays content out at unscaled size while painting and hit-testing it at the zoom of the hosting
 * EditorPane2. Allocations, points, sizes and update shapes are divided by the scale before they
 * reach the superclass. Rectangles coming back from modelToView are multiplied by it. paint
 * applies the scale to the Graphics transform and restores the transform afterwards. setScale
 * makes paragraph views recompute their preferences and clears the text-run cache.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.CompositeView;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.com.ixvivio.uyap.system.swing.wp.view.AbstractTextRun;

public class ZoomedView extends BlockCompositeView {

	/**
	 * Holds the transform from before paint2 scaled it, so endScaling can restore it; paint sets
	 * it back to null afterwards.
	 */
	protected AffineTransform savedTransform;
	protected Object lock;
	protected boolean scalingEnabled;
	protected boolean laidOut;
	protected Shape clipArea;

	public ZoomedView(Element elem, int axis) {
		super(elem, axis);
	}

	/**
	 * Resets the zoom state: scaling on, no saved transform or clip, not laid out, and a new lock
	 * object.
	 */
	protected void resetGapFlags() {
		super.resetGapFlags();
		savedTransform = null;
		scalingEnabled = true;
		clipArea = null;
		lock = new Object();
		laidOut = false;
	}

	/**
	 * The scale comes from the hosting EditorPane2. Without one it is 1.0.
	 */
	public float getScale() {
		Container container = getContainer();
		if (container instanceof EditorPane2) {
			return ((EditorPane2)container).getScale();
		}
		return 1.0F;
	}

	/**
	 * Recurses through CompositeView down to ParagraphTextView. Other view types are skipped.
	 */
	protected void refreshViews(View v) {
		if (v instanceof ParagraphTextView) {
			((ParagraphTextView) v).preferenceChanged(null, true, true);
		} else if (v instanceof CompositeView) {
			CompositeView wpc = (CompositeView) v;
			int count = wpc.getViewCount();
			for (int i = 0; i < count; i++) {
				refreshViews(wpc.getView(i));
			}
		}
	}

	/**
	 * The argument is not stored; later reads of the scale come from the container through
	 * getScale, and the result is always true.
	 */
	public boolean setScale(float scale) {
		refreshViews(this);
		AbstractTextRun.clearCache();
		return true;
	}

	public float getPreferredSpan(int axis) {
		// E.g. a preferred span of 600 at scale 1.5 is reported as 900.
		return super.getPreferredSpan(axis) * getScale();
	}

	public Shape modelToView(int pos, Shape allocation, Position.Bias b) throws BadLocationException {
		// The allocation is scaled down for the superclass and the result scaled up; a null result
		// from the superclass is returned as null.
		Shape s = super.modelToView(pos, TextUtils.scaleRectDown((allocation instanceof Rectangle) ? (Rectangle) allocation : allocation.getBounds(), getScale()), b);
		if (s != null)
			return TextUtils.scaleRectUp((s instanceof Rectangle) ? (Rectangle) s : s.getBounds(), getScale());
		return null;
	}

	public Shape modelToView(int pos0, Position.Bias b0, int pos1, Position.Bias b1, Shape a) throws BadLocationException {
		// When the range covers the whole element, the allocation is returned unchanged, with no
		// scaling.
		if (pos0 == getStartOffset() && pos1 == getEndOffset())
			return a;

		Rectangle r = (a instanceof Rectangle) ? (Rectangle) a : a.getBounds();
		float scale = getScale();
		a = super.modelToView(pos0, b0, pos1, b1, TextUtils.scaleRectDown(r, scale));

		return TextUtils.scaleRectUp((a instanceof Rectangle) ? (Rectangle) a : a.getBounds(), scale);
	}

	public int viewToModel(float x, float y, Shape allocation, Position.Bias[] biasReturn) {
		Rectangle r = (allocation instanceof Rectangle) ? (Rectangle) allocation : allocation.getBounds();
		float scale = getScale();
		// Points move into layout space, e.g. a click at x=300 at scale 1.5 becomes 200.
		x /= scale;
		y /= scale;
		return super.viewToModel(x, y, TextUtils.scaleRectDown(r, scale), biasReturn);
	}

	protected void paint2(Graphics2D g) {
		if (scalingEnabled) {
			g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
			g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

			float scale = getScale();
			// The transform is saved before scaling, so endScaling puts back exactly the prior
			// transform.
			savedTransform = g.getTransform();
			g.scale(scale, scale);
		}
	}

	protected void endScaling(Graphics2D g) {
		if (scalingEnabled)
			g.setTransform(savedTransform);
	}

	/**
	 * The rendering surface to actually draw the views.
	 *
	 * @param g the rendering surface to use
	 * @param a the allocated region to render into
	 * @see View#paint
	 */
	public void paint(Graphics g, Shape a) {
		// Holding lock keeps two paints through this view from interleaving their use of
		// savedTransform.
		synchronized (lock) {
			Graphics2D g2d = (Graphics2D) g;
			paint2(g2d);
			float scale = getScale();
			// The Graphics already magnifies by the scale, so the allocation is shrunk to layout
			// units before the superclass paints.
			ZoomedView.super.paint(g2d, TextUtils.scaleRectDown((a instanceof Rectangle) ? (Rectangle) a : a.getBounds(), scale));
			endScaling(g2d);
			savedTransform = null;
		}
	}

	protected void paintGaps(Graphics g, Shape a) {
		// A set clipArea replaces the Graphics clip before gaps are painted.
		if (clipArea != null)
			g.setClip(clipArea);

		super.paintGaps(g, a);
	}

	protected tr.com.ixvivio.uyap.system.swing.wp.view.PageLayoutView createLayoutStrategy() {
		return new PageLayoutView();
	}

	@Override
	public void setSize(float width, float height) {
		float scale = getScale();
		// The left inset uses the unscaled width, e.g. 900 at scale 1.5 becomes 600.
		layoutStrategy.updateLeftInset((int)(width / scale));
		super.setSize(width / scale, height / scale);
	}

	@Override
	public void changedUpdate(DocumentEvent changes, Shape a,
			ViewFactory f) {
		float scale = getScale();
		Rectangle newA = null;
		if (a != null) {
			Rectangle tmpA = (a instanceof Rectangle)?(Rectangle)a:a.getBounds();
			// As in insertUpdate and removeUpdate, a null shape stays null and any other is
			// reduced to bounds and scaled down.
			newA = TextUtils.scaleRectDown(tmpA, scale);
		}
		super.changedUpdate(changes, newA, f);
	}

	@Override
	public void insertUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
		float scale = getScale();
		Rectangle newA = null;
		if (a != null) {
			Rectangle tmpA = (a instanceof Rectangle)?(Rectangle)a:a.getBounds();
			newA = TextUtils.scaleRectDown(tmpA, scale);
		}
		super.insertUpdate(changes, newA, f);
	}

	@Override
	public void removeUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
		float scale = getScale();
		Rectangle newA = null;
		if (a != null) {
			Rectangle tmpA = (a instanceof Rectangle)?(Rectangle)a:a.getBounds();
			newA = TextUtils.scaleRectDown(tmpA, scale);
		}
		super.removeUpdate(changes, newA, f);
	}

	@Override
	public void refresh() {
	}

	@Override
	public boolean isFull() {
		// Reports laidOut, which resetGapFlags sets to false.
		return laidOut;
	}


}
