/*
 * Holds an image and a flag word, both read from or written back into an attribute set, and
 * renders the image at a page-derived size for printing. Bit 0x2 of the flags picks the target
 * size. The high byte (SCALE_MASK, 0xFF00) chooses between stretching and plain copying.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.WPAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.AttributedPrintable;

public class PrintableImage implements AttributedPrintable
{
    public static final int IMAGE_FLAG_A = 256;
    public static final int IMAGE_FLAG_B = 512;
    public static final int IMAGE_FLAG_C = 1024;
    public static final int SCALE_MASK = 65280;
    protected BufferedImage image;
    protected int attributeFlags;
    
    public PrintableImage() {
        this.image = null;
        this.attributeFlags = 0;
    }
    
    public PrintableImage(final BufferedImage image, final int attributeFlags) {
        this.image = image;
        this.attributeFlags = attributeFlags;
    }
    
    @Override
    public BufferedImage render(final PageFormat pageFormat) {
        // setAttributes or the two-argument constructor must supply an image first.
        if (this.image == null) {
            throw new RuntimeException("Image has not been set yet! Use setAttributes(AttributeSet)");
        }
        BufferedImage image = null;
        final double n = this.image.getWidth();
        final double n2 = this.image.getHeight();
        double n3 = 0.0;
        double n4 = 0.0;
        double n5;
        double n6;
        // With bit 0x2 set, the target is three times the imageable area in each direction;
        // otherwise it is the full page size, truncated to int below.
        if ((this.attributeFlags & 0x2) != 0x0) {
            final double imageableWidth = pageFormat.getImageableWidth();
            final double imageableHeight = pageFormat.getImageableHeight();
            n5 = imageableWidth * 3.0;
            n6 = imageableHeight * 3.0;
        }
        else {
            n5 = pageFormat.getWidth();
            n6 = pageFormat.getHeight();
        }
        // When the size already matches, the stored image itself is returned rather than a copy.
        if (n5 != n || n6 != n2) {
            int type = this.image.getType();
            // A BufferedImage cannot be created with TYPE_CUSTOM (0), so TYPE_INT_ARGB (2) is used
            // for such images.
            if (type <= 0) {
                type = 2;
            }
            image = new BufferedImage((int)n5, (int)n6, type);
            // Only IMAGE_FLAG_C stretches, using bilinear interpolation (op type 2) and without
            // keeping the aspect ratio; any other high byte copies instead.
            switch (this.attributeFlags & 0xFF00) {
                case 1024: {
                    final AffineTransform affineTransform = new AffineTransform();
                    affineTransform.scale(n5 / n, n6 / n2);
                    new AffineTransformOp(affineTransform, 2).filter(this.image, image);
                    break;
                }
                default: {
                    // Copies the top-left overlap at unchanged size. For example, an 800x600 image
                    // into a 612x792 target copies 612x600 and leaves the rest of the new image at
                    // its initial zero pixels.
                    this.image.copyData(image.getRaster().createWritableChild(0, 0, Math.min((int)n5, (int)n), Math.min((int)n6, (int)n2), 0, 0, null));
                    break;
                }
            }
        }
        else {
            image = this.image;
        }
        return image;
    }
    
    /**
     * The low byte holds the scale mode, and the high byte is read separately by
     * render.
     */
    @Override
    public int getFlags() {
        // Bit 0x2 of this low byte is the one render reads for sizing.
        return this.attributeFlags & 0xFF;
    }
    
    @Override
    public void setAttributes(final AttributeSet set) {
        this.attributeFlags = WPAttributes.getPaintStrategy(set);
        this.image = ParagraphAttributes.getImage(set);
    }
    
    @Override
    public AttributeSet getAttributes() {
        final SimpleAttributeSet set;
        // A fresh set is built on each call, so changing the returned set does not alter this
        // object.
        WPAttributes.setPaintStrategy(set = new SimpleAttributeSet(), this.attributeFlags);
        ParagraphAttributes.setImage(set, this.image);
        set.removeAttribute("$ename");
        return set;
    }
}
