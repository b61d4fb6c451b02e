/*
 * Loads, resizes and Base64-encodes images for an editor pane. readImage picks a path by file
 * extension: "tif"/"tiff" files go through the first ImageReader found for the stream, and other
 * files go through ImageIO.read. Any failure in readImage is rethrown unchecked through
 * sneakyThrow. fitToPage shrinks an image to the pane's imageable page area, keeping the aspect
 * ratio, and hands the final size to scaleImage. toPngBase64 and fromBase64Image convert between
 * images and Base64 text through Base64Util.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.apache.commons.io.FilenameUtils;

import tr.com.ixvivio.uyap.system.editor.common.Base64Util;
import tr.com.ixvivio.uyap.system.editor.common.text.ParagraphEditorPane;

public final class ImageUtils {
	private ImageUtils() {
		super();
	}

	public static BufferedImage readImage(File file) {
		try {
			String fileExtension = FilenameUtils.getExtension(file.getName());
			BufferedImage bufferedImage = null;

			// tif images are read through an explicit ImageReader
			if (fileExtension.equalsIgnoreCase("tif") || fileExtension.equalsIgnoreCase("TIFF")) {
				ImageInputStream in = ImageIO.createImageInputStream(file);
				try {
					// If no reader claims the stream, an AssertionError is thrown; the outer catch
					// rethrows it like any other failure.
					Iterator it = ImageIO.getImageReaders(in);
					if (it.hasNext()) {
						ImageReader reader = (ImageReader) it.next();
						try {
							reader.setInput(in);
							// Reads image index 0, so a multi-page file yields only its first
							// page; the result is cast to BufferedImage.
							bufferedImage = (BufferedImage)reader.readAsRenderedImage(0, reader.getDefaultReadParam());
						} finally {
							// The reader is disposed even when reading fails; the stream is closed
							// afterwards by the enclosing finally.
							reader.dispose();
						}
					} else {
						throw new AssertionError("No reader");
					}
				} finally {
					if (in != null) {
						in.close();
					}
				}
			} else {
				// ImageIO.read returns null when no registered reader handles the file, so callers
				// may receive null.
				bufferedImage = ImageIO.read(file);
			}
			return bufferedImage;
		} catch (Throwable t) {
			// sneakyThrow lets checked exceptions such as IOException escape without a throws
			// clause; the throw keyword tells the compiler the method ends here.
			throw sneakyThrow(t);
		}
	}

	public static BufferedImage fitToPage(ParagraphEditorPane pane, BufferedImage bufImage) {
		float pWidth = 0;
		float pHeight = 0;

		float pScaleFactorWidth = 1;
		float pScaleFactorHeight = 1;

		// Fallback page size, used only when no pane is given.
		float pageWidth = 600f;
		float pageHeight = 790f;

		if (pane != null) {
			pageWidth = (float) pane.getPageFormat().getImageableWidth();
			pageHeight = (float) pane.getPageFormat().getImageableHeight();
		}

		// Images that already fit are never enlarged and are returned as the same object.
		if (pageWidth >= bufImage.getWidth() && pageHeight >= bufImage.getHeight()) {
			return bufImage;
		} else {
			if (pageWidth < bufImage.getWidth()) {
				pScaleFactorWidth = pageWidth / bufImage.getWidth();
			}
			if (pageHeight < bufImage.getHeight()) {
				pScaleFactorHeight = pageHeight / bufImage.getHeight();
			}
			// The smaller factor wins so that both sides fit. For example, a 1200x790 image on a
			// 600x790 page gives 0.5 for width and 1 for height, so it is scaled to 600x395.
			if (pScaleFactorWidth <= pScaleFactorHeight) {
				pWidth = pScaleFactorWidth * bufImage.getWidth();
				pHeight = pScaleFactorWidth * bufImage.getHeight();
			} else {
				pWidth = pScaleFactorHeight * bufImage.getWidth();
				pHeight = pScaleFactorHeight * bufImage.getHeight();
			}
		}
		
		return scaleImage(bufImage, pWidth, pHeight);
	}
	
	public static BufferedImage scaleImage(BufferedImage bufImage, float pWidth, float pHeight) {
		// The int casts drop fractions, so 395.6 becomes 395.
		Image myScaledImage = bufImage.getScaledInstance((int)pWidth, (int)pHeight, BufferedImage.SCALE_SMOOTH);
		
		// ARGB keeps any transparency from the source when the scaled image is drawn in.
		BufferedImage myBufferedImage = new BufferedImage(myScaledImage.getWidth(null), myScaledImage.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		
		Graphics2D biContext = myBufferedImage.createGraphics();
		biContext.drawImage(myScaledImage, 0, 0, null);
		biContext.dispose();
		return myBufferedImage;
	}
	
	public static String toPngBase64(BufferedImage bufImage) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the decoded image keeps the same pixels.
		ImageIO.write(bufImage, "PNG", baos);
		String encoded = Base64Util.encode(baos.toByteArray());
		return encoded;
	}
	
	public static BufferedImage fromBase64Image(String imageStr) throws IOException
	{
		byte[] bytes = Base64Util.decode(imageStr);
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
		return image;
	}

	// rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
