/*
 * Panel that paints a buffered image at its top-left corner and reports the image's size, taken at
 * construction, as both minimum and preferred size.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

  class ImagePanel extends JPanel {
    private final BufferedImage image;
	Dimension size;

	ImagePanel(BufferedImage image) {
		super();
		this.image = image;
		size = new Dimension(image.getWidth(), image.getHeight());
	}

	@Override
	public Dimension getMinimumSize() {
		// The stored Dimension itself is returned, so a caller that changes it changes the size
		// this panel reports.
		return size;
	}

	@Override
	public Dimension getPreferredSize() {
		return size;
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		g.drawImage(image, 0, 0, null);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
	}
}
