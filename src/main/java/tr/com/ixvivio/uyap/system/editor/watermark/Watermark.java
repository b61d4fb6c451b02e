/*
 * Paints page overlays for rendered documents: a QR code that encodes a verification address built
 * from VerifyInfo, and a faint, rotated, tiled text watermark. Each QR image is generated once per
 * address and kept in a small insertion-ordered cache. Every method is static synchronized, so all
 * share one lock on the class and the cache is touched only under it. The watermark text comes
 * from the static watermarkText when that is set, and otherwise from the document's own text.
 */
package tr.com.ixvivio.uyap.system.editor.watermark;

import com.itextpdf.text.pdf.BarcodeQRCode;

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
import java.util.LinkedHashMap;

import org.apache.axis.utils.StringUtils;

import tr.com.ixvivio.uyap.system.editor.verification.VerifyInfo;

public class Watermark {

	/**
	 * Global override: when non-empty, it replaces the per-document text on every page drawn
	 * afterwards.
	 */
	static public String watermarkText = null;

	private static String verifyBaseUrl = "https://verification.example/";

	private static LinkedHashMap qrImageCache = new LinkedHashMap();

	/**
	 * Returns null when docinfo is null or its verify path is empty; otherwise it returns the
	 * fixed base address followed by that path.
	 */
	public static synchronized String getVerifyUrl( VerifyInfo docinfo, String metaText ){
		if( docinfo == null ) return null;
		String vcode = docinfo.getVerifyPath();
		if( StringUtils.isEmpty(vcode) ) return null;
		return verifyBaseUrl+vcode;
	}



	private static synchronized Image createQrImage( VerifyInfo docinfo, String metaText ){
		String url = getVerifyUrl(docinfo, metaText );
		if( url != null ) {
			Image img = (Image)qrImageCache.get( url );
			if( img != null ) return img;
			try {
				BarcodeQRCode qrcode = new BarcodeQRCode( url, 51, 51, new QrHints());
				img = qrcode.createAwtImage( Color.BLACK, Color.WHITE );
				qrImageCache.put( url, img );
				// keep at most 10 cached images, dropping the oldest
				if( qrImageCache.size() > 10 ){
					// Iteration follows insertion order, and a cache hit does not reorder entries,
					// so the entry removed is the one inserted earliest rather than the least
					// recently used.
					String rk = (String)qrImageCache.keySet().iterator().next(); 
					qrImageCache.remove(rk);
				}
				return img;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}


	public static synchronized void drawQrCode( VerifyInfo docinfo, String metaText, Graphics g, Rectangle pageRect ){
		Image img = Watermark.createQrImage(docinfo, metaText);
		// Puts the image's bottom edge on the bottom of pageRect at its left edge; e.g. y 0,
		// height 842 and an image 60 high put its top at 782.
		if( img != null ) g.drawImage(img, pageRect.x, pageRect.y+pageRect.height-(img.getHeight(null)+0), null);
	}

	public static synchronized void drawWatermark( VerifyInfo docinfo, Graphics g, Rectangle pageRect, int pageno ) {

		String wtext = null;

		if( !StringUtils.isEmpty( watermarkText ) ){
			wtext = watermarkText;
		}
		else if( docinfo != null && !StringUtils.isEmpty( docinfo.getText() ) ){
			wtext = docinfo.getText();
		}

		if( wtext == null ) return;
		Graphics2D g2d = (Graphics2D) g;

		// General settings
		Color origColor = g2d.getColor();
		Composite origComposite = g2d.getComposite();
		Shape origClip = g2d.getClip();
		Font origFont = g2d.getFont();

		// Setup new composite with transparency
		float opacity = 0.02f;
		// An opacity of 0.02 leaves the tiled text barely visible over the page content.
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity));

		// Setup font
		Font wFont = new Font("Arial", Font.BOLD,22);
		g2d.setFont(wFont);
		AffineTransform affineTransform = new AffineTransform();
		affineTransform.rotate(-Math.toRadians(40), 0, 0);
		g2d.setFont(g2d.getFont().deriveFont(affineTransform));
		
		
		// Draw watermark
		g2d.setColor(Color.BLUE);
		FontMetrics fm = g2d.getFontMetrics();

		Rectangle2D r2d = fm.getStringBounds(wtext,g2d);
		
		// Limits drawing to the part of the page inside the existing clip; g must already have a
		// clip, because its bounds are read here.
		Rectangle resetRect = pageRect.intersection(origClip.getBounds());
		g2d.setClip(resetRect);

		// Rows start 200 above the page and run 200 past it, so the rotated text also reaches the
		// corners. Rows step by twice the text height and columns by its width; e.g. bounds of 150
		// by 25 give rows 50 apart and columns at x 10, 160, 310.
		for (int y = -200; y <= pageRect.getHeight()+200; y=(int) (y+r2d.getHeight()*4/2) ) {
			for (int x = 10; x <= pageRect.getWidth()+200; x=(int) (x+r2d.getWidth()) ) {
				g2d.drawString(  wtext,
						(int)( x+pageRect.getX())  ,
						(int)( y+pageRect.getY())  );

			}
		}

		// Reset to original
		g2d.setClip(origClip);
		// Restoring the clip, color, composite and font leaves g as the caller passed it for the
		// rest of the page painting.
		g2d.setColor(origColor);
		g2d.setComposite(origComposite);
		g2d.setFont(origFont);
		
		

	}

}
