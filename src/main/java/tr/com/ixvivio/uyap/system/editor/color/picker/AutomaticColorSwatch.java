/*
 * A palette swatch with a null color that stands for the automatic choice; it is 120 by 15 and
 * draws "Otomatik" near its center.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.Dimension;
import java.awt.Graphics;

public class AutomaticColorSwatch extends ColorSwatch {

    public AutomaticColorSwatch(ColorPalettePanel palette) {
        super(palette, null);
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(120, 15);
    }

    @Override
    public void paint(Graphics graphics) {
        super.paint(graphics);
        graphics.drawString("Otomatik", this.getWidth() / 2 - 25, this.getHeight() / 2 + 3);
    }
}
