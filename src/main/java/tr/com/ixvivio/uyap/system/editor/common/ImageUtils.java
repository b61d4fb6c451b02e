package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Image edit helper class.
 */
public class ImageUtils implements ImageObserver {

    /**
     * resizes a buffered image to new width and height
     * @param img image to be resized
     * @param newWidth for the image
     * @param newHeight for the image
     * @return resized image
     */
    public BufferedImage resize(BufferedImage img, int newWidth, int newHeight) {
        // Zero passes this check, but the BufferedImage constructor then rejects it with
        // IllegalArgumentException.
        if ((newWidth < 0) || (newHeight < 0))
            return null;
        
        // TYPE_CUSTOM cannot be passed to the BufferedImage constructor, so ARGB is used instead.
        int type = (img.getType() == BufferedImage.TYPE_CUSTOM) ? BufferedImage.TYPE_INT_ARGB : img.getType();
        BufferedImage scaledBI = new BufferedImage(newWidth, newHeight, type);
        Graphics2D g = scaledBI.createGraphics();
        // Src writes source pixels, alpha included, instead of blending them over the new image.
        g.setComposite(AlphaComposite.Src);

        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.drawImage(img, 0, 0, newWidth, newHeight, null);
        g.dispose();
        return scaledBI;
    }
    
    /**
     * converts an image object into a bufferedImage.
     * 
     * @param image source
     * @return BufferedImage target
     */
    public static BufferedImage toBufferedImage(Image image) {
     
        if (image instanceof BufferedImage)
            return (BufferedImage) image;
        // The image must already be loaded. Before that, getWidth and getHeight return -1 and the
        // constructor throws.
        BufferedImage bufferedImage = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = bufferedImage.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
        return bufferedImage;
    }
    
    /**
     * converts bufferedimage into a base64-ed string.
     * 
     * @param image source to convert string.
     * @return a string object containing base64 encoded form data.
     * @throws IOException
     */
    public static String toBase64(BufferedImage image) throws IOException {
        String b64String = "";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Always encodes as PNG, so fromBase64 reads the result back without losing data.
        ImageIO.write(image, "PNG", baos);
        return Base64Codec.encode(baos.toByteArray());
    }
    
    /**
     * base64 encoded binary image data is converted to a bufferedimage.
     * Read errors are rethrown unchanged.
     * 
     * @param data as a string which has encoded form of binary data
     * @return bufferedimage decoded from string source.
     */
    public static BufferedImage fromBase64(String data) {
        try {
            byte[] decodedImage = Base64Codec.decode(data);
            return ImageIO.read(new ByteArrayInputStream(decodedImage));
        } catch (Throwable t) {
            // Checked exceptions such as IOException reach the caller unwrapped, though this
            // method declares none.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * callback used while images are processed asynchronously
     * 
     * @see java.awt.image.ImageObserver#imageUpdate(java.awt.Image, int, int, int, int, int)
     */
    @Override
    public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height) {
        // a frame or the whole image is complete, or an error occurred
        boolean done = (infoflags & (FRAMEBITS | ALLBITS | ERROR)) != 0;
        if (done)
            EditorLogger.getLogger().info("Image op. done!");
        // Per the ImageObserver contract, returning false stops further updates once a frame, the
        // whole image or an error has arrived.
        return !done;
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler does not check it. The RuntimeException return
        // type only lets callers write "throw".
        throw (T) thrown;
    }
}
