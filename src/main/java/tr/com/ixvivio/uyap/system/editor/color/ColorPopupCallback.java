/*
 * Routes picks and hover previews from a color selector popup to the owning ColorChooser, acting
 * on one of four targets fixed by the mode given at construction. onColorSelected applies a color
 * for good, while onColorRollover previews it. A null color, such as ColorRolloverListener sends
 * when a rollover ends, reloads page and background colors from the editor settings and reapplies
 * the stored color for the mode. Both methods end by returning focus to the text pane.
 */
package tr.com.ixvivio.uyap.system.editor.color;

import tr.com.ixvivio.uyap.system.editor.ui.dialog.ColorChooser;
import java.awt.Color;

import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;

import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;

class ColorPopupCallback implements JColorSelectorPopupMenu.ColorSelectorCallback {


    final ColorChooser owner;
    // 1: text color, 2: text background, 3: page color, 4: background color
    private final int mode;
    ColorPopupCallback(ColorChooser owner, int mod) {
        this.owner = owner;
        mode = mod;
    }

    @Override
    public void onColorSelected(Color color) {
        if (color != null)
        {
            if (mode == 1)
            {
                owner.setForegroundColor(color);
                // Only text color mode stores the pick as the foreground color, which
                // ColorMenuAction and ColorRolloverListener read as the button's current color.
                owner.applyTextColor(color, true);
            }
            else if (mode == 2)
            {
                owner.applyTextColor(color, false);
                // Stored after applying so that a later null call can restore the last chosen
                // highlight with it.
                owner.highlightColor = color;
            }
            else if (mode == 3)
                owner.setPageColor(color, true);
            else if (mode == 4)
                owner.applyEditorColors(color, true);
        }
        else
        {
            try {
                // The property is parsed as a decimal packed RGB integer; Color(int) drops the
                // alpha byte, so the color is opaque. A missing property makes parseInt throw
                // NumberFormatException, and the catch falls back to white.
                owner.pageColor = new Color(Integer.parseInt(EditorSettings.getInstance().getPageProperties().getProperty("pageColor")));
            } catch (Exception ex) {
                owner.pageColor = Color.white;
            }
            try {
                owner.backgroundColor = new Color(Integer.parseInt(EditorSettings.getInstance().getBackgroundProperties().getProperty("backGroundColor")));
            } catch (Exception ex) {
                // Fallback gray used when the background property is absent or not a number.
                owner.backgroundColor = new Color(155, 155, 155);
            }
            if (mode == 1)
                owner.applyTextColor(owner.foregroundColor, true);
            else if (mode == 2)
            {
                owner.applyTextColor(owner.highlightColor, false);
            }
            else if (mode == 3)
            {
                // Restoring the page color updates the shared PageColors value as well as the
                // editor background.
                PageColors.pageColor = owner.pageColor;
                // Unlike the rollover path, which only repaints, a confirmed reset also sets the
                // text pane background.
                owner.getTextPane().setBackground(owner.pageColor);
            }
            else if (mode == 4)
                owner.applyEditorColors(owner.backgroundColor, false);
        }
        owner.getTextPane().requestFocus();
    }
    @Override
    public void onColorRollover(Color color) {
        if (color != null)
        {
            if (mode == 1){
                owner.applyTextColor(color, true);
            }
            else if (mode == 2){
                owner.applyTextColor(color, false);
            }
            else if (mode == 3){
                // Passes false where onColorSelected passes true, keeping the preview apart from a
                // confirmed page color.
                owner.setPageColor(color, false);
            }
            else if (mode == 4){
                owner.applyEditorColors(color, false);
            }
        }
        else
        {
            try {
                owner.pageColor = new Color(Integer.parseInt(EditorSettings.getInstance().getPageProperties().getProperty("pageColor")));
            } catch (Exception ex) {
                owner.pageColor = Color.white;
            }
            try {
                owner.backgroundColor = new Color(Integer.parseInt(EditorSettings.getInstance().getBackgroundProperties().getProperty("backGroundColor")));
            } catch (Exception ex) {
                owner.backgroundColor = new Color(155, 155, 155);
            }
            if (mode == 1)
            {
                owner.applyTextColor(owner.foregroundColor, true);
            }
            else if (mode == 2)
            {
                owner.applyTextColor(owner.highlightColor, false);
            }
            else if (mode == 3)
            {
                // Ending a page color preview restores the shared value and repaints without
                // touching the pane background.
                PageColors.pageColor = owner.pageColor;
                owner.getTextPane().repaint();
            }
            else if (mode == 4)
            {
                owner.applyEditorColors(owner.backgroundColor, false);
            }
        }
        owner.getTextPane().requestFocus();
    }
}
