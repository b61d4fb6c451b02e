/*
 * Image helpers that stack two images vertically, rescale an image, and turn an image into a
 * string and back by way of PNG bytes passed through ByteStringCodec. The instance methods draw
 * with this object as the ImageObserver. Its imageUpdate logs and ends updates once an image
 * reports a finished frame, a full load or an error.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class ImageUtils implements ImageObserver
{
	public ImageUtils()
	{
	}

	public static void main(String[] args)
	{
	}

	/**
	 * The result is as wide as the wider input and as tall as both together: 100x20 over 80x30
	 * gives 100x50, with image2 drawn from y = 20. The strip beside the narrower image stays
	 * black. Returns null when either input is null.
	 */
	public BufferedImage stackImages(BufferedImage image1, BufferedImage image2)
	{
		BufferedImage img = null;
		if ((image1 != null) && (image2 != null))
		{
			int width = Math.max(image1.getWidth(), image2.getWidth());
			int height = image1.getHeight() + image2.getHeight();
			img = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
			Graphics g = img.getGraphics();
			g.drawImage(image1, 0, 0, this);
			g.drawImage(image2, 0, image1.getHeight(), this);
		}
		return img;
	}

	public BufferedImage scaleImage(BufferedImage src, int width, int height)
	{
		// Negative sizes return null, but a zero width or height reaches the BufferedImage
		// constructor, which throws IllegalArgumentException.
		if ((width < 0) || (height < 0))
		{
			return null;
		}
		BufferedImage resizeImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = resizeImage.getGraphics();
		g.drawImage(src, 0, 0, width, height, this);
		return resizeImage;
	}

	public static String encodeToBase64(BufferedImage image) throws IOException
	{
		String encodedText = "";
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		ImageIO.write(image, "PNG", outStream);
		byte[] imageRawData = outStream.toByteArray();
		return ByteStringCodec.encode(imageRawData);
	}

	public static BufferedImage decodeFromBase64(String raw) throws IOException
	{
		byte[] imageBytes = ByteStringCodec.decode(raw);
		// ImageIO.read returns null when no installed reader recognises the bytes, so an unknown
		// format gives null rather than an exception.
		return ImageIO.read(new ByteArrayInputStream(imageBytes));
	}

	public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
	{
		boolean ret = false;
		if ((infoflags & (ImageObserver.FRAMEBITS | ImageObserver.ALLBITS | ImageObserver.ERROR)) != 0)
		{
			EditorLogger.getLogger().info("Image op. done!");
			ret = true;
		}
		// Returning false tells AWT that no more updates are needed, which happens once FRAMEBITS,
		// ALLBITS or ERROR is set.
		return !ret;
	}
}
