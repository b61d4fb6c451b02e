/*
 * Static helpers that read, scale, PNG-and-Base64 encode, decode and stack BufferedImage objects.
 * fitToPage works out one scale factor and hands the resizing to scaleImage. decodeImage does the
 * same for images taller than four A4 heights. encodeImage writes PNG bytes as Base64 text, and
 * decodeImage and decodeRawImage turn that text back into an image. No state is shared between the
 * methods.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.print.attribute.standard.MediaSizeName;

import lombok.SneakyThrows;

import org.apache.commons.io.FilenameUtils;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.common.gui.PaperSizeTable;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public final class ImageUtils
{
	/**
	 * The only constructor is private and every member is static, so the class is never
	 * instantiated.
	 */
	private ImageUtils()
	{
		super();
	}

	// bu uzantilardaki dosyalar ilk uygun ImageReader ile okunur
	@SneakyThrows
	public static BufferedImage readImage(File webFile)
	{
		String fileName = webFile.getName();
		String ext = FilenameUtils.getExtension(fileName);
		BufferedImage image = null;
		if (ext.equalsIgnoreCase("") || ext.equalsIgnoreCase(""))
		{

			// Obtain an image input stream
			ImageInputStream iis = ImageIO.createImageInputStream(webFile);

			// Find a reader suitable with this input stream
			Iterator readers = ImageIO.getImageReaders(iis);
			// With no reader able to handle the stream, the method fails with an AssertionError
			// instead of returning null.
			if (!readers.hasNext())
			{
				throw new AssertionError("No reader");
			}

			// Use the first reader
			ImageReader reader = (ImageReader) readers.next();
			// The reader must get its input before reading; index 0 selects the first image in the
			// stream.
			reader.setInput(iis);

			image = (BufferedImage) reader.readAsRenderedImage(0, reader.getDefaultReadParam());
		}
		else
		{
			// ImageIO.read returns null when no registered reader can decode the file, so callers
			// may get null here.
			image = ImageIO.read(webFile);
		}

		return image;
	}

	/**
	 * @return buraya gelen resmi beli bir öz alana sıyacak şekilde değiştirir.
	 */
	public static BufferedImage fitToPage(EditorPane2 textFlags, BufferedImage imageIn)
	{
		BufferedImage imageOut = imageIn;
		float w = imageIn.getWidth(), h = imageIn.getHeight();
		float wFactor = 1, hFactor = 1;
		// These defaults apply only when no editor pane is given; otherwise the page format's
		// imageable area replaces them.
		float desiredWidth = 600, desiredHeight = 790;
		if (textFlags != null)
		{
			desiredWidth = (float) textFlags.getPageFormat().getImageableWidth();
			desiredHeight = (float) textFlags.getPageFormat().getImageableHeight();
		}

		//zaten sığıyorsa bir şey yapma
		if (desiredWidth >= imageIn.getWidth() && desiredHeight >= imageIn.getHeight()) { return imageOut; }

		if (desiredWidth < imageIn.getWidth())
		{
			wFactor = desiredWidth / imageIn.getWidth();
		}
		if (desiredHeight < imageIn.getHeight())
		{
			hFactor = desiredHeight / imageIn.getHeight();
		}

		// The smaller factor is applied to both sides, so both fit and the aspect ratio is kept;
		// e.g. 1200x790 against 600x790 gives wFactor 0.5, hFactor 1, so 600x395.
		if (wFactor <= hFactor)
		{
			//image width fits in the width of the page
			h *= wFactor;
			w *= wFactor;
			
		}
		else
		{
			w *= hFactor;
			h *= hFactor;
		}
		imageOut = scaleImage(imageIn, w, h);

		return imageOut;
	}

	public static BufferedImage scaleImage(BufferedImage in, float w, float h)
	{
		BufferedImage out = null;
		// The casts truncate, so 395.7 becomes 395 pixels.
		Image i = in.getScaledInstance((int) w, (int) h, java.awt.Image.SCALE_SMOOTH);

		// The result uses ARGB, so source transparency survives the copy.
		out = new BufferedImage(i.getWidth(null), i.getHeight(null), BufferedImage.TYPE_INT_ARGB);

		Graphics2D g2 = out.createGraphics();
		g2.drawImage(i, 0, 0, null);
		g2.dispose();

		return out;
	}

	@SneakyThrows
	public static String encodeImage(BufferedImage b)
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// PNG is lossless, so decoding this text gives back the same pixels.
		ImageIO.write(b, "PNG", bos);
		byte[] imageData = bos.toByteArray();
		return Base64Codec.encode(imageData);
	}

	/**
	 * reverse of image encoding.
	 */
	@SneakyThrows
	public static BufferedImage decodeImage(String decode)
	{
		try
		{
			
			byte[] imageData = Base64Codec.decode(decode);
			ByteArrayInputStream bis = new ByteArrayInputStream(imageData);
			BufferedImage decodedImg = ImageIO.read(bis);
			bis.close();
			
			if (decodedImg != null)
			{
				PaperSizeTable ps = new PaperSizeTable(new MediaSizeName[] { MediaSizeName.ISO_A4 });
	
				double imgLimit = 4;
	
				// The height limit is four page heights of the A4 paper entry; with page height H,
				// an image 8H tall gets factor 0.5 on both sides.
				if (decodedImg.getHeight() > (ps.getPaper(0).getHeight() * imgLimit))
				{
					float sz = (float) ps.getPaper(0).getHeight() * (float) imgLimit;
					float factor = sz / decodedImg.getHeight();
					BufferedImage scaled = ImageUtils.scaleImage(decodedImg, decodedImg.getWidth() * factor,
							decodedImg.getHeight() * factor);
	
					// Only the scaled copy is returned, so the original's resources are released.
					decodedImg.flush();
	
					return scaled;
				}
			}
			return decodedImg;
		}
		catch (OutOfMemoryError ex)
		{
			// An image too large for memory is logged and the method returns null instead of
			// throwing.
			EditorLogger.getLogger().error("", ex);
		}
		return null;
	}

	@SneakyThrows
	public static BufferedImage decodeRawImage(String decode)
	{
		// Unlike decodeImage, this applies no size limit and does not catch OutOfMemoryError.
		byte[] imageData = Base64Codec.decode(decode);
		ByteArrayInputStream bis = new ByteArrayInputStream(imageData);
		BufferedImage decodedImg = ImageIO.read(bis);
		return decodedImg;
	}

	/**
	 * Multiple image satırlarını birleştirir.
	 */
	public static BufferedImage concatenateImages(List imgArray)
	{
		BufferedImage combined = null;
		int h = 0, y = 0;
		int wmax = 0;
		// The first pass sums all heights and finds the widest image to size the canvas.
		for (Iterator i = imgArray.iterator(); i.hasNext();)
		{
			BufferedImage img = (BufferedImage) i.next();
			h += img.getHeight();
			if (img.getWidth() > wmax)
			{
				wmax = img.getWidth();
			}
		}
		// Narrower images leave the area to their right at the canvas's initial black; an empty
		// list gives a 0x0 size, which BufferedImage rejects.
		combined = new BufferedImage(wmax, h, BufferedImage.TYPE_INT_RGB);
		
		Graphics2D g = combined.createGraphics();

		
		for (Iterator i = imgArray.iterator(); i.hasNext();)
		{
			BufferedImage img = (BufferedImage) i.next();
			// Images are drawn at the left edge one below another; heights 100 and 50 land at y 0
			// and 100.
			g.drawImage(img, 0, y, null);

			y += img.getHeight();
		}
		return combined;
	}

	/**
	 * @return iki imagenin yukarıdan aşağı birleştirilmesi b1'in üstünde olarak
	 */
	public static BufferedImage stackImages(BufferedImage b1, BufferedImage b2)
	{
		// Either image missing yields null instead of a partial result.
		if (b1 == null || b2 == null) { return null; }
		int w = Math.max(b1.getWidth(), b2.getWidth());
		int h = (b1.getHeight() + b2.getHeight());

		// This type has no alpha channel, so transparency is lost.
		BufferedImage combined = new BufferedImage(w, h, BufferedImage.TYPE_3BYTE_BGR);
		Graphics g = combined.getGraphics();
		g.drawImage(b1, 0, 0, null);
		g.drawImage(b2, 0, b1.getHeight(), null);

		return combined;
	}
}
