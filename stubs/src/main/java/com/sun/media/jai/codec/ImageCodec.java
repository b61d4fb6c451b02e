// Stand-in for JAI's ImageCodec: finds the formats of image bytes and makes decoders/encoders, all backed by ImageIO (which reads and writes TIFF).
package com.sun.media.jai.codec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class ImageCodec {
    /** The format names of the ImageIO readers that accept the stream. */
    public static String[] getDecoderNames(SeekableStream stream) {
        List<String> names = new ArrayList<String>();
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(stream.bytes()))) {
            for (Iterator<ImageReader> it = ImageIO.getImageReaders(in); it.hasNext(); ) {
                String name = it.next().getFormatName();
                if (!names.contains(name)) names.add(name);
            }
        } catch (IOException e) {
            // unreadable: no decoder
        }
        return names.toArray(new String[0]);
    }

    public static ImageDecoder createImageDecoder(String name, SeekableStream stream, Object decodeParam) {
        return new ImageDecoder(name, stream);
    }

    public static ImageEncoder createImageEncoder(String name, OutputStream out, TIFFEncodeParam param) {
        return new ImageEncoder(name, out, param);
    }
}
