/*
 * Keeps an ordered array of child layout nodes built from a document element's children, and
 * answers size, offset and position queries by delegating to the child that matches. The
 * constructor goes through setElement, which resets fields and cached sizes, lets the subclass
 * create children, then loads one node per child element from the factory at the tree root. Each
 * axis caches its span behind a validity flag, and setDepth refills the span when it is needed.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Insets;
import java.awt.Rectangle;
import java.lang.reflect.Array;
import java.security.InvalidParameterException;

import javax.swing.text.Document;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.DefaultViewBuilder;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Base view that keeps a list of child views and maps model positions to
 * child areas.
 */
public abstract class CompositeView implements LayoutNode {
protected Element element;
protected LayoutNode parentView;
protected LayoutNode[] childViews;
protected int childCount;
protected static final CompositeView[] EMPTY_VIEWS = new CompositeView[0];
protected boolean widthValid;
protected boolean heightValid;
protected int width;
protected int height;
private Insets margins;
protected ViewFactory2 viewFactory;
protected Document document;
/**
 * Shift added to child rectangles with negative coordinates in getAllocation, and subtracted again
 * in its parent fallback.
 */
protected static final int OFFSET_MARGIN = 100000;

public CompositeView(Element el) {
    setElement(el);
}

@Override
public Element getElement() {
    return element;
}

@Override
public void setElement(Element el) {
    element = el;
    setupViews();
}

/**
 * Runs from the constructor, so a createChildren override sees subclass fields before their
 * initializers run; initFields comes first because replace needs childViews to be an array.
 */
protected void setupViews() {
    initFields();
    resetLayout();
    createChildren();
    loadChildren();
}

protected void initFields() {
    childCount = 0;
    childViews = EMPTY_VIEWS;
    // -1 marks a span that has not been measured yet.
    height = -1;
    width = -1;
    margins = new Insets(0, 0, 0, 0);
}

@Override
public void resetLayout() {
    widthValid = false;
    heightValid = false;
}

@Override
public void setLayoutMode(int axis) {

    if (axis == AXIS_X) {
	widthValid = false;
    } else if (axis == AXIS_Y) {
	heightValid = false;
    } else {
	throw new InvalidParameterException("Invalid axis: " + axis);
    }
}

/**
 * For a non-leaf element, builds one node per child element, links each back to this view and
 * installs them in a single replace; hasChildren is true for a leaf, which takes the else branch.
 */
protected void loadChildren() {

    if (!hasChildren()) {
	ViewFactory2 factory = getInfo();
	int count = element.getElementCount();
	LayoutNode[] childViews_ = (LayoutNode[]) Array
		.newInstance(LayoutNode.class, count);

	for (int i = 0; i < count; i++) {
	    LayoutNode v = factory.createView(element.getElement(i));
	    v.addChild(this);
	    childViews_[i] = v;
	}
	replace(0, childCount, childViews_);
    } else {
	removeAll();
    }
}

@Override
public LayoutNode getParent() {
    return parentView;
}

@Override
public boolean hasChildren() {
    return element.isLeaf();
}

@Override
public LayoutNode[] getChildren() {
    return childViews;
}

@Override
public LayoutNode getChild(int idx) {
    return childViews[idx];
}

/**
 * Only the root uses its own factory, creating a DefaultViewBuilder on first use; every other view
 * asks its parent, so the whole tree shares the root's factory.
 */
@Override
public ViewFactory2 getInfo() {

    if (parentView == null) {

	if (viewFactory == null) {
	    viewFactory = new DefaultViewBuilder();
	}
	return viewFactory;
    }
    return getParent().getInfo();
}

public void setViewFactory(ViewFactory2 viewFactory) {
    this.viewFactory = viewFactory;
}

protected abstract void createChildren();

@Override
public void add(LayoutNode vw) {
    LayoutNode[] cv = null;

    if (vw instanceof CompositeView) {
	cv = (CompositeView[]) Array.newInstance(CompositeView.class, 1);
    } else {
	cv = (LayoutNode[]) Array.newInstance(vw.getClass(), 1);
    }
    cv[0] = vw;
    replace(childCount, 0, cv);
}

@Override
public Insets getInsets() {
    return margins;
}

/**
 * Span along the axis plus both insets on that axis, refreshed through setDepth when stale; a
 * width of 200 with insets 4 and 6 gives 210.
 */
@Override
public int getViewIndex(int axis) {
    Insets insets = getInsets();

    if (axis == AXIS_X) {

	if (!contains(AXIS_X)) {
	    setDepth(AXIS_X);
	}
	return width + insets.left + insets.right;
    }
    if (axis == AXIS_Y) {

	if (!contains(AXIS_Y)) {
	    setDepth(AXIS_Y);
	}
	return height + insets.top + insets.bottom;
    }

    throw new InvalidParameterException("Invalid Axis: " + axis);
}

@Override
public boolean contains(int axis) {

    if (axis == AXIS_X) {
	return widthValid;
    }
    if (axis == AXIS_Y) {
	return heightValid;
    }

    throw new InvalidParameterException("Invalid Axis: " + axis);
}

@Override
public void layoutChildren() {

    if (!contains(AXIS_X)) {
	setDepth(AXIS_X);
    }

    if (!contains(AXIS_Y)) {
	setDepth(AXIS_Y);
    }
}

@Override
public void remove(int idx) {
    replace(idx, 1, null);
}

@Override
public void removeAll() {

    if (childCount > 0) {
	replace(0, childCount, null);
    }
}

/**
 * Replaces length children at offset with the given nodes, and detaches removed children still
 * parented here. If the new count would reach the array length, a new array of max(double the
 * length, new count) is built; e.g. 3 children in 4 slots and replace(1, 1, [a, b]) give 8 slots
 * holding child0, a, b, child2, with childCount 4.
 */
@Override
public void replace(int offset, int length, LayoutNode[] views) {

    if (hasChildren()) {
	return;
    }

    if (views == null) {
	views = CompositeView.EMPTY_VIEWS;
    }

    for (int i = offset; i < offset + length; i++) {

	if (childViews[i].getParent() == this) {
	    childViews[i].addChild(null);
	}
	childViews[i] = null;
    }
    int delta = views.length - length;
    int src = offset + length;
    int nmove = childCount - src;
    int dest = src + delta;

    if (childCount + delta >= childViews.length) {
	int newLength = Math.max(2 * childViews.length,
		childCount + delta);
	LayoutNode[] newChildViews = (LayoutNode[]) Array.newInstance(
		LayoutNode.class, newLength);
	System.arraycopy(childViews, 0, newChildViews, 0, offset);
	System.arraycopy(views, 0, newChildViews, offset, views.length);
	System.arraycopy(childViews, src, newChildViews, dest, nmove);
	childViews = newChildViews;
    } else {
	// The tail moves before the new nodes are copied in, so a growing gap cannot overwrite
	// children not yet moved.
	System.arraycopy(childViews, src, childViews, dest, nmove);
	System.arraycopy(views, 0, childViews, offset, views.length);
    }
    childCount += delta;

    for (int i = 0; i < views.length; i++) {
	views[i].addChild(this);
    }
    // Any change to the children invalidates both cached spans.
    resetLayout();
}

@Override
public void addChild(LayoutNode parentView) {
    this.parentView = parentView;
}

@Override
public float getAlignment(int axis) {
    return 0.5f;
}

@Override
public void setSize(int top, int left, int bottom, int right) {

    if (margins.left != top || margins.right != bottom) {
	margins.left = top;
	margins.right = bottom;
    }

    if (margins.top != left || margins.bottom != right) {
	margins.top = left;
	margins.bottom = right;
    }
}

@Override
public int getChildCount() {
    return childCount;
}

@Override
public Document getDocument() {

    if (document != null) {
	return document;
    }

    if (parentView != null) {
	return parentView.getDocument();
    }

    return null;
}

/**
 * First child's start offset, or -1 for a leaf element, no children or a null first child;
 * getEndOffset mirrors this with the last child.
 */
@Override
public int getStartOffset() {

    if (!hasChildren()) {

	if (childCount > 0) {
	    LayoutNode child = getChild(0);

	    if (child != null) {
		return child.getStartOffset();
	    }
	}
    }
    return -1;
}

@Override
public int getEndOffset() {

    if (!hasChildren()) {

	if (childCount > 0) {
	    LayoutNode child = getChild(childCount - 1);

	    if (child != null) {
		return child.getEndOffset();
	    }
	}
    }
    return -1;
}

public void setDocument(Document document) {
    this.document = document;
}

/**
 * Returns the index of the child at the given area, or NOT_FOUND,
 * BEFORE_START or AFTER_END.
 */
public abstract int findChildIndex(Rectangle alloc, int pos);

/**
 * Narrows the given area to the child at the given index.
 */
public abstract void updateAllocation(Rectangle alloc, int index);

/**
 * A non-negative index narrows alloc to that child and recurses; a point before the children maps
 * to the start offset, and one after them to the last position before the end offset. NOT_FOUND,
 * and every call on a leaf element, ends in LayoutError.
 */
@Override
public int findChildAt(Rectangle alloc, int pos) {

    if (!hasChildren()) {
	int index = findChildIndex(alloc, pos);

	if (index > NOT_FOUND) {
	    updateAllocation(alloc, index);

	    return getChild(index).findChildAt(alloc, pos);

	}
	if (index == BEFORE_START) {
	    return getStartOffset();
	}

	if (index == AFTER_END) {
	    return getEndOffset() - 1;
	}
    }
    throw new LayoutError(
	    "Leaf view not implemented/cannot make v2m conversion!");
}

/**
 * Returns the index of the child that holds the given model position.
 */
public abstract int childIndexAt(int pos, int bias);

/**
 * Returns the area of the child at the given index.
 */
public abstract Rectangle getChildAllocation(int index);

/**
 * Converts the child's caret rectangle to this view's coordinates by adding the child area's
 * origin, but a rectangle with negative x or y has both shifted by OFFSET_MARGIN instead, so x -3
 * becomes 99997. If the child returns null, only the last position with FLAG_2 in the bias falls
 * back to the parent's rectangle for a neighbouring position, shifted back by OFFSET_MARGIN;
 * otherwise null is returned.
 */
@Override
public Rectangle getAllocation(int pos, int bias) {
    int childIndex = childIndexAt(pos, bias);

    if (childIndex > NOT_FOUND && childIndex < childCount) {
	Rectangle rect = getChild(childIndex).getAllocation(pos, bias);

	if (rect != null) {

	    if (rect.x < 0 || rect.y < 0) {
		rect.x += CompositeView.OFFSET_MARGIN;
		rect.y += CompositeView.OFFSET_MARGIN;
	    } else {
		Rectangle childArea = getChildAllocation(childIndex);
		rect.x += childArea.x;
		rect.y += childArea.y;
	    }
	} else {
	    EditorLogger.getInstance().warn(
		    "AbstractEV.m2v -> calling parent... Check code...");

	    if (pos == getEndOffset() - 1 && pos > getStartOffset()
		    && (bias & FLAG_2) > 0) {
		int viewPos = parentView.viewAt(pos, bias | FLAG_6);
		rect = parentView.getAllocation(viewPos, FLAG_3);
		rect.x -= CompositeView.OFFSET_MARGIN;
		rect.y -= CompositeView.OFFSET_MARGIN;
	    }
	}
	return rect;
    }

    throw new LayoutError("Child for pos " + pos + " could not be found..!");
}

/**
 * Gives the next position for a pos inside this view's offsets when the bias test passes,
 * otherwise 0.
 */
@Override
public int viewAt(int pos, int bias) {

    if ((bias | FLAG_6) > 0 && pos >= getStartOffset()
	    && pos < getEndOffset()) {
	return pos + 1;
    }
    return 0;
}
}
