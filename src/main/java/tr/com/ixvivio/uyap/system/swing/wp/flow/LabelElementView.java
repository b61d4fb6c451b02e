/*
 * Leaf view that draws one run of label text in a default font and answers caret and hit-test
 * queries through a TextLayout. It has no children, so tree queries report none and attempts to
 * add or replace children throw. Its only layout state is the font: clearing it makes the view
 * report stale, and setDepth calls refresh.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.TextHitInfo;
import java.awt.font.TextLayout;

import javax.swing.text.Element;
import javax.swing.text.Segment;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class LabelElementView extends BaseSectionView implements LayoutNode {
protected LayoutNode parent;
protected Element labelElement;
protected String text;
protected Segment segment;
protected int textStart;
protected int textEnd;
protected Insets caretMargins;
protected TextLayout.CaretPolicy caretPolicy;

public LabelElementView(Element el) {
    super(el);
    initLabel();
}

@Override
public void setElement(Element labelElement) {
    this.labelElement = labelElement;
    initFont();
}

/**
 * Fills in the Arial 11 black default only while no font is set, so a font already chosen is kept.
 */
@Override
protected void initFont() {

    if (font == null) {
	font = new Font("Arial", Font.PLAIN, 11);
	color = Color.BLACK;
	background = null;
    }
}

@Override
public void addChild(LayoutNode vw) {
    parent = vw;
}

@Override
public boolean hasChildren() {
    return false;
}

@Override
public LayoutNode[] getChildren() {
    return null;
}

@Override
public LayoutNode getChild(int idx) {
    return null;
}

@Override
public int getChildCount() {
    return 0;
}

@Override
public void replace(int i, int j, LayoutNode[] vw) {
    throw new RuntimeException(
	    "This method cannot be called. Contact Provider...");
}

@Override
public void add(LayoutNode lyt) {
    throw new RuntimeException(
	    "This method cannot be called. Contact Provider...");
}

protected void initLabel() {
    initCaret();
}

protected void initCaret() {
    caretMargins = new Insets(0, 0, 0, 0);
    initFont();
    caretPolicy = new CaretPolicyImpl(this); // always takes the first hit as the strong caret
}

@Override
public Insets getInsets() {
    return caretMargins;
}

@Override
public void setSize(int top, int left, int bottom, int right) {
    caretMargins.left = top;
    caretMargins.top = left;
    caretMargins.right = bottom;
    caretMargins.bottom = right;
}

/**
 * The font doubles as the validity flag: resetLayout and setLayoutMode null it, which makes both
 * axes report stale.
 */
@Override
public boolean contains(int axis) {

    if (font != null) {
	return true;
    }
    return false;
}

/**
 * Width is the measured span of the label's offsets, at least 1; height is the line height, raised
 * by a third when padded, so 12 becomes 16.
 */
@Override
public int getViewIndex(int axis) {
    int startOffset = getStartOffset();
    int endOffset = getEndOffset();

    switch (axis) {

    case AXIS_X:
	return (int) Math.max(measureSpan(startOffset, endOffset,
		attributes, flags), 1.0f);

    case AXIS_Y:
	float lineHeight = getLineHeight();

	if (hasPadding())
	    lineHeight += lineHeight / 3.0f;
	return (int) (lineHeight);

    default:
	throw new IllegalArgumentException("Invalid axis: " + axis);
    }
}

@Override
public void setDepth(int axis) {
    refresh();
}

@Override
public void layoutChildren() {
    setDepth(AXIS_X);
}

@Override
public void setLayoutMode(int axis) {
    resetFont();
}

protected void resetFont() {
    font = null;
}

/**
 * The axis argument is ignored; any reset just clears the font.
 */
@Override
public void resetLayout() {
    setLayoutMode(0);
}

@Override
public void paintLayout(Graphics2D g2, Rectangle alloc) {
    super.paint(g2, alloc);
}

@Override
public float getAlignment(int axis) {
    return 0f;
}

@Override
public LayoutNode getParent() {
    return parent;
}

@Override
public ViewFactory2 getInfo() {
    return parent.getInfo();
}

/**
 * Maps a point to a model position: left of the text gives BEFORE_START, past its advance gives
 * AFTER_END, otherwise the hit's insertion index is added to the start offset. An index landing on
 * the end offset is pulled back by one, so with offsets 10 to 15 an index of 5 gives 14.
 */
@Override
public int findChildAt(Rectangle alloc, int axis) {
    TextLayout layout = getTextLayout();
    int startOffset = getStartOffset();
    int endOffset = getEndOffset();

    if (alloc.x < 0) {
	return BEFORE_START;
    }

    if (alloc.x > layout.getAdvance()) {
	return AFTER_END;
    }

    TextHitInfo info = layout.hitTestChar(alloc.x, alloc.y);
    int index = info.getInsertionIndex();
    int result = startOffset + index;

    if (result == endOffset) {
	result--;
    }
    return result;
}

/**
 * Returns -1 when FLAG_4 or FLAG_5 is set or pos is outside the label; otherwise pos - 1 under
 * FLAG_6 when not at the start, pos + 1 under FLAG_7 when a later position exists, else -1.
 */
@Override
public int viewAt(int pos, int axis) {
    int startOffset = getStartOffset();
    int endOffset = getEndOffset();

    if ((axis & FLAG_4) > 0 || (axis & FLAG_5) > 0
	    || (pos < startOffset || pos >= endOffset))
	return -1;

    if ((axis & FLAG_6) > 0 && pos > startOffset)
	return pos - 1; // we give preference to backward->(pre-|)|caret|(-post);

    if ((axis & FLAG_7) > 0 && pos + 1 < endOffset)
	return pos + 1;
    return -1;
}

/**
 * Returns the bounds of the caret at the given position, with y set to 0
 * and a width of 1.
 */
@Override
public Rectangle getAllocation(int pos, int axis) {
    // Takes the first of TextLayout's caret shapes, the strong caret, for the position relative to
    // the start offset; when no shape exists the result is null.
    TextLayout layout = getTextLayout();
    int startOffset = getStartOffset();
    Shape s[] = layout.getCaretShapes(pos - startOffset);
    Shape caretShp = null;

    if (s != null && s[0] != null)
	caretShp = s[0];
    Rectangle c = null;

    if (caretShp != null)
	c = caretShp.getBounds();

    if (c != null) {
	c.y = 0;
	c.width = 1;
    }
    EditorLogger.getInstance().debug("-LabelElementView.m2v-> label el rect: " + c);
    return c;
}
}
