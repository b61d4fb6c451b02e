package tr.com.ixvivio.uyap.system.editor.common.gui.animation;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * Renders {@code paint()} operations on top of a target component.
 * The overlay component ({@code tip}) is placed in the layered pane of
 * the root pane container in which {@code target} is contained.
 * <p>
 * {@code ComponentOverlay} <i>listens</i> to {@code target} for changes in
 * its bounds and parent.
 * <p>
 * The {@code ComponentOverlay} subclass must implement {@code paint()} to 
 * provide the desired overlay image.
 */
public abstract class ComponentOverlay
{
    /**
     * Null marks unset anchor bounds; the whole target is then used.
     */
    public static final Rectangle NO_BOUNDS = null;
    public static final int DEFAULT_INDEX = 0;

    private static final int NO_LAYER = -1;

    /**
     * The {@code computeVisibleBounds} method sets this field to shift the painting.
     */
    Point offset = new Point(0, 0);

    private TipWindow tip;
    JComponent target;
    private Container watchedParent;
    private Component layerChild;
    private OverlayListener listener;

    int layerOffset;
    /**
     * The index at which the tip is placed within the layer
     */
    private int index;

    /** 
     * The anchor bounds  on which the tip is placed 
     */
    private Rectangle bounds;

    /**
     * Reflective handle on Container's private component count; it is null when the field cannot
     * be reached, which isReflectionUnavailable reports.
     */
    static Field ncomponentsField;
    static {
        try {
            ncomponentsField = Container.class.getDeclaredField("ncomponents");
            ncomponentsField.setAccessible(true);
        } catch(Exception e) {
            ncomponentsField = null;
        }
    }


    /**
     * Creates a new {@code ComponentOverlay} for the given Component target,
     * one layer above the target's layer.
     * 
     * @param target - the component on which to position the overlay.
     */
    public ComponentOverlay(JComponent target)
    {
        // Default offset 1 puts the tip one layer above the target's layer.
        this(target, 1);
    }

    /**
     * Creates a new {@code ComponentOverlay} for the given Component target,
     * with layering offset to the target's {@code layer}.
     *
     * @param target - the component on which to position the overlay.
     * @param layerOffset - the offset relative to target layer of the target
     *        layer.
     */
    public ComponentOverlay(JComponent target, int layerOffset)
    {
        this(target, layerOffset, DEFAULT_INDEX);
    }

    /**
     * Creates a new {@code ComponentOverlay} for the given Component target,
     * with layering offset to the target's {@code layer}.
     *
     * @param target - the component on which to position the overlay.
     * @param layerOffset - the offset relative to target layer of the target layer.
     * @param insert - the index of this tip in a layer within the owner.
     */
    public ComponentOverlay(JComponent target, int layerOffset, int insert)
    {
        this.target = target;
        this.layerOffset = layerOffset;
        this.index = insert;
        bounds = NO_BOUNDS;

        // Recorded before attachToLayer, which removes the listener from it before registering on
        // the current parent.
        this.watchedParent = target.getParent();
        // Tip and listener must exist before attachToLayer, which uses both.
        this.tip = new TipWindow(this);

        listener = new OverlayListener(this);

        this.target.addHierarchyListener(listener);
        this.target.addComponentListener(listener);

        attachToLayer();
    }

    /**
     * Sets the tooltip string of this overlay.
     */
    public void setToolTip(String toolTip)
    {
        tip.setToolTipText(toolTip);
    }

    /**
     * Gets the tooltip string that will display while hovering over this overlay.
     */
    public String getToolTip()
    {
        return tip.getToolTipText();
    }

    /**
     * Returns the tooltip string that will be displayed for the given {@code MouseEvent}.
     * This implementation ignores the event and returns {@link #getToolTip()}.
     * 
     * @param e - the current event.
     */
    public String getToolTip(MouseEvent e)
    {
        return getToolTip();
    }

    /** 
     * Is this tip visible
     */
    public boolean isTipVisible() {
        return tip.isVisible();
    }

    /**
     * Set whether this tip should be visible.  Typically this should
     * only be used to turn the tip off, as it will be automatically turned on
     * when the bounds are updated.
     */
    public void setTipVisible(boolean $visible) {
        tip.setVisible($visible);
    }

    /**
     * Adds the tip to the layered pane of the target's root pane container,
     * at a layer derived from the target's layer, or removes it from its
     * parent when the target is not inside such a layered pane.  Then watches
     * the target's current parent and updates the bounds.
     */
    protected void attachToLayer()
    {
        if (layerChild != null) {
            layerChild.removePropertyChangeListener(listener);
            layerChild = null;
        }

        RootPaneContainer root = (RootPaneContainer)SwingUtilities.getAncestorOfClass(RootPaneContainer.class, target);
        // Only a target inside the root's layered pane gets the tip. Otherwise, for example when
        // the target lies in the glass pane, the tip is removed below.
        if (root != null && 
            SwingUtilities.isDescendingFrom(target, root.getLayeredPane())) {

            JLayeredPane layeredPane = root.getLayeredPane();
                Component child = target;
                // DRAG_LAYER is kept only when the target is the layered pane itself.
                int layer = JLayeredPane.DRAG_LAYER;
                // A LayerMarker uses its own layer and ignores layerOffset.
                if (this instanceof LayerMarker) {
                    layer = ((LayerMarker)this).layer;
                    tip.setLayer(layer);
                } else {
                    if (child != layeredPane) {
                        // Climbs to the layered pane's direct child, whose layer is the base.
                        // Example: a child on PALETTE_LAYER (100) with offset 1 gives layer 101.
                        while (child.getParent() != layeredPane) {
                            child = child.getParent();
                        }
                        int baseLayer = layeredPane.getLayer(child);
                        layer = baseLayer + layerOffset;
                        if (layerOffset < 0) {
                            // With a negative offset, a marker is created only when the pane holds
                            // none under that base layer's client property key.
                            LayerMarker marker = (LayerMarker)layeredPane.getClientProperty(LayerMarker.markerKey(baseLayer));
                            if (marker == null) {
                                new LayerMarker(layeredPane, baseLayer);
                            }
                        }
                        tip.setLayer(baseLayer);
                        layerChild = child;
                        layerChild.addPropertyChangeListener(listener);
                    } else {
                        tip.setLayer(layer);
                    }
                }
                // Adding moves the tip out of any previous parent; index is its position within
                // the layer.
                layeredPane.add(tip, new Integer(layer), index);
        } else {
            // Without a layered pane the tip is detached, so it is not painted away from the
            // target.
            Container parent = tip.getParent();
            if (parent != null) {
                parent.remove(tip);
            }            
        }

        // The component listener moves from the old parent to the current one.
        if (watchedParent != null) {
            watchedParent.removeComponentListener(listener);
        }
        watchedParent = target.getParent();
        if (watchedParent != null) {
            watchedParent.addComponentListener(listener);
        }

        updateBounds();
    }

    /**
     * Update the tip bounds when the target's bounds have been set.
     */
    protected void updateBounds()
    {
        Container parent = tip.getParent();
        if (parent != null) {
            Rectangle bounds = computeVisibleBounds(getAnchorBounds());
            // Bounds are in target coordinates; the tip's location must be in its parent's.
            Point location = SwingUtilities.convertPoint(target, bounds.x, bounds.y, parent);
            // An empty visible area hides the tip and shrinks it to zero size.
            if (bounds.width > 0 && bounds.height > 0) {
              placeTip(location.x, location.y, bounds.width, bounds.height);
              setTipVisible(true);
            } else {
              placeTip(-1, -1, 0, 0);
              setTipVisible(false);
            }
            // Repaints the whole parent so the tip's previous area is cleared too.
            parent.repaint();    
        }
    }

    /**
     * Clip the visible portion of {@code bounds} according to each 
     * of {@code target}'s ancestors' {@code visibleRect}s.
     * 
     * @param bounds - an untruncated rectangle.
     * @return a rectangle visible on the user's graphics rendering.
     */
    protected Rectangle computeVisibleBounds(Rectangle bounds) 
    {
        // Initialize offset.
        offset.x = bounds.x;
        offset.y = bounds.y;
        // Example: an anchor (0,0,100,50) whose ancestor shows only x from 30 gives clipped
        // (30,0,70,50) and offset (30,0), shifting painting by the hidden part.
        Rectangle clippedBounds = clipToAncestor(target, bounds);
        Rectangle intersection = bounds.intersection(clippedBounds);
        // Shift the offset by the part cut off by clipping.
        if (bounds.x < clippedBounds.x)
            offset.x += clippedBounds.x - bounds.x;

        if (bounds.y < clippedBounds.y)
            offset.y += clippedBounds.y - bounds.y;
        return intersection;
    }

    /**
     * Clip the visible portion of {@code target} from its visible rectangle 
     * to the ancestor's {@code visibleRect}.</ br>
     * The recursion terminates when no parent is found (i.e. when {@code target}
     * is parentless).
     * 
     * @param target - the {@code Container} to inspect for ancestor-clipping.
     * @param bounds - the portion of {@code target} to inspect.
     * @return The entirety of the bounds if no ancestor clips it, or else the 
     * portion of the bounds which is within the ancestor's visible rectangle.
     */
    private Rectangle clipToAncestor(Container target, Rectangle bounds)
    {
        // Components that are not JComponents count as fully visible.
        Rectangle visibleRect = target instanceof JComponent ? 
            ((JComponent)target).getVisibleRect() : 
            new Rectangle(0, 0, target.getWidth(), target.getHeight());
        Rectangle clippedBounds = new Rectangle(bounds);
        // Bounds already inside the visible rectangle come back as a copy without visiting
        // ancestors.
        if (bounds.x < visibleRect.x ||
            bounds.y < visibleRect.y ||
            bounds.x + bounds.width > visibleRect.x + visibleRect.width ||
            bounds.y + bounds.height > visibleRect.y + visibleRect.height) {
            // Recursion stops at a parentless container or at the tip's own parent.
            if (target.getParent() != null && target != tip.getParent()) {
                // An ancestor showing its full area clips nothing, even when bounds extend past
                // it.
                if (visibleRect.x > 0 ||
                    visibleRect.y > 0 || 
                    visibleRect.width < target.getWidth() ||
                    visibleRect.height < target.getHeight()) {
                    Rectangle clip = new Rectangle(bounds);
                    clip.x = Math.max(clip.x, visibleRect.x);
                    clip.y = Math.max(clip.y, visibleRect.y);
                    // Width and height can turn zero or negative when bounds lie outside the
                    // visible rectangle; updateBounds then hides the tip.
                    clip.width = Math.min(clip.width, (visibleRect.x + visibleRect.width) - clip.x);
                    clip.height = Math.min(clip.height, (visibleRect.y + visibleRect.height) - clip.y);
                    // Moves into the parent's coordinates for the recursive step, and the lines
                    // below move back. Example: with the target at (10,20), clip x 5 becomes 15 in
                    // the parent.
                    clip.x += target.getX();
                    clip.y += target.getY();
                    clippedBounds = clipToAncestor(target.getParent(), clip);
                    clippedBounds.x -= target.getX();
                    clippedBounds.y -= target.getY();
                }
            }
        }
        return clippedBounds;
    }

    /** 
     * Get the anchor bounds.  In most cases this is the bounds of the target 
     * component.  It could be only a small subrectangle though, like the area
     * of a string in a large scrollable list component.
     */
    protected Rectangle getAnchorBounds()
    {
        // Built from the current size on each call, so an unset anchor follows target resizes.
        return bounds != NO_BOUNDS ? bounds : new Rectangle(0, 0, target.getWidth(), target.getHeight());
    }

    /** 
     * Sets the anchor bounds.  This is used when the tip should not be anchored to all bounds
     * of the parent.  For example, it could be the area of a string in a scrollable list
     * which only takes up a small portion of the full component bounds.
     */
    public void setAnchorBounds(Rectangle bounds)
    {
        // Non-null bounds are copied, so later changes by the caller have no effect.
        if (bounds == NO_BOUNDS) {
            this.bounds = bounds;
        } else {
            this.bounds = new Rectangle(bounds);
        }
        updateBounds();
    }

    public void setAnchorBounds(final int x, final int y, final int width, 
        final int height)
    {
        setAnchorBounds(new Rectangle(x, y, width, height));
    }

    /**
     * Fixes the location and size of {@code tip} panel over the 
     * {@code target}'s location on the {@code layeredPane} and repaints it.
     * 
     * @param x - relative to this overlay's {@code parent}. 
     * @param y - relative to this overlay's {@code parent}.
     * @param width - of this overlay.
     * @param height - of this overlay.
     */
    protected void placeTip(int x, int y, int width, int height) {
        tip.setLocation(x, y);
        tip.setSize(width, height);
        repaintTip();
    }

    /**
     * Get the "owner" component of this overlay.
     *
     * @return the component this overlay is associated with.
     */
    protected JComponent getTarget() { return target; }

        /**
     * Gets the overlay component.
     *
     * @return the "panel" used to display anchor and render {@code paint}
     */
    protected JComponent getTip() { return tip; }

    /**
     * Sets the cursor used over the overlay.
     * 
     * @param cursor
     */
    public void setTipCursor(Cursor cursor)
    {
      tip.setCursor(cursor);
    }

    /**
     * Forces a repainting of this overlay's {@code tip} on the parent's {@code layeredPane}.
     *
     * Avoids having to route through the parent.
     */
    public void repaintTip() {
        // This class only adds the tip to a JLayeredPane.
        JLayeredPane lp = (JLayeredPane)tip.getParent();
        if (lp != null) {
            lp.repaint(tip.getBounds());
        }
    }
    
    /**
     * After disposal target is null, so the overlay must not be used again.
     */
    public void dispose() {
        // Remove this overlay's listeners from the target and watched components
        target.removeHierarchyListener(listener);
        target.removeComponentListener(listener);
        if (watchedParent != null) {
            watchedParent.removeComponentListener(listener);
            watchedParent = null;
        }
        if (layerChild != null) {
            layerChild.removePropertyChangeListener(listener);
            layerChild = null;
        }
        Container parent = tip.getParent();
        if (parent != null) {
            // Bounds are taken before removal so the vacated area can be repainted.
            Rectangle r = tip.getBounds();
            parent.remove(tip);
            parent.repaint(r.x, r.y, r.width, r.height);
        }  
        target.repaint();
        target = null;
    }

    /**
     * Paints onto this overlay.
     * 
     * @param g - the {@code Graphics} context to paint onto.
     */
    public abstract void paint(Graphics g);

    /**
     * @return This overlay object as a printable {@code String}
     */
    @Override
    public String toString()
    {
        return super.toString() + " on " + getTarget();
    }

    /**
     * True when the reflective field lookup in the static initializer failed.
     */
    static boolean isReflectionUnavailable() {
        if (ncomponentsField == null) {
            return true;
        }
        return false;
    }

}
