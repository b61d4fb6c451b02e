/*
 * Draws a subclass-supplied paint routine above or below a Swing component by putting an
 * OverlayPainter into the enclosing JLayeredPane, at a layer derived from the layer of the
 * component's top-level container. The constructor registers an OverlayListener on the component
 * and then calls updateLayer. updateLayer finds the root pane's layered pane, inserts the painter
 * and moves the parent subscription to the current parent. updateBounds then sizes the painter to
 * the target rectangle, clipped by the visible areas of the ancestors. The offset point is shared
 * with the painter: clipBounds writes it and the painter shifts its graphics by it, so paint keeps
 * drawing in component coordinates. dispose undoes every registration and removes the painter.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.overlay;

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

public abstract class ComponentOverlay
{
    public abstract void paint(Graphics g);

    /**
     * The default layer offset of 1 puts the painter one layer above the pane child that holds the
     * component.
     */
    public ComponentOverlay(JComponent component)
    {
        this(component, 1);
    }

    public ComponentOverlay(JComponent component, int layerOffset)
    {
        this(component, layerOffset, 0);
    }

    // ayní layerın farklý bileþenleri için Z-Order önemli
    public ComponentOverlay(JComponent component, int layerOffset, int zOrder)
    {
        this.component = component;
        this.layerOffset = layerOffset;
        this.zOrder = zOrder;
        // bounds starts as emptyBounds, which is null, so getTargetBounds uses the whole component
        // until setTargetBounds is called.
        bounds = emptyBounds;

        // Recorded before updateLayer, which removes the listener from this parent and then
        // subscribes to the current one; at construction nothing was added yet, so the removal has
        // no effect.
        watchedParent = component.getParent();
        painter = new OverlayPainter(this);
        listener = new OverlayListener(this);
        this.component.addHierarchyListener(listener);
        this.component.addComponentListener(listener);

        // Called last so that painter, listener and offset all exist; if the component is not yet
        // under a root pane, the painter is left without a parent and updateBounds returns at
        // once.
        updateLayer();
    }

    public void setToolTip(String text)
    {
        painter.setToolTipText(text);
    }

    public String getToolTip()
    {
        return painter.getToolTipText();
    }

    /**
     * Per-event hook for subclasses; OverlayPainter.getToolTipText(MouseEvent) routes here, and by
     * default it returns the fixed text stored on the painter.
     */
    public String getToolTipForEvent(MouseEvent event)
    {
        return getToolTip();
    }

    public boolean isOverlayVisible()
    {
        return painter.isVisible();
    }

    public void setOverlayVisible(boolean vis)
    {
        painter.setVisible(vis);
    }

    protected void updateLayer()
    {
        // The property listener on the previous layer child is dropped first, so at most one pane
        // child is watched at a time.
        if(layerComponent != null)
        {
            layerComponent.removePropertyChangeListener(listener);
            layerComponent = null;
        }

        // bileþen konuþlandýðý paneli deðiþtirse bile layer deðeri güncelleniyor
        RootPaneContainer ancestor = (RootPaneContainer)SwingUtilities.getAncestorOfClass(RootPaneContainer.class, component);
        // The painter is placed only when the component is the layered pane itself or lies below
        // it; otherwise it is taken off its parent in the else branch.
        if(ancestor != null && SwingUtilities.isDescendingFrom(component, ancestor.getLayeredPane()))
        {
            JLayeredPane pane = ancestor.getLayeredPane();
            Component layerChild = component;
            // DRAG_LAYER is the layer used when the component is the layered pane itself.
            int absoluteLayer = JLayeredPane.DRAG_LAYER;

            // A LayerMarker uses its own fixed layer and skips the walk up to the pane child.
            if(this instanceof LayerMarker)
            {
                absoluteLayer = ((LayerMarker)this).layer;
                painter.setLayer(absoluteLayer);
            }
            else if(layerChild != pane)
            {
                // Climbs to the direct child of the layered pane, because the pane keeps layers
                // only for its direct children. Example: a component inside the content pane
                // reaches the content pane at FRAME_CONTENT_LAYER (-30000), so an offset of 1
                // gives layer -29999.
                while(layerChild.getParent() != pane)
                    layerChild = layerChild.getParent();

                int baseLayer = pane.getLayer(layerChild);
                absoluteLayer = baseLayer + layerOffset;

                // For negative offsets, one LayerMarker is created per base layer and found again
                // through a client property keyed on that layer, so later underlays on the same
                // layer reuse it.
                if(layerOffset < 0 && (LayerMarker)pane.getClientProperty(LayerMarker.layerKey(baseLayer)) == null)
                    new LayerMarker(pane, baseLayer);
                // The painter records the base layer, not the absolute one it is added at.
                painter.setLayer(baseLayer);

                // The pane child is watched for property changes, which for a JComponent include
                // the layer the pane stores as a client property.
                layerComponent = layerChild;
                layerComponent.addPropertyChangeListener(listener);
            }
            else
            {
                painter.setLayer(absoluteLayer);
            }

            // Container.add first removes a component from its old parent, so repeated calls move
            // the painter instead of adding it twice; zOrder is its index within the layer.
            pane.add(painter, new Integer(absoluteLayer), zOrder);
        }
        else
        {
            // Without a layered-pane ancestor the painter is detached, and updateBounds then
            // returns early.
            Container parent = painter.getParent();
            if(parent != null)
                parent.remove(painter);
        }

        if(watchedParent != null)
            watchedParent.removeComponentListener(listener);
        // The component subscription follows the component to its new parent, so moves and resizes
        // of that parent are reported.
        watchedParent = component.getParent();
        if(watchedParent != null)
            watchedParent.addComponentListener(listener);

        updateBounds();
    }

    protected void updateBounds()
    {
        Container parent = painter.getParent();
        if(parent == null)
            return;

        Rectangle bnds = getTargetBounds();
        bnds = clipBounds(bnds);

        // taþýyýcu panele göre bileþenin lokasyonunu bul
        Point loc = SwingUtilities.convertPoint(component, bnds.x, bnds.y, parent);
        // A fully clipped area parks the painter at (-1,-1) with zero size and hides it.
        if(bnds.width <= 0 || bnds.height <= 0)
        {
            applyBounds(-1, -1, 0, 0);
            setOverlayVisible(false);
        }
        else
        {
            applyBounds(loc.x, loc.y, bnds.width, bnds.height);
            setOverlayVisible(true);
        }

        // The whole parent is repainted so the area the painter covered before is cleared too.
        parent.repaint();
    }

    // Ebeveynden bazýlarý bileþenin bir bölümü görünmüyor olabilir
    // Bu görünmez bölümleri bularak buna göre kýrpýyoruz
    // Kýrpma aþamasýnda bileþenin x/y deðeri de deðiþebilir 
    protected Rectangle clipBounds(Rectangle area)
    {
        // offset starts at the target origin and grows by whatever is clipped off the left or top.
        // Example: area x=0 with visibility x=20 gives offset.x=20, and the painter shifts its
        // drawing by -20.
        offset.x = area.x;
        offset.y = area.y;
        Rectangle visibility = clipToAncestor(component, area);
        Rectangle visibleArea = area.intersection(visibility);
        if(area.x < visibility.x)
            offset.x += visibility.x - area.x;
        if(area.y < visibility.y)
            offset.y += visibility.y - area.y;

        return visibleArea;
    }

    /**
     * Intersects the area with the visible rectangle of each ancestor in turn, moving into parent
     * coordinates before recursing and back afterwards. It recurses only while the area sticks out
     * of the visible rectangle, the container has a parent, it is not the painter's pane, and its
     * visible rectangle is smaller than the container.
     */
    private Rectangle clipToAncestor(Container ancestor, Rectangle area)
    {
        Rectangle visibility;
        if(ancestor instanceof JComponent)
            visibility = ((JComponent)ancestor).getVisibleRect();
        else
            visibility = new Rectangle(0, 0, ancestor.getWidth(), ancestor.getHeight());

        Rectangle visibleArea = new Rectangle(area);
        boolean rootClipped = area.x < visibility.x ||
            area.y < visibility.y ||
            area.x + area.width > visibility.x + visibility.width ||
            area.y + area.height > visibility.y + visibility.height;

        if(rootClipped && ancestor.getParent() != null && ancestor != painter.getParent() &&
           (visibility.x > 0 || visibility.y > 0 || visibility.width < ancestor.getWidth() || visibility.height < ancestor.getHeight()))
        {
            Rectangle ancestorArea = new Rectangle(area);
            ancestorArea.x = Math.max(ancestorArea.x, visibility.x);
            ancestorArea.y = Math.max(ancestorArea.y, visibility.y);
            // Width shrinks by the overhang past the right edge. Example: area x=-10, w=100 with
            // visibility 0..50 gives x=0, width min(100, 50-0)=50.
            ancestorArea.width = Math.min(ancestorArea.width, (visibility.x + visibility.width) - ancestorArea.x);
            ancestorArea.height = Math.min(ancestorArea.height, (visibility.y + visibility.height) - ancestorArea.y);

            // Adding this container's position moves the area into its parent's coordinates.
            ancestorArea.x = ancestorArea.x + ancestor.getX();
            ancestorArea.y = ancestorArea.y + ancestor.getY();

            visibleArea = clipToAncestor(ancestor.getParent(), ancestorArea);

            // Subtracting the position maps the ancestor's answer back into this container's
            // coordinates.
            visibleArea.x = visibleArea.x - ancestor.getX();
            visibleArea.y = visibleArea.y - ancestor.getY();
        }
        return visibleArea;
    }

    // görünmesi gereken rektange elde et
    protected Rectangle getTargetBounds()
    {
        // emptyBounds is null, so this is a null test that falls back to the whole component.
        return bounds != emptyBounds ? bounds : new Rectangle(0, 0, component.getWidth(), component.getHeight());
    }

    public void setTargetBounds(Rectangle bounds)
    {
        // null is kept as the fallback sentinel; other rectangles are copied, so later changes by
        // the caller don't move the overlay.
        if(bounds == emptyBounds)
            this.bounds = bounds;
        else
            this.bounds = new Rectangle(bounds);
        updateBounds();
    }

    public void setTargetBoundsXYWH(int x, int y, int width, int height)
    {
        setTargetBounds(new Rectangle(x, y, width, height));
    }

    protected void applyBounds(int x, int y, int w, int h)
    {
        painter.setLocation(x, y);
        painter.setSize(w, h);
        repaintLayer();
    }

    protected JComponent getComponent()
    {
        return component;
    }

    protected JComponent getOverlay()
    {
        return painter;
    }

    // overlay componentin cursor deðerini ayarlayabilirsiniz
    public void setOverlayCursor(Cursor cursor)
    {
        painter.setCursor(cursor);
    }

    /**
     * The cast relies on the painter's parent being the JLayeredPane it was added to in
     * updateLayer.
     */
    public void repaintLayer()
    {
        JLayeredPane pane = (JLayeredPane)painter.getParent();
        if(pane != null)
            pane.repaint(painter.getBounds());
    }

    /**
     * Undoes the constructor and updateLayer: it removes all listeners, detaches the painter,
     * repaints the area the painter covered and clears component. Most methods dereference
     * component, so the overlay cannot be used again afterwards.
     */
    public void dispose()
    {
        component.removeHierarchyListener(listener);
        component.removeComponentListener(listener);
        if(watchedParent != null)
        {
            watchedParent.removeComponentListener(listener);
            watchedParent = null;
        }
        if(layerComponent != null)
        {
            layerComponent.removePropertyChangeListener(listener);
            layerComponent = null;
        }

        Container parent = painter.getParent();
        if(parent != null)
        {
            Rectangle bounds = painter.getBounds();
            parent.remove(painter);
            parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
        }
        component.repaint();
        component = null;
    }

    public String toString()
    {
        return super.toString() + " on " + getComponent();
    }

    /**
     * True when the reflective lookup in the static initializer did not succeed.
     */
    static boolean isFieldUnavailable()
    {
        return ncomponentsField == null;
    }

    public static final Rectangle emptyBounds = null;
    public static final int noOffset = 0;
    private static final int noLayer = -1;
    JComponent component;
    /**
     * Written by clipBounds and read by OverlayPainter.paintComponent to translate its graphics.
     */
    Point offset;
    /**
     * A negative value makes the painter report itself as an underlay and makes updateLayer create
     * a LayerMarker.
     */
    int layerOffset;
    private int zOrder;
    private Rectangle bounds;
    private Component layerComponent;
    private Container watchedParent;
    private OverlayPainter painter;
    private OverlayListener listener;
    /**
     * Reflective handle to Container's private component count; left null if getDeclaredField or
     * setAccessible throws.
     */
    static Field ncomponentsField;

    static 
    {
        try
        {
            ncomponentsField = Container.class.getDeclaredField("ncomponents");
            ncomponentsField.setAccessible(true);
        }
        catch(Exception exc)
        {
            ncomponentsField = null;
        }
    }

    {
        // The instance initializer runs before the constructor body, so offset exists when
        // updateLayer, through updateBounds, reaches clipBounds.
        offset = new Point(0, 0);
    }
}
