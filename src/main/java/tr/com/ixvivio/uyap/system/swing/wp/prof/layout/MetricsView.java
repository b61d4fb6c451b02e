package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentEvent.ElementChange;
import javax.swing.event.DocumentEvent.EventType;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position.Bias;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.view.BaseBoxView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageBreakView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PaintHook;
import tr.com.ixvivio.uyap.system.swing.wp.view.PaintHookHolder;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphView;

/**
 * A view that runs the painters collected while painting its children
 * and can report the line end offsets and span widths of its children.
 */
public abstract class MetricsView extends BaseBoxView implements PaintHookHolder {
	/**
	 * Creates a new <code>View</code> object.
	 *
	 * @param elem the element this view is responsible for
	 */
	public MetricsView(final Element elem, final int axis, final boolean lazyCreate) {
		super(elem, axis, lazyCreate);
	}

	@Override
	protected void initialize() {
		super.initialize();
		// Filled by addPainter while the children paint and emptied on every paint pass; 20 is
		// only the starting capacity.
		this.pendingPainters = new ArrayList<PaintHook>(20);
	}

	@Override
	public int getNextVisualPositionFrom(int pos, final Bias b, final Shape a,
			final int direction, final Bias[] biasRet) throws BadLocationException {
			int vIndex;
			Shape childShape;

			int nextCheckDistributor = this.getViewCount();
			// With no children there is nowhere to move, so the caret stays where it is.
			if (nextCheckDistributor == 0) {
				return pos;
			} else {
				// North and west walk the children backwards, so the child index steps by -1.
				final boolean direct = (direction == SwingConstants.NORTH || direction == SwingConstants.WEST);
				final int increment = direct ? -1 : 1;
				final int valueLimit = 0;
				int startDistributor;
				// -1 means the caret is entering this view from outside: start at the last child
				// going backwards, the first going forwards.
				if (pos == -1) {
					startDistributor = (direct) ? nextCheckDistributor - 1 : 0;
					final View child = this.getView(startDistributor);
					childShape = this.getChildAllocation(startDistributor, a);
					pos = child.getNextVisualPositionFrom(pos, b, childShape, direction, biasRet);
					// Only the second child is tried when the first gives no position going
					// forward.
					if (pos == -1 && !direct && this.getViewCount() > 1) {
						vIndex = 1;
						final View vx = this.getView(vIndex);
						childShape = this.getChildAllocation(vIndex, a);
						pos = vx.getNextVisualPositionFrom(-1, biasRet[0], childShape, direction, biasRet);

					}
					return pos;
				}
				// A backward bias at pos belongs to the child that ends at pos, so the lookup uses
				// pos - 1.
				startDistributor = (b == Bias.Backward && pos > 0) ? this.getViewIndex(pos - 1, Bias.Forward) : this.getViewIndex(pos, Bias.Forward);
				final View v = this.getView(startDistributor);
				int nextPos;
				// Page breaks never take the caret, so the move passes on to a neighbour.
				if (!this.isSelectable(v)) {
					nextPos = -1;
				} else {
					childShape = this.getChildAllocation(startDistributor, a);
					nextPos = v.getNextVisualPositionFrom(pos, b, childShape, direction, biasRet);
				}
				vIndex = startDistributor + increment;
				if (nextPos == -1 && vIndex >= valueLimit && vIndex < nextCheckDistributor) {
					View vx;
					// skip the neighbours that cannot take the caret
					for (vx = this.getView(vIndex); vx != null && !this.isSelectable(vx); vx = ((vIndex += increment) >= valueLimit && vIndex < nextCheckDistributor) ? this.getView(vIndex) : null) {
					}
					if (vx == null) {
						return nextPos;
					}
					childShape = this.getChildAllocation(vIndex, a);
					nextPos = vx.getNextVisualPositionFrom(-1, b, childShape, direction, biasRet);
					// The neighbour gave back the same offset with a different bias; retry here
					// with that bias so the caret still moves.
					if (nextPos == pos && biasRet[0] != b) {
						return this.getNextVisualPositionFrom(pos, biasRet[0], a, direction, biasRet);
					}
				} else if (nextPos != -1 && biasRet[0] != b && (increment == 1 && v.getEndOffset() == nextPos || increment == -1
						&& v.getStartOffset() == nextPos)
						&& vIndex >= valueLimit && vIndex < nextCheckDistributor) {
					// The child stopped on its own edge with a changed bias. Keep the neighbour's
					// position only if it matches the requested bias, else restore the child's
					// bias.
					final View vx = this.getView(vIndex);
					childShape = this.getChildAllocation(vIndex, a);
					final Bias originalBias = biasRet[0];
					final int newPos = vx.getNextVisualPositionFrom(-1, b, childShape, direction, biasRet);
					if (biasRet[0] != b) {
						biasRet[0] = originalBias;
					} else {
						nextPos = newPos;
					}
				}
				return nextPos;
			}
	}

	/**
	 * Tests if the given child view can take the caret.
	 * 
	 * @return false for page breaks
	 */
	protected boolean isSelectable(final View view) {
		return !(view instanceof PageBreakView);
	}

	/**
	 * Painters added while the children paint; they run after the children are painted.
	 */
	protected ArrayList pendingPainters;

	@Override
	public void addPaintHook(final PaintHook painter) {
		pendingPainters.add(painter);
	}

	@Override
	protected void forwardUpdate(final ElementChange ec, final DocumentEvent e, final Shape a, final ViewFactory vf) {

		// This is called when the content of the given element
		// changed and is only forwarded to children that probably
		// need to know (for bookkeeping purposes).  Note, this will
		// only get called for elements that are already materialized
		// (i.e. this won't ever get called if the view has been split
		// and the portion asking for the forward isn't currently
		// represented.
		final Element elem = this.getElement();
		final int pos = e.getOffset();

		// determine which views need to be notified of the change
		int index0 = this.getViewIndex(pos, Bias.Forward);
		
		//!!! if index0 == -1 => 0
		if(index0 == -1 && e.getType() == EventType.REMOVE) {
			// A removal at or past this view's end finds no child, so the last child gets the
			// change.
			if(pos >= this.getEndOffset())
				index0 = this.getViewCount()-1;
		}
		
		int index1 = index0;
		final View firstView = index0 >= 0 ? this.getView(index0) : null;
		if (firstView != null && firstView.getStartOffset() == pos && pos > 0) {
			// This view is changing at the start and may want to
			// know about it (i.e. an editor is changing and needs
			// to know about the removal of this view).  Consequently, this
			// gives the previous view a chance to see the change
			// which would indicate it needs to be merged with this view.
			index0 = Math.max(index0 - 1, 0);
		}
		if (e.getType() != EventType.REMOVE) {
			// Inserts reach every child up to the end of the new text; past the last child means
			// the last one.
			index1 = this.getViewIndex(pos + e.getLength(), Bias.Forward);
			if (index1 < 0) {
				index1 = this.getViewCount() - 1;
			}
		}
		// Get the ones that were added
		int startAdded = index1 + 1;
		int endAdded = startAdded;
		final Element[] added = ec != null ? ec.getChildrenAdded() : null;
		if (added != null && added.length > 0) {
			startAdded = ec.getIndex();
			endAdded = startAdded + added.length - 1;
		}
		// forward to the effected children.
		for (int i = Math.max(index0, 0); i <= index1; i++) {
			if (i < startAdded || i > endAdded) {
				final View v = this.getView(i);
				if (v != null) {
					this.forwardUpdateToView(v, e, this.getChildAllocation(i, a), vf);
				}
			}
		}
	}

	@Override
	public void paint(final Graphics g, final Shape allocation) {
		try{
		// Clears painters left by an earlier pass that failed before its own cleanup.
		pendingPainters.clear();
		super.paint(g, allocation);
		final int size = pendingPainters.size();
		for (int i = 0; i < size; i++) {
			final PaintHook painter = (PaintHook) pendingPainters.get(i);
			// Runs after every child is painted so these draw on top; g must be a Graphics2D.
			painter.paint((Graphics2D) g);

		}
		}finally{
		// Runs even if painting throws, so painters never carry over to the next pass.
		pendingPainters.clear();
		}

	}

	// ------------------------ Utilities -----------------------------------------------------
	protected void collectEndOffsets(final View view, final List list) {
		if (view instanceof ParagraphView) {
			final ParagraphView p = (ParagraphView) view;
			final int n = view.getViewCount();
			// The last row is skipped because its end is the paragraph's end: three rows give two
			// offsets.
			for (int i = 0; i < n - 1; i++) {
				final View lv = p.getView(i);
				this.collectEndOffsets(lv, list);
				list.add(new Integer(lv.getEndOffset()));
			}
		} else {
			final int n = view.getViewCount();
			for (int i = 0; i < n; i++) {
				this.collectEndOffsets(view.getView(i), list);
			}
		}
	}

	public int[] getEndOffsets() {
		int[] ret = null;
		final List list = new ArrayList(getViewCount() * 10);
		collectEndOffsets(this, list);
		ret = new int[list.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = ((Integer) list.get(i)).intValue();
		}
		return ret;
	}

	protected void collectPreferredSpans(final View view, final List list) {
		// A SpanView is listed before its children and still recursed into, so nested spans each
		// add a width.
		if (view instanceof SpanView) {
			list.add(new Float(view.getPreferredSpan(View.X_AXIS)));

		}
		int n = view.getViewCount();
		for (int i = 0; i < n; i++) {
			this.collectPreferredSpans(view.getView(i), list);
		}
	}

	public float[] getPreferredSpans() {
		float[] ret = null;
		final List list = new ArrayList(getViewCount() * 5);
		collectPreferredSpans(this, list);
		ret = new float[list.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = ((Float) list.get(i)).floatValue();
		}
		return ret;
	}

}
