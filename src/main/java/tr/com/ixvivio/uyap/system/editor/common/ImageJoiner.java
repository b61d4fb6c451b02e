package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Joins page images into one long image, each page below the one before (image export of a
 * document, AbstractWPPanel).
 */
public class ImageJoiner {

	/** Returns an image with bottom drawn below top; a null top gives bottom itself. */
	public BufferedImage append(BufferedImage top, BufferedImage bottom) {
		if (top == null) {
			return bottom;
		}
		BufferedImage joined = new BufferedImage(Math.max(top.getWidth(), bottom.getWidth()),
				top.getHeight() + bottom.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = joined.createGraphics();
		g.setBackground(Color.WHITE);
		g.clearRect(0, 0, joined.getWidth(), joined.getHeight());
		g.drawImage(top, 0, 0, null);
		g.drawImage(bottom, 0, top.getHeight(), null);
		g.dispose();
		return joined;
	}
}
