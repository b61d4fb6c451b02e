/*
 * Prints one image scaled down to fit the imageable area, placed at its top-left corner.
 */
package tr.com.ixvivio.uyap.system.editor.print;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.media.jai.RenderedImageAdapter;

class ImagePrinter implements Printable {
    RenderedImage image;


    public ImagePrinter(RenderedImage image) {
        this.image = image;
    }

    @Override
    public int print(Graphics graphics, PageFormat format, int pageIndex) {
        RenderedImageAdapter adapter = new RenderedImageAdapter(this.image);
        BufferedImage bufferedImage = adapter.getAsBufferedImage();
        // The smaller ratio keeps both sides inside the area, and the cap at 1 stops enlargement.
        // A 1000×500 image in a 468×648 area gives 0.468 and is drawn at 468×234.
        double scaleX = format.getImageableWidth() / this.image.getWidth();
        double scaleY = format.getImageableHeight() / this.image.getHeight();
        double scale = scaleX < scaleY ? scaleX : scaleY;
        if (scale > 1.0D) {
            scale = 1.0D;
        }

        int x = (int) format.getImageableX();
        int y = (int) format.getImageableY();
        graphics.drawImage(bufferedImage, x, y, x + (int) (this.image.getWidth() * scale), y + (int) (this.image.getHeight() * scale), 0, 0, this.image.getWidth(), this.image.getHeight(), null);
        // 0 is the value of Printable.PAGE_EXISTS.
        return 0;
    }
}
