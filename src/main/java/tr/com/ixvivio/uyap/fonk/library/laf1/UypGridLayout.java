/*
 * preferredLayoutSize and layoutContainer both rebuild the column widths and row heights from the
 * components' current preferred sizes, in container order. The layout therefore keeps no
 * per-component state, and the add and remove callbacks have nothing to record. columns must be at
 * least 1, as it serves both as an array length and as a divisor.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays components out row by row in a fixed number of columns. Each column is as wide as its
 * widest component and each row as high as its highest one. With fillHorizontal the last column
 * takes the remaining width and components fill their cell's width; with fillVertical components
 * fill their cell's height, otherwise they keep their preferred height, centred in the row.
 */
public class UypGridLayout implements LayoutManager {

    private int columns = 1;
    private int hgap = 0;
    private int vgap = 0;
    private boolean fillHorizontal = false;
    private boolean fillVertical = false;

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setHgap(int hgap) {
        this.hgap = hgap;
    }

    public void setVgap(int vgap) {
        this.vgap = vgap;
    }

    public void setFillHorizontal(boolean fillHorizontal) {
        this.fillHorizontal = fillHorizontal;
    }

    public void setFillVertical(boolean fillVertical) {
        this.fillVertical = fillVertical;
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    private int[] columnWidths(Container parent) {
        int[] widths = new int[columns];
        for (int i = 0; i < parent.getComponentCount(); i++)
            widths[i % columns] = Math.max(widths[i % columns], parent.getComponent(i).getPreferredSize().width);
        return widths;
    }

    private int[] rowHeights(Container parent) {
        // The row count rounds up: 7 components in 3 columns give (7 + 2) / 3 = 3 rows.
        int[] heights = new int[(parent.getComponentCount() + columns - 1) / columns];
        for (int i = 0; i < parent.getComponentCount(); i++)
            heights[i / columns] = Math.max(heights[i / columns], parent.getComponent(i).getPreferredSize().height);
        return heights;
    }

    public Dimension preferredLayoutSize(Container parent) {
        int[] widths = columnWidths(parent);
        int[] heights = rowHeights(parent);
        Insets insets = parent.getInsets();
        // A gap is counted between every pair of columns even when there are fewer components than
        // columns. Math.max keeps the row gap count at zero for an empty container.
        int w = insets.left + insets.right + hgap * (columns - 1);
        for (int i = 0; i < widths.length; i++)
            w += widths[i];
        int h = insets.top + insets.bottom + vgap * Math.max(0, heights.length - 1);
        for (int i = 0; i < heights.length; i++)
            h += heights[i];
        return new Dimension(w, h);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        int[] widths = columnWidths(parent);
        int[] heights = rowHeights(parent);
        Insets insets = parent.getInsets();
        if (fillHorizontal) {
            // The extra width is the parent's width minus the preferred width. A 300-pixel parent
            // with a 250-pixel preferred width adds 50 to the last column, and a narrower parent
            // adds nothing.
            int extra = parent.getWidth() - preferredLayoutSize(parent).width;
            if (extra > 0)
                widths[columns - 1] += extra;
        }
        int y = insets.top;
        for (int row = 0; row < heights.length; row++) {
            int x = insets.left;
            for (int col = 0; col < columns; col++) {
                int i = row * columns + col;
                if (i >= parent.getComponentCount())
                    break;
                Component c = parent.getComponent(i);
                Dimension pref = c.getPreferredSize();
                int w = fillHorizontal ? widths[col] : Math.min(pref.width, widths[col]);
                int h = fillVertical ? heights[row] : Math.min(pref.height, heights[row]);
                // A shorter component is centred in its row: a 20-pixel component in a 30-pixel
                // row sits 5 pixels down.
                c.setBounds(x, y + (heights[row] - h) / 2, w, h);
                x += widths[col] + hgap;
            }
            y += heights[row] + vgap;
        }
    }
}
