/*
 * Modal dialog for choosing the signing library in one of three ways: automatic detection, a DLL
 * picked from disk, or a provider and card type picked from fixed tables. The constructor loads
 * the settings and shows the current choice. actionPerformed handles every control by its action
 * command: the radio buttons show or hide the list panel and open the file chooser, the provider
 * combo swaps the card-type model and currentLibraryMap, and the card-type combo sets
 * selectedLibrary. OK checks the input, saves or removes "cardType" and "signDll" under
 * "initValues", and closes the dialog; Cancel closes it without saving.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashMap;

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
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

public class LibraryChooserDialog extends SimpleDialog implements ActionListener {

    private JButton okButton, cancelButton;
    private ButtonGroup optionGroup;
    private JRadioButton autoRadio, chooseRadio, listRadio;
    private JPanel listPanel, optionPanel, buttonPanel;
    private JFrame owner;
    /**
     * This file is deleted when the automatic mode is confirmed with OK.
     */
    private String signLibPath = Utils.signLibDir;
    /**
     * selectedLibrary is the value OK saves as "signDll": either the chosen file's name without
     * its extension, or the map value of the chosen card type.
     */
    private String selectedCardType, selectedLibrary, currentLibrary;
    private JLabel statusLabel = new JLabel();
    private JComboBox providerCombo, cardTypeCombo;
    private FileChooserDialog fileChooser;
    private DefaultComboBoxModel providerModel, cardTypeModel;
    /**
     * The order matters: index 0 is the blank "no provider" entry, and indices 1 to 4 pick the
     * four library tables in the "eshs" branch of actionPerformed.
     */
    private Object[] providers = { "", "E-Güven", "E-Tuğra", "Turktrust", "e-imzaTR" };
    /**
     * Each table maps a display label to a library base name, and the "" to "" entry gives the
     * card-type combo a blank row.
     */
    private static final HashMap allLibraries = new HashMap();
    private static final HashMap safesignAkisLibraries = new HashMap(); // eşs'e göre kütüphane atamaları 
    private static final HashMap aladdinAkisLibraries = new HashMap();
    private static final HashMap akisLibraries = new HashMap();
    static {
	allLibraries.put("", "");
	allLibraries.put("ALADDIN-[eTPKCS11]", "eTPKCS11");
	allLibraries.put("GEMPLUS-[gclib]", "gclib");
	allLibraries.put("SAFESIGN-[aetpkss1]", "aetpkss1");
	allLibraries.put("AKIS-[akisp11]", "akisp11");
	safesignAkisLibraries.put("", "");
	safesignAkisLibraries.put("SAFESIGN-[aetpkss1]", "aetpkss1");
	safesignAkisLibraries.put("AKIS-[akisp11]", "akisp11");
	aladdinAkisLibraries.put("", "");
	aladdinAkisLibraries.put("AKIS-[akisp11]", "akisp11");
	aladdinAkisLibraries.put("ALADDIN-[eTPKCS11]", "eTPKCS11");
	akisLibraries.put("", "");
	akisLibraries.put("AKIS-[akisp11]", "akisp11");
    }
    /**
     * Set when a non-blank provider is chosen and read when a card type is chosen; choosing the
     * blank provider leaves the earlier table in place.
     */
    private HashMap currentLibraryMap = null;

    public LibraryChooserDialog(JFrame owner) {
	super(owner, "İmza Kütüphanesi", true);
	this.owner = owner;
	Utils.loadSettings();
	// If neither setting exists, the automatic label is shown; if both exist, "cardType" wins over
	// "signDll".
	if (WPAppManager.cardSettings.getProperty("cardType") == null
		&& WPAppManager.cardSettings.getProperty("signDll") == null) {
	    currentLibrary = "Otomatik Tanımlansın";
	} else if (WPAppManager.cardSettings.getProperty("cardType") != null) {
	    currentLibrary = WPAppManager.cardSettings.getProperty("cardType");
	} else if (WPAppManager.cardSettings.getProperty("signDll") != null) {
	    currentLibrary = WPAppManager.cardSettings.getProperty("signDll");
	}
	Container contents = getContentPane();
	contents.setLayout(new GridBagLayout());

	// /Status label
	statusLabel.setText("Kütüphaneniz : " + currentLibrary);
	statusLabel.setForeground(Color.RED);
	GridBagConstraints constraints = new GridBagConstraints();
	constraints.gridx = 0;
	constraints.gridy = 0;
	constraints.insets = new Insets(15, 0, 0, 0);
	contents.add(statusLabel, constraints);

	// /Options
	constraints.gridx = 0;
	constraints.gridy = 1;
	contents.add(createOptionPanel(), constraints);

	// /ESHS providers
	constraints.gridx = 0;
	constraints.gridy = 2;
	contents.add(createListPanel(), constraints);

	// /Buttons panel
	constraints.gridx = 0;
	constraints.gridy = 3;
	contents.add(createButtonPanel(), constraints);
	// The dialog starts at 300 by 200 with the list panel hidden; setListVisible later resizes it
	// to 320 by 320 or 320 by 200.
	setPreferredSize(new Dimension(300, 200));
	pack();
	this.setResizable(false);
	// Pressing Enter in the dialog triggers OK.
	getRootPane().setDefaultButton(okButton);
    }

    /**
     * Only the text after the last dot is removed: "akisp11.dll" gives "akisp11", "a.b.dll" gives
     * "a.b", and a name with no dot is returned unchanged.
     */
    private static String stripExtension(String s) {
	int dot_index = s.lastIndexOf(".");
	if (dot_index < 0)
	    return s;
	return s.substring(0, dot_index);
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
	buttonPanel.add(cancelButton);
	buttonPanel.add(okButton);

	return buttonPanel;
    }

    private JPanel createOptionPanel() {
	autoRadio = new JRadioButton("Otomatik Tanımlansın", true);
	chooseRadio = new JRadioButton("Dosya'dan seçeceğim [...]", false);
	listRadio = new JRadioButton("Listeden Seçeceğim", false);
	autoRadio.setActionCommand("auto");
	chooseRadio.setActionCommand("choose");
	listRadio.setActionCommand("list");
	optionGroup = new ButtonGroup();
	optionGroup.add(autoRadio);
	optionGroup.add(chooseRadio);
	optionGroup.add(listRadio);

	autoRadio.addActionListener(this);
	chooseRadio.addActionListener(this);
	listRadio.addActionListener(this);

	optionPanel = new JPanel();
	optionPanel.setLayout(new BorderLayout());
	optionPanel.add(autoRadio, BorderLayout.NORTH);
	optionPanel.add(chooseRadio, BorderLayout.CENTER);
	optionPanel.add(listRadio, BorderLayout.SOUTH);

	return optionPanel;
    }

    /**
     * The dialog is resized along with the panel, so the provider and card-type rows get room only
     * in list mode.
     */
    private void setListVisible(boolean visible) {
	if (visible)
	    this.setSize(320, 320);
	else
	    this.setSize(320, 200);
	this.listPanel.setVisible(visible);
    }

    /**
     * The provider combo is in row 0 and the card-type combo in row 1, with 5 px vertical insets;
     * the panel stays hidden until the list option is chosen.
     */
    private JPanel createListPanel() {
	listPanel = new JPanel();
	listPanel.setLayout(new GridBagLayout());
	GridBagConstraints constraints = new GridBagConstraints();
	constraints.gridx = 0;
	constraints.gridy = 0;
	constraints.fill = GridBagConstraints.BOTH;
	listPanel.add(new JLabel("Hizmet Sağlayıcı : "), constraints);
	constraints.gridx = 1;
	constraints.gridy = 0;
	providerModel = new DefaultComboBoxModel(providers);
	providerCombo = new JComboBox(providerModel);
	providerCombo.setActionCommand("eshs");
	providerCombo.addActionListener(this);
	listPanel.add(providerCombo, constraints);

	constraints.gridx = 0;
	constraints.gridy = 1;
	listPanel.add(new JLabel("Kart Tipi : "), constraints);
	constraints.gridx = 1;
	constraints.gridy = 1;
	constraints.insets = new Insets(5, 0, 5, 0);
	cardTypeModel = new DefaultComboBoxModel();
	cardTypeCombo = new JComboBox(cardTypeModel);
	cardTypeCombo.setActionCommand("libCmb");
	cardTypeCombo.addActionListener(this);
	listPanel.add(cardTypeCombo, constraints);

	listPanel.setVisible(false);

	return listPanel;
    }

    public void actionPerformed(ActionEvent ev) {
	if (ev.getActionCommand().equals("auto")) {
	    setListVisible(false);
	} else if (ev.getActionCommand().equals("choose")) {
	    setListVisible(false);
	    // A new chooser is made on each click; if the user approves a file, the saved "cardType"
	    // is removed at once, before OK, while cancelling keeps the previous selectedLibrary.
	    fileChooser = new FileChooserDialog(false);
	    fileChooser.setFileFilter(new FileNameExtensionFilter("Dll dosyalari [.dll]", "dll"));
	    if (fileChooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
		selectedLibrary = stripExtension(fileChooser.getSelectedFile().getName());
		selectedCardType = null;
		WPAppManager.removeSetting("initValues", WPAppManager.cardSettings, "cardType");
	    }
	} else if (ev.getActionCommand().equals("list")) {
	    setListVisible(true);
	} else if (ev.getActionCommand().equals("eshs")) {
	    // Index 0 only empties the card-type combo; the tables for indices 1 to 4 are loaded in
	    // their map's key order.
	    if (providerCombo.getSelectedIndex() == 0) {
		cardTypeCombo.setModel(new DefaultComboBoxModel());
	    } else if (providerCombo.getSelectedIndex() == 1) {
		currentLibraryMap = allLibraries;
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		for (Object libName : allLibraries.keySet())
		    model.addElement(libName.toString());
		cardTypeCombo.setModel(model);
	    } else if (providerCombo.getSelectedIndex() == 2) {
		currentLibraryMap = safesignAkisLibraries;
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		for (Object libName : safesignAkisLibraries.keySet())
		    model.addElement(libName.toString());
		cardTypeCombo.setModel(model);
	    } else if (providerCombo.getSelectedIndex() == 3) {
		currentLibraryMap = aladdinAkisLibraries;
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		for (Object libName : aladdinAkisLibraries.keySet())
		    model.addElement(libName.toString());
		cardTypeCombo.setModel(model);
	    } else if (providerCombo.getSelectedIndex() == 4) {

		currentLibraryMap = akisLibraries;
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		for (Object libName : akisLibraries.keySet())
		    model.addElement(libName.toString());
		cardTypeCombo.setModel(model);
	    }
	} else if (ev.getActionCommand().equals("libCmb")) {
	    // The selected label is looked up in the current table, so "AKIS-[akisp11]" yields
	    // "akisp11".
	    selectedLibrary =currentLibraryMap.get((String)cardTypeCombo.getSelectedItem()).toString();
	} else if (ev.getActionCommand().equals("ok")) {
	    // Automatic mode deletes the library file and removes both settings, so the next
	    // constructor shows the automatic label.
	    if (autoRadio.isSelected()) {
		File file = new File(signLibPath);
		if (file.exists())
		    file.delete();
		WPAppManager.removeSetting("initValues", WPAppManager.cardSettings, "signDll");
		WPAppManager.removeSetting("initValues", WPAppManager.cardSettings, "cardType");
		MessageDialog
			.showDialog(
				owner,
				3,
				2,
				"Kütüphaneniz otomatik tanımlansın olarak seçildi.\nKütüphaneyi değiştirmek için \nAraçlar menüsünü kullanınız.",
				(String) null, false);
	    } else {
		// A failed check returns without disposing, so the dialog stays open for the user to
		// correct the choice.
		if (listRadio.isSelected()) {
		    if (providerCombo.getSelectedIndex() == 0) {
			MessageDialog.showDialog(owner, 3, 2,
				"Hizmet sağlayıcı seçilmelidir!", (String) null, false);
			return;
		    } else if (cardTypeCombo.getSelectedIndex() == 0) {
			MessageDialog.showDialog(owner, 3, 2,
				"Kart tipi seçilmelidir!", (String) null, false);
			return;
		    }
		    // List mode saves the display label as "cardType", while the map value is saved
		    // separately as "signDll" below.
		    WPAppManager.saveSetting("initValues", "cardType",
			    (String) this.cardTypeCombo.getSelectedItem());
		}
		// File mode needs a file picked through the chooser; otherwise it shows a message and
		// keeps the dialog open.
		if (chooseRadio.isSelected() && fileChooser.getSelectedFile() == null) {
		    MessageDialog
			    .showDialog(owner, 3, 2,
				    "Kart tipi seçilmelidir!", (String) null, false);
		    return;
		}
		if (selectedCardType != null)
		    WPAppManager.saveSetting("initValues", "cardType", selectedCardType);
		// Both the file and list modes save selectedLibrary as "signDll".
		WPAppManager.saveSetting("initValues", "signDll", selectedLibrary);
		if (chooseRadio.isSelected())
		    MessageDialog.showDialog(owner, 3, 2,
			    "Kütüphaneniz " + selectedLibrary
				    + " olarak seçildi.\nKütüphaneyi değiştirmek için \nAraçlar menüsünü kullanınız.",
			    (String) null, false);
		else if (listRadio.isSelected())
		    MessageDialog.showDialog(owner, 3, 2,
			    "Kütüphaneniz " + cardTypeCombo.getSelectedItem().toString()
				    + " olarak seçildi.\nKütüphaneyi değiştirmek için \nAraçlar menüsünü kullanınız.",
			    (String) null, false);
	    }
	    // Reached after any successful OK, including automatic mode.
	    this.dispose();
	} else if (ev.getActionCommand().equals("cancel")) {
	    this.dispose();
	}
    }
    
    public void show() {
	super.show();
    }

}
