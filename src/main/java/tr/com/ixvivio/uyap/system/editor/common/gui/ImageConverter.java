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

/**
 * Converts an Image into a BufferedImage of a requested size.
 */
public class ImageConverter extends Component {

	private Image image;

	public ImageConverter(Image image) {
		this.image = image;
	}

	/**
	 * Converts the image into a BufferedImage of the given size
	 * 
	 * @return The converted BufferedImage
	 */
	public BufferedImage toBufferedImage(int startX, int startY, int width, int height) {
		// A BufferedImage is returned unchanged, ignoring the requested size and offset.
		if (image instanceof BufferedImage) {
			return (BufferedImage) image;
		}

		// This code ensures that all the pixels in the image are loaded
		image = new ImageIcon(image).getImage();

		BufferedImage bimage = null;
		// Create a buffered image with a format that's compatible with the
		// screen
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		try {
			// Determine the type of transparency of the new buffered image
			int transparency = Transparency.BITMASK;

			// Create the buffered image
			GraphicsDevice gs = ge.getDefaultScreenDevice();
			GraphicsConfiguration gc = gs.getDefaultConfiguration();
			// BITMASK keeps fully transparent pixels but no partial alpha.
			bimage = gc.createCompatibleImage(width, height, transparency);
		} catch (HeadlessException e) {
			// The system does not have a screen
		}
		// Headless fallback: opaque RGB, so transparent areas are lost.
		if (bimage == null) {
			// Create a buffered image using the default color model
			int type = BufferedImage.TYPE_INT_RGB;

			bimage = new BufferedImage(width, height, type);
		}
		// Copy image to buffered image
		Graphics g = bimage.createGraphics();
		// Paint the image onto the buffered image
		g.drawImage(image, startX, startY, width, height, null);
		// The image was drawn scaled to width x height at startX,startY, so non-zero offsets leave
		// part of bimage unpainted.
		g.dispose();
		return bimage;
	}
}
