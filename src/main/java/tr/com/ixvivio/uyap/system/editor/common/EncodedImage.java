/*
 * BufferedImage subclass with three of the BufferedImage constructors. encodePng writes the image
 * as PNG into memory and returns it as standard Base64 text. decodePng turns such text back into
 * an image.
 */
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

/**
 * BufferedImage that can write itself as PNG text in base64 and read such text back.
 */
public class EncodedImage extends java.awt.image.BufferedImage {
    public EncodedImage(final int width, final int height, final int imageType) {
        super(width, height, imageType);
    }

    public EncodedImage(final int width, final int height, final int bits, final IndexColorModel cm) {
        super(width, height, bits, cm);
    }

    public EncodedImage(final ColorModel cm,
                        final WritableRaster raster,
                        final boolean isRasterPremultiplied,
                        final Hashtable properties) {
        super(cm, raster, isRasterPremultiplied, properties);
    }

    public String encodePng() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String strEnc = "";
        try {
            // On an IOException the trace is printed and whatever was written gets encoded, which
            // may be an empty string.
            ImageIO.write(this, "PNG", baos);
        } catch (java.io.IOException ioe) {
            ioe.printStackTrace();
        }
        byte[] imgBytes = baos.toByteArray();
        String strImgBytes = java.util.Base64.getEncoder().encodeToString(imgBytes);
        return strImgBytes;
    }

    public static BufferedImage decodePng(final String encPng) throws IOException {
        // The MIME decoder ignores line breaks and other characters outside the Base64 alphabet,
        // so both encodePng output and wrapped text decode.
        final byte[] decPng = java.util.Base64.getMimeDecoder().decode(encPng);
        // Returns a plain BufferedImage, not an EncodedImage, and ImageIO.read gives null when no
        // reader recognizes the bytes.
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(decPng));
        return img;
    }
}
