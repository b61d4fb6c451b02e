/*
 * UI delegate for combo boxes, built on BasicComboBoxUI. installUI makes the combo box unfocusable
 * and turns off lightweight popups. Keyboard focus then lives on a UypComboBoxButton created as
 * the arrow button, whose listeners do type-ahead selection, commit the highlighted row on Enter
 * and close the popup when focus leaves the box. The layout gives the button the whole inner area
 * when not editable, or just its preferred width when editable, with the editor in the current
 * value rectangle. Static accessors let the anonymous listeners reach protected inherited fields.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

public class UypComboBoxUI extends BasicComboBoxUI {
    /**
     * Set in installUI and read by the arrow button's key and focus listeners.
     */
    private JComboBox installedComboBox = null;
    /**
     * Null until createArrowButton runs. The focus, enable and visibility methods below need it to
     * be set.
     */
    private JButton popupButton = null;

    public static ComponentUI createUI(JComponent c) {
        return new UypComboBoxUI();
    }

    public void installUI(JComponent c) {
        // super.installUI installs the components and calls createArrowButton, so popupButton
        // exists before the settings below.
        super.installUI(c);
        installedComboBox = (JComboBox) c;
        installedComboBox.setLightWeightPopupEnabled(false);
        installedComboBox.setRequestFocusEnabled(false);
        installedComboBox.setFocusable(false);
        UypUtils.installComponent(c, false);
    }

    protected ComboPopup createPopup() {
        return new BasicComboPopup(comboBox);
    }

    public void setPopupVisible(JComboBox c, boolean v) {
        super.setPopupVisible(c, v);
    }

    protected ListCellRenderer createRenderer() {
        // The renderer is read from ComboBox.renderer; the cast throws if that value is not a
        // ListCellRenderer.
        return (ListCellRenderer) UIManager.get("ComboBox.renderer");
    }

    protected LayoutManager createLayoutManager() {
        return new ComboBoxLayoutManager() {
            // For example, width 120 with insets of 2: a non-editable box gets a button at x 2,
            // 116 wide. An editable box with a 16-wide button gets x = 120 - 18 = 102.
            public void layoutContainer(Container parent) {
                JComboBox cb = (JComboBox) parent;
                int width = cb.getWidth();
                int height = cb.getHeight();
                Insets insets = insetsOf(UypComboBoxUI.this);
                int iWidth = width - (insets.left + insets.right);
                int iHeight = height - (insets.top + insets.bottom);

                if (cb.isEditable() && UypComboBoxUI.arrowButtonOf(UypComboBoxUI.this) != null) {
                    int buttonSize = UypComboBoxUI.arrowButtonOf(UypComboBoxUI.this).getPreferredSize().width;
                    iWidth = buttonSize;
                }

                if (UypComboBoxUI.arrowButtonOf(UypComboBoxUI.this) != null)
                    UypComboBoxUI.arrowButtonOf(UypComboBoxUI.this).setBounds(width - (insets.right + iWidth),
                            insets.top, iWidth, iHeight);
                // The editor, if any, fills the current value rectangle computed by
                // BasicComboBoxUI.
                if (UypComboBoxUI.editorOf(UypComboBoxUI.this) != null)
                    UypComboBoxUI.editorOf(UypComboBoxUI.this).setBounds(currentValueBoundsOf(UypComboBoxUI.this));
            }
        };
    }

    protected JButton createArrowButton() {
        // Editable boxes get an icon-only button, using ComboBox.editableIcon when that key is
        // set.
        boolean iconOnly = comboBox.isEditable();
        Icon icon = UIManager.getIcon("ComboBox.icon");
        if (iconOnly)
            icon = UypManager.getIconOr("ComboBox.editableIcon", icon);

        popupButton = new UypComboBoxButton(comboBox, icon, iconOnly, currentValuePane, listBox);
        popupButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // A click moves focus to the button, since installUI made the combo box itself
                // unfocusable.
                UypComboBoxUI.popupButtonOf(UypComboBoxUI.this).requestFocus();
            }
        });
        popupButton.addKeyListener(new KeyListener() {

            public void keyTyped(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                // Each key press tries type-ahead selection by the key's character.
                UypComboBoxUI.installedComboBoxOf(UypComboBoxUI.this).selectWithKeyChar(e.getKeyChar());
            }

            public void keyReleased(KeyEvent e) {
                // Enter with the popup open commits the list's highlighted row to the combo box.
                // isListPopupVisible is then true, so showPopup(false) closes the popup.
                if (e.getKeyCode() == KeyEvent.VK_ENTER && UypComboBoxUI.this.isListPopupVisible()) {
                    UypComboBoxUI.installedComboBoxOf(UypComboBoxUI.this).
                            setSelectedIndex(UypComboBoxUI.popupOf(UypComboBoxUI.this).getList().getSelectedIndex());
                    UypComboBoxUI.this.showPopup(!UypComboBoxUI.this.isListPopupVisible());
                }
            }
        });

        popupButton.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                // Focus moving to a component whose parent is not the combo box closes the popup.
                // A null opposite component, as when focus leaves the window, leaves it open.
                if (evt.getOppositeComponent() != null) {
                    if (!UypComboBoxUI.installedComboBoxOf(UypComboBoxUI.this).equals(
                            evt.getOppositeComponent().getParent())) {
                        UypComboBoxUI.this.showPopup(false);
                    }
                }
            }
        });
        return popupButton;
    }

    protected KeyListener createKeyListener() {
        return new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // Short-circuit order means selectWithKeyChar runs only for an enabled box and a
                // non-navigation key without Alt, Ctrl or Meta. The event is consumed only when a
                // match is found.
                if (comboBoxOf(UypComboBoxUI.this).isEnabled() && !isNavigationKeyOf(UypComboBoxUI.this, e.getKeyCode())
                        && isPlainKey(e) && comboBoxOf(UypComboBoxUI.this).selectWithKeyChar(e.getKeyChar()))
                    e.consume();
            }

            boolean isPlainKey(KeyEvent e) {
                return !e.isAltDown() && !e.isControlDown() && !e.isMetaDown();
            }
        };
    }

    protected void paintBackdrop(Graphics g, JComponent c) {
        UypUtils.paintBackground(g, c);
    }

    public void update(Graphics g, JComponent c) {
        // The background comes from UypUtils.paintBackground before normal painting, in place of
        // ComponentUI.update's plain fill.
        paintBackdrop(g, c);
        paint(g, c);
    }

    public Dimension getMinimumSize(JComponent c) {
        if (!isMinimumSizeDirty)
            return (new Dimension(cachedMinimumSize));

        Dimension size = new Dimension(0, 0);
        Dimension buttonSize = new Dimension(0, 0);
        Insets insets = getInsets();

        // calculate size of editor/renderer
        try {
            // If computing the display size throws, it stays 0x0 and only the button and insets
            // count.
            size = getDisplaySize();
        } catch (Exception ignored) {
        }

        // calculate height of arrow button
        if (arrowButton != null)
            buttonSize = arrowButton.getPreferredSize();
        size.height = Math.max(size.height, buttonSize.height);
        // do some spacing magic
        size.height += 2 + insets.top + insets.bottom;
        // For example, display 80x16, button 18x14 and insets of 1 give height max(16,14) + 2 + 2
        // = 20 and width 80 + 2 + 2 + 18 = 102.
        size.width += 2 + insets.left + insets.right + buttonSize.width;

        // save calculated minimum size and return
        cachedMinimumSize.setSize(size.width, size.height);
        isMinimumSizeDirty = false;
        return (size);
    }

    /**
     * Moves only the list selection, not the combo box's selected item. With no selection (-1) the
     * first item is chosen; at the last item, or with an empty model (-1 < -1 fails), nothing
     * happens.
     */
    protected void selectNextPossibleValue() {
        int si = listBox.getSelectedIndex();
        int numItems = comboBox.getModel().getSize();

        if (si < numItems - 1) {
            listBox.setSelectedIndex(si + 1);
            listBox.ensureIndexIsVisible(si + 1);
            comboBox.repaint();
        }
    }

    protected void selectPreviousPossibleValue() {
        int si = listBox.getSelectedIndex();
        // With index 0 or no selection, nothing happens.
        if (si > 0) {
            listBox.setSelectedIndex(si - 1);
            listBox.ensureIndexIsVisible(si - 1);
            comboBox.repaint();
        }
    }

    protected boolean isListPopupVisible() {
        return super.isPopupVisible(comboBox);
    }

    protected void showPopup(boolean visible) {
        setPopupVisible(comboBox, visible);
    }

    /**
     * This and the next three methods require createArrowButton to have run, since popupButton is
     * null before that.
     */
    public void focusArrowButton() {
        popupButton.requestFocus();
    }

    public boolean isArrowButtonFocused() {
        return popupButton.isFocusOwner();
    }

    public void setArrowButtonEnabled(boolean arrowEnabled) {
        popupButton.setEnabled(arrowEnabled);
    }

    public void setArrowButtonVisible(boolean arrowVisible) {
        popupButton.setVisible(arrowVisible);
    }

    /**
     * These static accessors read protected inherited members through an explicit instance for the
     * anonymous classes above.
     */
    static Insets insetsOf(UypComboBoxUI ui) {
        return ui.getInsets();
    }

    static JButton arrowButtonOf(UypComboBoxUI ui) {
        return ui.arrowButton;
    }

    static Component editorOf(UypComboBoxUI ui) {
        return ui.editor;
    }

    static Rectangle currentValueBoundsOf(UypComboBoxUI ui) {
        return ui.rectangleForCurrentValue();
    }

    static JButton popupButtonOf(UypComboBoxUI ui) {
        return ui.popupButton;
    }

    static JComboBox installedComboBoxOf(UypComboBoxUI ui) {
        return ui.installedComboBox;
    }

    static JComboBox comboBoxOf(UypComboBoxUI ui) {
        return ui.comboBox;
    }

    static boolean isNavigationKeyOf(UypComboBoxUI ui, int key) {
        return ui.isNavigationKey(key);
    }

    static ComboPopup popupOf(UypComboBoxUI ui) {
        return ui.popup;
    }

    /**
     * A popup variant that takes its border from look-and-feel keys and turns see-through when
     * PopupMenu.alpha is below 255. It places itself just below the combo box, or above it when
     * the screen lacks room.
     */
    public static class SlafComboPopup extends BasicComboPopup {

        public SlafComboPopup(JComboBox combo) {
            super(combo);
            setBorder(null);
            setLightWeightPopupEnabled(true);
            // With alpha below 255, the scroller and viewport stop painting backgrounds so the
            // translucency shows.
            if (UypManager.getIntOr("PopupMenu.alpha", 255) < 255) {
                scroller.setOpaque(false);
                scroller.getViewport().setOpaque(false);
            }
        }

        public Border getBorder() {
            Border b = UIManager.getBorder("ComboBox.listBorder");
            if (b == null)
                b = UIManager.getBorder("PopupMenu.border");
            return b;
        }

        public void setBorder(Border border) {
            // The argument is ignored, so any setBorder call, including BasicComboPopup's own,
            // ends up with the look-and-feel border.
            super.setBorder(getBorder());
        }

        protected JScrollPane createScroller() {
            JScrollPane scroller = super.createScroller();
            // An empty viewport border removes any look-and-feel padding around the list.
            scroller.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
            return scroller;
        }

        /**
         * This replaces BasicComboPopup.configureList without calling it. It must therefore sync
         * the selection, set single selection and install the list listeners itself.
         */
        protected void configureList() {
            list.setFont(comboBox.getFont());
            Color cbl = UIManager.getColor("ComboBox.listBackground");
            if (cbl != null)
                list.setBackground(cbl);
            Color clf = UIManager.getColor("ComboBox.listForeground");
            if (clf != null)
                list.setForeground(clf);
            // The selection colours are applied even when their keys are unset, unlike the list
            // colours above.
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
            // A vertical BoxLayout holding only the scroller lets the list fill the popup.
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
            add(scroller);
            setDoubleBuffered(true);
            setRequestFocusEnabled(false);
        }

        protected void updateSelection() {
            int index = comboBox.getSelectedIndex();
            // -1 means no selected item, so the list selection is cleared.
            if (index == -1) {
                list.clearSelection();
            } else {
                list.setSelectedIndex(index);
            }
        }

        protected Rectangle computePopupBounds(int px, int py, int pw, int ph) {
            // An empty model gets a 0x0 rectangle at the origin.
            if (comboBox.getModel().getSize() == 0)
                return new Rectangle(0, 0);
            Rectangle ret = super.computePopupBounds(px, py, pw, ph);
            // By default the popup sits 2 pixels in from the left, directly below the box, and 2
            // pixels narrower than it.
            ret.x = 2;
            ret.y = comboBox.getHeight();
            ret.width = comboBox.getWidth() - 2;

            Point p = new Point();
            // Converting the screen origin into combo coordinates leaves p.y equal to minus the
            // box's screen y.
            SwingUtilities.convertPointFromScreen(p, comboBox);

            GraphicsConfiguration gc = comboBox.getGraphicsConfiguration();
            Rectangle bounds = gc.getBounds();

            Insets insets = Toolkit.getDefaultToolkit().getScreenInsets(gc);
            // After negation, height is the box's screen y plus popup height, bottom inset and 24.
            // For example, y 850, popup 200 and inset 40 give 1114, which is at least a screen
            // height of 1080, so the popup opens above.
            int height = p.y - ret.height - insets.bottom - 24;
            height *= -1.0;

            // not enough room below the combo box: open the popup above it
            if (!(bounds.getHeight() > height))
                ret = new Rectangle(px + 2, -ret.height - 2, ret.width, ret.height);

            Border border = getBorder();
            if (border != null) {
                Insets i = border.getBorderInsets(this);
                // Narrows the popup by the border's left and right insets.
                ret.width -= (i.left + i.right);
            }
            return ret;
        }

        protected KeyListener createKeyListener() {
            // Every method is empty, so the popup adds no key handling of its own.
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
}
