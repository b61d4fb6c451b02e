package tr.com.ixvivio.uyap.system.swing.wp.prof.flow;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Paints an image behind a page's text, scaled to the given width (height in proportion).
 */
public class BackgroundImagePainter {

	private final BufferedImage image;
	private final int width;

	public BackgroundImagePainter(BufferedImage image, int width) {
		this.image = image;
		this.width = width;
	}

	/** The image as given. */
	public BufferedImage getImage() {
		return image;
	}

	public void paint(Graphics2D g, Rectangle page) {
		int height = image.getHeight() * width / image.getWidth();
		g.drawImage(image, page.x, page.y, width, height, null);
	}
}
