package tr.com.ixvivio.uyap.system.swing.wp.support;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

/**
 * Places an image on a page's imageable area.
 */
public class LayoutMetrics {

	public static final int SCALE_TO_FIT = 1;
	public static final int CENTERED = 2;

	/**
	 * A page image (the imageable area, scale times its size in points) with the image on it,
	 * turned by angle, shrunk to fit (SCALE_TO_FIT) and in the middle (CENTERED).
	 */
	public static BufferedImage placeOnPage(BufferedImage img, PageFormat format, int scale, int flags, double angle) {
		int w = (int) (format.getImageableWidth() * scale);
		int h = (int) (format.getImageableHeight() * scale);
		BufferedImage page = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = page.createGraphics();
		if ((flags & CENTERED) != 0)
			g.translate(w / 2.0, h / 2.0);
		g.rotate(angle);
		double s = 1;
		if ((flags & SCALE_TO_FIT) != 0) {
			double diag = Math.hypot(img.getWidth(), img.getHeight());
			s = Math.min(1, Math.min(w, h) / diag);
		}
		g.scale(s, s);
		if ((flags & CENTERED) != 0)
			g.translate(-img.getWidth() / 2.0, -img.getHeight() / 2.0);
		g.drawImage(img, 0, 0, null);
		g.dispose();
		return page;
	}
}
