/*
 * Turns a record's verification path into a full URL and encodes it as a QR image. The image is
 * drawn at the bottom right of a page area. A faint, rotated text watermark is also tiled over the
 * page. QR images are kept in a static cache keyed by URL. The watermark text is read from a
 * static field before falling back to the record's own text. Most public methods are synchronized
 * on the class, so callers share one lock.
 */
package tr.com.ixvivio.uyap.system.editor.verification;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.axis.utils.StringUtils;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class QrWatermark {
	/**
	 * When non-empty, this text takes precedence over the VerifyInfo text in drawWatermark.
	 */
	public static String watermarkText = null;

	public final static String VERIFY_BASE_URL = "https://records-check.example/";
	/**
	 * Insertion-ordered map from URL to image, so the first key is always the oldest entry when
	 * the cache is trimmed.
	 */
	private static LinkedHashMap imageCache = new LinkedHashMap();

	/**
	 * Returns null when verifyInfo is null or its path is empty. A path whose lowercased form does
	 * not begin with "http" gets the base prefix, so "abc" becomes the base plus "abc", while
	 * "HTTP…" is left unchanged.
	 */
	public static synchronized String resolveVerifyUrl(VerifyInfo verifyInfo, String documentXml) {
		String verifyPathVal;
		if(verifyInfo == null) {
			return null;
		}
		verifyPathVal = verifyInfo.getVerifyPath();
		if(StringUtils.isEmpty(verifyPathVal)) {
			return null;
		}
		if(!verifyPathVal.toLowerCase(new Locale("TR", "tr")).startsWith("http")) {
			verifyPathVal = VERIFY_BASE_URL + verifyPathVal;
		}
		return verifyPathVal;
	}

	public static synchronized Image getQrImage(VerifyInfo verifyInfo, String documentXml) {
		// Requests a code 51 pixels on each side.
		return getQrImageSized(verifyInfo, documentXml, 51);
	}

	public static synchronized Image getQrImageSized(VerifyInfo verifyInfo, String documentXml, int size) {
		String verifyUrl = resolveVerifyUrl(verifyInfo, documentXml);
		if(verifyUrl != null) {
			// A cached image for the same URL is returned without encoding again.
			BufferedImage image = (BufferedImage) imageCache.get(verifyUrl);
			if(image != null) {
				return image;
			}
			return generateQrCode(size, verifyUrl);
		}
		return null;
	}

	/**
	 * Encodes the URL as UTF-8 with error correction level M and adds the image to the cache. The
	 * image side is taken from the matrix width, not from size. If encoding throws, the error is
	 * logged and null is returned.
	 */
	public static BufferedImage generateQrCode(int size, String url) {
		BufferedImage bufferedImage = null;
		try {
			Map hints = new EnumMap(EncodeHintType.class);
			hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
			BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
			int matrixSize = matrix.getWidth();
			bufferedImage = new BufferedImage(matrixSize, matrixSize, BufferedImage.TYPE_INT_RGB);
			bufferedImage.createGraphics();
			Graphics2D graphics = (Graphics2D)bufferedImage.getGraphics();
			graphics.setColor(Color.WHITE);
			// The background is painted white first, because a fresh RGB image starts black and
			// unset modules must show as white.
			graphics.fillRect(0, 0, matrixSize, matrixSize);
			graphics.setColor(Color.BLACK);
			drawMatrix(matrix, matrixSize, graphics);
			imageCache.put(url, bufferedImage);
			// After the eleventh insertion, the oldest entry is removed, so the cache holds at
			// most 10 images.
			if(imageCache.size() > 10) {
				Object remKey = imageCache.keySet().iterator().next();
				imageCache.remove(remKey);
			}
		} catch(Exception e) {
			ErrorLogger.logError(e);
		}
		return bufferedImage;
	}

	/**
	 * Paints one 1×1 black pixel for each set module, column by column.
	 */
	private static void drawMatrix(BitMatrix matrix, int matrixSize, Graphics2D graphics) {
		for(int x = 0; x < matrixSize; x++) {
			for(int y = 0; y < matrixSize; y++) {
				if(matrix.get(x, y)) {
					graphics.fillRect(x, y, 1, 1);
				}
			}
		}
	}

	/**
	 * The right edge is inset by 1.7% of the area width, and the bottom edge is flush. Example: a
	 * 1000-pixel-wide area puts the image 17 pixels in from the right.
	 */
	public static synchronized void drawQrCode(VerifyInfo verifyInfo, String documentXml, Graphics graphics, Rectangle screenBounds) {
		Image qrImage = getQrImage(verifyInfo, documentXml);
		if(qrImage != null) {
			int offsetX = (int) (17 * screenBounds.getWidth() / 1000d);
			int offsetY = 0;
			graphics.drawImage(qrImage, screenBounds.x + screenBounds.width - qrImage.getWidth(null) - offsetX,
				screenBounds.y + screenBounds.height - qrImage.getHeight(null) - offsetY, null);
		}
	}

	/**
	 * Tiles the text across screenBounds in rows and columns, rotated and nearly transparent.
	 * Graphics state is changed during the tiling and put back afterwards.
	 */
	public static synchronized void drawWatermark(VerifyInfo verifyInfo, Graphics g, Rectangle screenBounds, int lineHeight) {
		String watermarkVal = null;
		if(!StringUtils.isEmpty(watermarkText)) {
			watermarkVal = watermarkText;
		} else if(verifyInfo != null && !StringUtils.isEmpty(verifyInfo.getText())) {
			watermarkVal = verifyInfo.getText();
		}
		if(watermarkVal != null) {
			Graphics2D g2 = (Graphics2D) g;
			// Color, composite, clip and font are saved here and restored after the tiling.
			Color originalColor = g2.getColor();
			Composite originalComposite = g2.getComposite();
			Shape originalClip = g2.getClip();
			Font originalFont = g2.getFont();

			// An alpha of 0.02 with SRC_OVER leaves the page readable beneath the text.
			float opacity = 0.020f;
			final int rightUp = 40;
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity));
			int fontSize = 22;
			String fontName = "Arial";
			g2.setFont(new Font(fontName, Font.BOLD, fontSize));
			AffineTransform affineTransform2 = new AffineTransform();
			// A negative 40-degree rotation in Java2D's y-down space makes the text rise to the
			// right.
			affineTransform2.rotate(-Math.toRadians(rightUp), 0, 0);
			Font font = g2.getFont();
			Font theDerivedFont = font.deriveFont(affineTransform2);
			g2.setFont(theDerivedFont);
			g2.setColor(Color.BLUE);
			FontMetrics fm = g2.getFontMetrics();
			Rectangle2D rectangle2D = fm.getStringBounds(watermarkVal, g2);
			// Drawing is limited to screenBounds within the existing clip's bounds, or to
			// screenBounds alone when no clip is set.
			Rectangle cR = originalClip == null ? screenBounds : originalClip.getBounds();
			Rectangle intersection = screenBounds.intersection(cR);
			g2.setClip(intersection);
			// Rows run from 200 above to 200 below the area, stepping twice the string height.
			// Columns run from 10 to 200 past the width, stepping one string width. Example:
			// bounds 300 wide and 25 high give rows every 50 and columns every 300.
			for(int y = -200; y <= screenBounds.getHeight() + 200; y += (rectangle2D.getHeight()) * 4 / 2) {
				for(int x = 10; x <= screenBounds.getWidth() + 200; x += rectangle2D.getWidth()) {
					g2.drawString(watermarkVal, (int) (x + screenBounds.getX()), (int) (y + screenBounds.getY()));
				}
      }
			// Restores the saved clip, color, composite and font so later painting is unaffected.
			g2.setClip(originalClip);
			g2.setColor(originalColor);
			g2.setComposite(originalComposite);
			g2.setFont(originalFont);
    }
	}
}
