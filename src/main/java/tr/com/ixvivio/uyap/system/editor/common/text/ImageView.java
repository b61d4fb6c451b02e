/*
 * Draws an image element inside a text view. The constructor takes the already decoded image
 * attribute, or else decodes the Base64 string attribute, and throws IOException when neither
 * gives an image. The drawn size comes from the width and height attributes, scaling the image to
 * them. The caret treats the image as one unit with only a left and a right edge.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;

/**
 * Resim elemaninin gorunumu. Resim elemanin ozniteliklerinde ya cozulmus olarak (IMAGE_KEY) ya da
 * Base64 metin olarak (IMAGE_DATA_KEY) durur; genislik ve yukseklik verilmisse resim o boyutta,
 * verilmemisse kendi boyutunda cizilir. Okunamayan resimde yapici hata firlatir.
 */
public class ImageView extends View {

	private final BufferedImage image;
	private final float width;
	private final float height;

	public ImageView(Element elem) throws IOException {
		super(elem);
		AttributeSet attributes = elem.getAttributes();
		BufferedImage img = AttributeUtils.getImage(attributes);
		if (img == null) {
			Object data = attributes.getAttribute(AttributeUtils.IMAGE_DATA_KEY);
			if (data instanceof String) {
				img = ImageIO.read(new ByteArrayInputStream(Base64Codec.decode((String) data)));
			}
		}
		if (img == null) {
			throw new IOException("Resim okunamadı");
		}
		image = img;
		float w = AttributeUtils.getWidth(attributes);
		float h = AttributeUtils.getHeight(attributes);
		// A non-positive attribute falls back to the pixel size. For example, width 0 on a
		// 120-pixel image gives 120.
		width = w > 0 ? w : img.getWidth();
		height = h > 0 ? h : img.getHeight();
	}

	public BufferedImage getImage() {
		return image;
	}

	@Override
	public float getPreferredSpan(int axis) {
		return axis == X_AXIS ? width : height;
	}

	@Override
	public float getAlignment(int axis) {
		// sits on the baseline of the line
		return axis == Y_AXIS ? 1.0f : 0.0f;
	}

	@Override
	public void paint(Graphics g, Shape a) {
		Rectangle r = a instanceof Rectangle ? (Rectangle) a : a.getBounds();
		// The image is scaled to the stored size, with fractions truncated, so 80.7 draws as 80.
		g.drawImage(image, r.x, r.y, (int) width, (int) height, null);
	}

	@Override
	public Shape modelToView(int pos, Shape a, Position.Bias b) throws BadLocationException {
		int p0 = getStartOffset();
		int p1 = getEndOffset();
		if (pos < p0 || pos > p1) {
			throw new BadLocationException("Resim disinda konum", pos);
		}
		Rectangle r = a.getBounds();
		// The end offset maps to a zero-width rectangle at the right edge. Every other position
		// maps to the left edge.
		if (pos == p1) {
			r.x += r.width;
		}
		r.width = 0;
		return r;
	}

	@Override
	public int viewToModel(float x, float y, Shape a, Position.Bias[] bias) {
		Rectangle r = a.getBounds();
		// Clicks split at the midpoint, using integer division. With x 0 and width 100, x 49 gives
		// the start offset and x 50 gives the end.
		if (x < r.x + r.width / 2) {
			bias[0] = Position.Bias.Forward;
			return getStartOffset();
		}
		bias[0] = Position.Bias.Backward;
		return getEndOffset();
	}
}
