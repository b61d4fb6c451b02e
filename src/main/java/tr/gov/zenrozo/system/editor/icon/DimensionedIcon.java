/*
 * Wraps a Swing Icon as a Flamingo ResizableIcon whose reported size never changes after
 * construction, because setDimension does nothing. Painting draws the wrapped icon centred inside
 * that fixed box.
 */
package tr.gov.zenrozo.system.editor.icon;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

public class DimensionedIcon implements ResizableIcon {

	private int width;
	private int height;

	private int originalWidth;
	private int originalHeight;

	private Icon icon;

	/**
	 * The given size is both the reported size and the centring box, independent of the wrapped
	 * icon's own size.
	 */
	public DimensionedIcon(Icon pIcon, int pWidth, int pHeight) {
		originalWidth = pWidth;
		originalHeight = pHeight;
		icon = pIcon;
		width = pWidth;
		height = pHeight;
	}

	public DimensionedIcon(Icon pIcon) {
		originalWidth = pIcon.getIconWidth();
		originalHeight = pIcon.getIconHeight();
		icon = pIcon;
		width = originalWidth;
		height = originalHeight;
	}

	@Override
	public void setDimension(Dimension pNewDimension) {
		// Size stays fixed; resize requests are ignored
	}

	@Override
	public int getIconHeight() {
		return height;
	}

	@Override
	public int getIconWidth() {
		return width;
	}

	@Override
	public void paintIcon(Component pComponent, Graphics pGraphics, int pX, int pY) {
		// Draws the wrapped icon centered within the original bounds
		Graphics2D g2d = (Graphics2D) pGraphics.create();
		// The hint and translation apply only to the copy, so the caller's Graphics is unchanged.
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.translate(pX, pY);
		// Example: a 32x32 box and a 16x16 icon give offsets (8, 8); a larger wrapped icon gets
		// negative offsets.
		icon.paintIcon(null, g2d, (originalWidth - icon.getIconWidth()) / 2, (originalHeight - icon.getIconHeight()) / 2);
		g2d.dispose();

	}

}
