/*
 * Lays out a Swing text box view whose children are pushed past page gaps, and paints its optional
 * border over them. Offsets and spans for both axes are computed in computePreferredSpan and
 * layoutMinor, cached in the inherited offset and span arrays, limited by size attributes in
 * computeSpan, and handed out through the fetch methods and applyChildSizes. Gap and break queries
 * travel up the chain of LayoutNode parents, with each level adding its own child offset, until
 * the outermost box asks the PageLayoutStrategy; the answer is shifted back on the way down.
 * Per-axis validity flags gate the work: preferenceChanged, setSpanPhase and resetAxis clear them,
 * and getPreferredSpan, layoutAxis and setRange recompute only when they are clear. Minimum,
 * preferred and maximum spans always agree.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

import javax.swing.SizeRequirements;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.swing.wp.ImmutableStyledStroke;
import tr.com.ixvivio.uyap.system.swing.wp.model.DefaultValues;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

/**
 * Each instance is both a view and a link in the LayoutNode chain: it answers gap and break
 * queries for its children and forwards them to its own parent.
 */
public class GappedBox extends BaseView implements LayoutNode {

    /**
     * Phase value read back through getIndex. The layout passes of a parent set it to 2 on each
     * LayoutNode child before measuring that child.
     */
    protected int state = 2;

    /**
     * Breakable flag for the X axis, returned by isBreakable. A pass that lays out X clears it,
     * and sets it again when a gap moved a child or any LayoutNode child is breakable on X.
     */
    protected boolean hasGapAxis0;

    /**
     * Same flag for the Y axis.
     */
    protected boolean hasGapAxis1;

    /**
     * Manager owned by this box. When it is null, getGapManager borrows the parent's, but paint
     * and paintGaps read only this field, so only a box with its own manager paints pages.
     */
    protected PageLayoutStrategy gapManager;

    // Axis 0 stands for LEFT

    // Axis 1 stands for TOP

    /**
     * gapAtStart is set when a gap has to be placed before the first child
     * on the major axis
     */
    protected boolean gapAtStart, gapAtEnd;

    /**
     * Bit mask from the border attributes: bit 1 selects per-side drawing, bits 2, 4, 8 and 0x10
     * pick top, right, bottom and left, and zero means no border.
     */
    protected int borderFlags;

    protected java.awt.Color borderColor;

    protected java.awt.Stroke borderStroke;

    /** The smallest span along the major axis; -1 when none is set. */
    protected int minimumSpan = -1;

    public GappedBox(Element elem, int axis) {
        super(elem, axis);
    }

    /**
     * Clears both markers after the superclass has reset its own flags, so isGappable reports
     * false on the major axis until computePreferredSpan finds a gap before the first child.
     */
    protected void resetGapFlags() {
        super.resetGapFlags();
        gapAtStart = gapAtEnd = false;
    }

    /**
     * With no border bits, stroke and color are cleared and nothing is drawn. A nonpositive width
     * falls back to 1, and a missing color falls back to DefaultValues.BLACK_COLOR.
     */
    protected void updateBorder() {
        // The superclass update runs first; the fields below are then rebuilt from the current
        // attributes on every call.
        super.updateBorder();

        AttributeSet a = getAttributes();
        
        borderFlags = DocumentAttributes.getBorderSpec(a);
        if (borderFlags == 0) {
            borderStroke = null;
            borderColor = null;
        } else {
        	String borderStyle = DocumentAttributes.getBorderStyle(a);
        	float borderStyleWidth = DocumentAttributes.getBorderWidth(a);
        	if (borderStyleWidth <= 0) {
        		borderStyleWidth = 1f;
        	}
            // The stroke kept here may be an ImmutableStyledStroke wrapper; paintBorder unwraps it
            // before drawing.
            borderStroke = ImmutableStyledStroke.of(borderStyle, borderStyleWidth);
            borderColor = DocumentAttributes.getBorderColor(a);
            if (borderColor == null) {
                borderColor = (Color) DefaultValues.BLACK_COLOR;
            }
        }
    }

    public void setPhase(int phase) {
        state = phase;
    }

    public int getIndex() {
        return state;
    }

    /**
     * Reports what the last pass on the axis recorded: a gap moved a child, or a LayoutNode child
     * was breakable there. Any axis value other than X_AXIS is treated as Y.
     */
    public boolean isBreakable(int axis) {
        return (axis == View.X_AXIS) ? hasGapAxis0 : hasGapAxis1;
    }

    /**
     * Returns where the child starts inside this box, measured from its outer edge. This is the
     * leading inset plus, on the major axis, the end of the previous child, or on the minor axis
     * the child's own minor offset. For the box itself only the inset counts. Example: left inset
     * 5 on an X major axis, child index 2, majorOffsets[1] 40 and majorSpans[1] 20 give 5 + 40 +
     * 20 = 65. The myOffset argument is not used.
     */
    protected int childOffset(LayoutNode child, int axis, int myOffset) {
        int accOffset = (axis == View.X_AXIS) ? (int)getLeftInset() : (int)getTopInset();
        if (child != this) {
            int childIndex = indexOfView((View)child);
            if (childIndex < 0) {
                // Thrown when indexOfView returns a negative index, meaning the child is not one
                // of this box's views.
                throw new LayoutException("Caller child index cannot be found");
            }
            // Index 0 on the major axis adds nothing, because the first child starts right after
            // the inset.
            if (childIndex > 0 && axis == majorAxis) {
                accOffset += majorOffsets[childIndex - 1] + majorSpans[childIndex - 1];
            } else if (axis == getMinorAxis()) {
                accOffset += minorOffsets[childIndex];
            }
        }
        return accOffset;
    }

    /**
     * The offset is translated into parent coordinates and the query is passed up the LayoutNode
     * chain. The outermost box asks the page layout, and only in view mode. The answer is
     * translated back: offset 10, accOffset 45 and a parent gap at 300 give 255. A result of -1
     * means no gap.
     */
    public int findGap(LayoutNode child, int axis, int offset, int dim) {
        View parent = getParent();
        PageLayoutStrategy gapManager = getGapManager();
        // With no manager anywhere in the chain there are no gaps, and no offset is translated.
        if (gapManager == null) {
            return -1;
        }
        int accOffset = childOffset(child, axis, offset);
        int gap = -1;
        // The outermost box, whose parent is not a LayoutNode, asks the manager itself; the
        // constant 3 is passed unchanged to findPosition.
        if (!(parent instanceof LayoutNode)) {
            if (gapManager != null) {
                if (gapManager.isViewMode(axis)) {
                    gap = gapManager.findPosition(axis, offset + accOffset, dim, 3);
                }
            } else {
                throw new LayoutException("A gap container view must also have"
                                          + " a gap container parent or a manager");
            }
        } else {
            // The box passes itself as the child, so the parent adds this box's own offset at the
            // next level.
            gap = ((LayoutNode)parent).findGap(this, axis, offset + accOffset, dim);
        }
        if (gap == -1) {
            return -1;
        } else {
            return gap - accOffset;
        }
    }

    /**
     * Uses the same upward walk, translation and shift back as findGap. The outermost box calls
     * findNearestPosition and passes dim through, so dim chooses what the manager returns;
     * computeSpan passes 2 and 3 here, marked there as start and end.
     */
    public int findBreak(LayoutNode child, int axis, int offset, int dim) {
        View parent = getParent();
        PageLayoutStrategy gapManager = getGapManager();
        if (gapManager == null) {
            return -1;
        }
        int accOffset = childOffset(child, axis, offset);
        int gap = -1;
        if (!(parent instanceof LayoutNode)) {
            if (gapManager != null) {
                if (gapManager.isViewMode(axis)) {
                    gap = gapManager.findNearestPosition(axis, offset + accOffset, dim);
                }
            } else {
                throw new LayoutException("A gap container view must also have"
                                          + " a gap container parent or a manager");
            }
        } else {
            gap = ((LayoutNode)parent).findBreak(this, axis, offset + accOffset, dim);
        }
        if (gap == -1) {
            return -1;
        } else {
            return gap - accOffset;
        }
    }

    /**
     * Lays out the children along the major axis, moving them past gaps
     * where needed, and computes the major span.
     */
    protected void computePreferredSpan() {
        int nChildren = getViewCount();
        int accumulatorY = 0;
        // GappedBox children have their major-axis caches cleared before they are measured below.
        invalidateChildren(majorAxis);
        LayoutNode childGapContainer;
        PageLayoutStrategy gapManager = getGapManager();
        boolean gappable = false;
        View parent = getParent();
        if (gapManager != null) {
            // Gaps are honoured on the major axis only when the manager is in view mode there, and
            // this box and its LayoutNode parent (if any) are vertical on it.
            gappable = gapManager.isViewMode(majorAxis) && isVertical(majorAxis)
                       && (parent == null || !(parent instanceof LayoutNode) || ((LayoutNode)parent)
                           .isVertical(
                               majorAxis));
        }

        // accOffset is the running end of the children laid out so far. The other value holds the
        // gap found before the first child and is added to every later gap query.
        int accOffset = 0;
        int firstChildOffsetJustForVertalBoxes = 0;
        if (majorAxis == X_AXIS) {
            hasGapAxis0 = false;
        } else {
            hasGapAxis1 = false;
        }
        gapAtStart = false;

        for (int i = 0 ; i < nChildren ; i++) {
            View child = getView(i);
            if (child instanceof LayoutNode) {
                childGapContainer = (LayoutNode)child;
                childGapContainer.setPhase(2);
            } else {
                childGapContainer = null;
            }
            int spanJustForCurrentChild = (int)child.getPreferredSpan(majorAxis);
            // Reflowable children that are not LayoutNodes are validated on the major axis when
            // they report it invalid.
            if ((childGapContainer == null) && (child instanceof Reflowable)) {
                Reflowable r = (Reflowable)child;
                if (!r.isAxisValid(majorAxis)) {
                    r.validateAxis(majorAxis);
                }
            }
            // A child is checked against gaps when it is not a LayoutNode, is not vertical on the
            // axis, or reports itself gappable there.
            if (gappable &&
                (childGapContainer == null || !childGapContainer.isVertical(majorAxis) ||
                 childGapContainer.isGappable(majorAxis))) {
                // Example: child spans 100 and 80, and a gap answer of 250 for the second child.
                // The offsets become 0 and 250, and accOffset ends at 330.
                int gap = findGap(this, majorAxis, accOffset + firstChildOffsetJustForVertalBoxes,
                                  spanJustForCurrentChild);
                if (gap != -1) {
                    // A gap before the first child does not move majorOffsets[0] and does not mark
                    // the axis breakable. It is kept as the start offset that computeSpan
                    // receives.
                    if (i == 0) {
                        gapAtStart = true;
                        firstChildOffsetJustForVertalBoxes = gap;
                    } else {
                        accOffset = gap;
                        if (majorAxis == X_AXIS) {
                            hasGapAxis0 = true;
                        } else {
                            hasGapAxis1 = true;
                        }
                    }
                }
            }
            // Offsets are relative to the leading inset; getPreferredSpan adds the insets back.
            majorOffsets[i] = accOffset;
            majorSpans[i] = spanJustForCurrentChild;
            accOffset += spanJustForCurrentChild;
        }

        // the box is breakable on the axis if any of its children is
        if (majorAxis == X_AXIS && !hasGapAxis0) {
            for (int i = 0; i < nChildren; i++) {
                View child = getView(i);
                if ((child instanceof LayoutNode) && ((LayoutNode)child).isBreakable(X_AXIS)) {
                    hasGapAxis0 = true;
                    break;
                }
            }
        } else if (majorAxis == Y_AXIS && !hasGapAxis1) {
            for (int i = 0; i < nChildren; i++) {
                View child = getView(i);
                if ((child instanceof LayoutNode) && ((LayoutNode)child).isBreakable(Y_AXIS)) {
                    hasGapAxis1 = true;
                    break;
                }
            }
        }

        // Before the limits are applied, the span is the end of the last child, including any
        // space skipped for gaps.
        majorSpan = accOffset;

        majorSpan = computeSpan(majorAxis, majorSpan, firstChildOffsetJustForVertalBoxes,
                                gappable);
        // Created once with alignment 0; later passes only overwrite the three sizes.
        if (majorRequirements == null) {
            majorRequirements = new SizeRequirements();
            majorRequirements.alignment = 0.0f;
        }
        // All three sizes take the same value, which is why getMinimumSpan and getMaximumSpan can
        // simply return the preferred span.
        majorRequirements.maximum = majorRequirements.preferred = majorRequirements.minimum =
                                        majorSpan;
        majorSpanValid = true;
        majorRequirementsValid = true;
        // Children that listen for offsets are given the final span and then remeasured, so
        // majorSpans can change after the offsets were fixed.
        setChildSpans(majorAxis, majorSpan);
    }

    /**
     * Recomputes the whole major layout. The r argument is not filled; the cached
     * majorRequirements object is returned instead.
     */
    protected SizeRequirements computeMajorRequirements(int axis, SizeRequirements r) {
        computePreferredSpan();
        return majorRequirements;
    }

    /**
     * Copies the cached major offsets and spans into the caller's arrays, recomputing them first
     * when they are invalid. targetSpan does not affect the result, and the given arrays must be
     * at least as long as the cached ones.
     */
    protected void fetchMajorSpans(int targetSpan, int axis, int[] offsets, int[] spans) {
        if (majorRequirementsValid == false) {
            computeMajorRequirements(axis, majorRequirements);
        }
        if (offsets != majorOffsets) {
            for (int i = 0; i < majorOffsets.length; i++) {
                offsets[i] = majorOffsets[i];
            }
        }
        if (spans != majorSpans) {
            for (int i = 0; i < majorSpans.length; i++) {
                spans[i] = majorSpans[i];
            }
        }
    }

    /**
     * Calls the superclass version directly, which bypasses this class's override, since that
     * override would run layoutMinor again.
     */
    protected int getDefaultSpan(int axis) {
        SizeRequirements r = super.computeMinorRequirements(axis, null);
        return r.preferred;
    }

    /**
     * Places all children on the minor axis. Each time a child would overlap a gap, the whole row
     * is pushed past that gap, and the span is then limited by computeSpan.
     */
    protected void layoutMinor() {
        PageLayoutStrategy gapManager = getGapManager();
        int minorAxis = getMinorAxis();
        boolean gappableMinor = false;
        if (minorAxis == X_AXIS) {
            hasGapAxis0 = false;
        } else {
            hasGapAxis1 = false;
        }
        invalidateChildren(minorAxis);
        if (gapManager != null) {
            // Unlike the major axis, minor gaps depend only on the manager's mode and on this box
            // being vertical, not on the parent.
            gappableMinor = gapManager.isViewMode(minorAxis) && isVertical(minorAxis);
        }
        
        // Despite its name, this holds the leading inset on the minor axis, not an axis constant.
        int axis = (minorAxis == X_AXIS) ? (int) getLeftInset() : (int) getTopInset();
        int available = getDefaultSpan(minorAxis);
        int accLayed = 0;
        boolean needsLayout = true;

        // Example: top inset 4 and available 200. The first try hits a gap, findGap from 4 returns
        // 304, so accLayed becomes 300 and the retry starts there, giving a span of 500.
        while (needsLayout) {
            needsLayout = !tryLayoutChildren(accLayed, available);
            if (needsLayout && gappableMinor) {
                int gap = findGap(this, minorAxis, axis + accLayed, available);
                if (gap != -1) {
                    accLayed = (gap - axis);
                    if (minorAxis == X_AXIS) {
                        hasGapAxis0 = true;
                    } else {
                        hasGapAxis1 = true;
                    }
                } else {
                    // A gappable box that does not fit and gets no gap from the chain cannot be
                    // placed, so layout stops here.
                    throw new LayoutException("Cannot layout minor.. Check the GapManager.");
                }
            } else if (needsLayout && !gappableMinor) {
                // Without gaps, accLayed never changes, so a retry would repeat the same failed
                // try; the pass fails instead.
                throw new LayoutException("Cannot layout minor.. View is not gappable at minor" + 
                								" but expects reLayout?.");
            }
        }
        // The span covers the skipped space plus the available span.
        int span = accLayed + available;

        if (minorAxis == X_AXIS && !hasGapAxis0) {
            int nChildren = getViewCount();
            for (int i = 0; i < nChildren; i++) {
                View child = getView(i);
                if ((child instanceof LayoutNode) && ((LayoutNode)child).isBreakable(X_AXIS)) {
                    hasGapAxis0 = true;
                    break;
                }
            }
        } else if (minorAxis == Y_AXIS && !hasGapAxis1) {
            int nChildren = getViewCount();
            for (int i = 0; i < nChildren; i++) {
                View child = getView(i);
                if ((child instanceof LayoutNode) && ((LayoutNode)child).isBreakable(Y_AXIS)) {
                    hasGapAxis1 = true;
                    break;
                }
            }
        }
        // The start offset includes the skipped space, so break searches in computeSpan begin
        // where the children now start.
        int validSpan = computeSpan(minorAxis, span, axis + accLayed, gappableMinor);

        if (minorRequirements == null) {
            minorRequirements = new SizeRequirements();
            // Minor requirements are centred with alignment 0.5, unlike the major ones.
            minorRequirements.alignment = 0.5f;
        }
        minorRequirements.preferred = minorRequirements.minimum = minorRequirements.maximum =
                                          validSpan;
        minorSpan = validSpan;
        minorSpanValid = true;
        minorRequirementsValid = true;
        // As on the major axis, listening children get the final span and are remeasured.
        setChildSpans(minorAxis, minorSpan);
    }

    /**
     * Limits the span by the minimum and maximum sizes given in the attributes.
     *
     * @param axis the axis to compute the span for
     * @param span the span required by the children
     * @param offset offset from which breaks are searched
     * @param gappable whether breaks have to be taken into account
     * @return the resulting span
     */
    protected int computeSpan(int axis, int span, int offset, boolean gappable) {
        int min = 0;
        int max = 0;
        AttributeSet a = getAttributes();
        if (axis == X_AXIS) {
            // The attribute values are multiplied by 28.346457f and the insets on this axis are
            // subtracted, so the limits apply to the content area.
            max = (int)(DocumentAttributes.getWidthMax((a))*28.346457f - getLeftInset() - getRightInset());
            min = (int)(DocumentAttributes.getWidthMin((a))*28.346457f - getLeftInset() - getRightInset());
        } else {
            max = (int)(DocumentAttributes.getHeightMax((a))*28.346457f - getTopInset() - getBottomInset());
            min = (int)(DocumentAttributes.getHeightMin((a))*28.346457f - getTopInset() - getBottomInset());
        }
        // Nonpositive limits count as unset: max becomes unlimited and min becomes zero.
        if (max <= 0 || max == Float.NEGATIVE_INFINITY) {
            max = Integer.MAX_VALUE;
        }
        if (min <= 0 || min == Float.NEGATIVE_INFINITY) {
            min = 0;
        }
        int gap;
        int ret = 0;
        // With neither limit set, the children's span is returned unchanged.
        if (max == Integer.MAX_VALUE && min <= 0) {
            ret = span;
        } else if (gappable) {
            // The break walk works as follows. workingLeftCount sums the content space before each
            // break, ret the distance to each break's end, and headroom moves to the end of the
            // last break passed.
            int headroom = offset;
            int workingLeftCount = 0;
            gap = findBreak(this, axis, headroom, 2); // start
            while (gap != -1) {
                int gapEnd = findBreak(this, axis, headroom + 1, 3); // end
                workingLeftCount += gap - headroom;
                ret += (gapEnd - headroom);
                int leftGreaterRequired = min - workingLeftCount;
                int rightGreaterRequired = max - workingLeftCount;
                int leftOffLimit = span - ret;
                // The walk goes on while min is not yet reached or the children still reach past
                // the current break.
                if (leftGreaterRequired > 0 || leftOffLimit > 0) {
                    headroom = gapEnd;
                    gap = findBreak(this, axis, headroom, 2);
                } else {
                    // When the children end exactly at this break's end and max is not exceeded,
                    // the span is kept.
                    if (leftOffLimit == 0 && rightGreaterRequired >= 0) {
                        ret = span;
                        break;
                    }
                    // Example: span 400, min 0, max 300, and one break from 350 to 420 at offset
                    // 0. workingLeftCount is 350, ret 420 and leftOffLimit -20; tangential is 50
                    // and defined 350, rightGreaterRequired stays -50 and beats -350, so ret
                    // becomes 300.
                    int tangentialLimitation = leftOffLimit + (gapEnd - gap);
                    int definedLimitation = ret - (gapEnd - gap);
                    if (rightGreaterRequired > tangentialLimitation) {
                        rightGreaterRequired = tangentialLimitation;
                    } 
                    if (rightGreaterRequired < leftGreaterRequired) {
                        ret = leftGreaterRequired + definedLimitation;
                    } else {
                        ret = rightGreaterRequired + definedLimitation;
                    }
                    break;
                }
            }
            // When the first findBreak returns -1 the loop never runs and ret stays 0, which ends
            // in this exception.
            if (ret == 0) {
                throw new RuntimeException("No loop case reached at min-max calculation!!");
            }
        } else {
            // Example without gaps: min 50, max 300 and span 400 give smallest 400 and a result of
            // 300; span 20 gives 50.
            int smallest = (min > span) ? min : span;
            ret = (max < smallest) ? max : smallest;
        }
        return ret;
    }

    /**
     * Passes the final span to every OffsetListener child and rereads its preferred span into the
     * matching array. Other children keep the span measured during layout.
     */
    protected void setChildSpans(int axis, int span) {
        int nChildren = getViewCount();
        if (axis == majorAxis) {
            for (int i = 0 ; i < nChildren ; i++) {
                View child = getView(i);
                if (child instanceof OffsetListener) {
                    ((OffsetListener)child).onOffsetChanged(axis, span);
                    majorSpans[i] = (int)child.getPreferredSpan(axis);
                }
            }
        } else {
            for (int i = 0 ; i < nChildren ; i++) {
                View child = getView(i);
                if (child instanceof OffsetListener) {
                    ((OffsetListener)child).onOffsetChanged(axis, span);
                    minorSpans[i] = (int)child.getPreferredSpan(axis);
                }
            }
        }
    }

    /**
     * GappedBox children have the axis cache cleared, and other BaseView children are set
     * inactive. Any other OffsetListener triggers one preferenceChanged on the first child, with
     * the flag for this axis, and ends the loop, so later children are left as they are.
     */
    protected void invalidateChildren(int axis) {
        int nChildren = getViewCount();
        for (int i = 0 ; i < nChildren ; i++) {
            View child = getView(i);
            if (child instanceof OffsetListener) {
                if (child instanceof GappedBox) {
                    ((GappedBox)child).resetAxis(axis);
                } else if (child instanceof BaseView) {
                    ((BaseView)child).setActive(false);
                } else {
                    preferenceChanged(getView(0), axis == X_AXIS ? true : false,
                                      axis == Y_AXIS ? true : false);
                    return;
                }
            }
        }
    }

    /**
     * Runs the minor layout and returns the cached object; r is not filled.
     */
    protected SizeRequirements computeMinorRequirements(int axis, SizeRequirements r) {
        layoutMinor();
        return minorRequirements;
    }

    /**
     * Here axis is the minor start offset relative to the inset, not an axis constant. The method
     * returns false as soon as a child placed there would overlap a gap, and the offsets and spans
     * already written stay in the arrays.
     */
    protected boolean tryLayoutChildren(int axis, int available) {
        boolean fit = true;
        int nChildren = getViewCount();
        int minorAxis = getMinorAxis();
        PageLayoutStrategy pageLayout = getGapManager();
        boolean pagedMinor = false;
        if (pageLayout != null) {
            pagedMinor = pageLayout.isViewMode(minorAxis) && isVertical(minorAxis);
        }
        int start = (int)((minorAxis == X_AXIS) ? getLeftInset() : getTopInset());
        for (int i = 0 ; i < nChildren ; i++) {
            View child = getView(i);
            LayoutNode gapManager = null;
            if (child instanceof LayoutNode) {
                gapManager = (LayoutNode)child;
                gapManager.setPhase(2);
            }
            int childMinSpan = (int)child.getMinimumSpan(minorAxis);
            int childMaxSpan = (int)child.getMaximumSpan(minorAxis);
            minorOffsets[i] = axis;
            if ((gapManager == null) && (child instanceof Reflowable)) {
                Reflowable r = (Reflowable)child;
                if (!r.isAxisValid(minorAxis)) {
                    r.validateAxis(minorAxis);
                }
            }
            // Example: available 200, child maximum 120 and alignment 0.5 shift the child by 40
            // and give it span 120. A child whose maximum reaches available gets max(min,
            // available), which can exceed available.
            if (childMaxSpan < available) {
                float a = child.getAlignment(minorAxis);
                minorOffsets[i] += (int)((available - childMaxSpan) * a);
                minorSpans[i] = childMaxSpan;
            } else {
                minorOffsets[i] += 0;
                minorSpans[i] = Math.max(childMinSpan, available);
            }
            // LayoutNode children that are vertical on the minor axis are not checked for gaps
            // here.
            if (pagedMinor &&
                (gapManager == null || !gapManager.isVertical(minorAxis))) {
                int fr = findGap(this, minorAxis, start + minorOffsets[i], minorSpans[i]);
                if (fr != -1) {
                    fit = false;
                    break;
                }
            }
        }
        return fit;
    }

    /**
     * Same copy as fetchMajorSpans, for the minor arrays and with the same length requirement;
     * targetSpan is not used.
     */
    protected void fetchMinorSpans(int targetSpan, int axis, int[] offsets, int[] spans) {
        if (minorRequirementsValid == false) {
            computeMinorRequirements(axis, minorRequirements);
        }
        if (offsets != minorOffsets) {
            for (int i = 0; i < minorOffsets.length; i++) {
                offsets[i] = minorOffsets[i];
            }
        }
        if (spans != minorSpans) {
            for (int i = 0; i < minorSpans.length; i++) {
                spans[i] = minorSpans[i];
            }
        }
    }

    // Public

    public PageLayoutStrategy getGapManager() {
        // A box without its own manager returns its parent's on each call without caching it. If
        // its parent is not a LayoutNode, it returns null.
        if (gapManager == null) {
            View myParent = getParent();
            if (myParent instanceof LayoutNode) {
                return ((LayoutNode)myParent).getGapManager();
            } else {
                gapManager = null;
            }
        }
        return gapManager;
    }

    /**
     * Pages are painted before the children so they lie underneath, and the border is painted
     * after, so it lies on top.
     */
    public void paint(Graphics g, Shape shape) {
        if (gapManager != null) {
            paintGaps(g, shape);
        }
        // Any Throwable from painting the children is logged and printed, so the border is still
        // drawn.
        try{
	        super.paint(g, shape);
        } catch (Throwable t) {
        	ErrorLogger.log("!! Throwable caught while painting GappedBox:");
        	t.printStackTrace();
        }
    	paintBorder(g, shape);
    }
    
	/**
	 * Assumes g is a Graphics2D. Color and stroke are saved and restored, so later painting is not
	 * affected. Example: flags 6 lack bit 1, so the whole rectangle is drawn; flags 3 draw only
	 * the top side.
	 */
	protected void paintBorder(Graphics g, Shape shape) {
		if (borderFlags != 0) {
			Graphics2D g2d = (Graphics2D) g;
			Color oldColor = g2d.getColor();
			Stroke oldStroke = g2d.getStroke();
			
			g2d.setColor(borderColor);
			if (borderStroke instanceof ImmutableStyledStroke) {
    			g2d.setStroke(((ImmutableStyledStroke)borderStroke).getStroke());
			} else {
				g2d.setStroke(borderStroke);
			}
			Rectangle2D.Float r = TextUtils.toFloatRect(shape);
			// bit 1: draw the sides selected by the other bits only
			if ((borderFlags & 1) != 0) {
				int x0 = (int)r.x;
				int y0 = (int)r.y;
				int width = (int)r.width;
				int height = (int)r.height;
				// top
				if ((borderFlags & 2) != 0) {
					g2d.drawLine(x0,
	                           y0,
	                           x0 + width - 1,
	                           y0);
				}
				// right
				if ((borderFlags & 4) != 0) {
	                g2d.drawLine(x0 + width,
	                           y0,
	                           x0 + width,
	                           y0 + height - 1);
				}
				// bottom
				if ((borderFlags & 8) != 0) {
	                g2d.drawLine(x0 + width,
	                           y0 + height,
	                           x0 + 1,
	        				   y0 + height);
				}
				// left
				if ((borderFlags & 0x10) != 0) {
	                g2d.drawLine(x0,
	                           y0 + height,
	                           x0,
	                           y0 + 1);
	            }
			} else {
	            // As with any Graphics.drawRect, the outline covers width + 1 by height + 1
	            // pixels.
	            g2d.drawRect((int)r.x, (int)r.y, (int)r.width, (int)r.height);
			}
			g2d.setStroke(oldStroke);
	        g2d.setColor(oldColor);
		}
	}

    /**
     * Draws nothing unless this box has its own manager; the manager paints into the box's shape.
     */
    protected void paintGaps(Graphics g, Shape shape) {
        if (gapManager != null) {
            gapManager.paintPage(g, shape);
        }
    }

    /**
     * Nested GappedBox children are not resized here; the call recurses into them, so their own
     * children get sizes from their cached arrays. Other children take width and height from the
     * span arrays, swapped when the major axis is Y.
     */
    protected void applyChildSizes() {
        int nChildren = getViewCount();
        GappedBox gb = null;
        if (majorAxis == X_AXIS) {
            for (int i = 0; i < nChildren; i++) {
                View child = getView(i);
                if (child instanceof GappedBox) {
                    gb = (GappedBox)child;
                } else {
                    gb = null;
                }
                if (gb != null) {
                    gb.applyChildSizes();
                } else {
                    child.setSize(majorSpans[i], minorSpans[i]);
                }
            }
        } else {
            for (int i = 0; i < nChildren; i++) {
                View child = getView(i);
                if (child instanceof GappedBox) {
                    gb = (GappedBox)child;
                } else {
                    gb = null;
                }
                if (gb != null) {
                    gb.applyChildSizes();
                } else {
                    child.setSize(minorSpans[i], majorSpans[i]);
                }
            }
        }
    }

    /**
     * Recomputes the requirements of the given axis only, and only when they are marked invalid.
     * Any axis other than X_AXIS or Y_AXIS is rejected.
     */
    void updateRequirements(int axis) {
        if (axis != X_AXIS && axis != Y_AXIS) {
            throw new IllegalArgumentException("Invalid axis: " + axis);
        }
        if (axis == majorAxis) {
            if (!majorRequirementsValid) {
                majorRequirements = computeMajorRequirements(axis, majorRequirements);
            }
        } else {
            if (!minorRequirementsValid) {
                minorRequirements = computeMinorRequirements(axis, minorRequirements);
            }
        }
    }

    public void invalidateAxis(int axis) {
        if (axis == majorAxis) {
            majorSpanValid = false;
            majorRequirementsValid = false;
        } else {
            majorSpanValid = false;
            minorRequirementsValid = false;
        }
    }

    public Rectangle getChildBounds(LayoutNode gc, int axis, int offset) {
        return null;
    }

    public int getOffsetAt(int axis) {
        return 0;
    }

    /**
     * Runs layout for one axis only when its requirements are invalid, then pushes sizes to all
     * children. A valid axis is left untouched.
     */
    protected void layoutAxis(int axis, float a) {
        if (axis == majorAxis) {
             if (!majorRequirementsValid) {
                 majorSpanValid = false;
                 majorRequirementsValid = false;
                 updateRequirements(majorAxis);
                 applyChildSizes();
             }
         } else {
             if (!minorRequirementsValid) {
                 minorSpanValid = false;
                 minorRequirementsValid = false;
                 updateRequirements(axis);
                 applyChildSizes();
             }
         }
     }

    /**
     * The outermost box answers from the manager's view mode, or false without a manager. Inner
     * boxes take their parent's answer, so in a chain of GappedBoxes all share the outermost
     * answer.
     */
    public boolean isVertical(int axis) {
        View p = getParent();
        if (!(p instanceof LayoutNode)) {
            PageLayoutStrategy gapManager = getGapManager();
            if (gapManager != null) {
                return gapManager.isViewMode(axis);
            } else {
                return false;
            }
        } else {
            return ((LayoutNode)p).isVertical(axis);
        }
    }

    /**
     * The cached requirements exclude insets, so both insets on the axis are added here. Example
     * on X: minor preferred 300 with left and right insets 10 and 12 gives 322.
     */
    public float getPreferredSpan(int axis) {
        int insets = ((axis == X_AXIS) ? getLeftInset() + getRightInset()
                                            : getTopInset() + getBottomInset());
        if (axis == majorAxis) {
            if (!majorRequirementsValid) {
                majorRequirements = computeMajorRequirements(majorAxis, majorRequirements);
            }
            return (majorRequirements.preferred + insets);
        } else {
            if (!minorRequirementsValid) {
                minorRequirements = computeMinorRequirements(axis, minorRequirements);
            }
            return (minorRequirements.preferred + insets);
        }
    }

    public float getMaximumSpan(int axis) {
        return getPreferredSpan(axis);
    }

    public float getMinimumSpan(int axis) {
        return getPreferredSpan(axis);
    }

    /**
     * Later siblings are told only when a manager is in view mode on the changed axis and that
     * axis is the major one; a minor change passes -1, which notifyLaterChildren ignores. Example:
     * child 2 of 5 changing height in a Y major box invalidates children 3 and 4.
     */
    public void preferenceChanged(View child, boolean width, boolean height) {
        super.preferenceChanged(child, width, height);
        PageLayoutStrategy gapManager = getGapManager();
        if (gapManager != null) {
            if (width && gapManager.isViewMode(X_AXIS)) {
                notifyLaterChildren(X_AXIS, (majorAxis == X_AXIS) ? indexOfView(child) : -1);
            }
            if (height && gapManager.isViewMode(Y_AXIS)) {
                notifyLaterChildren(Y_AXIS, (majorAxis == Y_AXIS) ? indexOfView(child) : -1);
            }
        }
    }

    /**
     * Invalidates the LayoutNode children after the given index; the changed child itself is not
     * touched here.
     */
    protected void notifyLaterChildren(int axis, int childIndex) {
        if (childIndex >= 0) {
            int nChildren = getViewCount();
            for (int i = childIndex + 1; i < nChildren; i++) {
                View nextChild = getView(i);
                if (nextChild instanceof LayoutNode) {
                    ((LayoutNode)nextChild).setSpanPhase(axis);
                }
            }
        }
    }

    /**
     * Only boxes that are vertical on the axis are invalidated, and the invalidation recurses
     * through LayoutNode children.
     */
    public void setSpanPhase(int axis) {
        if (isVertical(axis)) {
            if (axis == majorAxis) {
                majorSpanValid = false;
                majorRequirementsValid = false;
            } else {
                minorSpanValid = false;
                minorRequirementsValid = false;
            }
            int nchilds = getViewCount();
            for (int i = 0; i < nchilds; i++) {
                View child = getView(i);
                if (child instanceof LayoutNode) {
                    LayoutNode gc = (LayoutNode)child;
                    gc.setSpanPhase(axis);
                }
            }
        }
    }

    /**
     * Clears the cached span and requirements for one axis so the next query recomputes them;
     * invalidateChildren calls this on child boxes.
     */
    public void resetAxis(int axis) {
        if (axis == majorAxis) {
            majorSpanValid = false;
            majorRequirementsValid = false;
        } else {
            minorSpanValid = false;
            minorRequirementsValid = false;
        }
    }

    /**
     * Writes into the existing requirement objects, so a layout pass must have created them first.
     */
    protected void setAxisSpan(int axis, int span) {
        if (axis == majorAxis) {
            majorSpan = span;
            majorRequirements.maximum = majorRequirements.minimum = majorRequirements.preferred =
                                            majorSpan;
        } else {
            minorSpan = span;
            minorRequirements.maximum = minorRequirements.minimum = minorRequirements.preferred =
                                            minorSpan;
        }
    }

    /**
     * Grows the span to fill targetSpan minus the leading inset but never shrinks it, and returns
     * whether it grew. Example on Y: top inset 10, targetSpan 500 and minorSpan 400 give 490 and
     * true; targetSpan 300 gives 290 and false.
     */
    public boolean setRange(int axis, int targetSpan) {
        boolean spanChanged = false;
        int space = (int)((axis == X_AXIS) ? getLeftInset() : getTopInset());
        if (axis == majorAxis) {
            if (!majorRequirementsValid) {
                computePreferredSpan();
            }
            space = (targetSpan - space);
            if (space > majorSpan) {
                setAxisSpan(axis, space);
                spanChanged = true;
            }
        } else {
            if (!minorRequirementsValid) {
                layoutMinor();
            }
            space = (targetSpan - space);
            if (space > minorSpan) {
                setAxisSpan(axis, space);
                spanChanged = true;
            }
        }
        return spanChanged;
    }

    /**
     * On the major axis this reports whether the last major pass found a gap before the first
     * child; other axes read gapAtEnd.
     */
    public boolean isGappable(int axis) {
        return (axis == getMajorAxis()) ? gapAtStart : gapAtEnd;
    }

}
