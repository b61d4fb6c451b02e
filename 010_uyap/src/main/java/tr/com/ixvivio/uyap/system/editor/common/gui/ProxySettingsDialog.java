/*
 * Builds a small dialog with labelled host and port text fields above a row holding OK and Cancel
 * buttons, laid out with one GridBagLayout and a reused constraints object. The fields are filled
 * from the constructor arguments only when both are non-null. OK copies both texts, even when
 * empty, into the shared Utils.proxySettings properties under proxyHost and proxyPort and closes
 * the dialog; Cancel closes it without writing anything.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.fonk.library.laf1.SwingTR;

/**
 * Proxy Settings Dialog
 */

public class ProxySettingsDialog extends ModalDialog {

    public ProxySettingsDialog(JFrame parent, String proxyHost, String proxyPort) {

        super(parent, "Proxy Ayarları", true);

        Container contentPane = this.getContentPane();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        // The same constraints object is reused for every cell; GridBagLayout keeps its own copy
        // on add and setConstraints, so later changes to gbc do not affect components already
        // placed.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(2, 2, 2, 2);
        contentPane.setLayout(layout);


        //---Row1---

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;

        contentPane.add(new ProxyLabel("Proxy Adresi"), gbc);

        gbc.gridx = 1;

        this.proxyHostField = new TextFieldEx();
        contentPane.add(this.proxyHostField, gbc);

        // The host is prefilled only if the port is also given, so a host with a null port leaves
        // both fields blank.
        if (proxyHost != null && proxyPort != null) {

            this.proxyHostField.setText(proxyHost);
        }

        //---Row2---

        gbc.gridx = 0;
        gbc.gridy = 1;

        ProxyLabel proxyPortLabel = new ProxyLabel("Proxy Bağ Noktası");
        layout.setConstraints(proxyPortLabel, gbc);
        contentPane.add(proxyPortLabel);

        gbc.gridx = 1;
        this.proxyPortField = new TextFieldEx();
        layout.setConstraints(this.proxyPortField, gbc);
        contentPane.add(this.proxyPortField);

        if (proxyHost != null && proxyPort != null) {

            this.proxyPortField.setText(proxyPort);
        }


        // OK and Cancel share one row in two equal columns with a 5-pixel horizontal gap.
        BasePanel panel = new BasePanel(new GridLayout(1, 2, 5, 3));

        this.okButton = new ProxyButton("OK");
        ActionListener al = new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                // Reads the field texts at click time, so user edits replace the constructor
                // values.
                String proxyHost = ProxySettingsDialog.this.proxyHostField.getText();
                String proxyPort = ProxySettingsDialog.this.proxyPortField.getText();

                //---Add the information---

                Utils.proxySettings.setProperty("proxyHost", proxyHost);
                Utils.proxySettings.setProperty("proxyPort", proxyPort);

                dispose();
            }
        };

        this.okButton.addActionListener(al);
        // The mnemonic comes from a string parsed as an integer key code; a non-numeric value
        // throws NumberFormatException while the dialog is being built.
        this.okButton.setMnemonic(Integer.parseInt(SwingTR.okMnemonic));
        panel.add(this.okButton);

        this.cancelButton = new ProxyButton("Cancel");
        al = new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                dispose();
            }
        };

        this.cancelButton.addActionListener(al);
        this.cancelButton.setMnemonic(KeyEvent.VK_V);
        panel.add(this.cancelButton);

        gbc.gridx = 0;
        gbc.gridy = 5;
        gbc.gridwidth = 3;
        gbc.gridheight = 1;
        // Zero weights keep the button row at its preferred height so extra space goes to the two
        // field rows; gridy 5 still lands directly below row 1 because empty rows take no space.
        gbc.weighty = 0;
        gbc.weightx = 0;

        layout.setConstraints(panel, gbc);
        contentPane.add(panel);

        setSize(330, 130);
        // A null reference centres the dialog on the screen rather than on the parent frame.
        this.setLocationRelativeTo(null);

    }

    public void show() {
        super.show();
    }


    //----------------------------------------------------- Fields ---------------------------------------------------//

    protected JButton okButton;
    protected JButton cancelButton;
    protected JTextField proxyHostField;
    protected JTextField proxyPortField;
}
