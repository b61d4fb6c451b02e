/*
 * A menu panel with an automatic swatch above a grid of color swatches. Swatches call selectColor
 * and fireSelectedAction when clicked. selectColor finds a swatch through a table keyed by Color
 * and moves the selected border to it. getSelectedColor reports the chosen color, or null for
 * automatic. The three borders are shared by all swatches.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class ColorPalettePanel extends EditorMenu {
    /**
     * Margins are painted in the panel's own background, so only the bevel, red or blue frame
     * shows.
     */
    protected Border defaultBorder = new CompoundBorder(new MatteBorder(1, 1, 1, 1, this.getBackground()), new BevelBorder(BevelBorder.LOWERED, Color.white, Color.gray));
    protected Border selectedBorder = new CompoundBorder(new MatteBorder(2, 2, 2, 2, Color.red), new MatteBorder(1, 1, 1, 1, this.getBackground()));
    protected Border hoverBorder = new CompoundBorder(new MatteBorder(2, 2, 2, 2, Color.blue), new MatteBorder(1, 1, 1, 1, this.getBackground()));
    /**
     * Keyed by Color, whose equality compares RGB and alpha, so only exact palette colors are
     * found.
     */
    protected Hashtable swatchesByColor = new Hashtable();
    protected ColorSwatch selectedSwatch;
    protected AutomaticColorSwatch automaticSwatch;
    

    public ColorPalettePanel(String text) {
        super(text);
        JPanel automaticPanel = new BasePanel();
        automaticPanel.setBorder(new EmptyBorder(1, 1, 1, 1));
        automaticPanel.setLayout(new GridLayout(1, 1));
        this.automaticSwatch = new AutomaticColorSwatch(this);
        automaticPanel.add(this.automaticSwatch);
        JPanel swatchPanel = new BasePanel();
        swatchPanel.setBorder(new EmptyBorder(5, 5, 1, 5));
        // Sized for the 64 colors produced below.
        swatchPanel.setLayout(new GridLayout(8, 8));
        // Four levels per channel give 4 × 4 × 4 = 64 colors. Red varies slowest, so the grid
        // starts (0,0,0), (0,0,128), (0,0,192), (0,0,255).
        int[] levels = new int[]{0, 128, 192, 255};
        int[] components = levels;

        for (int red = 0; red < components.length; ++red) {
            for (int green = 0; green < components.length; ++green) {
                for (int blue = 0; blue < components.length; ++blue) {
                    Color color = new Color(components[red], components[green], components[blue]);
                    ColorSwatch swatch = new ColorSwatch(this, color);
                    swatchPanel.add(swatch);
                    this.swatchesByColor.put(color, swatch);
                }
            }
        }

        this.add(automaticPanel);
        this.add(swatchPanel);
    }

    public void selectColor(Color color) {
        ColorSwatch swatch;
        // Null and opaque black both go to the automatic swatch, so new Color(0,0,0) selects
        // "Otomatik", not the black grid swatch.
        if (color != null && (color.getRed() != 0 || color.getGreen() != 0 || color.getBlue() != 0 || color.getAlpha() != 255)) {
            swatch = (ColorSwatch) this.swatchesByColor.get(color);
            if (swatch == null) {
                // A color that is not in the grid leaves the current selection unchanged.
                return;
            }
        } else {
            swatch = this.automaticSwatch;
        }

        // Deselecting first keeps at most one swatch with the selected border.
        if (this.selectedSwatch != null) {
            this.selectedSwatch.setSelected(false);
        }

        this.selectedSwatch = swatch;
        this.selectedSwatch.setSelected(true);
    }

    /**
     * Null means nothing is chosen or the automatic swatch is chosen.
     */
    public Color getSelectedColor() {
        return this.selectedSwatch != null && this.selectedSwatch != this.automaticSwatch ? this.selectedSwatch.getColor() : null;
    }

    public void fireSelectedAction() {
        // The event carries the panel as source and its action command, so listeners can read
        // getSelectedColor.
        this.fireActionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, this.getActionCommand()));
        EditorLogger.getLogger().info("Selecting yazı rengi via menu");
    }
}
