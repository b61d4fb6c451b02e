package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public class PaintImageItem implements ImageObserver {
    /**
     * image of the item
     */
    protected BufferedImage image;
    /**
     * bounding rectangle of the item
     */
    protected Rectangle bounds;
    /**
     * alignment of the item
     */
    protected Flags32 alignment;
    /**
     * elternlayer
     */
    final PaintLayer owner;

    /**
     * konstruktor.
     *
     * @param layer owning layer
     * @param image image of the item
     */
    PaintImageItem(PaintLayer layer, BufferedImage image) {
        owner = layer;
        initialize();
        // reset() must run first, because setImage writes into the bounds that reset creates.
        setImage(image);
    }

    /**
     * vorbereitungn teil.
     */
    protected void initialize() {
        reset();
    }

    /**
     * internstatuszuruecksetze
     */
    protected void reset() {
        image = null;
        bounds = new Rectangle(0, 0, 0, 0);

    }

    /**
     * @return image of the item
     */
    BufferedImage getImage() {
        return image;
    }

    void setImage(BufferedImage image) {
        this.image = image;
        // image must not be null. The size is taken from it, while the location is kept.
        bounds.width = image.getWidth();
        bounds.height = image.getHeight();
    }

    /**
     * @return bounding rectangle of the item
     */
    Rectangle getBounds() {
        // Returns the live rectangle. PaintLayer moves items by changing it in place.
        return bounds;
    }

    /**
     * sets the location of the item
     */
    void setLocation(int x, int y) {
        bounds.x = x;
        bounds.y = y;
    }

    /**
     * @return alignment of the item
     */
    Flags32 getAlignment() {
        // Null until setAlignment is called. addImage always sets it before paintItems reads it.
        return alignment;
    }

    void setAlignment(Flags32 value) {
        alignment = value;
    }

    void paint(Graphics2D g2) {
        // Drawn at the top-left corner of bounds, at the image's own size.
        g2.drawImage(image, bounds.x, bounds.y, this);
    }

    public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height) {
        // Returning false tells the image machinery that no further updates are wanted.
        return false;
    }
}
