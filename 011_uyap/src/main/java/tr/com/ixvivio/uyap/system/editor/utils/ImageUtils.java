/*
 * Static helpers that load, resize, Base64-encode and combine AWT images for the editor. Images
 * come in through readImage or decodeBase64. fitToPage shrinks them through scaleImage to a page's
 * printable area, and encodeBase64 turns them back into PNG text. stackVertically and
 * appendVertically merge several images into one tall image. The class holds no state, and its
 * private constructor keeps it from being instantiated.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import lombok.SneakyThrows;

import org.apache.commons.io.FilenameUtils;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentPage;

public final class ImageUtils
{
    private ImageUtils()
    {
    }

    @SneakyThrows
    public static BufferedImage readImage(File imageFile)
    {
        String ext = FilenameUtils.getExtension(imageFile.getName());
        // Both checks ignore case, so any casing of tif or tiff takes this branch and reads image
        // index 0 with the first registered reader for the stream. Every other extension uses
        // ImageIO.read, which returns null when no reader accepts the file.
        if (ext.equalsIgnoreCase("tif") || ext.equalsIgnoreCase("TIFF")) {
            ImageInputStream stream = ImageIO.createImageInputStream(imageFile);
            Iterator<ImageReader> readers = ImageIO.getImageReaders(stream);
            if (!readers.hasNext()) {
                throw new AssertionError("No reader");
            }
            ImageReader reader = readers.next();
            reader.setInput(stream);
            return (BufferedImage) reader.readAsRenderedImage(0, reader.getDefaultReadParam());
        }
        else {
            return ImageIO.read(imageFile);
        }
    }

    /**
     * Without a page the box is 600 by 790, and an image already inside the box is returned
     * unchanged. Otherwise each oversized side gets the ratio box/size, and the smaller ratio
     * scales both sides, so the aspect ratio holds and both sides fit. Example: 1200x790 gives
     * widthRatio 0.5 and heightRatio 1, so the result is 600x395. For 800x1580 the ratios are 0.75
     * and 0.5, giving 400x790.
     */
    public static BufferedImage fitToPage(DocumentPage page, BufferedImage image)
    {
        float originalWidth = image.getWidth();
        float originalHeight = image.getHeight();
        float widthRatio = 1;
        float heightRatio = 1;
        float maxPageWidth = 600;
        float maxPageHeight = 790;
        if (page != null) {
            maxPageWidth = (float) page.getPageFormat().getImageableWidth();
            maxPageHeight = (float) page.getPageFormat().getImageableHeight();
        }
        if (maxPageWidth >= image.getWidth() && maxPageHeight >= image.getHeight()) {
            return image;
        }
        if (maxPageWidth < image.getWidth()) {
            widthRatio = maxPageWidth / image.getWidth();
        }
        if (maxPageHeight < image.getHeight()) {
            heightRatio = maxPageHeight / image.getHeight();
        }
        float imageWidth = 0f;
        float imageHeight = 0f;
        if (widthRatio <= heightRatio) {
            imageHeight = originalHeight * widthRatio;
            imageWidth = originalWidth * widthRatio;
        }
        else {
            imageWidth = originalWidth * heightRatio;
            imageHeight = originalHeight * heightRatio;
        }
        return ImageUtils.scaleImage(image, imageWidth, imageHeight);
    }

    public static BufferedImage scaleImage(BufferedImage image, float width, float heigth)
    {
        // The int cast truncates the target sizes, so 395.9 becomes 395. The scaled image is then
        // copied into a new ARGB BufferedImage, so the caller gets a BufferedImage and
        // transparency survives.
        Image scaled = image.getScaledInstance((int) width, (int) heigth, Image.SCALE_SMOOTH);
        BufferedImage finalImage = new BufferedImage(scaled.getWidth(null), scaled.getHeight(null), BufferedImage.TYPE_INT_ARGB);
        Graphics2D gc = finalImage.createGraphics();
        gc.drawImage(scaled, 0, 0, null);
        gc.dispose();
        return finalImage;
    }

    public static String encodeBase64(BufferedImage image) throws IOException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The image is always written as PNG, whatever its source format, so decodeBase64 later
        // reads lossless bytes.
        ImageIO.write(image, "PNG", baos);
        return Base64Codec.encode(baos.toByteArray());
    }

    public static BufferedImage decodeBase64(String imageBase64Content) throws IOException
    {
        byte[] content = Base64Codec.decode(imageBase64Content);
        // ImageIO.read returns null when the decoded bytes match no registered image format.
        return ImageIO.read(new ByteArrayInputStream(content));
    }

    /**
     * The canvas is as wide as the widest image and as tall as all heights summed. Each image is
     * drawn at x 0 below the previous one, so space to the right of narrower images stays black in
     * the RGB canvas. An empty list gives a 0x0 size, which the BufferedImage constructor rejects
     * with IllegalArgumentException.
     */
    public static BufferedImage stackVertically(List<BufferedImage> images)
    {
        int height = 0;
        int width = 0;
        for (BufferedImage image : images) {
            height += image.getHeight();
            if (image.getWidth() > width) {
                width = image.getWidth();
            }
        }
        int currentHeight = 0;
        BufferedImage finalImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = finalImage.createGraphics();
        for (BufferedImage image : images) {
            graphics.drawImage(image, 0, currentHeight, null);
            currentHeight += image.getHeight();
        }
        return finalImage;
    }

    public static BufferedImage appendVertically(BufferedImage image1, BufferedImage image2)
    {
        // A null on either side yields null rather than a partial image.
        if (image1 == null || image2 == null) {
            return null;
        }
        int width = Math.max(image1.getWidth(), image2.getWidth());
        int height = image1.getHeight() + image2.getHeight();
        // The 3-byte BGR canvas has no alpha, so transparent pixels of the inputs end up over
        // black.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
        Graphics graphics = image.getGraphics();
        graphics.drawImage(image1, 0, 0, null);
        graphics.drawImage(image2, 0, image1.getHeight(), null);
        return image;
    }
}
