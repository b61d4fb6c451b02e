// Stand-in for JAI's PlanarImage: a RenderedImage that callers take back as a BufferedImage.
package javax.media.jai;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;
import java.util.Hashtable;

/**
 * Unlike JAI's PlanarImage, which implements RenderedImage, this one does not; it only wraps one.
 */
public class PlanarImage {
    private final RenderedImage image;

    protected PlanarImage(RenderedImage image) { this.image = image; }

    public static PlanarImage wrapRenderedImage(RenderedImage image) { return new PlanarImage(image); }

    public BufferedImage getAsBufferedImage() {
        if (image instanceof BufferedImage) return (BufferedImage) image;
        ColorModel cm = image.getColorModel();
        WritableRaster raster = cm.createCompatibleWritableRaster(image.getWidth(), image.getHeight());
        image.copyData(raster);
        return new BufferedImage(cm, raster, cm.isAlphaPremultiplied(), new Hashtable<String, Object>());
    }
}
