/*
 * Renders combo box list cells on top of UypListCellRenderer. It swaps in combo-specific borders
 * for selected and normal cells, sets the value's text as the tooltip, and makes opacity and
 * background depend on the inherited selected flag. Painting draws the background, then the
 * inherited content, then a bottom focus line when the cell is focused.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JList;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class UypComboBoxCellRenderer extends UypListCellRenderer {
    protected Border getNormalBorder() {
        return UypManager.getBorderOr("ComboBoxCell.border", UIManager.getBorder("ComboBox.cellBorder"));
    }

    protected Border getSelectedBorder() {
        return UypManager.getBorderOr("ComboBoxCell.selectedBorder", UIManager.getBorder("ComboBox.selectedCellBorder"));
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                  boolean cellHasFocus) {
        // The superclass call sets the selected and focused state first; the border and tooltip
        // below override what it set.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        if (isSelected)
            setBorder(getSelectedBorder());
        else
            setBorder(getNormalBorder());

        if (value != null)
            setToolTipText(value.toString());
        else
            setToolTipText("");

        return this;
    }

    /**
     * The argument is ignored, so opacity stays bound to the keys read in isOpaque.
     */
    public void setOpaque(boolean b) {
        super.setOpaque(isOpaque());
    }

    public boolean isOpaque() {
        // Selected cells default to opaque and other cells default to transparent, unless the keys
        // say otherwise.
        if (selected)
            return UypManager.getBooleanOr("ComboBoxCell.selectionOpaque", true);
        else
            return UypManager.getBooleanOr("ComboBoxCell.opaque", false);
    }

    protected void paintBackground(Graphics g) {
        Rectangle r = UypUtils.getPaintBounds(this);
        Color c = UypUtils.getBackgroundColor(this);
        int inset = 0;
        if (selected)
            inset = 3;
        UypUtils.paintBackground(g, r, this, c, inset, "ComboBoxCell");
    }

    protected void paintFocusLine(Graphics g) {
        Rectangle bounds = UypUtils.getPaintRectangle(this);
        g.setColor(UypManager.getColorOr("ComboBox.focus", getForeground()));
        // A one-pixel line on the bottom row of the paint rectangle, in ComboBox.focus or else the
        // foreground colour.
        g.drawLine(bounds.x, bounds.y + bounds.height - 1,
                   bounds.x + bounds.width - 1, bounds.y + bounds.height - 1);
    }

    public void paint(Graphics g) {
        // The background must come before super.paint so the content draws over it.
        paintBackground(g);
        super.paint(g);
        if (focused)
            paintFocusLine(g);
    }
}
