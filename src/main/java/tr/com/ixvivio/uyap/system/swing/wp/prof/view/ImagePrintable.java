/*
 * Turns a BufferedImage into a page-sized image for printing, with flags choosing the target area
 * and how the image fits it. The image and flags come from the constructor or from setAttributes,
 * which reads both from an AttributeSet; getAttributes writes them back into a new set. render
 * needs a non-null image first, otherwise it throws. The low byte of flags holds option bits,
 * where bit value 2 selects the imageable area, and the high byte holds the fit mode.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.WPAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

public class ImagePrintable implements AttributedPrintable {

	/**
	 * Mode values sit in the high byte (0x100, 0x200, 0x400), so they can be combined with the
	 * option bits in the low byte.
	 */
	public static final int MODE_TILE = 256;
	public static final int MODE_CENTER = 512;
	public static final int MODE_SCALE = 1024;

	public static final int MODE_MASK = 0xff00;

	protected BufferedImage image;

	protected int flags;

	public ImagePrintable() {
		image = null;
		flags = 0;
	}

	public ImagePrintable(BufferedImage image, int flags) {
		this.image = image;
		this.flags = flags;
	}

	public BufferedImage render(PageFormat pf) {
		if (image == null)
			throw new RuntimeException("Image has not been set yet! Use setAttributes(AttributeSet)");

		BufferedImage img = null;
		double imgW = image.getWidth(), imgH = image.getHeight(), imgX = 0.0, imgY = 0.0;

		double pageW, pageH;

		// bit 2: fit into the imageable area instead of the whole page
		if ((flags & 2) != 0) {
			pageW = pf.getImageableWidth();
			pageH = pf.getImageableHeight();
		} else {
			pageW = pf.getWidth();
			pageH = pf.getHeight();
		}

		// An image whose size already matches the target exactly is returned as the same instance,
		// with no copy made.
		if (pageW == imgW && pageH == imgH) {
			img = image;
		} else {
			int t = image.getType();
			// getType returns 0 for custom image types, which this constructor rejects, so ARGB is
			// used instead; the page size is truncated, e.g. 612.5 becomes 612.
			img = new BufferedImage((int) pageW, (int) pageH, t <= 0 ? BufferedImage.TYPE_INT_ARGB : t);
			switch (flags & MODE_MASK) {
			case MODE_SCALE: {
				AffineTransform at = new AffineTransform();
				// Each axis is scaled on its own, e.g. a 306x396 image on a 612x792 area gets
				// factors 2.0 and 2.0, and the aspect ratio changes when the two ratios differ.
				at.scale(pageW / imgW, pageH / imgH);
				new AffineTransformOp(at, AffineTransformOp.TYPE_BILINEAR).filter(image, img);
				break;
			}
			case MODE_TILE:
			case MODE_CENTER:
			default: {
				// Only the overlap from the top-left corner is copied, which keeps the write
				// inside the target raster, e.g. an 800x600 image on a 612x792 area copies 612x600
				// pixels.
				image.copyData(img.getRaster().createWritableChild(0, 0, Math.min(img.getWidth(), image.getWidth()),
						Math.min(img.getHeight(), image.getHeight()), 0, 0, null));
			}
			}
		}

		return img;

	}

	public int getFlags() {
		// Masks off the mode byte, so callers see only the option bits.
		return flags & 0xff;
	}

	public void setAttributes(AttributeSet attributes) {
		flags = WPAttributes.getPaintStrategy(attributes);
		image = DocumentAttributes.getImage(attributes);
	}

	public AttributeSet getAttributes() {
		SimpleAttributeSet attr = new SimpleAttributeSet();
		WPAttributes.setPaintStrategy(attr, flags);
		DocumentAttributes.setImage(attr, image);
		attr.removeAttribute("$ename");

		return attr;
	}

}
