/*
 * Flamingo icon that paints a solid rectangle of one color with a border one shade darker. Width
 * and height are 0 until setDimension is called, so nothing is visible before that.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

/**
 * Verilen renkle doldurulmuş, kenarı koyu tonla çizilmiş
 * dikdörtgen simge.
 */
public class ColorSwatchIcon implements ResizableIcon {
	
	int    width;
	
	int    height;
	
	Color color;

	public ColorSwatchIcon(Color color) {
		this.color = color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public int getIconHeight() {
		return this.height;
	}

	public int getIconWidth() {
		return this.width;
	}

	public void setDimension(Dimension newDimension) {
		this.width  = newDimension.width;
		this.height = newDimension.height;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		
		g.setColor(color);
		// Fills the whole width by height area first, then the outline is drawn over its edge.
		g.fillRect(x, y, width, height);
		g.setColor(color.darker());
		// drawRect covers width+1 pixels, hence the -1: with width 16 it spans x to x+15, the same
		// 16 pixels as the fill.
		g.drawRect(x, y, width - 1, height - 1);
	}
}
