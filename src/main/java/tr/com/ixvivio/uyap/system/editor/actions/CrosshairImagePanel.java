/*
 * Panel that draws a buffered image at its top-left corner with red horizontal and vertical lines
 * crossing at the image's centre. Its minimum and preferred sizes are the image size taken at
 * construction.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

  class CrosshairImagePanel extends JPanel {
	private final BufferedImage image;
	Dimension size;

	CrosshairImagePanel(BufferedImage image) {
		super();
		this.image = image;
		size = new Dimension(image.getWidth(), image.getHeight());
	}

	@Override
	public Dimension getMinimumSize() {
		// Returns a copy, so a caller that changes it cannot alter the stored size.
		return (Dimension) size.clone();
	}

	@Override
	public Dimension getPreferredSize() {
		return (Dimension) size.clone();
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		g.setColor(Color.BLACK);
		g.drawImage(image, 0, 0, null);
		g.setColor(Color.RED);
		// Shifting right by one halves the size: for a 200x100 image the lines sit at x=100 and
		// y=50.
		g.drawLine(size.width >> 1, 0, size.width >> 1, size.height);
		g.drawLine(0, size.height >> 1, size.width, size.height >> 1);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
	}
}
