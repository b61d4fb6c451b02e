/*
 * Dialog that asks for one address string, built on OkCancelDialog. createContent makes a
 * non-resizable panel holding one bold text field inside a titled etched border. showDialog clears
 * and focuses that field before the inherited show runs, so an earlier entry never reappears.
 * Callers read the result through getAddressField once the dialog closes.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

public class BridgeAddressDialog extends OkCancelDialog {
    protected TextFieldEx addressField;

    public BridgeAddressDialog(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
    }

    @Override
    public JComponent createContent() {
        setResizable(false);
        JPanel contentPanel = new JPanel();
        contentPanel.setBorder(new TitledBorder(new EtchedBorder(4),"K\u00f6pr\u00fc Adresi:"));
        addressField = new TextFieldEx();
        addressField.setPreferredSize(new Dimension(200, 25));

        // The bold font is derived from the field's current font, so the family and size set by
        // the look and feel are kept.
        Font prevFont = addressField.getFont();
        Font bfont = prevFont.deriveFont(Font.BOLD);
        addressField.setFont(bfont);
        JPanel addressPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 3));
        addressPanel.add(addressField);
        contentPanel.add(addressPanel, BorderLayout.WEST);

        return contentPanel;
    }

    public TextFieldEx getAddressField() {
        return addressField;
    }


    @Override
    public int showDialog() {
        addressField.setText("");
        addressField.requestFocusInWindow();
        return super.showDialog();
    }
}
