/*
 * Prints one rendered image on a page, scaled down to fit the page's imageable area without
 * changing its aspect ratio. Each call to print converts the image, works out one scale factor and
 * draws the whole image once, at the top-left corner of the imageable area.
 */
package tr.com.ixvivio.uyap.system.editor.print;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.media.jai.PlanarImage;
import javax.media.jai.RenderedImageAdapter;

class Logger implements Printable {
	RenderedImage image;
	BufferedImage converted;

	public Logger(RenderedImage im) {
		image = im;
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// The image is turned into a BufferedImage through the JAI adapter on every call, so
		// Graphics.drawImage can draw it.
		BufferedImage buffi = ((PlanarImage) new RenderedImageAdapter(image)).getAsBufferedImage();
		// Keeping aspect ratio
		double p1 = pf.getImageableWidth() / image.getWidth();
		double p2 = pf.getImageableHeight() / image.getHeight();
		// The smaller ratio is taken so that both sides fit. For example, a 1000x500 image on a
		// 500x500 area gives p1 0.5 and p2 1.0, so it is drawn at 500x250.
		double scale = (p1 < p2) ? p1 : p2;
		// Images that already fit are drawn at their own size rather than enlarged.
		if (scale > 1)
			scale = 1;
		// Draw inside the imageable area of the page
		int topx = (int) pf.getImageableX();
		int topy = (int) pf.getImageableY();
		// The whole source image is mapped onto a destination rectangle that starts at the
		// imageable origin and has the scaled size.
		g.drawImage(buffi, topx, topy, topx + (int) (image.getWidth() * scale), topy
				+ (int) (image.getHeight() * scale), 0, 0, image.getWidth(), image.getHeight(), null);

		return Printable.PAGE_EXISTS;
	}
}
