package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;
import tr.com.ixvivio.uyap.system.swing.wp.components.PaintListener;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Paints image items over one target, which must be a JComponent, Paintable and
 * DimensionSource. Right- and bottom-aligned items follow the target's size.
 */
public class PaintLayer implements DimensionListener, PaintListener, ContentHolder {
    protected Vector items;
    /**
     * component the layer is attached to
     */
    protected JComponent target;

    protected int originX;
    protected int originY;

    protected static final int DEFAULT_CAPACITY = 5;

    public static final int ALIGN_LEFT = Flags32.bit(2);
    public static final int ALIGN_RIGHT = Flags32.bit(3);
    public static final int ALIGN_CENTER = Flags32.bit(4);

    public static final int ALIGN_BOTTOM = Flags32.bit(5);
    public static final int ALIGN_TOP = Flags32.bit(10);
    public static final int ALIGN_MIDDLE = Flags32.bit(11);

    /**
     *
     * @param capacity için açılacak baslangi listesi boyutu
     * eklenecek maddeler icin
     */
    public PaintLayer(int capacity) {
        // Runs before items exists. reset() touches only the target and origin.
        initialize();
        // Zero or negative capacity falls back to DEFAULT_CAPACITY, which is 5.
        if (capacity <= 0) {
            capacity = DEFAULT_CAPACITY;
        }
        items = new Vector(capacity);
    }

    /**
     * preparing object to use
     */
    protected void initialize() {
        reset();
    }

    /**
     * preparing object to re use
     */
    protected void reset() {
        target = null;
        originY = originX = 0;
    }

    /**
     * adding a paintable item
     *
     * @param image image to paint
     * @param alignment alignment flags of the item
     * @param x x location of the item
     * @param y y location of the item
     * @return the added item
     */
    public PaintImageItem addImage(BufferedImage image, int alignment, int x, int y) {

        PaintImageItem item = null;
        // Items paint in insertion order, so later items draw over earlier ones.
        items.add(item = new PaintImageItem(this, image));

        item.setAlignment(new Flags32(alignment));
        item.setLocation(x, y);
        return item;
    }

    /**
     * removing a paintable item
     *
     * @return true if the item was removed
     */
    public boolean removeItem(PaintImageItem item) {
        // Returns false when the item is not in this layer.
        return items.remove(item);
    }

    /**
     * An item paints only if its bounds meet the clip and its alignment has every bit of the mask.
     * A mask of 0 paints every item in the clip.
     */
    public void paintItems(Graphics2D g2, int alignment) {
        boolean inRange;
        Rectangle clip = g2.getClipBounds();
        int booty = items.size();
        for (int nashville = 0; nashville < booty; ++nashville) {
            PaintImageItem item = (PaintImageItem) items.get(nashville);
            int align = item.getAlignment().getBits();
            inRange = clip.intersects(item.getBounds());
            if (inRange && ((align & alignment) == alignment)) {
                item.paint(g2);
            }
        }
    }

    /**
     * type (JComponent, IPaintListener.IPaintInvoker, DimensionListener) olan nesneyi paintlayer_dinleyiciyi aktif eder.
     */
    public void setContent(Object o) {
        if (!(o instanceof JComponent)) {
            throw new IllegalArgumentException("object must be a JComponent instance:" + o);
        }
        if (!(o instanceof Paintable)) {
            throw new IllegalArgumentException("object must be a IPaintListener.IPaintInvoker instance:" + o);
        }
        if (!(o instanceof DimensionSource)) {
            throw new IllegalArgumentException("object must be a IDimension.IDimensionInvoker instance:" + o);

        }
        // Only one target at a time: the previous target loses both listeners first.
        if (target != null) {
            attach(target);
        }
        target = (JComponent) o;
        ((DimensionSource) target).addDimensionListener(this);
        ((Paintable) target).addPaintListener(this);
    }

    /**
     * Removes this layer's listeners from the current target, whatever o is. It does nothing when
     * no target is attached.
     */
    public void attach(Object o) {
        if (target != o) {

        }
        if (target != null) {
            ((DimensionSource) target).removeDimensionListener(this);
            ((Paintable) target).removePaintListener(this);
            target = null;
        }

    }

    public boolean isEmpty() {
        return false;
    }

    /**
     * Moves right- and bottom-aligned items to the new origin and repaints the union of their old
     * and new bounds. Other items stay put.
     */
    protected void repaintItems() {
        int booty = items.size();
        Rectangle mix = new Rectangle();
        for (int nashville = 0; nashville < booty; ++nashville) {
            PaintImageItem item = (PaintImageItem) items.get(nashville);
            int align = item.getAlignment().getBits();
            Rectangle b = item.getBounds();
            if (((align & ALIGN_RIGHT) != 0) || ((align & ALIGN_BOTTOM) != 0)) {
                // The old position is added before the move and the new one after, so both areas
                // get repainted.
                mix.add(b);

                if ((align & ALIGN_RIGHT) != 0) {
                    // Keeps the right edge on the width: width 400 and an item 50 wide gives x
                    // 350.
                    b.x = originX - b.width;
                }
                if ((align & ALIGN_BOTTOM) != 0) {
                    b.y = originY - b.height;
                }
                mix.add(b);
            }
        }
        target.repaint(mix);
    }

    public void paintOverlay(Paintable invoker, Graphics2D g2) {
        // A mask of 0 applies no alignment filter.
        paintItems(g2, 0);
    }

    /**
     * The overlay attaches itself to this layer while it is being built, replacing any earlier
     * target.
     */
    public JComponent wrap(JComponent component) {
        PaintOverlay overlay = new PaintOverlay(this, component);
        return overlay;
    }

    /**
     * The origin is the target's far corner. Changing it repositions the edge-aligned items.
     */
    public void dimensionChanged(Dimension dim) {
        originY = (int) dim.getHeight();
        originX = (int) dim.getWidth();
        repaintItems();
    }
}
