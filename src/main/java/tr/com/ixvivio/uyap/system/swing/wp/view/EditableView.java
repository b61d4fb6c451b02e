package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * Base of the CompositeView2 views: a box over an element that makes its children from the
 * child elements through the view factory, stacks them along its major axis, and places them
 * side by side across the other axis. Offsets are relative to the inner origin (inside the
 * margins). The root view of a component carries the document and the view factory.
 */
public abstract class EditableView implements CompositeView2 {

	protected Element element;

	protected CompositeView2 parentView;

	protected int axis;

	protected int majorAxis;

	protected CompositeView2[] children = new CompositeView2[0];

	protected int childCount;

	/** True once the children were made from the element. */
	protected boolean loaded;

	protected int[] majorOffsets = new int[0];

	protected int[] majorSpans = new int[0];

	protected int[] minorOffsets = new int[0];

	protected int[] minorSpans = new int[0];

	/** The base margins. */
	protected Insets baseMargins = new Insets(0, 0, 0, 0);

	protected Rectangle allocation = new Rectangle();

	protected int[] spans = new int[2];

	protected boolean[] validAxis = new boolean[2];

	protected Document document;

	protected ViewFactory2 viewFactory;

	public EditableView(Element elem) {
		this(elem, View.Y_AXIS);
	}

	public EditableView(Element elem, int axis) {
		this.element = elem;
		this.axis = axis;
		this.majorAxis = axis;
		setupDefaults();
	}

	protected void setupDefaults() {
		loadAttributes();
	}

	protected void loadAttributes() {
	}

	/** Called before each layout pass. */
	protected void preLayout() {
	}

	/** Called before the children are painted. */
	protected void preRender() {
	}

	public Element getElement() {
		return element;
	}

	public void setElement(Element elem) {
		element = elem;
		loaded = false;
		removeAll();
	}

	public CompositeView2 getParentView() {
		return parentView;
	}

	public void setParentView(CompositeView2 view) {
		parentView = view;
	}

	public boolean isLeaf() {
		return false;
	}

	public void setViewFactory(ViewFactory2 factory) {
		viewFactory = factory;
	}

	/** This view's factory, else the factory of the nearest parent that has one. */
	public ViewFactory2 getLayoutInfo() {
		if (viewFactory != null)
			return viewFactory;
		return parentView != null ? parentView.getLayoutInfo() : null;
	}

	/** Makes one child view per child element, once. */
	protected void loadChildren() {
		if (loaded || isLeaf() || element == null)
			return;
		loaded = true;
		ViewFactory2 factory = getLayoutInfo();
		if (factory == null) {
			loaded = false;
			return;
		}
		for (int i = 0; i < element.getElementCount(); i++) {
			CompositeView2 v = factory.createView(element.getElement(i));
			if (v != null) {
				v.setParentView(this);
				addChild(v);
			}
		}
	}

	public CompositeView2[] getChildViews() {
		loadChildren();
		CompositeView2[] copy = new CompositeView2[childCount];
		System.arraycopy(children, 0, copy, 0, childCount);
		return copy;
	}

	public CompositeView2 getChildView(int index) {
		loadChildren();
		return children[index];
	}

	public int getChildCount() {
		loadChildren();
		return childCount;
	}

	public void insertChildren(int offset, int length, CompositeView2[] views) {
		int added = views == null ? 0 : views.length;
		CompositeView2[] next = new CompositeView2[childCount - length + added];
		System.arraycopy(children, 0, next, 0, offset);
		if (added > 0)
			System.arraycopy(views, 0, next, offset, added);
		System.arraycopy(children, offset + length, next, offset + added, childCount - offset - length);
		children = next;
		childCount = next.length;
		majorOffsets = new int[childCount];
		majorSpans = new int[childCount];
		minorOffsets = new int[childCount];
		minorSpans = new int[childCount];
		invalidate();
	}

	public void addChild(CompositeView2 view) {
		insertChildren(childCount, 0, new CompositeView2[] { view });
	}

	public void remove(int index) {
		insertChildren(index, 1, null);
	}

	public void removeAll() {
		insertChildren(0, childCount, null);
	}

	/** The base margins. */
	public Insets getMargins() {
		return baseMargins;
	}

	public Insets getInsets() {
		return getMargins();
	}

	protected int computeTopInset(int axis, int crossSpan) {
		return getMargins().top;
	}

	protected int computeBottomInset(int axis, int crossSpan) {
		return getMargins().bottom;
	}

	protected int computeLeftInset(int axis, int crossSpan) {
		return getMargins().left;
	}

	protected int computeRightInset(int axis, int crossSpan) {
		return getMargins().right;
	}

	/** Takes x, y, width and height as the view's allocation. */
	public void setAllocation(int x, int y, int width, int height) {
		allocate(x, y, width, height);
	}

	public void allocate(int newX, int newY, int newWidth, int newHeight) {
		allocation.setBounds(newX, newY, newWidth, newHeight);
		resetAxis(View.X_AXIS);
		resetAxis(View.Y_AXIS);
	}

	public boolean isVisibleAt(int axis) {
		return getSpanAt(axis) > 0;
	}

	public int getSpanAt(int axis) {
		if (!validAxis[axis])
			layoutAxis(axis);
		return spans[axis];
	}

	/**
	 * Lays the children out along the axis: one after the other on the major axis, at the inner
	 * start across it. The span is the children's span plus the margins on that axis.
	 */
	public void layoutAxis(int axis) {
		preLayout();
		loadChildren();
		int start, end;
		if (axis == View.X_AXIS) {
			start = computeLeftInset(axis, allocation.x);
			end = computeRightInset(axis, allocation.x);
		} else {
			start = computeTopInset(axis, allocation.y);
			end = computeBottomInset(axis, allocation.y);
		}
		int content = 0;
		for (int i = 0; i < childCount; i++) {
			int span = children[i].getSpanAt(axis);
			if (axis == majorAxis) {
				majorOffsets[i] = content;
				majorSpans[i] = span;
				content += span;
			} else {
				minorOffsets[i] = 0;
				minorSpans[i] = span;
				content = Math.max(content, span);
			}
		}
		spans[axis] = start + content + end;
		validAxis[axis] = true;
	}

	public void invalidate() {
		resetAxis(View.X_AXIS);
		resetAxis(View.Y_AXIS);
	}

	public float getAlignment(int axis) {
		return 0.5f;
	}

	public void resetAxis(int axis) {
		validAxis[axis] = false;
	}

	/** Drops the layout of this view and of its children. */
	public void flush() {
		invalidate();
		for (int i = 0; i < childCount; i++)
			children[i].flush();
	}

	/** The bounds of child index inside the allocation a. */
	protected Rectangle getChildRect(int index, Rectangle a) {
		Insets m = getMargins();
		int majorOff = majorOffsets[index], majorSpan = majorSpans[index];
		int minorOff = minorOffsets[index], minorSpan = minorSpans[index];
		if (majorAxis == View.X_AXIS)
			return new Rectangle(a.x + m.left + majorOff, a.y + m.top + minorOff, majorSpan, minorSpan);
		return new Rectangle(a.x + m.left + minorOff, a.y + m.top + majorOff, minorSpan, majorSpan);
	}

	public void paint(Graphics2D g, Rectangle allocation) {
		paintChildren(g, allocation);
	}

	public void paintChildren(Graphics2D g2, Rectangle alloc) {
		getSpanAt(View.X_AXIS);
		getSpanAt(View.Y_AXIS);
		preRender();
		for (int i = 0; i < childCount; i++)
			children[i].paintChildren(g2, getChildRect(i, alloc));
	}

	public void setDocument(Document doc) {
		document = doc;
	}

	public Document getDocument() {
		return document != null ? document : element.getDocument();
	}

	public int getStartOffset() {
		return element.getStartOffset();
	}

	public int getEndOffset() {
		return element.getEndOffset();
	}

	/** The offset of the child under r's location, in this view's own coordinates. */
	public int getOffsetAt(Rectangle r, int direction) {
		Rectangle a = new Rectangle(0, 0, getSpanAt(View.X_AXIS), getSpanAt(View.Y_AXIS));
		for (int i = 0; i < childCount; i++) {
			Rectangle c = getChildRect(i, a);
			if (c.contains(r.x, r.y))
				return children[i].getOffsetAt(new Rectangle(r.x - c.x, r.y - c.y, r.width, r.height), direction);
		}
		return getStartOffset();
	}

	/** The bounds of pos in this view's own coordinates, null when pos is outside the view. */
	public Rectangle modelToRect(int pos, int direction) {
		Rectangle a = new Rectangle(0, 0, getSpanAt(View.X_AXIS), getSpanAt(View.Y_AXIS));
		for (int i = 0; i < childCount; i++) {
			CompositeView2 child = children[i];
			if (pos >= child.getStartOffset() && pos < child.getEndOffset()) {
				Rectangle r = child.modelToRect(pos, direction);
				if (r == null)
					return null;
				Rectangle c = getChildRect(i, a);
				r.translate(c.x, c.y);
				return r;
			}
		}
		return null;
	}

	/** A box is never broken inside; the offset is the break. */
	public int getBreakOffset(int offset, int direction) {
		return offset;
	}
}
