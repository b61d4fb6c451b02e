/*
 * Lays out child views along a major and a minor axis, computing size requirements lazily behind
 * the majorValid and minorValid flags and reporting the preferred span plus insets as minimum,
 * preferred and maximum. updateBorder turns the paragraph's border attributes into a flag mask, a
 * stroke and a color, which paintBorder later reads. Painting runs in order: gaps from the manager
 * first, then the children, then the border on top. Span changes travel downward through
 * applySizes and the GapLayout notification methods. When a GapManager allows an axis,
 * preferenceChanged passes a child's change on to the GapLayout siblings after it.
 */
package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;

import javax.swing.SizeRequirements;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.StyledStroke;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.BorderConstants;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * A box view that draws a paragraph border and optional gaps from a GapManager. It reports its
 * preferred span as its minimum and maximum as well, so parents can neither stretch nor shrink it.
 */
public class BorderedBox extends BaseBoxView {

    /**
     * Read and written only through setGapWidth and getGapWidth.
     */
    protected int gapWidth = 2;
    /**
     * isGapped reports this flag for X_AXIS and verticalGapped for any other axis value.
     */
    protected boolean horizontalGapped;
    protected boolean verticalGapped;
    protected GapManager gapManager;
    /**
     * Both fixed flags are cleared by resetFixedFlags and read by isFixedOnAxis.
     */
    protected boolean primaryFixed;
    protected boolean secondaryFixed;
    /**
     * A bit mask taken from the paragraph attributes. Zero means no border, and paintBorder then
     * draws nothing.
     */
    protected int borderFlags;
    protected Color borderColor;
    /**
     * May hold a StyledStroke, which paintBorder unwraps before setting it on the graphics.
     */
    protected Stroke borderStroke;
    private int cachedValue;

    public BorderedBox(Element elem, int axis) {
        super(elem, axis);
    }

    @Override
    protected void resetFixedFlags() {
        // The base class resets its own state first, then both axis flags of this box are cleared.
        super.resetFixedFlags();
        this.secondaryFixed = false;
        this.primaryFixed = false;
    }

    @Override
    protected void updateBorder() {
        super.updateBorder();
        AttributeSet attr = getAttributes();
        borderFlags = ParagraphAttributes.getBorderFlags(attr);
        // With no flags, the stroke and color are dropped so no stale border settings remain from
        // an earlier attribute set.
        if (borderFlags == 0) {
            borderStroke = null;
            borderColor = null;
        } else {
            String borderStyle = ParagraphAttributes.getBorderStyle(attr);
            float width = ParagraphAttributes.getBorderWidth(attr);
            // A zero or negative width falls back to a one-pixel stroke, so a width of 0 yields
            // 1.0.
            if (width <= 0) {
                width = 1.0f;
            }
            borderStroke = StyledStroke.create(borderStyle, width);
            borderColor = ParagraphAttributes.getBorderColor(attr);
            // A border with flags but no color uses the default border color.
            if (borderColor == null) {
                borderColor = BorderConstants.DEFAULT_BORDER_COLOR;
            }
        }
    }

    public void setGapWidth(int width) {
        gapWidth = width;
    }

    public int getGapWidth() {
        return gapWidth;
    }

    public boolean isGapped(int axis) {
        return (axis == X_AXIS) ? horizontalGapped : verticalGapped;
    }

    /**
     * Returns the leading coordinate of a child along axis: the inset, plus the previous sibling's
     * end on the major axis, or plus the child's minor offset. For example, top inset 5 with a
     * previous child at 10 of span 20 gives 35. Throws if view is not a child.
     */
    protected int getChildBounds(GapLayout view, int axis, int offset) {
        // The cast truncates fractional insets, so a left inset of 5.7 contributes 5.
        int co = (axis == X_AXIS) ? (int) getLeftInset() : (int) getTopInset();
        // When the box asks about itself, only the inset is returned.
        if (view != this) {
            int idx = indexOfChild((View) view);
            if (idx < 0) {
                throw new ViewException("Caller child index cannot be found");
            }
            // On the major axis the first child has no previous sibling, so it gets only the
            // inset.
            if (idx > 0 && axis == majorAxis) {
                co += offsets[idx - 1] + spans[idx - 1];
            } else if (axis == getMinorAxis()) {
                co += minorOffsets[idx];
            }
        }
        return co;
    }

    @Override
    protected void fillSpans(int span, int axis, float[] offsets, float[] spans) {
        // Stale major requirements are recomputed before the cached arrays are copied. The span
        // argument is not used.
        if (!majorValid) {
            computeMajorRequirements(axis, majorRequirements);
        }
        // The copy runs over the cached array's length, so the caller's arrays must be at least
        // that long. No copy is made when the caller passes the cached arrays themselves.
        if (offsets != this.offsets) {
            for (int i = 0; i < this.offsets.length; i++) {
                offsets[i] = this.offsets[i];
            }
        }
        if (spans != this.spans) {
            for (int i = 0; i < this.spans.length; i++) {
                spans[i] = this.spans[i];
            }
        }
    }

    protected int getRequirements(int axis) {
        // Passing null lets the superclass supply the requirements object. Only the preferred
        // value is returned.
        SizeRequirements req = super.computeMinorRequirements(axis, null);
        return req.preferred;
    }

    /**
     * Only SpanAdjustable children are resized and have their new preferred span recorded. Other
     * children keep their cached spans.
     */
    protected void updateChildSpans(int axis, int span) {
        int n = getViewCount();
        if (axis == majorAxis) {
            for (int i = 0; i < n; i++) {
                View c = getView(i);
                if (c instanceof SpanAdjustable) {
                    ((SpanAdjustable) c).adjustSpan(axis, span);
                    // The preferred span is truncated to int, so 12.9 is stored as 12.
                    spans[i] = (int) c.getPreferredSpan(axis);
                }
            }
        } else {
            for (int i = 0; i < n; i++) {
                View c = getView(i);
                if (c instanceof SpanAdjustable) {
                    ((SpanAdjustable) c).adjustSpan(axis, span);
                    minorSpans[i] = (int) c.getPreferredSpan(axis);
                }
            }
        }
    }

    /**
     * A BorderedBox child resets only the given axis, and a BaseBoxView child is invalidated as a
     * whole. Any other SpanAdjustable child reports a preference change for the first child and
     * ends the loop.
     */
    protected void invalidateChildren(int axis) {
        int n = getViewCount();
        for (int i = 0; i < n; i++) {
            View c = getView(i);
            // Children that are not SpanAdjustable are skipped.
            if (c instanceof SpanAdjustable) {
                if (c instanceof BorderedBox) {
                    BorderedBox ab = ((BorderedBox) c);
                    ab.resetAxisFlags(axis);
                } else if (c instanceof BaseBoxView) {
                    BaseBoxView bv = ((BaseBoxView) c);
                    bv.invalidateLayout(false);
                } else {
                    preferenceChanged(getView(0), axis == X_AXIS, axis == Y_AXIS);
                    return;
                }
            }
        }
    }

    @Override
    protected void fillAlternateSpans(int span, int axis, float[] offsets, float[] spans) {
        // Mirrors fillSpans for the minor axis, using minorOffsets and minorSpans.
        if (!minorValid) {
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

    @Override
    public GapManager resolveGapManager() {
        // A manager taken from a GapLayout parent is returned without being stored, so the field
        // stays null and the lookup repeats on each call.
        if (gapManager == null) {
            View parent = getParent();
            if (parent instanceof GapLayout) {
                return ((GapLayout) parent).getGapManager();
            }
            this.gapManager = null;
        }
        return gapManager;
    }

    @Override
    public void paint(Graphics g, Shape allocation) {

        // Gaps are painted before the children so the content draws over them.
        if (gapManager != null) {
            paintGaps(g, allocation);
        }

        // A Throwable from painting the children is logged with its stack trace and not rethrown,
        // so the border is still painted afterwards.
        try {
            super.paint(g, allocation);
        } catch (Throwable t) {
            EditorLogger.getLogger().error("!! Throwable caught while painting GappedBox:");
            ErrorLogger.log(Arrays.toString(t.getStackTrace()));
        }
        paintBorder(g, allocation);
    }

    /**
     * The caller's color and stroke are restored afterwards. A StyledStroke is unwrapped into its
     * underlying stroke.
     */
    protected void paintBorder(Graphics g, Shape alloc) {
        if (borderFlags != 0) {
            // The cast requires a Graphics2D. The original color and stroke are saved first so
            // they can be restored at the end.
            Graphics2D g2 = (Graphics2D) g;
            Color oc = g2.getColor();
            Stroke os = g2.getStroke();

            g2.setColor(borderColor);
            if (borderStroke instanceof StyledStroke) {
                g2.setStroke(((StyledStroke) (this.borderStroke)).getStroke());
            } else {
                g2.setStroke(this.borderStroke);
            }

            // The float rectangle is truncated to int for drawing, so an x of 3.8 becomes 3.
            Rectangle2D.Float geo = TextUtils.toFloatRect(alloc);
            // Bit 1 selects single edges, bits 2, 4, 8 and 16 are top, right, bottom and left.
            if ((borderFlags & 1) != 0) {
                int left = (int) (geo.x);
                int top = (int) (geo.y);
                int width = (int) (geo.width);
                int height = (int) (geo.height);

                // Each edge stops one pixel before the corner where the next edge starts, so every
                // corner is drawn exactly once.
                if ((this.borderFlags & 2) != 0) {
                    g2.drawLine(left, top, left + width - 1, top);
                }
                if ((this.borderFlags & 4) != 0) {
                    g2.drawLine(left + width, top, left + width, top + height - 1);
                }
                if ((this.borderFlags & 8) != 0) {
                    g2.drawLine(left + width, top + height, left + 1, top + height);
                }
                if ((this.borderFlags & 0x10) != 0) {
                    g2.drawLine(left, top + height, left, top + 1);
                }
            } else {
                // drawRect covers width + 1 by height + 1 pixels from the given origin.
                g2.drawRect((int) geo.x, (int) geo.y, (int) geo.width, (int) geo.height);
            }

            g2.setStroke(os);
            g2.setColor(oc);
        }
    }

    protected void paintGaps(Graphics g, Shape alloc) {
        if (gapManager != null) {
            gapManager.paint(g, alloc);
        }
    }

    @Override
    protected void applySizes() {

        // A BorderedBox child applies its own sizes recursively and is not given a size here.
        // Other children get setSize from the cached spans.
        int n = getViewCount();
        BorderedBox vb = null;

        //If major axis is X then process major spans on horizontal axis
        if (majorAxis == View.X_AXIS) {
            for (int i = 0; i < n; i++) {
                View child = getView(i);
                vb = null;
                if (child instanceof BorderedBox) {
                    vb = (BorderedBox) child;
                }
                if (vb != null) {
                    vb.applySizes();
                } else {
                    // With a horizontal major axis, the width comes from spans and the height from
                    // minorSpans.
                    child.setSize(spans[i], minorSpans[i]);
                }
            }
        } else {
            for (int i = 0; i < n; i++) {
                View child = getView(i);
                vb = null;
                if (child instanceof BorderedBox) {
                    vb = (BorderedBox) child;
                }
                if (vb != null) {
                    vb.applySizes();
                } else {
                    // With a vertical major axis, the roles swap: the width comes from minorSpans
                    // and the height from spans.
                    child.setSize(minorSpans[i], spans[i]);
                }
            }
        }
    }

    @Override
    void updateAxis(int axis) {
        // Only X_AXIS and Y_AXIS are accepted. Any other value throws before a flag is read.
        if ((axis != View.X_AXIS) && (axis != View.Y_AXIS)) {
            throw new IllegalArgumentException("Invalid axis: " + axis);
        }
        // Requirements are recomputed and stored only when the matching axis is marked invalid.
        if (axis == majorAxis) {
            if (!majorValid) {
                majorRequirements = computeMajorRequirements(axis, majorRequirements);
            }
        } else {
            if (!minorValid) {
                minorRequirements = computeMinorRequirements(axis, minorRequirements);
            }
        }
    }

    @Override
    public void invalidateAxis(int axis) {
        // Clears the cached layout and the requirement validity of the given axis only, so the
        // next query recomputes that axis.
        if (axis == majorAxis) {
            layoutCached = false;
            majorValid = false;
        } else {
            minorLayoutCached = false;
            minorValid = false;
        }
    }

    public Rectangle getChildArea(GapLayout view, int axis, int offset) {
        return null;
    }

    public int getAxisFlags(int axis) {
        return 0;
    }

    @Override
    protected void onAxisSpanChanged(int axis, float span) {
        // Nothing happens when the axis is still valid. Otherwise the requirements are recomputed
        // and the resulting sizes are pushed to the children.
        if (axis == majorAxis) {
            if (!majorValid) {
                layoutCached = false;
                majorValid = false;
                updateAxis(majorAxis);
                applySizes();
            }
        } else {
            if (!minorValid) {
                minorLayoutCached = false;
                minorValid = false;
                updateAxis(axis);
                applySizes();
            }
        }
    }

    /**
     * A GapLayout parent decides first, then the manager. Without either, the answer is false.
     */
    public boolean isAxisAllowed(int axis) {
        View p = getParent();
        if (p instanceof GapLayout) {
            return ((GapLayout) p).canResize(axis);
        }
        GapManager n = resolveGapManager();
        if (n != null) {
            return n.allowsAxis(axis);
        } else {
            return false;
        }
    }

    @Override
    public float getPreferredSpan(int axis) {
        float value = 0;
        // For example, a left inset of 4 and a right inset of 6 give a margin of 10 on X.
        float margin = (axis == X_AXIS)
                ? getLeftInset() + getRightInset()
                : getTopInset() + getBottomInset();

        // The requirements exclude insets, so the margin is added: a preferred value of 100 with a
        // margin of 10 returns 110.
        if (axis == majorAxis) {
            if (!majorValid) {
                majorRequirements = computeMajorRequirements(axis, majorRequirements);
            }
            value = majorRequirements.preferred + margin;
        } else {
            if (!minorValid) {
                minorRequirements = computeMinorRequirements(axis, minorRequirements);
            }
            value = minorRequirements.preferred + margin;
        }
        return value;
    }

    @Override
    public float getMaximumSpan(int axis) {
        // The maximum equals the preferred span, so a parent cannot stretch this box.
        return getPreferredSpan(axis);
    }

    @Override
    public float getMinimumSpan(int axis) {
        // The minimum equals the preferred span, so a parent cannot shrink it either.
        return getPreferredSpan(axis);
    }

    @Override
    public void preferenceChanged(View v, boolean w, boolean h) {
        // The normal notification runs first. Gap propagation follows only when a manager is
        // found.
        super.preferenceChanged(v, w, h);
        GapManager manager = resolveGapManager();
        if (manager != null) {
            if (w && manager.allowsAxis(X_AXIS)) {
                // The child index is passed only when X is the major axis. On the minor axis it is
                // -1, so no sibling is notified. A view that is not a child also yields -1.
                notifyChildrenFrom(X_AXIS, (majorAxis == X_AXIS) ? indexOfChild(v) : -1);
            }
            if (h && manager.allowsAxis(Y_AXIS)) {
                notifyChildrenFrom(Y_AXIS, (majorAxis == Y_AXIS) ? indexOfChild(v) : -1);
            }
        }
    }

    /**
     * A negative idx notifies no one. Otherwise only the children after idx are notified.
     */
    protected void notifyChildrenFrom(int axis, int idx) {
        int n = getViewCount();
        if (idx >= 0) {
            // For example, idx 2 in a box of 5 children notifies children 3 and 4.
            for (int i = idx + 1; i < n; i++) {
                View c = this.getView(i);
                if (c instanceof GapLayout) {
                    ((GapLayout) c).onAxisChanged(axis);
                }
            }
        }
    }

    /**
     * Runs only when the axis is allowed. It marks the axis stale and tells every GapLayout child.
     */
    public void propagateGapChange(int axis) {
        // The axis flags are cleared before the children are told, so any recomputation they
        // trigger sees this box as stale.
        if (isAxisAllowed(axis)) {
            if (axis == majorAxis) {
                layoutCached = false;
                majorValid = false;
            } else {
                minorLayoutCached = false;
                minorValid = false;
            }

            int n = getViewCount();
            for (int i = 0; i < n; i++) {
                View c = this.getView(i);
                if (c instanceof GapLayout) {
                    ((GapLayout) c).onAxisChanged(axis);
                }
            }

        }
    }

    public void resetAxisFlags(int axis) {
        // Has the same effect as invalidateAxis for the given axis.
        if (axis == majorAxis) {
            layoutCached = false;
            majorValid = false;
        } else {
            minorLayoutCached = false;
            minorValid = false;
        }
    }

    /**
     * Pins the minimum, maximum and preferred values to span, so the box neither grows nor shrinks
     * on that axis.
     */
    protected void setSpanRequirement(int axis, int span) {
        if (axis == majorAxis) {
            // The requirements objects are changed in place, so they must already exist. For
            // example, span 80 sets minimum, preferred and maximum to 80.
            majorSpan = span;
            majorRequirements.minimum
                    = majorRequirements.maximum
                    = majorRequirements.preferred = majorSpan;
        } else {
            minorSpan = span;
            minorRequirements.minimum
                    = minorRequirements.maximum
                    = minorRequirements.preferred = minorSpan;
        }
    }

    public boolean isFixedOnAxis(int axis) {
        // primaryFixed applies to the major axis and secondaryFixed to the other.
        return (axis == getMajorAxis()) ? primaryFixed : secondaryFixed;
    }
}
