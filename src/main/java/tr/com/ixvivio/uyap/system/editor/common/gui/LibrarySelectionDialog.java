/*
 * Lets the user decide how the signing library is set: found automatically, taken from a .dll
 * file, or picked from card-type lists for each provider. Every radio button, combo box and button
 * sends its action command to actionPerformed, which branches on it. State passes between events
 * through fields: picking a provider sets libraryMap, picking a card type looks up selectedLibrary
 * there, and OK checks the mode and writes cardType and signDll under "initValues" in
 * EditorSettings before closing. Approving a file is the exception, removing the stored cardType
 * at once rather than on OK.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.filechooser.FileNameExtensionFilter;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

public class LibrarySelectionDialog extends ProxyDialog implements
		ActionListener {

	private JButton okButton, cancelButton;
	private ButtonGroup modeGroup;
	private JRadioButton autoRadio, chooseRadio, listRadio;
	private JPanel listPanel, radioPanel, buttonPanel;
	private JFrame owner;
	/**
	 * Path of the library file that the automatic choice deletes on OK.
	 */
	private String signLibPath = Utils.signLibDir;
	/**
	 * selectedLibrary carries the library name, without extension, from the file or card-type
	 * choice to the save on OK.
	 */
	private String selectedCardType, selectedLibrary, currentLibrary;
	private JLabel infoLabel = new JLabel();
	private JComboBox providerCombo;
	private JComboBox cardCombo;
	private FileChooserDialog fileChooser;
	private DefaultComboBoxModel providerModel, cardModel;
	/**
	 * Order matters: actionPerformed maps index 1 to eGuvenLibraries, 2 to eTugraLibraries, 3 to
	 * turktrustLibraries, 4 to eImzaTrLibraries, 5 to ayyildizLibraries and 6 to
	 * arkSignerLibraries; index 0 is the blank entry with no provider.
	 */
	private Object[] providerNames = new Object[] {
			"", "E-Güven", "E-Tuğra", "Turktrust", "e-imzaTR", "Ayyıldız", "ArkSigner" };

	/**
	 * Each provider table maps the card-type label shown in the list to the library name saved as
	 * signDll, e.g. 'GEMPLUS-[gclib]' to 'gclib'; every table also holds an empty key for a blank
	 * entry. These are plain HashMaps, so the list follows the map's iteration order, not the
	 * order of the put calls.
	 */
	private static final HashMap eGuvenLibraries = new HashMap();
	static {
		eGuvenLibraries.put("", "");
		eGuvenLibraries.put("ALADDIN-[eTPKCS11]", "eTPKCS11");
		eGuvenLibraries.put("GEMPLUS-[gclib]", "gclib");
		eGuvenLibraries.put("SAFESIGN-[aetpkss1]", "aetpkss1");
		eGuvenLibraries.put("AKIS-[akisp11]", "akisp11");
	}

	private static final HashMap eTugraLibraries = new HashMap();
	static {
		eTugraLibraries.put("", "");
		eTugraLibraries.put("SAFESIGN-[aetpkss1]", "aetpkss1");
		eTugraLibraries.put("AKIS-[akisp11]", "akisp11");
	}

	private static final HashMap turktrustLibraries = new HashMap();
	static {
		turktrustLibraries.put("", "");
		turktrustLibraries.put("AKIS-[akisp11]", "akisp11");
		turktrustLibraries.put("ALADDIN-[eTPKCS11]", "eTPKCS11");
	}

	private static final HashMap eImzaTrLibraries = new HashMap();
	static {
		eImzaTrLibraries.put("", "");
		eImzaTrLibraries.put("AKIS-[akisp11]", "akisp11");
	}

	private static final HashMap ayyildizLibraries = new HashMap();
	static {
		ayyildizLibraries.put("", "");
		ayyildizLibraries.put("AKIS-[akisp11]", "akisp11");
	}

	private static final HashMap arkSignerLibraries = new HashMap();
	static {
		arkSignerLibraries.put("", "");
		arkSignerLibraries.put("AKIS-[akisp11]", "akisp11");
	}

	/**
	 * Table for the provider picked last; stays null until a provider other than the blank one is
	 * chosen, and is not cleared when the blank provider is picked again.
	 */
	private HashMap libraryMap = null;

	public LibrarySelectionDialog(JFrame owner) {
		super(owner, "İmza Kütüphanesi", true);

		this.owner = owner;
		Utils.loadSettings();

		// cardType is preferred over signDll for the label; with neither stored, the label shows
		// the automatic choice.
		if (EditorSettings.getInstance().getCardProperties().getProperty("cardType") != null
				|| EditorSettings.getInstance().getCardProperties()
						.getProperty("signDll") != null) {
			if (EditorSettings.getInstance().getCardProperties()
					.getProperty("cardType") != null) {
				currentLibrary = EditorSettings.getInstance().getCardProperties()
						.getProperty("cardType");
			} else if (EditorSettings.getInstance().getCardProperties()
					.getProperty("signDll") != null) {
				currentLibrary = EditorSettings.getInstance().getCardProperties()
						.getProperty("signDll");
			}
		} else {
			currentLibrary = "Otomatik Tanımlansın";
		}

		Container container = getContentPane();
		container.setLayout(new GridBagLayout());

		infoLabel.setText("Kütüphaneniz : " + currentLibrary);
		infoLabel.setForeground(Color.RED);

		// The same constraints object is reused for every row, so the 15-pixel top inset applies
		// to all four rows, not just the label.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(15, 0, 0, 0);
		container.add(infoLabel, constraints);

		constraints.gridx = 0;
		constraints.gridy = 1;
		container.add(createRadioPanel(), constraints);

		constraints.gridx = 0;
		constraints.gridy = 2;
		container.add(createProviderPanel(), constraints);

		constraints.gridx = 0;
		constraints.gridy = 3;
		container.add(createButtonPanel(), constraints);

		setPreferredSize(new Dimension(300, 200));
		pack();
		setResizable(false);
		// Must follow createButtonPanel, which is where okButton is created; Enter then triggers
		// OK.
		getRootPane().setDefaultButton(okButton);
	}

	/**
	 * Cuts at the last dot: 'akisp11.dll' gives 'akisp11', 'a.b.dll' gives 'a.b', and a name with
	 * no dot comes back unchanged.
	 */
	private static String stripExtension(String name) {
		int pos = name.lastIndexOf(".");
		if (pos < 0) {
			return name;
		}
		return name.substring(0, pos);
	}

	private JPanel createButtonPanel() {
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());

		okButton = new JButton("Tamam");
		okButton.setActionCommand("ok");
		okButton.addActionListener(this);

		cancelButton = new JButton("Vazgeç");
		cancelButton.setActionCommand("cancel");
		cancelButton.addActionListener(this);

		// Cancel is added first, so it sits left of OK in the flow.
		buttonPanel.add(cancelButton);
		buttonPanel.add(okButton);

		return buttonPanel;
	}

	private JPanel createRadioPanel() {
		// Auto starts selected, matching the list panel that createProviderPanel starts hidden.
		autoRadio = new JRadioButton("Otomatik Tanımlansın", true);
		chooseRadio = new JRadioButton("Dosya'dan seçeceğim [...]", false);
		listRadio = new JRadioButton("Listeden Seçeceğim", false);

		autoRadio.setActionCommand("auto");
		chooseRadio.setActionCommand("choose");
		listRadio.setActionCommand("list");

		modeGroup = new ButtonGroup();
		modeGroup.add(autoRadio);
		modeGroup.add(chooseRadio);
		modeGroup.add(listRadio);

		autoRadio.addActionListener(this);
		chooseRadio.addActionListener(this);
		listRadio.addActionListener(this);

		radioPanel = new JPanel();
		radioPanel.setLayout(new BorderLayout());
		radioPanel.add(autoRadio, BorderLayout.NORTH);
		radioPanel.add(chooseRadio, BorderLayout.CENTER);
		radioPanel.add(listRadio, BorderLayout.SOUTH);

		return radioPanel;
	}

	/**
	 * Resizes directly rather than packing: 320 by 320 leaves room for the provider and card rows,
	 * and 320 by 200 is the compact form.
	 */
	private void setListVisible(boolean visible) {
		if (visible) {
			this.setSize(320, 320);
		} else {
			this.setSize(320, 200);
		}
		listPanel.setVisible(visible);
	}

	private JPanel createProviderPanel() {
		listPanel = new JPanel();
		listPanel.setLayout(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.fill = GridBagConstraints.BOTH;
		listPanel.add(new JLabel("Hizmet Sağlayıcı : "), constraints);
		constraints.gridx = 1;
		constraints.gridy = 0;
		providerModel = new DefaultComboBoxModel(providerNames);
		providerCombo = new JComboBox(providerModel);
		providerCombo.setActionCommand("eshs");
		providerCombo.addActionListener(this);
		listPanel.add(providerCombo, constraints);

		constraints.gridx = 0;
		constraints.gridy = 1;
		listPanel.add(new JLabel("Kart Tipi : "), constraints);
		constraints.gridx = 1;
		constraints.gridy = 1;
		// Set after the card label is added, so only the card combo gets the 5-pixel top and
		// bottom gap.
		constraints.insets = new Insets(5, 0, 5, 0);
		cardModel = new DefaultComboBoxModel();
		cardCombo = new JComboBox(cardModel);
		cardCombo.setActionCommand("libCmb");
		cardCombo.addActionListener(this);
		listPanel.add(cardCombo, constraints);

		listPanel.setVisible(false);

		return listPanel;
	}

	public void actionPerformed(ActionEvent event) {

		// All components share this listener; the action command set on each one picks the branch.
		if (event.getActionCommand().equals("auto")) {
			setListVisible(false);
		} else if (event.getActionCommand().equals("choose")) {
			setListVisible(false);
			fileChooser = new FileChooserDialog(false);
			fileChooser.setFileFilter(new FileNameExtensionFilter(
					"Dll dosyalari [.dll]", "dll"));
			int returnVal = fileChooser.showOpenDialog(owner);
			// On approval the chosen file's base name becomes the library, and the stored cardType
			// is removed right away, before OK is pressed.
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				selectedLibrary = LibrarySelectionDialog
						.stripExtension(fileChooser.getSelectedFile().getName());
				selectedCardType = null;
				EditorSettings.getInstance().removeValue("initValues",
						EditorSettings.getInstance().getCardProperties(), "cardType");
			}
		} else if (event.getActionCommand().equals("list")) {
			setListVisible(true);
		} else if (event.getActionCommand().equals("eshs")) {
			// Each branch rebuilds the card list from that provider's table and keeps the table in
			// libraryMap for the card combo's lookup.
			if (providerCombo.getSelectedIndex() == 0) {
				cardCombo.setModel(new DefaultComboBoxModel());
			} else if (providerCombo.getSelectedIndex() == 1) {
				libraryMap = eGuvenLibraries;
				DefaultComboBoxModel model = new DefaultComboBoxModel();
				for (Iterator i = eGuvenLibraries.keySet().iterator(); i
						.hasNext();) {
					model.addElement(i.next().toString());
				}
				cardCombo.setModel(model);
			} else if (providerCombo.getSelectedIndex() == 2) {
				libraryMap = eTugraLibraries;
				DefaultComboBoxModel model = new DefaultComboBoxModel();
				for (Iterator i = eTugraLibraries.keySet().iterator(); i
						.hasNext();) {
					model.addElement(i.next().toString());
				}
				cardCombo.setModel(model);
			} else if (providerCombo.getSelectedIndex() == 3) {
				libraryMap = turktrustLibraries;
				DefaultComboBoxModel model = new DefaultComboBoxModel();
				for (Iterator i = turktrustLibraries.keySet().iterator(); i
						.hasNext();) {
					model.addElement(i.next().toString());
				}
				cardCombo.setModel(model);
			} else if (providerCombo.getSelectedIndex() == 4) {
				libraryMap = eImzaTrLibraries;
				DefaultComboBoxModel model = new DefaultComboBoxModel();
				for (Iterator i = eImzaTrLibraries.keySet().iterator(); i
						.hasNext();) {
					model.addElement(i.next().toString());
				}
				cardCombo.setModel(model);
			} else if (providerCombo.getSelectedIndex() == 5) {
				libraryMap = ayyildizLibraries;
				DefaultComboBoxModel model = new DefaultComboBoxModel();
				for (Iterator i = ayyildizLibraries.keySet().iterator(); i
						.hasNext();) {
					model.addElement(i.next().toString());
				}
				cardCombo.setModel(model);
			} else if (providerCombo.getSelectedIndex() == 6) {
				libraryMap = arkSignerLibraries;
				DefaultComboBoxModel model = new DefaultComboBoxModel();
				for (Iterator i = arkSignerLibraries.keySet().iterator(); i.hasNext();) {
					model.addElement(i.next().toString());
				}
				cardCombo.setModel(model);
			}
		} else if (event.getActionCommand().equals("libCmb")) {
			// Turns the selected label into its library name, e.g. 'AKIS-[akisp11]' gives
			// 'akisp11'.
			selectedLibrary = libraryMap.get(
					(String) cardCombo.getSelectedItem()).toString();
		} else if (event.getActionCommand().equals("ok")) {
			// The automatic choice takes effect only on OK: the library file and both settings go.
			if (autoRadio.isSelected() == true) {
				File file = new File(signLibPath);
				if (file.exists()) {
					file.delete();
				}
				EditorSettings.getInstance().removeValue("initValues",
						EditorSettings.getInstance().getCardProperties(), "signDll");
				EditorSettings.getInstance().removeValue("initValues",
						EditorSettings.getInstance().getCardProperties(), "cardType");
				MessageDialog
						.showDialog(
								(Window) owner,
								3,
								2,
								"Kütüphaneniz otomatik tanımlansın olarak seçildi.\nKütüphaneyi değiştirmek için \nAraçlar menüsünü kullanınız.",
								(String) null, false);
			} else {
				// The early returns skip dispose, so the dialog stays open for the user to correct
				// the choice. For a valid pick, the label itself is stored as cardType.
				if (listRadio.isSelected()) {
					if (providerCombo.getSelectedIndex() == 0) {
						MessageDialog.showDialog((Window) owner, 3,
								2,
								"Hizmet sağlayıcı seçilmelidir!", (String) null, false);
						return;
					} else if (cardCombo.getSelectedIndex() == 0) {
						MessageDialog.showDialog((Window) owner, 3,
								2,
								"Kart tipi seçilmelidir!", (String) null, false);
						return;
					} else {
						EditorSettings.getInstance().saveValue("initValues",
								"cardType",
								(String) cardCombo.getSelectedItem());
					}
				}

				if (chooseRadio.isSelected()) {
					// fileChooser exists here because selecting the file radio runs the choose
					// branch, which creates it.
					if (fileChooser.getSelectedFile() == null) {
						MessageDialog.showDialog((Window) owner, 3,
								2,
								"Kart tipi seçilmelidir!", (String) null, false);
						return;
					}
				}

				if (selectedCardType != null) {
					EditorSettings.getInstance().saveValue("initValues", "cardType",
							selectedCardType);
				}

				// Both the file and list modes reach this line, so picking 'AKIS-[akisp11]' from
				// the list stores cardType 'AKIS-[akisp11]' and signDll 'akisp11'.
				EditorSettings.getInstance()
						.saveValue("initValues", "signDll", selectedLibrary);

				if (chooseRadio.isSelected()) {
					MessageDialog
							.showDialog(
									(Window) owner,
									3,
									2,
									"Kütüphaneniz "
											+ selectedLibrary
											+ " olarak seçildi.\nKütüphaneyi değiştirmek için \nAraçlar menüsünü kullanınız.",
									(String) null, false);
				} else if (listRadio.isSelected()) {
					MessageDialog
							.showDialog(
									(Window) owner,
									3,
									2,
									"Kütüphaneniz "
											+ cardCombo.getSelectedItem()
													.toString()
											+ " olarak seçildi.\nKütüphaneyi değiştirmek için \nAraçlar menüsünü kullanınız.",
									(String) null, false);
				}
			}
			dispose();
		} else if (event.getActionCommand().equals("cancel")) {
			// Closes without storing anything. Changes already made by the "choose" action stay in
			// place.
			dispose();
		}
	}

	/**
	 * Delegates unchanged to the inherited show.
	 */
	public void show() {
		super.show();
	}
}
