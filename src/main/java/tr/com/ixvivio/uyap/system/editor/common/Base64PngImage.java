package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.awt.image.WritableRaster;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.imageio.ImageIO;

import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Use the Base64PngImage class as a memory-resident PNG image data.
 * @see java.awt.image.BufferedImage
 * @see java.awt.image.RenderedImage
 * @see Base64Codec
 */
public class Base64PngImage extends BufferedImage {
    
    public Base64PngImage(int width, int height, int imageType) {
        super(width, height, imageType);
    }

    public Base64PngImage(int width, int height, int imageType, IndexColorModel cm) {
        super(width, height, imageType, cm);
    }

    public Base64PngImage(ColorModel cm, WritableRaster raster, boolean isRasterPremultiplied, Hashtable properties) {
        super(cm, raster, isRasterPremultiplied, properties);
    }

    /**
     * Returns Base64 encoded stream of this image data in PNG format. 
     * @return Base64 encoded stream of this image data in PNG format; if
     * writing the image fails, the encoding of whatever was written.
     */
    public String toBase64Png() {
        String result = "";
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        try {
            // A failed write is logged, not thrown. The caller then gets the encoding of whatever
            // bytes reached bout, possibly none.
            ImageIO.write(this, "PNG", bout);
        } catch (IOException ex) {
            ErrorLogger.logError(ex);
        }
        // Uses the PNG bytes exactly as ImageIO produced them.
        return Base64Codec.encodeToString(bout.toByteArray());
    }

    /**
     * Returns a {@link java.awt.Image} that can be directly displayed from Base64
     * encoded PNG representation. 
     * @param encodedPngData Base64 encoded PNG representation of an image data.
     * @return a {@link java.awt.Image} that can be directly displayed.
     * @exception IOException if any I/O error occurs.
     */
    public static BufferedImage fromBase64Png(String encodedPngData)
            throws IOException {
        byte[] decodedData = Base64Codec.decodeToBytes(encodedPngData);
        ByteArrayInputStream bin = new ByteArrayInputStream(decodedData);
        // ImageIO.read returns null when no registered reader recognises the data. Decoded bytes
        // that are not an image therefore give null, not an exception.
        return ImageIO.read(bin);
    }

}
