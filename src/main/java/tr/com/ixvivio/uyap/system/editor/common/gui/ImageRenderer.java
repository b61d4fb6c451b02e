/*
 * Holds an image and copies it into a BufferedImage of a given size. When no display is available,
 * it falls back from a screen-compatible image to a plain RGB one.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Transparency;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class ImageRenderer extends Component {

	private Image image;
	public ImageRenderer(Image image) {
		this.image = image;
	}

	public BufferedImage toBufferedImage(int x, int y, int width, int height) {

		// An image that is already buffered comes back as it is, and x, y, width and height are
		// ignored.
		if (image instanceof BufferedImage)
			return (BufferedImage) image;

		// Make sure image is loaded
		image = new ImageIcon(image).getImage();

		BufferedImage bimage = null;
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();

		try {
			// BITMASK keeps each pixel either fully opaque or fully transparent.
			int transparency = Transparency.BITMASK;

			GraphicsDevice gs = ge.getDefaultScreenDevice();
			GraphicsConfiguration gc = gs.getDefaultConfiguration();

			// Create the buffered image
			bimage = gc.createCompatibleImage(width, height, transparency);

		} catch (HeadlessException e) {
		} // No screen

		// Without a screen, TYPE_INT_RGB has no alpha, and uncovered pixels stay black.
		if (bimage == null) {
			bimage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		}

		// Copy image to buffered image
		Graphics g = bimage.createGraphics();

		// Paint the image onto the buffered image
		
		g.drawImage(image, x, y, width, height, null);
		
		// A nonzero offset crops the image: with x = 10 and width 100, columns 10 to 109 are drawn
		// but only up to 99 fit.
		g.dispose();

		return bimage;
	}

}
