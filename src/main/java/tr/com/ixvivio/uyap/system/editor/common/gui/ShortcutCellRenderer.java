package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;

/**
 * One renderer instance paints every row, so text, colours, font and enabled state are set on each
 * call.
 */
class ShortcutCellRenderer extends IconLabel implements ListCellRenderer {
    ImageIcon icon;
    BevelBorder border;

    final ShortcutDialog dialog;

    public ShortcutCellRenderer(ShortcutDialog dialog) {
        super();
        this.dialog = dialog;

        initResources();

        setIcon(icon);
        setBorder(border);
    }

    /**
     * The icon and border are set once in the constructor and shared by all rows.
     */
    protected void initResources()
    {
        icon = Utils.loadIcon("/resources/add.png");
        border = new BevelBorder(BevelBorder.RAISED);
    }

    /**
     * Return a component that has been configured to display the specified
     * value. That component's <code>paint</code> method is then called to
     * "render" the cell.  If it is necessary to compute the dimensions
     * of a list because the list cells do not have a fixed size, this method
     * is called to generate a component on which <code>getPreferredSize</code>
     * can be invoked.
     *
     * @param list         The JList we're painting.
     * @param value        The value returned by list.getModel().getElementAt(index).
     * @param index        The cells index.
     * @param isSelected   True if the specified cell was selected.
     * @param cellHasFocus True if the specified cell has the focus.
     * @return A component whose paint() method will render the specified value.
     * @see javax.swing.JList
     * @see javax.swing.ListSelectionModel
     * @see javax.swing.ListModel
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // The cast assumes the model holds only Shortcut objects.
        Shortcut entry = (Shortcut) value;
        setText(value.toString());
        if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        }
        else {
            setBackground(list.getBackground());
        }

        // Conflict colouring applies only to unselected rows; selected rows keep the selection
        // colours. A keystroke found in the editor's input map is drawn in CONFLICT_COLOR with a
        // warning tooltip.
        if (!isSelected) {
            boolean hasMapping = dialog.hasInputMapping(entry.getKeyStroke());

            if(hasMapping) {
                this.setForeground(dialog.CONFLICT_COLOR);
                this.setToolTipText("Sistemde bu kısayol ile çalıştırılan başka bir işlem bulunmaktadır!");
            } else {
                this.setForeground(dialog.NORMAL_COLOR);
                this.setToolTipText(null);
            }


        }


        setEnabled(list.isEnabled());
        setFont(list.getFont());
        setOpaque(true);

        return this;
    }
}
