/*
 * Edits the named text styles held by StyleConfigLoader in one static dialog and writes them back
 * to the settings file. showDialog stacks three areas in the dialog: a style chooser row, the
 * Character/Paragraph tabs and the OK/Apply/Cancel buttons. It then registers listeners, fills the
 * style list and shows the dialog. Every widget lives in a static field, so the build methods must
 * run before registerListeners and loadStyles, and only one dialog can be served at a time.
 * saveStyles copies the widget values into the selected style, writes every style as one
 * pipe-separated line, and hands the collected map back to StyleConfigLoader.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.system.editor.common.StyleConfigLoader;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TabbedPaneEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.utils.TemplateUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class StyleSettingsDialog
{
	/**
	 * Read once, when the class initialises pointsPerCm, and again each time the paragraph labels
	 * are built; with false, lengths are typed in centimetres and the labels carry "(cm)".
	 */
	protected static boolean usePoints = false;
	// Points per centimetre, unless values are entered directly in points
	static float pointsPerCm = usePoints ? 1.0f : 28.346457f;

	/**
	 * showDialog limits this Turkish-locale format to three fraction digits and two integer
	 * digits.
	 */
	protected static java.text.NumberFormat numberFormat = java.text.NumberFormat.getNumberInstance(new Locale("tr", "TR"));

	protected static JComboBox indentModeCombo = null;
	protected static JTextField lineSpacingField, spaceBeforeField, spaceAfterField, firstLineIndentField, leftIndentField, rightIndentField;
	protected static JRadioButton leftAlignButton, rightAlignButton, centerAlignButton, justifyButton;
	/**
	 * buildParagraphTab replaces this group on every opening, so the radio buttons of an earlier
	 * dialog are not grouped with the new ones.
	 */
	protected static javax.swing.ButtonGroup alignGroup = new javax.swing.ButtonGroup();

	protected static JPanel spacingPanel, indentPanel, alignPanel;

	private static JButton okButton, cancelButton, applyButton;
	static JComboBox styleActionCombo;

	private static JButton styleOkButton;

	protected static String previewText = "önizleme Metni";
	protected static String textGroupTitle = "Yazı";
	protected static String nameLabelText = "Ad:";
	protected static String sizeLabelText = "Boyut:";
	protected static String effectsTitle = "Efektler";
	protected static String boldText = "Koyu";
	protected static String italicText = "Eğik";
	protected static String underlineText = "Alt Çizgi";
	protected static String shadowText = "Gölge";
	protected static String subscriptText = "Alt Simge";
	protected static String superscriptText = "Üst Simge";
	protected static String strikeThroughText = "Orta Çizgi";
	protected static String colorLabelText = "Renk";

	/**
	 * The installed font family names are queried once, at class load, and feed the family chooser
	 * on every opening.
	 */
	protected static String[] fontFamilies = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
	/**
	 * The first entry, 8, also serves as the smallest size saveStyles will store.
	 */
	protected static String[] fontSizes = new String[] { "8", "9", "10", "11", "12", "13", "14", "16", "18", "20", "22", "24", "26",
	        "28", "36", "48", "72" };

	protected static tr.com.ixvivio.uyap.system.editor.gui.widgets.OptionSelector fontFamilyChooser = null;
	protected static tr.com.ixvivio.uyap.system.editor.gui.widgets.OptionSelector fontSizeChooser = null;
	protected static JComboBox colorCombo = null;

	/**
	 * These check boxes are created at class load; buildCharacterTab replaces bold, italic,
	 * underline, strike-through and shadow on each opening, while the subscript and superscript
	 * instances are kept and reused.
	 */
	protected static JCheckBox boldCheck = new ProxyCheckBox(boldText);
	protected static JCheckBox italicCheck = new ProxyCheckBox(italicText);
	protected static JCheckBox underlineCheck = new ProxyCheckBox(underlineText);
	protected static JCheckBox strikeThroughCheck = new ProxyCheckBox(strikeThroughText);
	protected static JCheckBox subscriptCheck = new ProxyCheckBox(subscriptText);
	protected static JCheckBox superscriptCheck = new ProxyCheckBox(superscriptText);
	protected static JCheckBox shadowCheck = new ProxyCheckBox(shadowText);
	static SimpleDialog styleDialog = null;
	private static JPanel stylePanel, tabsContainerPanel, buttonPanel;
	private static JTabbedPane tabbedPane;
	private static JPanel paragraphPanel;

	private static JPanel characterPanel;
	private static Window owner;

	protected static JLabel styleNameLabel = new IconLabel("Stil Adı : ");
	protected static JLabel basedOnLabel = new IconLabel("Ata Stil : ");

	protected static JComboBox styleCombo, basedOnCombo;
	static Object[] savedStates = null;
	protected static JCheckBox defaultCheck = new ProxyCheckBox("Varsayılan");

	/**
	 * The owner must be a shown window, because its position and size are read to centre the
	 * dialog. A Frame owner gets a titled modal SimpleDialog; any other owner gets one built with
	 * no arguments.
	 */
	public static void showDialog(Window owner)
	{
		styleDialog = null;
		if (owner instanceof Frame)
		{
			styleDialog = new SimpleDialog((Frame) owner, "İni Dosyası Düzenleme", true);
		}
		else
		{
			styleDialog = new SimpleDialog();
		}

		defaultCheck.setToolTipText("Geçerli [Varsayılan] stil.");

		StyleSettingsDialog.owner = owner;
		Container contentPane = styleDialog.getContentPane();
		stylePanel = new BasePanel();
		tabsContainerPanel = new BasePanel();
		buttonPanel = new BasePanel();
		spacingPanel = new BasePanel(new java.awt.GridLayout(3, 2, 10, 2));
		indentPanel = new BasePanel(new java.awt.GridLayout(3, 3, 10, 2));
		alignPanel = new BasePanel();

		numberFormat.setMaximumFractionDigits(3);
		numberFormat.setMaximumIntegerDigits(2);
		// The content pane is one GridBag column: the style row at y 0, the tabs at y 1 spanning
		// two rows, and the buttons at y 3, each filling its cell.
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints positions = new GridBagConstraints();
		positions.gridwidth = 1;
		positions.gridheight = 1;
		positions.weightx = 1;
		positions.weighty = 1;
		positions.fill = GridBagConstraints.BOTH;

		positions.gridx = 0;
		positions.gridy = 0;
		buildStylePanel(stylePanel);
		contentPane.add(stylePanel, positions);

		positions.gridx = 0;
		positions.gridy = 1;
		positions.gridheight = 2;
		createTabbedPane(tabsContainerPanel);
		contentPane.add(tabsContainerPanel, positions);

		positions.gridx = 0;
		positions.gridy = 3;
		positions.gridheight = 1;
		createButtonPanel(buttonPanel);
		contentPane.add(buttonPanel, positions);

		// This must follow the three build calls, because the listeners attach to the combo boxes
		// and buttons those calls create.
		registerListeners();

		// Listeners are registered first, so the selection Swing makes when the first style is
		// added to the empty combo already reaches the style selection listener.
		loadStyles();

		// With OK as the root pane's default button, pressing Enter in the dialog triggers it.
		styleDialog.getRootPane().setDefaultButton(okButton);

		styleDialog.setSize(420, 500);
		// pack resizes the dialog to its contents' preferred size, replacing the 420 by 500 set
		// just before.
		styleDialog.pack();
		styleDialog.setResizable(false);

		styleDialog.getRootPane().setDefaultButton(okButton);
		// Centres the dialog over its owner; for example, an owner at x 100 that is 800 wide, with
		// a 420-wide dialog, gives x = 100 + (800 - 420) / 2 = 290.
		styleDialog.setLocation(owner.getX() + (owner.getWidth() - styleDialog.getWidth()) / 2, owner.getY()
		        + (owner.getHeight() - styleDialog.getHeight()) / 2);

		// In the Frame case the dialog was built modal, so this call returns only once the dialog
		// is closed.
		styleDialog.show();
	}

	/**
	 * Lays the buttons out left to right as OK, Apply, Cancel; the button fields are assigned here
	 * and read later by registerListeners and showDialog.
	 */
	private static void createButtonPanel(JPanel buttonPanel)
	{
		okButton = new TextButton("Tamam");
		cancelButton = new TextButton("Vazgeç");
		applyButton = new TextButton("Uygula");

		okButton.setMnemonic('T');
		cancelButton.setMnemonic('v');
		applyButton.setMnemonic('u');

		buttonPanel.setLayout(new java.awt.FlowLayout());
		buttonPanel.add(okButton);
		buttonPanel.add(applyButton);
		buttonPanel.add(cancelButton);

	}

	/**
	 * Character is added first and so opens as the selected tab; both panels are filled after
	 * being added.
	 */
	private static void createTabbedPane(JPanel parent)
	{
		tabbedPane = new TabbedPaneEx();
		paragraphPanel = new BasePanel();
		characterPanel = new BasePanel();

		tabbedPane.addTab("Karakter", characterPanel);
		tabbedPane.addTab("Paragraf", paragraphPanel);
		buildCharacterTab(characterPanel);
		buildParagraphTab(paragraphPanel);

		parent.add(tabbedPane);
	}

	/**
	 * Builds three stacked groups: spacing as label/field pairs, indents as a three-column grid,
	 * and the four alignment choices.
	 */
	private static void buildParagraphTab(JPanel parent)
	{
		alignGroup = new javax.swing.ButtonGroup();

		spacingPanel.setBorder(new TitledBorder(new EtchedBorder(), "Aralık"));
		spacingPanel.add(new IconLabel("Satır Aralığı (satır):"));
		lineSpacingField = new TextFieldEx();
		spacingPanel.add(lineSpacingField);

		// Gives "(cm):" when lengths are in centimetres and a bare ":" when they are in points.
		String unit = (usePoints ? "" : "(cm)") + ":";

		spacingPanel.add(new IconLabel("önce " + unit));
		spaceBeforeField = new TextFieldEx();
		spacingPanel.add(spaceBeforeField);

		spacingPanel.add(new IconLabel("Sonra " + unit));
		spaceAfterField = new TextFieldEx();
		spacingPanel.add(spaceAfterField);

		indentPanel.setBorder(new TitledBorder(new EtchedBorder(), "Girinti " + unit));
		indentPanel.add(new IconLabel("Özel" + unit));
		// saveStyles reads only the index: 0 stores the amount as a first-line indent, 1 stores it
		// as a hanging indent.
		indentModeCombo = new ProxyComboBox(new String[] { "İlk Satır ", "Asılı " });
		indentPanel.add(indentModeCombo);

		firstLineIndentField = new TextFieldEx();
		indentPanel.add(firstLineIndentField);

		indentPanel.add(new IconLabel("Sol girinti  " + unit));
		leftIndentField = new TextFieldEx();
		indentPanel.add(leftIndentField);
		// A filler in the third column keeps the three-column grid aligned on the left and right
		// indent rows; GridLayout sizes it like every other cell.
		indentPanel.add(Box.createRigidArea(firstLineIndentField.getSize()));
		indentPanel.add(new IconLabel("Sağ girinti  " + unit));
		rightIndentField = new TextFieldEx();
		indentPanel.add(rightIndentField);
		indentPanel.add(Box.createRigidArea(firstLineIndentField.getSize()));

		alignPanel.setLayout(new java.awt.GridLayout(1, 4));

		leftAlignButton = new ProxyRadioButton("Sola Dayalı");

		rightAlignButton = new ProxyRadioButton("Sağa Dayalı");
		centerAlignButton = new ProxyRadioButton("Ortalanmış");
		justifyButton = new ProxyRadioButton("İki Yana Dayalı");

		// Grouping makes the four alignments mutually exclusive; the panel adds them in a
		// different order, which changes only their screen position.
		alignGroup.add(leftAlignButton);
		alignGroup.add(rightAlignButton);
		alignGroup.add(centerAlignButton);
		alignGroup.add(justifyButton);

		alignPanel.add(leftAlignButton);
		alignPanel.add(centerAlignButton);
		alignPanel.add(rightAlignButton);
		alignPanel.add(justifyButton);
		alignPanel.setBorder(new TitledBorder(new EtchedBorder(), "Hizalama:"));
		parent.setLayout(new java.awt.GridLayout(3, 1));
		parent.add(spacingPanel);
		parent.add(indentPanel);
		parent.add(alignPanel);

		// Each of the six fields that saveStyles later parses as a number gets the same key
		// filter.
		lineSpacingField.addKeyListener(new DigitsOnlyKeyListener());
		spaceBeforeField.addKeyListener(new DigitsOnlyKeyListener());
		spaceAfterField.addKeyListener(new DigitsOnlyKeyListener());
		(firstLineIndentField).addKeyListener(new DigitsOnlyKeyListener());
		leftIndentField.addKeyListener(new DigitsOnlyKeyListener());
		rightIndentField.addKeyListener(new DigitsOnlyKeyListener());

		leftAlignButton.setMnemonic('S');
		centerAlignButton.setMnemonic('O');
		rightAlignButton.setMnemonic('a');
		justifyButton.setMnemonic('k');
	}

	/**
	 * Builds the Character tab: a font family and size row, a grid of effect check boxes, and a
	 * colour combo, stacked vertically.
	 */
	private static void buildCharacterTab(JPanel parent)
	{
		fontFamilyChooser = new tr.com.ixvivio.uyap.system.editor.gui.widgets.OptionSelector(fontFamilies, nameLabelText);
		fontSizeChooser = new tr.com.ixvivio.uyap.system.editor.gui.widgets.OptionSelector(fontSizes, sizeLabelText);

		int padding = 5;
		parent.setLayout(new BoxLayout(parent, BoxLayout.Y_AXIS));

		javax.swing.JPanel textGroupPanel, fontAttributesPanel, fontColorPanel1;

		textGroupPanel = new BasePanel(new java.awt.GridLayout(1, 2, 10, 2));
		textGroupPanel.setBorder(new TitledBorder(new EtchedBorder(), textGroupTitle));
		fontFamilyChooser = new tr.com.ixvivio.uyap.system.editor.gui.widgets.OptionSelector(fontFamilies, nameLabelText);
		textGroupPanel.add(fontFamilyChooser);
		fontSizeChooser = new tr.com.ixvivio.uyap.system.editor.gui.widgets.OptionSelector(fontSizes, sizeLabelText);
		textGroupPanel.add(fontSizeChooser);
		parent.add(textGroupPanel);

		// A two-by-four grid: bold, italic, underline and shadow on the first row, then subscript,
		// superscript and strike-through, with the last cell empty.
		fontAttributesPanel = new BasePanel(new java.awt.GridLayout(2, 4, 10, padding));
		fontAttributesPanel.setBorder(new TitledBorder(new EtchedBorder(), effectsTitle));
		boldCheck = new ProxyCheckBox(boldText);
		fontAttributesPanel.add(boldCheck);
		italicCheck = new ProxyCheckBox(italicText);
		fontAttributesPanel.add(italicCheck);
		underlineCheck = new ProxyCheckBox(underlineText);
		fontAttributesPanel.add(underlineCheck);
		shadowCheck = new ProxyCheckBox(shadowText);
		fontAttributesPanel.add(shadowCheck);
		// Subscript and superscript exclude each other: ticking one clears the other.
		java.awt.event.ActionListener scriptListener = e -> {
			// The other box is cleared only when the clicked box ends up ticked, so unticking one
			// leaves the other as it is.
			if (e.getSource() == superscriptCheck && superscriptCheck.isSelected())
				subscriptCheck.setSelected(false);
			else if (e.getSource() == subscriptCheck && subscriptCheck.isSelected())
				superscriptCheck.setSelected(false);
		};
		subscriptCheck.addActionListener(scriptListener);
		superscriptCheck.addActionListener(scriptListener);
		fontAttributesPanel.add(subscriptCheck);
		fontAttributesPanel.add(superscriptCheck);
		strikeThroughCheck = new ProxyCheckBox(strikeThroughText);
		fontAttributesPanel.add(strikeThroughCheck);
		parent.add(fontAttributesPanel);
		parent.add(Box.createVerticalStrut(padding));

		fontColorPanel1 = new BasePanel();
		fontColorPanel1.setLayout(new BoxLayout(fontColorPanel1, BoxLayout.X_AXIS));
		fontColorPanel1.add(Box.createHorizontalStrut(10));
		fontColorPanel1.add(new IconLabel(colorLabelText));
		fontColorPanel1.add(Box.createHorizontalStrut(20));
		colorCombo = new ProxyComboBox();
		colorCombo.setMaximumSize(new java.awt.Dimension(350, 30));

		// Every combination of the four channel levels gives the colour palette
		int[] array = new int[4];
		// Index 0 keeps Java's default value 0, so the levels are 0, 128, 192 and 255.
		array[1] = 128;
		array[2] = 192;
		array[3] = 255;
		int[] iArr = array;
		// Three nested loops over four levels add 4 × 4 × 4 = 64 colours, red outermost and blue
		// innermost: item 0 is black, item 1 is (0, 0, 128) and item 63 is white.
		for (int i = 0; i < iArr.length; i++)
		{
			for (int j = 0; j < iArr.length; j++)
			{
				for (int k = 0; k < iArr.length; k++)
				{
					java.awt.Color color = new java.awt.Color(iArr[i], iArr[j], iArr[k]);
					colorCombo.addItem(color);
				}
			}
		}
		// The combo holds Color objects, not strings, so a colour-aware renderer draws each entry.
		colorCombo.setRenderer(new tr.com.ixvivio.uyap.system.editor.template.gui.ColorCellRenderer());
		fontColorPanel1.add(colorCombo);

		fontColorPanel1.add(Box.createHorizontalStrut(10));
		parent.add(fontColorPanel1);

		boldCheck.setMnemonic('K');
		italicCheck.setMnemonic('E');
		underlineCheck.setMnemonic('A');
		shadowCheck.setMnemonic('G');
		subscriptCheck.setMnemonic('S');
		superscriptCheck.setMnemonic('i');
		strikeThroughCheck.setMnemonic('O');

	}

	/**
	 * Row 0 holds the name label, the style combo spanning three columns, the default check box
	 * and the action combo; row 1 holds the base-style label, its combo and the style OK button in
	 * column 5.
	 */
	private static void buildStylePanel(JPanel parent)
	{
		styleCombo = new ProxyComboBox();
		basedOnCombo = new ProxyComboBox();
		styleCombo.setPreferredSize(new Dimension(200, 22));
		basedOnCombo.setPreferredSize(new Dimension(200, 22));
		styleOkButton = new TextButton("Tamam");
		styleOkButton.setMnemonic('m');
		// The action combo holds three fixed entries, edit, remove and add, at indexes 0 to 2.
		styleActionCombo = new ProxyComboBox();
		styleActionCombo.addItem(" Düzenle");
		styleActionCombo.addItem(" Kaldır");
		styleActionCombo.addItem(" Ekle");

		styleActionCombo.setPreferredSize(new Dimension(85, 23));
		styleOkButton.setPreferredSize(new Dimension(85, 23));

		parent.setLayout(new GridBagLayout());
		GridBagConstraints positions = new GridBagConstraints();
		positions.gridwidth = 1;
		positions.gridheight = 1;
		positions.weightx = 1;
		positions.weighty = 1;

		positions.gridx = 0;
		positions.gridy = 0;
		parent.add(styleNameLabel, positions);
		positions.gridwidth = 3;
		positions.gridx = 1;
		positions.gridy = 0;
		parent.add(styleCombo, positions);
		positions.gridwidth = 1;
		positions.gridx = 4;
		positions.gridy = 0;
		parent.add(defaultCheck, positions);
		positions.gridwidth = 1;
		positions.gridx = 5;
		positions.gridy = 0;
		parent.add(styleActionCombo, positions);

		positions.gridwidth = 1;

		positions.gridx = 0;
		positions.gridy = 1;
		parent.add(basedOnLabel, positions);
		positions.gridwidth = 3;
		positions.gridx = 1;
		positions.gridy = 1;
		parent.add(basedOnCombo, positions);
		positions.gridwidth = 1;
		// Added without constraints, this empty panel takes GridBagLayout's default constraints,
		// not the ones being reused for the row.
		parent.add(new BasePanel());

		positions.gridwidth = 1;
		positions.gridx = 5;
		positions.gridy = 1;
		parent.add(styleOkButton, positions);

		parent.setBorder(new TitledBorder(new EtchedBorder(), "Stil Özellikleri"));
	}

	/**
	 * Wraps each attribute set from StyleConfigLoader in a StyleItem, labelled with its paragraph
	 * description, and adds it to the style combo in enumeration order.
	 */
	private static void loadStyles()
	{
		Enumeration styleEnum = StyleConfigLoader.getStyleAttributes().elements();
		while (styleEnum.hasMoreElements())
		{
			AttributeSet attributes = (AttributeSet) styleEnum.nextElement();
			String name = ParagraphAttributes.getDescription(attributes);
			styleCombo.addItem(new tr.com.ixvivio.uyap.system.editor.common.text.StyleItem(name, attributes));
		}

		// The base-style combo shows one fixed entry and is disabled, so it cannot be changed from
		// this dialog.
		basedOnCombo.addItem("Uyap-default");
		basedOnCombo.setEnabled(false);

	}

	private static void registerListeners()
	{
		// styleCombo and defaultCheck each get their own StyleSelectionListener instance; OK,
		// Apply and the style OK button each get a different listener class.
		java.awt.event.ActionListener styleSelectionListener = new StyleSelectionListener();
		styleCombo.addActionListener(styleSelectionListener);
		java.awt.event.ActionListener closeAndWarnListener = new CloseAndWarnListener();
		okButton.addActionListener(closeAndWarnListener);

		// Cancel saves nothing; it must dispose before releasing, because releaseReferences sets
		// styleDialog to null.
		java.awt.event.ActionListener cancelListener = e -> { styleDialog.dispose(); releaseReferences(); };
		cancelButton.addActionListener(cancelListener);

		java.awt.event.ActionListener preferencesWarningListener = new PreferencesWarningListener();
		applyButton.addActionListener(preferencesWarningListener);

		java.awt.event.ActionListener styleActionListener = new StyleActionListener();

		java.awt.event.ActionListener defaultCheckListener = new StyleSelectionListener();

		defaultCheck.addActionListener(defaultCheckListener);

		styleOkButton.addActionListener(styleActionListener);
	}

	/**
	 * Clears the static references held by the dialog.
	 */
	protected static void releaseReferences()
	{
		savedStates = null;
		colorCombo = null;
		owner = null;
		indentModeCombo = null;
		fontFamilyChooser = null;
		fontSizeChooser = null;
		styleCombo = null;
		basedOnCombo = null;
		alignGroup = null;
		styleDialog = null;
		buttonPanel = null;
		stylePanel = null;
		tabsContainerPanel = null;
		tabbedPane = null;
		characterPanel = null;
		paragraphPanel = null;
	}

	/**
	 * Applies the edited values to the selected style and writes all styles to the styles file.
	 */
	protected static void saveStyles()
	{
		// Rebuilds the selected style from the widgets, then rewrites the whole settings file from
		// every combo entry. With no selection, the existing styles are written unchanged.
		tr.com.ixvivio.uyap.system.editor.common.text.StyleItem selectedStyle = (tr.com.ixvivio.uyap.system.editor.common.text.StyleItem) styleCombo
		        .getSelectedItem();
		if (selectedStyle != null)
		{
			AttributeSet baseAttributeSet = selectedStyle.getAttributes();
			// Starting from a copy of the style keeps every attribute the dialog has no widget
			// for.
			SimpleAttributeSet attrs = new SimpleAttributeSet(baseAttributeSet);
			StyleConstants.setBold(attrs, boldCheck.isSelected());
			StyleConstants.setItalic(attrs, italicCheck.isSelected());
			StyleConstants.setUnderline(attrs, underlineCheck.isSelected());
			StyleConstants.setStrikeThrough(attrs, strikeThroughCheck.isSelected());
			StyleConstants.setSubscript(attrs, subscriptCheck.isSelected());
			StyleConstants.setSuperscript(attrs, superscriptCheck.isSelected());
			StyleConstants.setForeground(attrs, (java.awt.Color) colorCombo.getSelectedItem());
			// Shadow is stored as a size of 1.0 or 0.0; the writer below leaves out a 0.0 shadow.
			if (shadowCheck.isSelected())
				ParagraphAttributes.setShadowSize(attrs, 1.0f);
			else
				ParagraphAttributes.setShadowSize(attrs, 0.0f);

			StyleConstants.setFontFamily(attrs, fontFamilyChooser.getValue());
			int size = fontSizeChooser.getIntValue();

			// Sizes below the first list entry are raised to it, so a 5 becomes 8; larger sizes
			// are kept as entered.
			if (size < Integer.parseInt(fontSizes[0]))
			{
				size = Integer.parseInt(fontSizes[0]);
			}
			StyleConstants.setFontSize(attrs, size);
			StyleConstants.setForeground(attrs, (java.awt.Color) colorCombo.getSelectedItem());

			// An empty field counts as 0, and a Turkish decimal comma is turned into a point, so
			// "1,5" parses as 1.5. Any other non-numeric text makes Float.parseFloat throw
			// NumberFormatException.
			float lineSpacing = Float.parseFloat(lineSpacingField.getText().length() == 0 ? "0" : lineSpacingField.getText().replace(
			        ',', '.'));

			// The field holds lines and the style holds the extra spacing, so 1.5 lines is stored
			// as 0.5; both 0 and 1 are stored as 0.
			StyleConstants.setLineSpacing(attrs, lineSpacing == 0 ? 0 : lineSpacing - 1);
			// Lengths are converted to points, so a left indent of "2,5" becomes 2.5 × 28.346457,
			// about 70.87.
			StyleConstants.setLeftIndent(
			        attrs,
			        pointsPerCm
			                * Float.parseFloat(leftIndentField.getText().length() == 0 ? "0" : leftIndentField.getText().replace(',',
			                        '.')));
			StyleConstants.setRightIndent(
			        attrs,
			        pointsPerCm
			                * Float.parseFloat(rightIndentField.getText().length() == 0 ? "0" : rightIndentField.getText().replace(',',
			                        '.')));
			StyleConstants.setSpaceAbove(
			        attrs,
			        pointsPerCm
			                * Float.parseFloat(spaceBeforeField.getText().length() == 0 ? "0" : spaceBeforeField.getText().replace(',',
			                        '.')));
			StyleConstants.setSpaceBelow(
			        attrs,
			        pointsPerCm
			                * Float.parseFloat(spaceAfterField.getText().length() == 0 ? "0" : spaceAfterField.getText().replace(',',
			                        '.')));

			// If no alignment button is selected, the copied style keeps its earlier alignment.
			if (leftAlignButton.isSelected())
			{
				StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_LEFT);
			}
			else if (rightAlignButton.isSelected())
			{
				StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_RIGHT);
			}
			else if (centerAlignButton.isSelected())
			{
				StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_CENTER);
			}
			else if (justifyButton.isSelected())
			{
				StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_JUSTIFIED);
			}

			// Only one of the two indents is set from the shared field; the other is zeroed. After
			// saving, at most one of first-line and hanging indent is non-zero.
			if (indentModeCombo.getSelectedIndex() == 0)
			{
				StyleConstants.setFirstLineIndent(
				        attrs,
				        pointsPerCm
				                * Float.parseFloat(firstLineIndentField.getText().length() == 0 ? "0" : firstLineIndentField.getText()
				                        .replace(',', '.')));
				ParagraphAttributes.setHangingIndent(attrs, 0.0f);
			}
			else
			{
				ParagraphAttributes.setHangingIndent(
				        attrs,
				        pointsPerCm
				                * Float.parseFloat(firstLineIndentField.getText().length() == 0 ? "0" : firstLineIndentField.getText()
				                        .replace(',', '.')));
				StyleConstants.setFirstLineIndent(attrs, 0.0f);
			}
			((tr.com.ixvivio.uyap.system.editor.common.text.StyleItem) styleCombo.getSelectedItem()).setAttributes(attrs);
		}

		StyledDocument styledDocument = null;
		File styleFile;

		java.io.FileWriter fw = null;
		// FileWriter truncates the settings file. If opening fails, the error is shown and nothing
		// is written, though the selected StyleItem has already been updated in memory.
		styleFile = new File(Utils.getSettingsFile());
		try
		{
			fw = new java.io.FileWriter(styleFile);
		}
		catch (IOException e)
		{
			MessageDialog.showDialog(owner, 2, 5, "Dosyaya yazma işleminde hata oluştu!", e, true);
			return;
		}

		// Keyed by escaped style name, so of two items with the same name the later one replaces
		// the earlier in the map, though both are written.
		Hashtable savedStyles = new Hashtable();
		tr.com.ixvivio.uyap.system.editor.common.text.StyleItem styleItem;

		// Every combo item is cast to StyleItem, so the combo must hold only StyleItem entries.
		for (int i = 0; i < styleCombo.getItemCount(); i++)
		{
			styleItem = (tr.com.ixvivio.uyap.system.editor.common.text.StyleItem) styleCombo.getItemAt(i);
			if (styleItem != null)
			{
				AttributeSet attrs = styleItem.getAttributes();
				String styleName = TemplateUtils.escapeSpecial((String) attrs
				        .getAttribute(StyleConstants.NameAttribute));
				savedStyles.put(styleName, attrs);
				try
				{
					// Writes one line per style, such as
					// "style=Normal|bold=true|Alignment=0|size=12|foreground=-16777216". Flags
					// appear only when true, lengths only when non-zero and text values only when
					// non-null, while Alignment and size are always written.
					fw.write("style=" + styleName);

					if (StyleConstants.isBold(attrs))
					{
						fw.write("|bold=" + "true");
					}

					if (StyleConstants.isItalic(attrs))
					{
						fw.write("|italic=" + "true");
					}

					if (StyleConstants.isUnderline(attrs))
					{
						fw.write("|underline=" + "true");
					}

					if (ParagraphAttributes.getDescription(attrs) != null)
					{
						fw.write("|description=" + ParagraphAttributes.getDescription(attrs));
					}

					if (ParagraphAttributes.getHangingIndent(attrs) != 0.0f)
					{
						fw.write("|Hanging=" + ParagraphAttributes.getHangingIndent(attrs));
					}

					if (ParagraphAttributes.getShadowSize(attrs) != 0.0f)
					{
						fw.write("|shadow=" + ParagraphAttributes.getShadowSize(attrs));
					}

					if (StyleConstants.isStrikeThrough(attrs))
					{
						fw.write("|strikethrough=" + "true");
					}

					if (StyleConstants.isSubscript(attrs))
					{
						fw.write("|subscript=" + "true");
					}

					if (StyleConstants.isSuperscript(attrs))
					{
						fw.write("|superscript=" + "true");
					}

					int align = StyleConstants.getAlignment(attrs);

					// Alignment is written as StyleConstants' integer code, where 0 is left, 1
					// centre, 2 right and 3 justified.
					fw.write("|Alignment=" + align);

					if (StyleConstants.getFirstLineIndent(attrs) != 0.0f)
					{
						fw.write("|FirstLineIndent=" + StyleConstants.getFirstLineIndent(attrs));
					}

					if (StyleConstants.getFontFamily(attrs) != null)
					{
						fw.write("|family=" + StyleConstants.getFontFamily(attrs));
					}

					int size = StyleConstants.getFontSize(attrs);
					fw.write("|size=" + StyleConstants.getFontSize(attrs));

					if (StyleConstants.getLeftIndent(attrs) != 0.0f)
					{
						fw.write("|LeftIndent=" + StyleConstants.getLeftIndent(attrs));
					}

					if (StyleConstants.getLineSpacing(attrs) != 0.0f)
					{
						fw.write("|LineSpacing=" + StyleConstants.getLineSpacing(attrs));
					}

					if (StyleConstants.getRightIndent(attrs) != 0.0f)
					{
						fw.write("|RightIndent=" + StyleConstants.getRightIndent(attrs));
					}

					if (StyleConstants.getSpaceAbove(attrs) != 0.0f)
					{
						fw.write("|SpaceAbove=" + StyleConstants.getSpaceAbove(attrs));
					}

					if (StyleConstants.getSpaceBelow(attrs) != 0.0f)
					{
						fw.write("|SpaceBelow=" + StyleConstants.getSpaceBelow(attrs));
					}

					if (StyleConstants.getForeground(attrs) != null)
					{
						// getRGB includes the alpha byte, so opaque black is written as -16777216.
						fw.write("|foreground=" + StyleConstants.getForeground(attrs).getRGB());
					}

					// Each style line ends with a newline, so every style sits on a line of its
					// own.
					fw.write("\n");
				}
				catch (IOException e)
				{
					// A write error is logged and reported, the writer is closed and saving stops
					// without updating the registry, so the file may be left partly written.
					ErrorLogger.logError(e);
					try
					{
						fw.close();
					}
					catch (IOException closeError)
					{
						ErrorLogger.logError(closeError);
					}
					MessageDialog.showDialog(owner, 2, 5, "Dosyaya yazma işleminde hata oluştu!", e, true);
					return;
				}
			}
		}

		// The default entry is written last, without a trailing newline, and only when both the
		// current attributes and their name are non-null. A write error here is only logged, and
		// the file is still closed.
		if (StyleConfigLoader.currentAttributes != null)
		{
			try
			{
				String defaultStyleName = (String) (StyleConfigLoader.currentAttributes.getAttribute(StyleConstants.NameAttribute));
				if (defaultStyleName != null)
					fw.write("default=" + TemplateUtils.escapeSpecial(defaultStyleName));
			}
			catch (IOException e)
			{
				ErrorLogger.logError(e);
			}
		}

		try
		{
			fw.close();
			// The new map reaches StyleConfigLoader only if close succeeds; on a close error it is
			// logged and the old map stays.
			StyleConfigLoader.setStyleAttributes(savedStyles);
		}
		catch (IOException e)
		{
			ErrorLogger.logError(e);
		}

	}
}
