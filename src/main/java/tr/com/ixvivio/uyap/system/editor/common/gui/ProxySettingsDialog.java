/*
 * Modal dialog for viewing and editing the proxy settings held in the shared Utils.proxySettings
 * Properties. The constructor reloads those settings with Utils.loadProxySettings and builds three
 * stacked panels: the enable check box, the field grid and the buttons. It then copies the stored
 * keys into the fields. actionPerformed resizes the dialog or enables fields when a check box
 * changes. On OK it validates, writes every key back to the file at proxyFilePath and disposes the
 * dialog. ProxyConfigurer.applyProxySettings runs at the end of each action unless validation
 * stops it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.pki.ProxyConfigurer;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * A dialog that allows user to set proxy configurations.
 */

public class ProxySettingsDialog extends SimpleDialog implements ActionListener {

	private JButton okButton;

	private JButton cancelButton;

	private JTextField httpProxyField;

	private JTextField httpPortField;

	private JTextField sslProxyField;

	private JTextField sslPortField;

	private JTextField socksProxyField;

	private JTextField socksPortField;

	private JTextField usernameField;

	private JPasswordField passwordField;

	private JCheckBox useProxyCheckBox;

	private JCheckBox useSslCheckBox;

	private JCheckBox useAuthCheckBox;

	private JPanel proxyFieldsPanel;

	private JPanel useProxyPanel;

	private JPanel buttonPanel;

	private String proxyFilePath = Utils.proxyFilePath;

	private JFrame owner;

	public ProxySettingsDialog(JFrame owner) {
		super(owner, "Proxy", true);
		this.owner = owner;
		// The check boxes are created before the panel builders run, because those builders
		// register this dialog as their action listener.
		useProxyCheckBox = new JCheckBox(
				" İmzalama işlemleri için proxy kullan ");
		useSslCheckBox = new JCheckBox(
				"SSL için aynı proxy sunucuyu kullan");
		useAuthCheckBox = new JCheckBox("Proxy doğrulama kullan");

		// Loading must come before createProxyFieldsPanel, which reads isProxyActive to decide
		// whether the field grid starts visible.
		Utils.loadProxySettings();

		Container container = this.getContentPane();
		container.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.fill = GridBagConstraints.WEST;

		container.add(createUseProxyPanel(), constraints);

		constraints.gridx = 0;
		constraints.gridy = 1;
		container.add(createProxyFieldsPanel(), constraints);

		constraints.gridx = 0;
		constraints.gridy = 2;

		container.add(createButtonPanel(), constraints);

		// Each flag counts as on only when its value is exactly "true"; a missing key or any other
		// text means off.
		if (Utils.proxySettings
				.getProperty("isProxyActive") != null
				&& Utils.proxySettings
						.getProperty("isProxyActive")
						.equals("true"))
			useProxyCheckBox.setSelected(true);
		else
			useProxyCheckBox.setSelected(false);

		if (Utils.proxySettings
				.getProperty("isSSLActive") != null
				&& Utils.proxySettings.getProperty("isSSLActive").equals(
						"true")) {
			// When SSL shares the HTTP proxy, the SSL fields show the stored HTTP host and port
			// and are locked. Otherwise they show the separate SSL values and stay editable.
			useSslCheckBox.setSelected(true);
			sslProxyField.setText(Utils.proxySettings
					.getProperty("HTTPProxy"));
			sslPortField.setText(Utils.proxySettings
					.getProperty("HTTPPort"));
			sslProxyField.setEnabled(false);
			sslPortField.setEnabled(false);
		} else {
			useSslCheckBox.setSelected(false);
			sslProxyField.setText(Utils.proxySettings
					.getProperty("SSLProxy"));
			sslPortField.setText(Utils.proxySettings
					.getProperty("SSLPort"));
			sslProxyField.setEnabled(true);
			sslPortField.setEnabled(true);
		}

		if (Utils.proxySettings
				.getProperty("isAuthActive") != null
				&& Utils.proxySettings
						.getProperty("isAuthActive")
						.equals("true")) {
			useAuthCheckBox.setSelected(true);
			usernameField.setText(Utils.proxySettings
					.getProperty("username"));
			passwordField.setText(Utils.proxySettings
					.getProperty("password"));
		} else {
			useAuthCheckBox.setSelected(false);
			usernameField.setEnabled(false);
			passwordField.setEnabled(false);
		}

		// These sizes match the ones setExpanded applies, so the dialog opens at the size a later
		// toggle of the check box would give it.
		if (useProxyCheckBox.isSelected())
			this.setPreferredSize(new Dimension(475, 300));
		else
			this.setPreferredSize(new Dimension(300, 100));

		// The fields are filled only after the panel builders have run, because the fields are
		// created there; filling them earlier would hit null references.
		httpProxyField.setText(Utils.proxySettings
				.getProperty("HTTPProxy"));
		httpPortField
				.setText(Utils.proxySettings.getProperty("HTTPPort"));
		socksProxyField.setText(Utils.proxySettings
				.getProperty("SOCKSProxy"));
		socksPortField.setText(Utils.proxySettings
				.getProperty("SOCKSPort"));

		// Passing null centers the dialog on the screen rather than over its owner.
		setLocationRelativeTo(null);
		pack();
		setResizable(false);

		// Pressing Enter in the dialog triggers OK.
		this.getRootPane().setDefaultButton(okButton);
	}

	/**
	 * Drops the last dot and everything after it: "proxy.properties" becomes "proxy" and "a.b.c"
	 * becomes "a.b". A name with no dot comes back unchanged.
	 */
	private static String stripExtension(String fileName) {
		int index = fileName.lastIndexOf(".");
		if (index < 0)
			return fileName;

		return fileName.substring(0, index);
	}

	private JPanel createButtonPanel() {
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());

		okButton = new JButton("Tamam");
		// actionPerformed dispatches on the commands "ok" and "cancel". Cancel is added first, so
		// it sits to the left of OK in the flow.
		okButton.setActionCommand("ok");
		okButton.addActionListener(this);

		cancelButton = new JButton("Vazgeç");
		cancelButton.setActionCommand("cancel");
		cancelButton.addActionListener(this);

		buttonPanel.add(cancelButton);
		buttonPanel.add(okButton);

		return buttonPanel;
	}

	private JPanel createUseProxyPanel() {
		useProxyCheckBox.setActionCommand("useProxy");
		useProxyCheckBox.addActionListener(this);

		useProxyPanel = new JPanel();
		useProxyPanel.setLayout(new BorderLayout());

		useProxyPanel.add(useProxyCheckBox, BorderLayout.NORTH);
		return useProxyPanel;
	}

	private JPanel createProxyFieldsPanel() {
		httpProxyField = new JTextField();
		httpPortField = new JTextField();
		// The 50x20 minimum sizes keep the port fields from collapsing when GridBagLayout has too
		// little room.
		httpPortField.setMinimumSize(new Dimension(50, 20));
		sslProxyField = new JTextField();
		sslPortField = new JTextField();
		sslPortField.setMinimumSize(new Dimension(50, 20));
		socksProxyField = new JTextField();
		socksPortField = new JTextField();
		socksPortField.setMinimumSize(new Dimension(50, 20));

		usernameField = new JTextField();
		passwordField = new JPasswordField();

		httpProxyField.setPreferredSize(new Dimension(200, 10));
		httpProxyField.setPreferredSize(new Dimension(50, 10));
		sslProxyField.setPreferredSize(new Dimension(200, 10));
		sslPortField.setPreferredSize(new Dimension(50, 20));
		usernameField.setPreferredSize(new Dimension(100, 20));
		passwordField.setPreferredSize(new Dimension(100, 20));

		useSslCheckBox.setActionCommand("useSSL");
		useSslCheckBox.addActionListener(this);

		useAuthCheckBox.setActionCommand("useAuth");
		useAuthCheckBox.addActionListener(this);

		proxyFieldsPanel = new JPanel();
		proxyFieldsPanel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		// Columns 0 to 3 hold a label, a host field, a "Port" label and a port field. Rows 0, 2
		// and 3 hold HTTP, SSL and SOCKS, row 1 the shared-SSL box, row 4 the auth box, and rows 5
		// and 6 the username and password.
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(new JLabel("HTTP Proxy : "), constraints);

		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(httpProxyField, constraints);

		constraints.gridx = 2;
		constraints.gridy = 0;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(new JLabel("Port : "), constraints);

		constraints.gridx = 3;
		constraints.gridy = 0;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(httpPortField, constraints);

		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(useSslCheckBox, constraints);

		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.insets = new Insets(2, 2, 2, 2);
		constraints.fill = GridBagConstraints.BOTH;
		proxyFieldsPanel.add(new JLabel("SSL Proxy : "), constraints);

		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(sslProxyField, constraints);

		constraints.gridx = 2;
		constraints.gridy = 2;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(new JLabel("Port : "), constraints);

		constraints.gridx = 3;
		constraints.gridy = 2;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(sslPortField, constraints);

		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.insets = new Insets(2, 2, 2, 2);
		constraints.fill = GridBagConstraints.BOTH;
		proxyFieldsPanel.add(new JLabel("SOCKS Proxy : "), constraints);

		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(socksProxyField, constraints);

		constraints.gridx = 2;
		constraints.gridy = 3;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(new JLabel("Port : "), constraints);

		constraints.gridx = 3;
		constraints.gridy = 3;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(socksPortField, constraints);

		constraints.gridx = 1;
		constraints.gridy = 4;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(useAuthCheckBox, constraints);

		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel
				.add(new JLabel("Kullanıcı adı : "), constraints);

		constraints.gridx = 1;
		constraints.gridy = 5;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(usernameField, constraints);

		constraints.gridx = 0;
		constraints.gridy = 6;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(new JLabel("Şifre : "), constraints);

		constraints.gridx = 1;
		constraints.gridy = 6;
		constraints.insets = new Insets(2, 2, 2, 2);
		proxyFieldsPanel.add(passwordField, constraints);

		// The grid starts hidden unless the stored isProxyActive flag is "true", which matches the
		// collapsed size the constructor picks.
		if (Utils.proxySettings
				.getProperty("isProxyActive") != null
				&& Utils.proxySettings
						.getProperty("isProxyActive")
						.equals("true"))
			proxyFieldsPanel.setVisible(true);
		else
			proxyFieldsPanel.setVisible(false);

		return proxyFieldsPanel;
	}

	/**
	 * Switches between the expanded 475x300 and collapsed 300x100 sizes and shows or hides the
	 * field grid to match.
	 */
	private void setExpanded(boolean status) {
		if (status)
			this.setSize(475, 300);
		else
			this.setSize(300, 100);

		this.proxyFieldsPanel.setVisible(status);
	}

	public void actionPerformed(ActionEvent event) {
		if (event.getActionCommand().equals("useProxy")) {
			if (useProxyCheckBox.isSelected())
				setExpanded(true);
			else
				setExpanded(false);
		} else if (event.getActionCommand().equals("useSSL")) {
			// Checking the box copies the current HTTP host and port into the SSL fields and locks
			// them. Unchecking it clears the SSL fields instead of restoring the stored SSL
			// values.
			if (useSslCheckBox.isSelected()) {
				sslProxyField.setText(httpProxyField.getText());
				sslPortField.setText(httpPortField.getText());

				sslProxyField.setEnabled(false);
				sslPortField.setEnabled(false);
			} else {
				sslProxyField.setText("");
				sslPortField.setText("");

				sslProxyField.setEnabled(true);
				sslPortField.setEnabled(true);
			}
		} else if (event.getActionCommand().equals("useAuth")) {
			if (useAuthCheckBox.isSelected()) {
				usernameField.setEnabled(true);
				passwordField.setEnabled(true);
			} else {
				usernameField.setEnabled(false);
				passwordField.setEnabled(false);
			}
		} else if (event.getActionCommand().equals("ok")) {
			if (useProxyCheckBox.isSelected()) {
				// With the proxy enabled, both the HTTP host and the port must be non-empty.
				// Otherwise a message is shown, and the early return leaves the dialog open, saves
				// nothing and skips applyProxySettings.
				if (httpProxyField.getText().length() > 0
						&& httpPortField.getText().length() > 0)
					;
				else {
					MessageDialog
							.showDialog(
									(Window) owner,
									2,
									2,
									"HTTP proxy ve HTTP port kısmı boş olamaz!",
									(String) null, false);
					return;
				}
			}

			try {
				FileOutputStream out = new FileOutputStream(proxyFilePath);
				// Each flag is written as "true" or "false" from its boolean, the exact text the
				// constructor tests for. Every key is written whatever the check boxes say, so
				// disabled fields still store their current text.
				Utils.proxySettings.setProperty("isProxyActive", "" + useProxyCheckBox.isSelected());
				Utils.proxySettings.setProperty("isSSLActive", "" + useSslCheckBox.isSelected());
				Utils.proxySettings.setProperty("isAuthActive", "" + useAuthCheckBox.isSelected());
				Utils.proxySettings.setProperty("HTTPProxy", httpProxyField.getText());
				Utils.proxySettings.setProperty("HTTPPort", httpPortField.getText());
				Utils.proxySettings.setProperty("SSLProxy", sslProxyField.getText());
				Utils.proxySettings.setProperty("SSLPort", sslPortField.getText());
				Utils.proxySettings.setProperty("SOCKSProxy", socksProxyField.getText());
				Utils.proxySettings.setProperty("SOCKSPort", socksPortField.getText());
				Utils.proxySettings.setProperty("username", usernameField.getText());
				Utils.proxySettings.setProperty("password", passwordField.getText());
				Utils.proxySettings.store(out, "<<--- No comment --->>");

				out.close();
			} catch (FileNotFoundException e1) {
				// A write failure is only logged; the dialog is still disposed below.
				EditorLogger.getLogger().info("Could not find proxy file...");
				ErrorLogger.log(e1);
			} catch (IOException e1) {
				EditorLogger.getLogger().info("Error occured while writing to proxy file...");
				ErrorLogger.log(e1);
			}

			dispose();
		}

		if (event.getActionCommand().equals("cancel"))
			dispose();

		// Reached after every action except a failed OK validation, including plain check-box
		// toggles, so applyProxySettings runs each time.
		ProxyConfigurer.applyProxySettings();
	}
}
