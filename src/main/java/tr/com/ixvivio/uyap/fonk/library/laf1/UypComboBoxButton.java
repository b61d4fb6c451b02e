/*
 * Draws the arrow button of a combo box. It paints the arrow icon at the right edge and, unless it
 * is icon-only, paints the selected item to the icon's left through the combo box's renderer and a
 * CellRendererPane. Border, opacity and rollover come from UypManager and UIManager keys, whatever
 * argument the setters get. When the button loses focus, it hides the popup of a non-editable
 * combo box.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.CellRendererPane;
import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;

public class UypComboBoxButton extends JButton {
    protected Icon icon;
    protected CellRendererPane rendererPane;
    protected JComboBox comboBox;
    protected JList list;
    /**
     * When true, only the icon is painted: no separator, no text and no gap before the text.
     */
    protected boolean iconOnly = false;

    public UypComboBoxButton() {
        super("");
        setOpaque(false);
        setRolloverEnabled(false);
        // Once the button is pressed, arming requests are forced to true. Releasing the mouse
        // after leaving the button therefore still fires the action.
        setModel(new DefaultButtonModel() {
            public void setArmed(boolean armed) {
                super.setArmed(isPressed() ? true : armed);
            }
        });
    }

    /**
     * cb must not be null, since its enabled state is read at once. pane and list are used only
     * when the selected value is painted.
     */
    public UypComboBoxButton(JComboBox cb, Icon i, CellRendererPane pane, JList list) {
        this();
        comboBox = cb;
        icon = i;
        rendererPane = pane;
        this.list = list;
        setEnabled(comboBox.isEnabled());
        addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            }

            public void focusLost(FocusEvent e) {
                if (!comboBox.isEditable())
                    comboBox.hidePopup();
            }
        });
        // The catch-all keeps a failing setDefaultCapable from aborting construction.
        try {
            setDefaultCapable(false);
        } catch (Throwable throwable) {
        }
    }

    public UypComboBoxButton(JComboBox cb, Icon i, boolean iconOnly, CellRendererPane pane, JList list) {
        this(cb, i, pane, list);
        this.iconOnly = iconOnly;
    }

    /**
     * The given border is ignored. It uses ComboBoxButton.border, falling back to
     * ComboBox.buttonBorder, and puts a UypExtraBorder layer around it when a normalBorder key is
     * set for ComboBoxButton, or else for ComboBox.
     */
    public void setBorder(Border border) {
        Border baseBorder = UypManager.getBorderOr("ComboBoxButton.border",
                UIManager.getBorder("ComboBox.buttonBorder"));
        if (UIManager.get("ComboBoxButton.normalBorder") != null) {
            baseBorder = new UypCompoundBorder(new UypExtraBorder("ComboBoxButton"), baseBorder, true);
        } else if (UIManager.get("ComboBox.normalBorder") != null) {
            baseBorder = new UypCompoundBorder(new UypExtraBorder("ComboBox"), baseBorder, true);
        }
        // A BorderUIResource marks the border as supplied by the look and feel, so a later UI
        // install may replace it.
        if (baseBorder != null && (!(baseBorder instanceof BorderUIResource)))
            baseBorder = new BorderUIResource(baseBorder);
        super.setBorder(baseBorder);
        setFocusPainted(false);
    }

    /**
     * The argument is ignored. Opacity comes from ComboBoxButton.opaque, which falls back to
     * ComboBox.opaque, then Button.opaque, then true.
     */
    public void setOpaque(boolean opaque) {
        super.setOpaque(UypManager
                .getBooleanOr("ComboBoxButton.opaque", UypManager.getBooleanOr("ComboBox.opaque", UypManager.getBooleanOr("Button.opaque", true))));
        if (!UypManager.getBooleanOr("ComboBoxButton.texturePainted", true))
            putClientProperty("SLAF_NO_TEXTURE", Boolean.TRUE);
    }

    public void setRolloverEnabled(boolean rolloverEnabled) {
        // The argument is ignored; rollover follows ComboBox.rollover, defaulting to true.
        super.setRolloverEnabled(UypManager.getBooleanOr("ComboBox.rollover", true));
    }

    /**
     * Grows the default size until the icon plus two pixels fits inside the insets. For example, a
     * 12x8 icon with insets of 2 needs at least 18 wide and 12 high.
     */
    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        if (icon != null) {
            Insets insets = getInsets();
            int size = icon.getIconWidth() + 2;
            int h = icon.getIconHeight();
            d.width = Math.max(d.width, size + insets.left + insets.right);
            d.height = Math.max(d.height, h + insets.top + insets.bottom);
        }
        return d;
    }

    /**
     * Paints in this order: the button background, the optional separator, the icon, the focus
     * rectangle, then the selected value in the width left of the icon.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Insets i = getInsets();
        int w = getWidth() - (i.left + i.right);
        int h = getHeight() - (i.top + i.bottom);
        int left = i.left;
        int top = i.top;
        int maxLeft = left + w - 1;
        int maxTop = top + h - 1;
        int buttonWidth = 0;
        int currentXX = maxLeft;
        if (icon != null) {
            buttonWidth = icon.getIconWidth();
            int buttonHeight = icon.getIconHeight();
            int buttonOffset = 0;
            int x, y;
            // Both branches place the icon flush right and centred vertically. For example, top 2
            // and h 20 give maxTop 21, and an 8-high icon gets y = 2 + 19/2 - 4 = 7.
            if (iconOnly) {
                x = left + w - 1 - buttonWidth;
                y = top + (maxTop - top) / 2 - buttonHeight / 2;
            } else {
                x = left + w - 1 - buttonWidth;
                y = top + (maxTop - top) / 2 - buttonHeight / 2;
                // This gap of 2 plus the right inset is added to buttonWidth below, so the text
                // area narrows by it too.
                buttonOffset = 2 + i.right;
                // draw separator
                if (comboBox.isEnabled() && !comboBox.isEditable()
                        && UypManager.getBooleanOr("ComboBox.bar", false)) {
                    // Drawn only for an enabled, non-editable box with ComboBox.bar set. It
                    // appears sunken while the button is pressed.
                    g.setColor(getBackground());
                    g.draw3DRect(x - buttonOffset, top - 2, 1, h + 3,
                                 getModel().isPressed());
                }
                buttonWidth += buttonOffset;
            }
            icon.paintIcon(this, g, x, y);
        }

        // draw text
        int textWidth = (w - (i.right + buttonWidth));

        // draw the selection when button focused
        if (hasFocus()) {
            // Spans the inner width and runs two pixels above and below it, enclosing the text
            // area painted from top - 2.
            Rectangle focusRect = new Rectangle(left, top - 2, w, h + 4);
            UypUtils.paintFocus(g, comboBox, focusRect, focusRect, focusRect);
        }

        if (!iconOnly && comboBox != null) {
            ListCellRenderer renderer = comboBox.getRenderer();
            // Index -1 with false selection and focus asks the renderer for the value as shown in
            // the closed box, not as a list row.
            Component c = renderer.getListCellRendererComponent(list, comboBox.getSelectedItem(), -1, false, false);

            c.setFont(rendererPane.getFont());
            c.setEnabled(comboBox.isEnabled());
            c.setBackground(comboBox.getBackground());
            c.setForeground(comboBox.getForeground());
            // The cast throws ClassCastException if the renderer returns a component that is not a
            // JComponent.
            JComponent jc = (JComponent) c;
            boolean opaque = jc.isOpaque();
            // Opacity is switched off only for this paint so the button background shows through,
            // then restored for the popup list.
            jc.setOpaque(false);
            // Text width is w minus the right inset and buttonWidth. For example, w 100, right
            // inset 2, icon 12 and gap 4 give 100 - 18 = 82.
            rendererPane.paintComponent(g, c, this, left, top - 2, textWidth, h + 2);
            jc.setOpaque(opaque);
        }
    }
}
