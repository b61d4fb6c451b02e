/*
 * Reacts to the Add/Remove choice in the page-number dialog by locking or restoring the other
 * controls. Choosing the radio held as disableButton disables placement, text editing and the
 * advanced button, and narrows the side choice to a side with no page number in the document. Any
 * other source restores everything.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

class FieldToggleListener implements ActionListener {

    private final JRadioButton disableButton;
    private final JRadioButton leftRadio;
    private final JRadioButton centerRadio;
    private final JRadioButton rightRadio;
    private final JTextField startField;
    private final JTextField endField;
    private final JButton advancedButton;
    private final DocumentEx document;
    private final JRadioButton headerRadio;
    private final JRadioButton footerRadio;

    FieldToggleListener(JRadioButton disableButton, JRadioButton leftRadio, JRadioButton centerRadio, JRadioButton rightRadio, JTextField startField, JTextField endField,
            JButton advancedButton, DocumentEx document, JRadioButton headerRadio, JRadioButton footerRadio) {
        this.disableButton = disableButton;
        this.leftRadio = leftRadio;
        this.centerRadio = centerRadio;
        this.rightRadio = rightRadio;
        this.startField = startField;
        this.endField = endField;
        this.advancedButton = advancedButton;
        this.document = document;
        this.headerRadio = headerRadio;
        this.footerRadio = footerRadio;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only radios are registered as sources, so the cast holds; the match is against the
        // disableButton reference.
        if (((JRadioButton) e.getSource()).equals(disableButton)) {
            leftRadio.setEnabled(false);
            centerRadio.setEnabled(false);
            rightRadio.setEnabled(false);
            startField.setEditable(false);
            endField.setEditable(false);
            advancedButton.setEnabled(false);
            // For each side whose attributes are null, have no spec, or have a spec with zero
            // bits, that side's radio is selected and the opposite one is disabled. If both sides
            // lack a number and the radios share a ButtonGroup, as in EditorConstants, footerRadio
            // is selected last and wins, and both radios end up disabled.
            AttributeSet attributes = document.getHeaderAttributes();
            if (attributes == null || PageAttributes.getPageNumberSpec(attributes) == null || ((PageAttributes.getPageNumberSpec(attributes)).getBits() == 0)) {
                headerRadio.setSelected(true);
                footerRadio.setEnabled(false);
            }

            attributes = document.getFooterAttributes();
            if (attributes == null || PageAttributes.getPageNumberSpec(attributes) == null || ((PageAttributes.getPageNumberSpec(attributes)).getBits() == 0)) {
                footerRadio.setSelected(true);
                headerRadio.setEnabled(false);
            }
        } else {
            // Also re-enables both side radios, undoing any lock left by an earlier removal click.
            leftRadio.setEnabled(true);
            centerRadio.setEnabled(true);
            rightRadio.setEnabled(true);
            startField.setEditable(true);
            endField.setEditable(true);
            advancedButton.setEnabled(true);
            headerRadio.setEnabled(true);
            footerRadio.setEnabled(true);
        }
    }
}
