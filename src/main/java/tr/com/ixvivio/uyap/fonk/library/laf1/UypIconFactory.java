/*
 * Supplies the icons of the Uyp look and feel through static getters. Most getters forward
 * straight to MetalIconFactory. The four option pane message icons are read by key from the
 * defaults table of a Metal look and feel, which is built on first use and kept in a static field.
 * The combo box icon and the four scroll arrow icons are new objects on each call; the arrows are
 * ArrowIcon triangles sized by the caller.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIDefaults;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.metal.MetalComboBoxIcon;
import javax.swing.plaf.metal.MetalIconFactory;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Icons of the Uyp look and feel. Check boxes, radio buttons, menu marks, file and tree icons come
 * from the JDK's Metal icon factory; the message icons are the Metal defaults; the scroll arrows
 * are drawn here.
 */
public class UypIconFactory {

    /**
     * Metal defaults table shared by the message icon getters; it stays null until metalIcon first
     * runs and is then reused for every later lookup.
     */
    private static UIDefaults metalDefaults;

    /**
     * Builds the Metal defaults only when they are first needed, so a caller that never asks for a
     * message icon never creates a MetalLookAndFeel; the result is whatever that table holds for
     * the key, or null when the key is absent.
     */
    private static Icon metalIcon(String key) {
        if (metalDefaults == null)
            metalDefaults = new MetalLookAndFeel().getDefaults();
        return metalDefaults.getIcon(key);
    }

    public static Icon getCheckBoxIcon() {
        return MetalIconFactory.getCheckBoxIcon();
    }

    public static Icon getCheckBoxSelectedIcon() {
        return MetalIconFactory.getCheckBoxIcon();
    }

    public static Icon getCheckBoxUnselectedIcon() {
        return MetalIconFactory.getCheckBoxIcon();
    }

    public static Icon getRadioButtonIcon() {
        return MetalIconFactory.getRadioButtonIcon();
    }

    public static Icon getRadioButtonSelectedIcon() {
        return MetalIconFactory.getRadioButtonIcon();
    }

    public static Icon getRadioButtonUnselectedIcon() {
        return MetalIconFactory.getRadioButtonIcon();
    }

    public static Icon getDirectoryIcon() {
        return MetalIconFactory.getTreeFolderIcon();
    }

    public static Icon getClosedFolderIcon() {
        return MetalIconFactory.getTreeFolderIcon();
    }

    public static Icon getFileIcon() {
        return MetalIconFactory.getTreeLeafIcon();
    }

    public static Icon getComputerIcon() {
        return MetalIconFactory.getTreeComputerIcon();
    }

    public static Icon getHardDriveIcon() {
        return MetalIconFactory.getTreeHardDriveIcon();
    }

    public static Icon getFloppyDriveIcon() {
        return MetalIconFactory.getTreeFloppyDriveIcon();
    }

    public static Icon getDetailsViewIcon() {
        return MetalIconFactory.getFileChooserDetailViewIcon();
    }

    public static Icon getHomeFolderIcon() {
        return MetalIconFactory.getFileChooserHomeFolderIcon();
    }

    public static Icon getListViewIcon() {
        return MetalIconFactory.getFileChooserListViewIcon();
    }

    public static Icon getNewFolderIcon() {
        return MetalIconFactory.getFileChooserNewFolderIcon();
    }

    public static Icon getUpFolderIcon() {
        return MetalIconFactory.getFileChooserUpFolderIcon();
    }

    public static Icon getErrorIcon() {
        return metalIcon("OptionPane.errorIcon");
    }

    public static Icon getInformationIcon() {
        return metalIcon("OptionPane.informationIcon");
    }

    public static Icon getWarningIcon() {
        return metalIcon("OptionPane.warningIcon");
    }

    public static Icon getQuestionIcon() {
        return metalIcon("OptionPane.questionIcon");
    }

    public static Icon getComboBoxIcon() {
        // A fresh MetalComboBoxIcon is made on each call, so callers never share one instance.
        return new MetalComboBoxIcon();
    }

    public static Icon getInternalFrameIcon() {
        return MetalIconFactory.getInternalFrameDefaultMenuIcon();
    }

    public static Icon getLinifyIcon(int size) {
        return MetalIconFactory.getInternalFrameMinimizeIcon(size);
    }

    public static Icon getCloseIcon(int size) {
        return MetalIconFactory.getInternalFrameCloseIcon(size);
    }

    public static Icon getMaximizeIcon(int size) {
        return MetalIconFactory.getInternalFrameMaximizeIcon(size);
    }

    public static Icon getIconifyIcon(int size) {
        return MetalIconFactory.getInternalFrameMinimizeIcon(size);
    }

    public static Icon getAltMaximizeIcon(int size) {
        return MetalIconFactory.getInternalFrameAltMaximizeIcon(size);
    }

    public static Icon getNorthArrowIcon(int size) {
        // Each arrow getter builds a new square ArrowIcon whose side is the given size; the
        // direction constant picks which corner formula paintIcon uses.
        return new ArrowIcon(ArrowIcon.NORTH, size);
    }

    public static Icon getSouthArrowIcon(int size) {
        return new ArrowIcon(ArrowIcon.SOUTH, size);
    }

    public static Icon getEastArrowIcon(int size) {
        return new ArrowIcon(ArrowIcon.EAST, size);
    }

    public static Icon getWestArrowIcon(int size) {
        return new ArrowIcon(ArrowIcon.WEST, size);
    }

    public static Icon getMenuArrowIcon() {
        return MetalIconFactory.getMenuArrowIcon();
    }

    public static Icon getMenuItemArrowIcon() {
        return MetalIconFactory.getMenuItemArrowIcon();
    }

    public static Icon getMenuItemCheckIcon() {
        return MetalIconFactory.getMenuItemCheckIcon();
    }

    public static Icon getCheckBoxMenuItemCheckIcon() {
        return MetalIconFactory.getCheckBoxMenuItemIcon();
    }

    public static Icon getRadioButtonMenuItemCheckIcon() {
        return MetalIconFactory.getRadioButtonMenuItemIcon();
    }

    public static Icon getTreeControlIcon(boolean collapsed) {
        return MetalIconFactory.getTreeControlIcon(collapsed);
    }

    /** A filled triangle pointing to one side, in the component's foreground (grey when disabled). */
    static class ArrowIcon implements Icon, UIResource {
        /**
         * Direction codes read by the switch in paintIcon; any value other than NORTH, SOUTH or
         * EAST falls to its default branch and is drawn pointing west.
         */
        static final int NORTH = 0, SOUTH = 1, EAST = 2, WEST = 3;

        private final int direction;
        private final int size;

        ArrowIcon(int direction, int size) {
            this.direction = direction;
            this.size = size;
        }

        public int getIconWidth() {
            return size;
        }

        public int getIconHeight() {
            return size;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            // A disabled component gets gray and a null component gets black, so the icon can also
            // be painted with no owner; otherwise the arrow follows the component's foreground
            // color.
            g.setColor(c != null && !c.isEnabled() ? Color.gray : (c != null ? c.getForeground() : Color.black));
            // The triangle is inset by a quarter of the side on each edge and its tip sits on the
            // middle line. With size 16, q is 4 and half is 8, so the NORTH arrow's base runs from
            // x+4 to x+12 at y+12 and its tip is at (x+8, y+4).
            int half = size / 2, q = size / 4;
            int[] xs, ys;
            switch (direction) {
            case NORTH:
                xs = new int[] { x + q, x + size - q, x + half };
                ys = new int[] { y + size - q, y + size - q, y + q };
                break;
            case SOUTH:
                xs = new int[] { x + q, x + size - q, x + half };
                ys = new int[] { y + q, y + q, y + size - q };
                break;
            case EAST:
                // EAST puts the base on the left edge of the inset box at x+q and the tip on the
                // right at x+size-q; the default branch mirrors this to point west.
                xs = new int[] { x + q, x + q, x + size - q };
                ys = new int[] { y + q, y + size - q, y + half };
                break;
            default:
                xs = new int[] { x + size - q, x + size - q, x + q };
                ys = new int[] { y + q, y + size - q, y + half };
            }
            // Integer division decides the insets for small sizes: for size 3, q is 0 and half is
            // 1, so the triangle touches the icon edges.
            g.fillPolygon(xs, ys, 3);
        }
    }
}
