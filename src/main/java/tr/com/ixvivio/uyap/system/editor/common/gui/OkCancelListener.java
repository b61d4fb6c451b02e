/*
 * Handles the dialog's confirm and cancel buttons. It disposes the dialog, then, only for Tamam,
 * merges the advanced options into EditorConstants.attributes and writes either a page number spec
 * or a removal. Side, placement and the advanced hide and separator options are ORed into one
 * Flags32 stored as the spec, together with the leading text and the start number. Outcomes go
 * into EditorConstants' static fields, which showDialog hands back once the modal dialog closes.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.view.HFBoxView;

class OkCancelListener implements ActionListener {
    private SimpleDialog dialog;
    private JButton button;
    private JRadioButton topRadio;
    private JRadioButton bottomRadio;
    private JRadioButton rightRadio;
    private JRadioButton centerRadio;
    private JRadioButton leftRadio;
    private JTextField startField;
    private JTextField endField;
    /**
     * EditorConstants passes its Remove radio here; when it is selected, confirming writes a
     * removal instead of a spec.
     */
    private JRadioButton singlePageRadio;

    public OkCancelListener(JButton button, SimpleDialog dialog,
            JRadioButton top, JRadioButton bottom,
            JRadioButton right, JRadioButton center,
            JRadioButton left, JTextField startField,
            JTextField endField, JComboBox separatorCombo,
            JRadioButton singlePageRadio) {
        this.dialog = dialog;
        this.button = button;
        this.topRadio = top;
        this.bottomRadio = bottom;
        this.leftRadio = left;
        this.rightRadio = right;
        this.centerRadio = center;
        this.startField = startField;
        this.endField = endField;
        this.singlePageRadio = singlePageRadio;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Runs on every path, including the early return in the removal branch.
        dialog.dispose();
        int flag = 0;
        if (button.getText().equals("Tamam")) {
            // The advanced options are merged before anything else is written, and a white
            // background is set on every confirm, removal included.
            EditorConstants.attributes.addAttributes(
                    AdvancedOptionsAction.getAttributes());
            PageAttributes.setBackground(EditorConstants.attributes,
                    Color.WHITE);
            if (singlePageRadio.isSelected() != true) {
                // Top counts only when its radio is both enabled and selected. If neither side is
                // selected, no side bit is added and topSelected keeps its value.
                if (topRadio.isEnabled() && topRadio.isSelected() == true) {
                    EditorConstants.topSelected = true;
                    // The top side is marked with KEY_FONT_STYLE and the bottom side with
                    // KEY_ALIGN_BOTTOM. Position, horizontal placement and the optional flags are
                    // ORed into a single Flags32.
                    flag |= HFBoxView.KEY_FONT_STYLE;
                } else if (bottomRadio.isSelected() == true) {
                    EditorConstants.topSelected = false;
                    flag |= HFBoxView.KEY_ALIGN_BOTTOM;
                }
                if ((leftRadio.isSelected() == true)) {
                    flag |= HFBoxView.KEY_ALIGN_TOP;
                } else if ((centerRadio.isSelected() == true)) {
                    flag |= HFBoxView.KEY_ALIGN_CENTER;
                } else if ((rightRadio.isSelected() == true)) {
                    flag |= HFBoxView.KEY_ALIGN_RIGHT;
                }
                // With the separator enabled only its flag is added; otherwise fixed black Arial
                // 11 page number styling is written into the set.
                if (AdvancedOptionsAction.isSeparatorEnabled()) {
                    if (AdvancedOptionsAction.isSeparatorEnabled()) {
                        flag |= HFBoxView.KEY_SHOW_SEPARATOR;
                    }
                } else {
                    PageAttributes.setForeground(EditorConstants.attributes,
                            Color.BLACK);
                    PageAttributes.setPageNumberFontFace(EditorConstants.attributes,
                            "Arial");
                    PageAttributes.setPageNumberFontSize(EditorConstants.attributes,
                            11);
                }

                if (AdvancedOptionsAction.isHideOnFirstPage() == true) {
                    flag |= HFBoxView.KEY_HIDE_ON_FIRST_PAGE;
                }
                if (AdvancedOptionsAction.isHideOnSinglePage() == true) {
                    flag |= HFBoxView.KEY_HIDE_ON_SINGLE_PAGE;
                }
                // Example: bottom side, center placement and hide-on-first-page give
                // KEY_ALIGN_BOTTOM | KEY_ALIGN_CENTER | KEY_HIDE_ON_FIRST_PAGE.
                PageAttributes.setPageNumberSpec(EditorConstants.attributes,
                        new Flags32(flag));
                // startField carries the leading text and endField the start page number, as they
                // are passed in EditorConstants.
                PageAttributes.setPageNumberForeStr(EditorConstants.attributes,
                        startField.getText());
                PageAttributes.setPageNumberPageStartNumStr(EditorConstants.attributes,
                        endField.getText());
            } else {
                // Removal needs a usable side: top if it is enabled and selected, otherwise bottom
                // if it is enabled, whatever its selection. With neither, result is left at -1 and
                // the method returns before the removal values are written.
                if (topRadio.isEnabled() && topRadio.isSelected() == true) {
                    EditorConstants.topSelected = true;
                } else if (bottomRadio.isEnabled()) {
                    EditorConstants.topSelected = false;
                } else {
                    EditorConstants.result = -1;
                    return;
                }
                // Removal is expressed as a null spec and a null font face in the returned set.
                PageAttributes.setPageNumberSpec(EditorConstants.attributes,
                        (Flags32) null);
                PageAttributes.setPageNumberFontFace(EditorConstants.attributes,
                        null);
            }
            // Reached by both the numbered path and the removal path.
            EditorConstants.result = 1;
        } else if (button.getText().equals("Vazgeç")) {
            // Cancel returns -1, as does any other button text.
            EditorConstants.result = -1;
        } else {
            EditorConstants.result = -1;
        }
    }
}
