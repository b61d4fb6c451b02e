/*
 * Converts, scales and serializes AWT images. toBufferedImage turns any Image into a
 * BufferedImage, resize redraws one at a new size, and toBase64 and fromBase64 carry an image as
 * PNG bytes inside Base64 text. As an ImageObserver, the class logs when image loading ends.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import lombok.Lombok;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class ImageUtils implements ImageObserver
{

	public BufferedImage resize(BufferedImage img, int newW, int newH)
	{
		if (newW < 0 || newH < 0)
			return null;

		// BufferedImage cannot be created with TYPE_CUSTOM, so such sources get ARGB. Every other
		// source keeps its own pixel type.
		int type = img.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_ARGB : img.getType();

		BufferedImage dimg = new BufferedImage(newW, newH, type);
		Graphics2D g = dimg.createGraphics();

		//set the alpha
		g.setComposite(AlphaComposite.Src);
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		g.drawImage(img, 0, 0, newW, newH, null);
		g.dispose();
		return dimg;
	}

	public static BufferedImage toBufferedImage(Image img)
	{
		// A BufferedImage comes back as the same object. Any other image must already know its
		// size, since getWidth(null) returns -1 until then and the constructor throws.
		if (img instanceof BufferedImage)
		{
			return (BufferedImage) img;
		}

		// Create a buffered image with transparency
		BufferedImage bimage = new BufferedImage(img.getWidth(null), img.getHeight(null), BufferedImage.TYPE_INT_ARGB);

		// Draw the image on to the buffered image
		Graphics2D bGr = bimage.createGraphics();
		bGr.drawImage(img, 0, 0, null);
		bGr.dispose();

		// Return the buffered image
		return bimage;
	}

	public static String toBase64(BufferedImage imgSrc)
	{
		try
		{
			String imgstr = "";
			ByteArrayOutputStream memBuff = new ByteArrayOutputStream();

			ImageIO.write(imgSrc, "PNG", memBuff);
			byte[] byteBuff = memBuff.toByteArray();

			imgstr = Base64Codec.encode(byteBuff);

			return imgstr;
		}
		catch (Throwable e)
		{
			;
			throw Lombok.sneakyThrow(e);
		}
	}

	public static BufferedImage fromBase64(String base64Img)
	{
		try
		{
			byte[] byteBuff = Base64Codec.decode(base64Img);
			// ImageIO.read returns null when no installed reader recognises the decoded bytes.
			// Checked exceptions are rethrown unchecked through sneakyThrow.
			return ImageIO.read(new ByteArrayInputStream(byteBuff));

		}
		catch (Throwable e)
		{
			;
			throw Lombok.sneakyThrow(e);
		}
	}

	@Override
	public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
	{
		// Returning false tells AWT to stop sending updates, so the log line appears once a full
		// frame, the whole image or an error is flagged.
		boolean isDone = (infoflags & (FRAMEBITS | ALLBITS | ERROR)) != 0;
		if (isDone)
		{
			EditorLogger.getLogger().info("Image op. done!");
		}
		return !isDone;
	}

}
