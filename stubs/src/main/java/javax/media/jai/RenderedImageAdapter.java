// Stand-in for JAI's RenderedImageAdapter: a PlanarImage view of any RenderedImage.
package javax.media.jai;

import java.awt.image.RenderedImage;

public class RenderedImageAdapter extends PlanarImage {
    public RenderedImageAdapter(RenderedImage image) { super(image); }
}
