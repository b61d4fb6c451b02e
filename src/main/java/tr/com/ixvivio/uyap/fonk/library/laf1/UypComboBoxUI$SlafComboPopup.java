package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.GraphicsConfiguration;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicComboPopup;

/**
 * Popup with a border taken from UIManager, and with the scroller and list made non-opaque when
 * PopupMenu.alpha is below 255.
 */
public class UypComboBoxUI$SlafComboPopup extends BasicComboPopup {

    public UypComboBoxUI$SlafComboPopup(JComboBox combo) {
        super(combo);
        setBorder(null);
        setLightWeightPopupEnabled(true);
        // A translucent popup needs a non-opaque scroller and viewport for the alpha to show.
        if (UypManager.getIntOr("PopupMenu.alpha", 255) < 255) {
            scroller.setOpaque(false);
            scroller.getViewport().setOpaque(false);
        }
    }

    public Border getBorder() {
        // Read on every call, with PopupMenu.border as the fallback. setBorder ignores its
        // argument and reapplies this value.
        Border b = UIManager.getBorder("ComboBox.listBorder");
        if (b == null)
            b = UIManager.getBorder("PopupMenu.border");
        return b;
    }

    public void setBorder(Border border) {
        super.setBorder(getBorder());
    }

    protected JScrollPane createScroller() {
        JScrollPane scroller = super.createScroller();
        scroller.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        return scroller;
    }

    protected void configureList() {
        list.setFont(comboBox.getFont());
        Color cbl = UIManager.getColor("ComboBox.listBackground");
        if (cbl != null)
            list.setBackground(cbl);
        Color clf = UIManager.getColor("ComboBox.listForeground");
        if (clf != null)
            list.setForeground(clf);
        list.setSelectionForeground(UIManager.getColor("ComboBox.selectionForeground"));
        list.setSelectionBackground(UIManager.getColor("ComboBox.selectionBackground"));
        list.setBorder(null);
        list.setCellRenderer(comboBox.getRenderer());
        list.setRequestFocusEnabled(false);
        if (UypManager.getIntOr("PopupMenu.alpha", 255) < 255)
            list.setOpaque(false);
        updateSelection();
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        installListListeners();
    }

    protected void configurePopup() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(scroller);
        setDoubleBuffered(true);
        setRequestFocusEnabled(false);
    }

    protected void updateSelection() {
        int index = comboBox.getSelectedIndex();
        // Index -1 means there is no selection.
        if (index == -1) {
            list.clearSelection();
        } else {
            list.setSelectedIndex(index);
        }
    }

    protected Rectangle computePopupBounds(int px, int py, int pw, int ph) {
        // An empty model gets zero-size bounds.
        if (comboBox.getModel().getSize() == 0)
            return new Rectangle(0, 0);
        Rectangle ret = super.computePopupBounds(px, py, pw, ph);
        // The popup sits just below the combo, 2 px in from its left edge and 2 px narrower.
        ret.x = 2;
        ret.y = comboBox.getHeight();
        ret.width = comboBox.getWidth() - 2;

        Point p = new Point();
        // p becomes the screen origin in combo coordinates, so -p.y is the combo's screen y.
        SwingUtilities.convertPointFromScreen(p, comboBox);

        GraphicsConfiguration gc = comboBox.getGraphicsConfiguration();
        Rectangle bounds = gc.getBounds();

        Insets insets = Toolkit.getDefaultToolkit().getScreenInsets(gc);
        // This gives the bottom edge the popup would need: combo y + popup height + bottom screen
        // inset + 24. Example: 700 + 200 + 40 + 24 = 964, which a 900 px screen cannot fit, so the
        // popup opens above.
        int height = p.y - ret.height - insets.bottom - 24;
        height *= -1.0;

        // not enough room below the combo box: open the popup above it
        if (!(bounds.getHeight() > height))
            ret = new Rectangle(px + 2, -ret.height - 2, ret.width, ret.height);

        Border border = getBorder();
        if (border != null) {
            Insets i = border.getBorderInsets(this);
            // The width shrinks by the horizontal border insets.
            ret.width -= (i.left + i.right);
        }
        return ret;
    }

    protected KeyListener createKeyListener() {
        // No-op listener: the popup adds no key handling of its own.
        return new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
            }
        };
    }
}
