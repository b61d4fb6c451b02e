/*
 * Keeps the page-number dialog in step with the chosen side. When the top or bottom radio fires,
 * it points EditorConstants.currentAttributes and topSelected at that side. It then reloads the
 * placement radio and the two text fields from that side's stored attributes, using the same
 * placement mapping showDialog applies when the dialog opens.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.view.HFBoxView;

class TopPositionListener implements ActionListener {
    private final JRadioButton topButton;
    private final javax.swing.text.AttributeSet topAttributes;
    private final javax.swing.text.AttributeSet bottomAttributes;
    private final JRadioButton leftButton;
    private final JRadioButton centerButton;
    private final JRadioButton rightButton;
    private final JTextField startField;
    private final JTextField endField;

    TopPositionListener(JRadioButton topButton, javax.swing.text.AttributeSet topAttributes, javax.swing.text.AttributeSet bottomAttributes, JRadioButton leftButton, JRadioButton centerButton,
            JRadioButton rightButton, JTextField startField, JTextField endField) {
        this.topButton = topButton;
        this.topAttributes = topAttributes;
        this.bottomAttributes = bottomAttributes;
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
        this.startField = startField;
        this.endField = endField;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Any source other than topButton is treated as the bottom side.
        if (e.getSource().equals(topButton)) {
            EditorConstants.currentAttributes = topAttributes;
            EditorConstants.topSelected = true;
        } else {
            EditorConstants.currentAttributes = bottomAttributes;
            EditorConstants.topSelected = false;
        }
        // A side without attributes gets an empty set, so the lookups below find no spec and
        // placement falls back to center.
        if (EditorConstants.currentAttributes == null) {
            EditorConstants.currentAttributes = new SimpleAttributeSet();
        }
        Flags32 alignment = PageAttributes.getPageNumberSpec(
                EditorConstants.currentAttributes);

        // Same order as showDialog: left for KEY_ALIGN_TOP, then center, then right. No spec, or
        // no placement bit, gives center.
        if (alignment == null) {
            centerButton.setSelected(true);
        } else if (alignment.isSet(HFBoxView.KEY_ALIGN_TOP)) {
            leftButton.setSelected(true);
        } else if (alignment.isSet(HFBoxView.KEY_ALIGN_CENTER)) {
            centerButton.setSelected(true);
        } else if (alignment.isSet(HFBoxView.KEY_ALIGN_RIGHT)) {
            rightButton.setSelected(true);
        } else {
            centerButton.setSelected(true);
        }
        // setText replaces the field contents on every switch, so edits typed while the other side
        // was chosen are discarded.
        startField.setText(PageAttributes.getPageNumberForeStr(EditorConstants.currentAttributes));
        endField.setText(PageAttributes.getPageNumberPageStartNumStr(EditorConstants.currentAttributes));
    }
}
