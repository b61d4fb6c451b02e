/*
 * One clickable square of a ColorPalettePanel. It shows its color as the background and swaps
 * among the palette's default, hover and selected borders. A click passes the color to the
 * palette, closes open menus and fires the palette's action.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.MenuSelectionManager;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

public class ColorSwatch extends BasePanel implements MouseListener {
    protected Color color;
    protected boolean selected;
    /**
     * Holds the shared borders and receives the clicks.
     */
    final ColorPalettePanel palette;

    public ColorSwatch(ColorPalettePanel palette, Color color) {
        this.palette = palette;
        this.color = color;
        this.setBackground(color);
        this.setBorder(palette.defaultBorder);
        this.addMouseListener(this);
    }

    public Color getColor() {
        return this.color;
    }

    @Override
    public Dimension getPreferredSize() {
        // Fixed 15 by 15; minimum and maximum return the same size, so layouts cannot stretch it.
        return new Dimension(15, 15);
    }

    @Override
    public Dimension getMaximumSize() {
        return this.getPreferredSize();
    }

    @Override
    public Dimension getMinimumSize() {
        return this.getPreferredSize();
    }

    /**
     * Only the border changes; the palette keeps track of which swatch is current.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (this.selected) {
            this.setBorder(palette.selectedBorder);
        } else {
            this.setBorder(palette.defaultBorder);
        }

    }

    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void mouseReleased(MouseEvent event) {
    }

    @Override
    public void mousePressed(MouseEvent event) {
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        // Selection happens before the action fires, so listeners reading getSelectedColor see the
        // new color.
        palette.selectColor(this.color);
        // Closes the open menu path so the popup disappears on a pick.
        MenuSelectionManager.defaultManager().clearSelectedPath();
        palette.fireSelectedAction();
    }

    @Override
    public void mouseEntered(MouseEvent event) {
        this.setBorder(palette.hoverBorder);
    }

    @Override
    public void mouseExited(MouseEvent event) {
        // Restores the selected border if this swatch is current, else the default one.
        this.setBorder(this.selected ? palette.selectedBorder : palette.defaultBorder);
    }
}
