package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Shows an image (a rendered page or text).
 */
class PageImagePane extends JLabel
{
	PageImagePane(BufferedImage image)
	{
		super(new ImageIcon(image));
	}
}
