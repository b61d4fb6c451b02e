// Stand-in for JAI's ImageDecoder: decodes the first image of a stream with the ImageIO reader of its format.
package com.sun.media.jai.codec;

import java.awt.image.RenderedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class ImageDecoder {
    private final String format;
    private final SeekableStream stream;

    ImageDecoder(String format, SeekableStream stream) {
        this.format = format;
        this.stream = stream;
    }

    public RenderedImage decodeAsRenderedImage() throws IOException {
        Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName(format);
        if (!readers.hasNext()) throw new IOException("No decoder for " + format);
        ImageReader reader = readers.next();
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(stream.bytes()))) {
            reader.setInput(in);
            return reader.read(0);
        } finally {
            reader.dispose();
        }
    }
}
