/*
 * Keeps a list of images, each with flag bits and a position, and paints them over another
 * component. wrap() builds a PaintOverlay that registers this panel, through setContent, as its
 * paint and size listener. The overlay forwards resize events of the wrapped component to
 * onSizeChanged(), which records the size and moves right- or bottom-aligned images to the new
 * edge. While painting, the overlay shifts the Graphics into the wrapped component's coordinates
 * and calls paintOverlay(), which draws every image touching the clip.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;
import tr.com.ixvivio.uyap.system.swing.wp.components.PaintListener;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public class ImageOverlayPanel implements ContentHolder, PaintListener, SizeListener
{
	/**
	 * Holds ImageEntry objects in insertion order, which is also paint order, so later images draw
	 * on top.
	 */
	protected Vector observers;
	protected JComponent target;
	protected int width;
	protected int height;
	protected static final int DEFAULT_CAPACITY = 5;
	public static final int ALIGN_LEFT = Flags32.bit(2);
	public static final int ALIGN_RIGHT = Flags32.bit(3);
	public static final int ALIGN_TOP = Flags32.bit(4);
	public static final int ALIGN_BOTTOM = Flags32.bit(5);
	public static final int ALIGN_CENTER_H = Flags32.bit(10);
	public static final int ALIGN_CENTER_V = Flags32.bit(11);
	/**
	 * One image with its bounds, whose width and height come from the image, and the flag bits
	 * used by paintImages and repaintImages.
	 */
	class ImageEntry implements ImageObserver
	{
		protected BufferedImage image;
		protected Rectangle bounds;
		protected Flags32 flags;
		ImageEntry(BufferedImage image)
		{
			init();
			setImage(image);
		}
		protected void init()
		{
			reset();
		}
		protected void reset()
		{
			image = null;
			bounds = new Rectangle(0, 0, 0, 0);
		}
		BufferedImage getImage()
		{
			return image;
		}
		void setImage(BufferedImage image)
		{
			this.image = image;
			// The image must be non-null because its size is read at once to fill the bounds.
			bounds.width = image.getWidth();
			bounds.height = image.getHeight();
		}
		Rectangle getBounds()
		{
			return bounds;
		}
		void setLocation(int x, int y)
		{
			bounds.x = x;
			bounds.y = y;
		}
		Flags32 getFlags()
		{
			return flags;
		}
		void setFlags(Flags32 value)
		{
			flags = value;
		}
		void paint(Graphics2D g)
		{
			g.drawImage(image, bounds.x, bounds.y, this);
		}
		public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
		{
			// Returning false tells the drawing code that no further updates are wanted. A
			// BufferedImage is already fully loaded.
			return false;
		}
	}
	public ImageOverlayPanel(int capacity)
	{
		init();
		// Zero or negative means the default of 5. This is only the Vector's starting capacity; it
		// still grows as images are added.
		if (capacity <= 0)
			capacity = DEFAULT_CAPACITY;
		observers = new Vector(capacity);
	}
	protected void init()
	{
		reset();
	}
	protected void reset()
	{
		target = null;
		width = 0;
		height = 0;
	}
	public ImageEntry addImage(BufferedImage image, int flags, int x, int y)
	{
		ImageEntry pic = null;
		observers.add(pic = new ImageEntry(image));
		Flags32 params = new Flags32(flags);
		pic.setFlags(params);
		// The location is set after construction, so the bounds hold both the image size and the
		// given x,y.
		pic.setLocation(x, y);
		return pic;
	}
	public boolean removeImage(ImageEntry image)
	{
		// ImageEntry does not override equals, so only the exact entry returned by addImage is
		// removed.
		return observers.remove(image);
	}
	// Paints the images inside the clip whose flags contain all of the given bits.
	public void paintImages(Graphics2D g, int excludeFlags)
	{
        Rectangle clip = g.getClipBounds();
        int length = observers.size();
		for (int i = 0; i < length; i++)
		{
			ImageEntry pic = (ImageEntry) observers.get(i);
			int flags = pic.getFlags().getBits();
			Rectangle bounds = pic.getBounds();
			// An image is drawn only if all bits of the mask are set in its flags. For example, a
			// mask of ALIGN_LEFT|ALIGN_TOP skips an entry flagged only ALIGN_LEFT, and a mask of 0
			// draws everything inside the clip.
			if (clip.intersects(bounds) && ((flags & excludeFlags) == excludeFlags))
				pic.paint(g);
		}
	}
	public void setContent(Object object)
		throws IllegalArgumentException
	{
		if (!(object instanceof JComponent))
			throw new IllegalArgumentException(
				"object must be a JComponent instance:" + object);
		if (!(object instanceof Paintable))
			throw new IllegalArgumentException(
				"object must be a IPaintListener.IPaintInvoker instance:" + object);
		if (!(object instanceof SizeObserver))
			throw new IllegalArgumentException(
				"object must be a IDimension.IDimensionInvoker instance:" + object);
		// A previous target is detached first, so the panel never stays registered on two
		// components.
		if (target != null)
			attach(target);
		target = (JComponent) object;
		((SizeObserver)target).onAdded(this);
		((Paintable) target).addPaintListener(this);
	}
	// Detaches this panel from its current target component.
	public void attach(Object object)
		throws IllegalArgumentException
	{
		if (target != object)
			;
		if (target != null)
		{
			((SizeObserver)target).onRemoved(this);
			((Paintable) target).removePaintListener(this);
			target = null;
		}
	}
	public boolean isEmpty()
	{
		return false;
	}
	// Moves right/bottom aligned images to the current size and repaints the affected area.
	protected void repaintImages()
	{
        int length = observers.size();
        // Starts as a zero-size rectangle at the origin. Rectangle.add keeps the origin in the
        // union, so the repainted area runs from (0,0) to the farthest old or new edge of the
        // moved images.
        Rectangle bounds = new Rectangle();
		for (int i = 0; i < length; i++)
		{
			ImageEntry pic = (ImageEntry) observers.get(i);
			int flags = pic.getFlags().getBits();
            Rectangle image = pic.getBounds();
			// Only ALIGN_RIGHT and ALIGN_BOTTOM move images here. For example, with width 400, a
			// 100-wide ALIGN_RIGHT image moves to x = 300.
			if ((flags & ALIGN_RIGHT) != 0 || (flags & ALIGN_BOTTOM) != 0)
			{
                // The old bounds are added before the move and the new bounds after it, so both
                // the vacated area and the new area get repainted.
                bounds.add(image);
				if ((flags & ALIGN_RIGHT) != 0)
					image.x = width - image.width;
				if ((flags & ALIGN_BOTTOM) != 0)
					image.y = height - image.height;
                bounds.add(image);
            }
		}
        target.repaint(bounds);
    }
	public void paintOverlay(Paintable invoker, Graphics2D g)
	{
		// A mask of 0 passes every image, so all images inside the clip are painted.
		paintImages(g, 0);
	}
	/**
	 * A transparent JComponent placed over a wrapped component. It relays paint and resize
	 * notifications to registered listeners.
	 */
	class PaintOverlay extends JComponent implements Paintable, SizeObserver
	{
		protected EventListenerList paintListeners;
		protected EventListenerList dimensionListeners;
		protected JComponent target;
		protected final Point origin = new Point(0, 0);
		PaintOverlay(JComponent solid)
		{
			init();
			target = solid;
	        // Only resizes of the wrapped component are forwarded. Moves, shows and hides are
	        // ignored.
	        solid.addComponentListener(new ComponentListener()
	        {
	            public void componentHidden(ComponentEvent arg0)
	            {
	            }
	            public void componentMoved(ComponentEvent arg0)
	            {
	            }
	            public void componentResized(ComponentEvent arg0)
	            {
	                Dimension dim = arg0.getComponent().getSize();
	                fireDimensionChanged(dim);
	            }
	            public void componentShown(ComponentEvent arg0)
	            {
	            }
	        });
		}
		protected void init()
		{
			createListeners();
			// Resolves to the enclosing panel's setContent with this overlay as argument, which
			// registers the panel for this overlay's paint and size events. It runs before target
			// is set, and setContent does not use the overlay's target.
			setContent(this);
			setVisible(true);
		}
		protected void createListeners()
		{
			paintListeners = new EventListenerList();
			dimensionListeners = new EventListenerList();
		}
		public void paintComponent(Graphics g)
		{
			// convertPoint gives the overlay's origin in the wrapped component's coordinates.
			// Translating by the negative lets images be placed in that component's coordinates.
			// For example, with the overlay at (10,20), an image at (300,0) is drawn at (290,-20)
			// on the overlay.
			Point pos = SwingUtilities.convertPoint(this, origin, target);
			g.translate(-1 * pos.x, -1 * pos.y);
			firePaint(this, (Graphics2D) g);
			// Translating back leaves the Graphics as it was for any painting that follows.
			g.translate(pos.x, pos.y);
		}
		public void firePaint(Paintable who, Graphics2D g)
		{
			Object[] listeners = paintListeners.getListenerList();

			// getListenerList returns alternating class and listener entries, so the loop steps by
			// two and reads the odd slot.
			for (int i = 0; i < listeners.length - 1; i += 2)
			{
				PaintListener p = (PaintListener) listeners[i + 1];
				p.paintOverlay(this, g);
			}
		}
		public void addPaintListener(PaintListener invoker)
		{
			paintListeners.add(PaintListener.class, invoker);
		}
		public void removePaintListener(PaintListener invoker)
		{
			paintListeners.remove(PaintListener.class, invoker);
		}
		public void onAdded(SizeListener invoker)
		{
			dimensionListeners.add(SizeListener.class, invoker);
		}
		public void onRemoved(SizeListener invoker)
		{
			dimensionListeners.remove(SizeListener.class, invoker);
		}
		protected void fireDimensionChanged(Dimension dim)
		{
			Object[] listeners = dimensionListeners.getListenerList();
			for (int i = 0; i < listeners.length - 1; i += 2)
			{
				SizeListener p = (SizeListener) listeners[i + 1];
				p.onSizeChanged(dim);
			}
		}
	}
	public JComponent wrap(JComponent solid)
	{
		return new PaintOverlay(solid);
	}
	public void onSizeChanged(Dimension newSize)
	{
		// The size is stored before repaintImages, which reads width and height to place aligned
		// images.
		height = (int) newSize.getHeight();
        width = (int) newSize.getWidth();
        repaintImages();
	}
}
