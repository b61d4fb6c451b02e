/*
 * Builds and shows a dialog for mobile signing, where the user picks a GSM operator, enters a
 * phone number and a TC identity number, and can keep these in a properties file under the user
 * data directory. showDialog must run before the other methods: it needs a host window, builds the
 * dialog, lays out the settings, verification and button panels, attaches listeners, then loads
 * saved settings so the fields and radio buttons open pre-filled. The phone and identity fields
 * and the save checkbox are static, so every panel shares them. validateInput checks the inputs,
 * and sign trades a transaction id from a MobileSignResult for a SignatureResult through
 * MobilImzaSigner.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.SimpleDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.gov.zenrozo.mimza.client.main.MobilImzaSigner;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.mimza.dvo.SignatureResult;

public class MobileSignPanel extends JPanel {

	/**
	 * Single panel handed out by getInstance; it is created on the first call and reused
	 * afterwards.
	 */
	private static MobileSignPanel instance;
	protected JPanel headerPanel, settingsPanel, buttonPanel, verificationPanel;
	protected JButton closeButton, signButton;
	/**
	 * Static, so the text typed here is shared by every MobileSignPanel and survives across
	 * dialogs.
	 */
	protected static JTextField gsmNumberField = new TextFieldEx();
	protected static JTextField tcKimlikField = new TextFieldEx();
	protected JTextField inputField = new JTextField();

	protected ProxyRadioButton turkcellButton = new ProxyRadioButton(
			"Turkcell");
	protected ProxyRadioButton turkTelekomButton = new ProxyRadioButton(
			"Turk Telekom");
	protected ProxyRadioButton vodafoneButton = new ProxyRadioButton(
			"Vodafone");

	protected static JCheckBox saveSettingsBox = new ProxyCheckBox("Ayarlarımı kaydet");

	protected JLabel operatorLabel = new IconLabel("GSM Operatörünüzü Seçiniz : ");
	protected JLabel gsmLabel = new IconLabel("GSM Numarası (05XXXXXXXXX) : ");
	protected JLabel tcKimlikLabel = new IconLabel("TC Kimlik Numaranızı Giriniz : ");

	public JLabel codeLabel = new IconLabel("DOĞRULAMA KODU : ");
	public JLabel codeValueLabel = new IconLabel();
	public JLabel messageLabel = new IconLabel();

	protected SimpleDialog dialog = null;
	protected Object[] extraArgs = null;
	protected EditorWindow host;
	/**
	 * 1 means Turkcell, 2 Turk Telekom and 3 Vodafone; it stays 0 until loadConfig or
	 * updateSelectedOperator finds a selected button.
	 */
	protected int selectedOperatorIndex;
	protected ButtonGroup operatorGroup = new ButtonGroup();
	protected SignatureResult signatureResult = null;

	/**
	 * The file name is joined with a backslash separator; configFile points at the same path.
	 */
	protected String configPath = Utils.getUserDataDir() + "\\mobileConfig";
	protected Properties settings = new Properties();
	public File configFile = new File(configPath);

	protected String pendingId;

	protected MobileSignListener listener;

	public static MobileSignPanel getInstance() {
		if (instance == null)
			instance = new MobileSignPanel();
		return instance;
	}

	/**
	 * setHost must come first because the Frame check below reads host.getWindow(); when that
	 * window is a Frame the dialog is modal, titled and owned by it, otherwise the default
	 * SimpleDialog constructor is used.
	 */
	public void showDialog(EditorWindow hostWindow) {

		this.setHost(hostWindow);

		dialog = null;
		if (host.getWindow() instanceof Frame){
			dialog = new SimpleDialog((Frame) hostWindow.getWindow(),
					"Mobil İmza", true);
		} else {
			dialog = new SimpleDialog();
		}

		// Grouping keeps at most one operator selected, and validateInput asks this group whether
		// any is selected.
		operatorGroup.add(turkcellButton);
		operatorGroup.add(turkTelekomButton);
		operatorGroup.add(vodafoneButton);

		Container topPanel = dialog.getContentPane();

		headerPanel = new BasePanel();
		settingsPanel = new BasePanel();
		buttonPanel = new BasePanel();
		verificationPanel = new BasePanel();

		GridBagConstraints constraints;

		// One column that stretches both ways: settings take rows 1 to 2, verification rows 3 to 4
		// and buttons row 5.
		topPanel.setLayout(new GridBagLayout());
		constraints = new GridBagConstraints();

		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridheight = 2;

		initSettingsPanel(settingsPanel);
		topPanel.add(settingsPanel, constraints);

		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.gridheight = 2;

		initCodePanel();
		topPanel.add(verificationPanel, constraints);

		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.gridheight = 1;

		initButtons(buttonPanel);
		topPanel.add(buttonPanel, constraints);

		// Must follow initButtons, since it attaches listeners to closeButton and signButton,
		// which are only created there.
		initListeners();

		// setSelected does not fire action events, so loadConfig sets selectedOperatorIndex itself
		// instead of relying on the operator listener.
		loadConfig();

		dialog.setSize(450, 500);
		// pack recomputes the size from the panels' preferred sizes, so the final dimensions come
		// from those rather than from the setSize call.
		dialog.pack();


		dialog.setResizable(false);
		// Pressing Enter anywhere in the dialog triggers the sign button.
		dialog.getRootPane().setDefaultButton(signButton);
		Utils.center(dialog.getOwner(), dialog, 0);
		dialog.addWindowListener(new WindowCloseListener(this));
		// When the dialog is modal, as in the Frame case, this call blocks until the dialog
		// closes.
		dialog.show();
	}

	/**
	 * Returns null until showDialog has run.
	 */
	public SimpleDialog getDialog() {
		return dialog;
	}

	private void setDialog(SimpleDialog dialog) {
		this.dialog = dialog;
	}

	private void initButtons(JPanel buttonPanel) {
		closeButton = new TextButton("Kapat");
		signButton = new TextButton("İmzala");

		closeButton.setMnemonic('v');
		signButton.setMnemonic('m');

		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(closeButton);
		buttonPanel.add(signButton);
	}

	private void initCodePanel() {

		// A fixed preferred width keeps these labels from collapsing while their text is still
		// empty.
		codeValueLabel.setPreferredSize(new Dimension(325, 22));
		messageLabel.setPreferredSize(new Dimension(325, 22));

		verificationPanel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.insets = new Insets(2, 2, 2, 2);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridx = 0;
		constraints.gridy = 0;
		verificationPanel.add(codeLabel, constraints);
		constraints.gridx = 1;
		constraints.gridy = 0;
		verificationPanel.add(codeValueLabel,constraints);
		constraints.gridx = 1;
		constraints.gridy = 1;
		verificationPanel.add(messageLabel,constraints);
		verificationPanel.setBorder(new TitledBorder(new EtchedBorder(),
				"Mobil İmza Doğrulama İşlemi "));
	}

	private void initSettingsPanel(JPanel settingsPanel) {
		GridBagConstraints constraints;
		gsmNumberField.setPreferredSize(new Dimension(150, 22));
		tcKimlikField.setPreferredSize(new Dimension(150, 22));

		settingsPanel.setLayout(new GridBagLayout());
		constraints = new GridBagConstraints();

		constraints.insets = new Insets(2, 2, 2, 2);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 0;
		settingsPanel.add(operatorLabel, constraints);

		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 0;
		settingsPanel.add(turkcellButton, constraints);

		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 0;
		settingsPanel.add(turkTelekomButton, constraints);

		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 0;
		settingsPanel.add(vodafoneButton, constraints);

		constraints.gridwidth = 1;
		// Added without constraints, so the layout places this filler with default
		// GridBagConstraints, not the ones prepared above.
		settingsPanel.add(new BasePanel());

		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 1;
		settingsPanel.add(gsmLabel, constraints);

		// A width of 2 lets the field span columns 1 and 2 under the Turkcell and Turk Telekom
		// buttons.
		constraints.gridwidth = 2;
		constraints.gridx = 1;
		constraints.gridy = 1;
		settingsPanel.add(gsmNumberField, constraints);

		constraints.gridwidth = 1;
		settingsPanel.add(new BasePanel());

		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 2;
		settingsPanel.add(tcKimlikLabel, constraints);

		constraints.gridwidth = 2;
		constraints.gridx = 1;
		constraints.gridy = 2;
		settingsPanel.add(tcKimlikField, constraints);

		constraints.gridx = 1;
		constraints.gridy = 3;
		settingsPanel.add(saveSettingsBox, constraints);
		settingsPanel.setBorder(new TitledBorder(new EtchedBorder(),
				"Mobil İmza Ayarları"));

	}

	/**
	 * Opening the stream truncates any existing file before the values are read. The Properties
	 * object is shared with loadConfig, so keys loaded earlier are written back, and with no
	 * operator selected the previous GSMType is kept.
	 */
	protected void saveConfig() {
		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(configPath);

			if (turkcellButton.isSelected())
				settings.setProperty("GSMType", "Turkcell");
			else if (turkTelekomButton.isSelected())
				settings.setProperty("GSMType", "TurkTelekom");
			else if (vodafoneButton.isSelected())
				settings.setProperty("GSMType", "Vodafone");

			settings.setProperty("GSMNo", gsmNumberField.getText());
			settings.setProperty("TCKNo", tcKimlikField.getText());
			// store writes the given comment line and a timestamp comment ahead of the key=value
			// lines.
			settings.store(outputStream, "---No Comment---");
		} catch (FileNotFoundException e) {
			EditorLogger.getLogger().info("mobileProp file could not found...");
			ErrorLogger.logError(e);
		} catch (IOException e) {
			EditorLogger.getLogger().info("Error while writing mobileProp file...");
			ErrorLogger.logError(e);
		} finally {
			if (outputStream != null)
				try {
					outputStream.close();
				} catch (IOException e) {
					EditorLogger.getLogger().error("Hata", e);
				}
		}
	}

	/**
	 * Only the file and the two text fields are cleared; the in-memory settings and the operator
	 * selection stay as they were.
	 */
	protected void deleteConfig() {
		File file = new File(configPath);
		if (file.exists()) {
			file.delete();
			gsmNumberField.setText("");
			tcKimlikField.setText("");
		} else
			EditorLogger.getLogger().info("Couldn't find mobileConfig file to delete...");
	}

	/**
	 * A missing file returns at once, and an empty file leaves every widget untouched.
	 */
	protected void loadConfig() {
		FileInputStream inputStream = null;

		if (!new File(configPath).exists())
			return;

		try {
			inputStream = new FileInputStream(configPath);
			if (inputStream.available() != 0) {

				settings.load(inputStream);

				if (settings.getProperty("GSMType") != null) {
					if (settings.getProperty("GSMType").equals("Turkcell")) {
						turkcellButton.setSelected(true);
						selectedOperatorIndex = 1;
					}
					else if (settings.getProperty("GSMType").equals("TurkTelekom")) {
						turkTelekomButton.setSelected(true);
						selectedOperatorIndex = 2;
					}

					else if (settings.getProperty("GSMType").equals("Vodafone")) {
						vodafoneButton.setSelected(true);
						selectedOperatorIndex = 3;
					}
				}

				// A non-empty file means settings were saved before, so the checkbox is shown
				// ticked.
				saveSettingsBox.setSelected(true);
				// A missing key yields null, and setText(null) leaves the field empty.
				gsmNumberField.setText(settings.getProperty("GSMNo"));
				tcKimlikField.setText(settings.getProperty("TCKNo"));

				inputStream.close();
			}

		} catch (FileNotFoundException e) {
			ErrorLogger.logError(e);
		} catch (IOException e) {
			ErrorLogger.logError(e);
		}
	}

	private void initListeners() {

		CloseActionListener closeButtonListener = new CloseActionListener(this);
		SignActionListener signButtonListener = new SignActionListener(this);
		SaveSettingsListener saveBoxListener = new SaveSettingsListener(this);
		OperatorListener operatorListener = new OperatorListener(this);
		GsmKeyListener gsmListener = new GsmKeyListener();
		TcKimlikKeyListener tcKimlikKeyListener = new TcKimlikKeyListener();

		gsmNumberField.addKeyListener(gsmListener);
		tcKimlikField.addKeyListener(tcKimlikKeyListener);

		closeButton.addActionListener(closeButtonListener);
		signButton.addActionListener(signButtonListener);
		saveSettingsBox.addActionListener(saveBoxListener);

		turkcellButton.addActionListener(operatorListener);
		turkTelekomButton.addActionListener(operatorListener);
		vodafoneButton.addActionListener(operatorListener);
	}

	/**
	 * Sets the selected operator index from the selected radio button.
	 */
	final void updateSelectedOperator() {
		//turkcell:1 , turktelekom:2, vodafone:3.
		if (turkcellButton.isSelected())
			selectedOperatorIndex = 1;
		else if (turkTelekomButton.isSelected())
			selectedOperatorIndex = 2;
		else if (vodafoneButton.isSelected())
			selectedOperatorIndex = 3;
	}

	/**
	 * Checks run in order and stop at the first failure, returning its negative code, or 1 when
	 * all pass. The phone check looks only at length, so any 11 characters pass.
	 */
	protected int validateInput() {// errcodes -1:invalid number -2:invalid tc -
		// 3:no operator
		if (gsmNumberField.getText().length() != 11) {
			// Yellow marks the bad field while the message is shown; it goes back to white once
			// showDialog returns.
			gsmNumberField.setBackground(Color.yellow);
			MessageDialog.showDialog((Window) dialog, 2, 2,
					"GSM numaran\u0131z\u0131 do\u011fru giriniz!", (String) null, false);
			gsmNumberField.requestFocus();
			gsmNumberField.setBackground(Color.white);
			return -1;
		}

		if (!isValidTcKimlik(tcKimlikField.getText())) {
			tcKimlikField.setBackground(Color.yellow);
			MessageDialog.showDialog(
					(Window) dialog,
					2,
					2,
					"TC kimlik numaran\u0131z\u0131 do\u011fru giriniz!", (String) null, false);
			tcKimlikField.requestFocus();
			tcKimlikField.setBackground(Color.white);
			return -2;
		}

		// isSelected(null) is true when no button in the group is selected.
		if (operatorGroup.isSelected(null)) {
			MessageDialog.showDialog((Window) dialog, 2, 2,
					"GSM Operat\u00f6r\u00fc se\u00e7ilmelidir!", (String) null,
					false);
			return -3;
		}
		return 1;
	}

	/**
	 * Checks an 11 digit TC identity number against its two check digits.
	 */
	public static boolean isValidTcKimlik(String kimlikNo) {
		// Rejects any other length before parsing; a non-digit character later makes
		// Integer.parseInt throw NumberFormatException to the caller.
		if (kimlikNo.length() != 11)
			return false;

		int[] kimlikDigits = new int[11];
		int i = 0;
		int digitSum = 0;
		for (i = 0; i < 11; i++) {
			kimlikDigits[i] = Integer.parseInt(String.valueOf(kimlikNo
					.charAt(i)));
			digitSum = digitSum + kimlikDigits[i];
		}

		// The sum of the first ten digits mod 10 must equal the last digit. Example 10000000078:
		// digitSum is 16, 16 - 8 = 8, and 8 % 10 = 8 matches.
		if (((digitSum - kimlikDigits[10]) % 10) != kimlikDigits[10])
			return false;
		// Odd positions (indexes 0, 2, 4, 6, 8) weighted by 7 plus even positions (1, 3, 5, 7)
		// weighted by 9, mod 10, must equal digit 10. For 10000000078: 7*1 + 9*0 = 7 matches.
		if (((7 * (kimlikDigits[0] + kimlikDigits[2] + kimlikDigits[4]
				+ kimlikDigits[6] + kimlikDigits[8]) + 9 * (kimlikDigits[1]
				+ kimlikDigits[3] + kimlikDigits[5] + kimlikDigits[7])) % 10) != kimlikDigits[9])
			return false;
		// Eight times the odd-position sum, mod 10, must also equal the last digit; for
		// 10000000078: 8*1 = 8 matches, so it passes.
		if ((8 * (kimlikDigits[0] + kimlikDigits[2] + kimlikDigits[4]
				+ kimlikDigits[6] + kimlikDigits[8])) % 10 != kimlikDigits[10])
			return false;

		return true;
	}

	/**
	 * The transaction id is read and then blanked on the passed object before the remote call, so
	 * later readers of that object see an empty id. The result is kept in signatureResult as well
	 * as returned.
	 */
	public SignatureResult sign(MobileSignResult mobileSignResult) {
		EditorLogger.getLogger().info("signing with mobile[]");

		String aPendingId = mobileSignResult.getTransId();

		mobileSignResult.setTransId("");

		MobilImzaSigner mobil = new MobilImzaSigner();
		try {
			signatureResult = mobil.getSignature("Evrak Mobil Imza Talebi",
					aPendingId);
			EditorLogger.getLogger().debug("getSignature completed with ApTransId {}", aPendingId);
		} catch (RemoteException e) {
			EditorLogger.getLogger().error("signMobile exception");
			ErrorLogger.logError(e);
			signatureResult = null;
		}

		// On RemoteException the field is cleared, so this returns null.
		return signatureResult;
	}

	public EditorWindow getHost() {
		return host;
	}

	/**
	 * showDialog calls this itself; set it before any other use of host.
	 */
	public void setHost(EditorWindow host) {
		this.host = host;
	}
}
