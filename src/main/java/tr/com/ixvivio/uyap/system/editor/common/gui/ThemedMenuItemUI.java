package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

import javax.swing.plaf.basic.BasicMenuItemUI;

/**
 * Makes BasicMenuItemUI's protected selectionBackground settable from outside, changing the
 * highlight colour of the item it paints.
 */
class ThemedMenuItemUI extends BasicMenuItemUI {

    final NumberingLevelPicker owner;

    ThemedMenuItemUI(final NumberingLevelPicker owner1) {
        owner = owner1;

    }

    public void setSelectionBackground(Color color) {
        selectionBackground = color;

    }
}
