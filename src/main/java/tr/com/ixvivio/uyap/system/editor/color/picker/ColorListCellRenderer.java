/*
 * One panel renders every cell of a color list: the renderer call sets a border by selection state
 * and remembers the cell's Color, and painting fills the panel with that color.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

public class ColorListCellRenderer extends BasePanel implements ListCellRenderer {
    protected Color currentColor = Color.black;
    protected Color selectionColor = (Color) UIManager.get("List.selectionBackground");
    protected Color normalColor = Color.white;


    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        if (cellHasFocus || isSelected) {
            // The colored 10-pixel side margins mark selection or focus, around a black frame.
            this.setBorder(new CompoundBorder(new MatteBorder(2, 10, 2, 10, this.selectionColor), new LineBorder(Color.black)));
        } else {
            this.setBorder(new CompoundBorder(new MatteBorder(2, 10, 2, 10, this.normalColor), new LineBorder(Color.black)));
        }

        // A value that is not a Color keeps the color of the previously rendered cell.
        if (value instanceof Color) {
            this.currentColor = (Color) value;
        }

        return this;
    }

    @Override
    public void paintComponent(Graphics graphics) {
        // Set at paint time because the same instance paints every cell.
        this.setBackground(this.currentColor);
        super.paintComponent(graphics);
    }
}
