// Stand-in for JAI's ImageEncoder: writes an image (and a TIFF's further pages) with the ImageIO writer of the format.
package com.sun.media.jai.codec;

import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class ImageEncoder {
    private final String format;
    private final OutputStream out;
    private final TIFFEncodeParam param;

    ImageEncoder(String format, OutputStream out, TIFFEncodeParam param) {
        this.format = format;
        this.out = out;
        this.param = param;
    }

    public void encode(RenderedImage image) throws IOException {
        Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName(format);
        if (!writers.hasNext()) throw new IOException("No encoder for " + format);
        ImageWriter writer = writers.next();
        ImageWriteParam wp = writer.getDefaultWriteParam();
        // Only Deflate is mapped, and any other compression setting keeps the ImageIO writer's
        // default, whereas JAI's TIFF encoder applies the other schemes JAI's TIFFEncodeParam
        // defines, such as PackBits.
        if (param != null && param.compression == TIFFEncodeParam.COMPRESSION_DEFLATE) {
            wp.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            wp.setCompressionType("Deflate");
        }
        try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(ios);
            writer.prepareWriteSequence(null);
            writer.writeToSequence(new IIOImage(image, null, null), wp);
            if (param != null && param.extraImages != null)
                while (param.extraImages.hasNext()) {
                    Object page = param.extraImages.next();
                    writer.writeToSequence(new IIOImage((RenderedImage) (page instanceof Object[] ? ((Object[]) page)[0] : page), null, null), wp);
                }
            writer.endWriteSequence();
        } finally {
            writer.dispose();
        }
    }
}
