/*
 * Builds and shows a Turkish-labelled Swing print settings dialog with two tabs. The "Genel" tab
 * holds the printer, page range, copies, duplex and fit or unit-number options, and the "Sayfa
 * Düzenleme" tab holds paper size and tray, orientation and margins in centimetres. All state
 * lives in static fields, so each showPrintDialog call rebuilds every component and replaces the
 * earlier references, and only one dialog's state exists at a time. showPrintDialog runs
 * buildDialog, which stores the caller's page setup and attribute sets, loads label translations
 * through a privileged action, fills the combos from the selected service's supported attributes
 * and wires the listeners. centerAndShow then packs, centres and shows the dialog, and the nested
 * listeners keep enablement in step with the user's choices.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.lang.reflect.Array;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.print.PrintService;
import javax.print.attribute.DocAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.MediaTray;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TabbedPaneEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentSettings;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

/**
 * Every member is static, and the nested listener classes reach the components through the static
 * fields, so the class is used without instances.
 */
public class PrintSettingsDialog 
{
	private static BasePanel		generalPanel, pageLayoutPanel;
	private static JTabbedPane		tabbedPane;
	static ProxyDialog	dialog;
	private static BasePanel		printerPanel, rangePanel, copiesPanel, paperPanel, orientationPanel, marginsPanel;
	private static BasePanel		buttonPanel;
	private static JButton			printButton, cancelButton;
	private static String			cancelLabel = "Vazge\u00e7";
	private static String			headerLabelText = "\u00dcst Yaz\u0131", footerLabelText = "Alt Yaz\u0131";
	private static ProxyLabel	nameLabel, statusLabel, typeLabel, infoLabel, 
									copiesLabel,
									sizeLabel, sourceLabel,
									leftLabel, rightLabel, bottomLabel, topLabel, headerLabel, footerLabel,
									spacerLabel1, spacerLabel2, spacerLabel3;
	static JComboBox					printerComboBox;
	private static ButtonGroup 		orientationGroup;
	static JRadioButton 				portraitButton, landscapeButton, reversePortraitButton, reverseLandscapeButton;
	static JRadioButton				allPagesButton;
	private static JRadioButton			pageRangeButton;
	static JRadioButton				longEdgeButton, shortEdgeButton;
	public static JCheckBox 			fitToPageCheckBox, unitNumberCheckBox ;
	static JCheckBox				writeToFileCheckBox;
	private static ButtonGroup 		rangeGroup, duplexGroup;
	static JComboBox					pageFilterCombo;
	static JTextField				pageFromField, pageToField;
	private static JSpinner 			copiesSpinner;
	static JTextField 				copiesTextField;
	public static JTextField			leftMarginField;
	static JTextField				rightMarginField, bottomMarginField, topMarginField, headerMarginField, footerMarginField;
	/**
	 * With the Turkish locale the decimal mark is a comma and grouping uses dots, so 2.54 is shown
	 * as "2,54". marginsFitPaper undoes this by turning commas back into dots before parsing.
	 */
	protected static final java.text.NumberFormat numberFormat = java.text.NumberFormat.getNumberInstance(new Locale("tr", "TR"));
	static JCheckBox				duplexCheckBox, collateCheckBox;
	private static GridBagLayout		generalLayout, pageLayout;
	private static BorderLayout	dialogLayout;
	private static GridBagLayout		printerLayout;
	private static GridBagLayout		rangeLayout;
	private static GridBagLayout		copiesLayout;
	private static GridLayout 		paperLayout;
	private static GridLayout		orientationLayout;
	private static GridLayout 		marginsLayout;
	private static FlowLayout		buttonLayout;
	static JComboBox					paperSizeCombo, paperTrayCombo;
	/**
	 * Index into the printer combo, taken once while building. It is -1 when the combo has no
	 * selection, for instance when no print service was found; the attribute lookups below are
	 * then skipped.
	 */
	static int						selectedPrinterIndex = 0;
	static PrintRequestAttributeSet requestAttributes;
	static PrintService			selectedService;
	static ResourceBundle			labelBundle;
	/**
	 * Parallel to the items of paperSizeCombo: the item at index i and mediaSizeValues.get(i) come
	 * from the same MediaSizeName, because both are added in one loop step.
	 */
	static Vector<MediaSizeName>	mediaSizeValues;
	/**
	 * Offset by one from paperTrayCombo, whose item 0 is the automatic choice. Combo index 3
	 * therefore pairs with trayValues.get(2).
	 */
	static Vector<MediaTray>		trayValues;
	/**
	 * Set to true when building starts. After that, PaperChangeListener sets it from whichever
	 * paper combo fired last.
	 */
	static boolean					shown;
  	static tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup	pageFormat;
	static DocAttributeSet			  docAttributes;
	static DocumentSettings		  documentSettings;

	/**
	 * This is the main routine that builds and displays
	 * the print settings dialog.
	 */
	private static void buildDialog( DocumentSettings docSet, Window owner, 
										String title, boolean modal,
										tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup pFormat,
				  						PrintRequestAttributeSet attrs,
				  						DocAttributeSet dAttrs,
				  						boolean	leftMargin, boolean rightMargin)
	{
		// Reset before anything else, so a fresh dialog starts with the size-combo state even if
		// the previous one ended on the tray combo.
		shown = true;		
		tabbedPane = new TabbedPaneEx();
		requestAttributes = attrs;
		docAttributes = dAttrs;

		// Must run before the first translate() call further down, because it fills labelBundle,
		// and translate() reads it without a null check.
		requestPrivileges();
		
		// Cleared so that showPrintDialog does not return the service chosen in an earlier dialog.
		selectedService = null;	
		mediaSizeValues = new Vector();
		trayValues = new Vector();

		pageFormat = pFormat;
		documentSettings = docSet;
		printButton = new ProxyButton("Yazd\u0131r");
		cancelButton = new ProxyButton(cancelLabel);
		printButton.setMnemonic('y');
		cancelButton.setMnemonic('v');
		generalPanel = new BasePanel(); 
		pageLayoutPanel = new BasePanel();
		
		// Only JFrame and JDialog owners get a dialog. For any other owner the build stops here:
		// dialog keeps its previous value, and the fields assigned above stay as set.
		if (owner instanceof JFrame) 
			dialog = new ProxyDialog((JFrame)owner, title, modal);
		else if (owner instanceof JDialog) 
			dialog = new ProxyDialog((JDialog)owner, title, modal);
		else
			return;
		printerPanel = new BasePanel();
		rangePanel = new BasePanel();
		copiesPanel = new BasePanel();
		paperPanel = new BasePanel();
		orientationPanel = new BasePanel();
		marginsPanel = new BasePanel();
		buttonPanel = new BasePanel();
		
		dialogLayout = new BorderLayout();
		
		generalLayout = new GridBagLayout();
		pageLayout = new GridBagLayout();
		printerLayout = new GridBagLayout(); 
		rangeLayout = new GridBagLayout();
		copiesLayout = new GridBagLayout();

		
		paperLayout = new GridLayout(2, 2);
		orientationLayout = new GridLayout(4, 1);
		marginsLayout = new GridLayout(6, 2);
		
		buttonLayout = new FlowLayout();
		
		generalPanel.setLayout(generalLayout);
		pageLayoutPanel.setLayout(pageLayout);
		printerPanel.setLayout(printerLayout);
		rangePanel.setLayout(rangeLayout);
		copiesPanel.setLayout(copiesLayout);
		
		paperPanel.setLayout(paperLayout);
		orientationPanel.setLayout(orientationLayout);
		marginsPanel.setLayout(marginsLayout);
		buttonPanel.setLayout(buttonLayout);
		buttonPanel.add(printButton);
		buttonPanel.add(cancelButton);
		
		printButton.setDefaultCapable(true);
		// Built with the caller's page setup and the two margin flags, which also decide below
		// whether the header and footer fields are editable.
		printButton.addActionListener(new PrintSubmitAction(pFormat, leftMargin, rightMargin));
		
		cancelButton.addActionListener(new CancelAction());
		dialog.getContentPane().setLayout(dialogLayout);
		dialog.getRootPane().setDefaultButton(printButton);

		printerPanel.setBorder(new TitledBorder(new EtchedBorder(), "Yazd\u0131rma Servisi"));
		rangePanel.setBorder(new TitledBorder(new EtchedBorder(), "Yazd\u0131rma Aral\u0131\u011f\u0131"));
		copiesPanel.setBorder(new TitledBorder(new EtchedBorder(), "Kopya"));
		paperPanel.setBorder(new TitledBorder(new EtchedBorder(), "Ka\u011f\u0131t"));
		orientationPanel.setBorder(new TitledBorder(new EtchedBorder(), "Y\u00f6nelim"));
		marginsPanel.setBorder(new TitledBorder(new EtchedBorder(), "S\u0131n\u0131rlar"));
		
		nameLabel = new ProxyLabel("Ad");		
		statusLabel = new ProxyLabel("Durum : ");		
		typeLabel = new ProxyLabel("Tip : ");		
		infoLabel = new ProxyLabel("Bilgi : ");
		printerComboBox = new ProxyComboBox();
		// Each service name becomes one combo item in lookup order, so a combo index is also an
		// index into a lookup result.
		PrintService services[] = PrinterJob.lookupPrintServices();
		for (int i = 0; i < services.length; i++) 
		{
			printerComboBox.addItem(services[i].getName());
		}
		// Preselects the default printer by name. If there is no default service, the combo keeps
		// whatever selection it already has.
		if(PrinterJob.getPrinterJob().getPrintService()!=null)
			printerComboBox.setSelectedItem(PrinterJob.getPrinterJob().getPrintService().getName());
		// Read before the listener is attached, so filling and preselecting the combo triggers no
		// PrinterSelectionListener.
		selectedPrinterIndex = printerComboBox.getSelectedIndex();
		printerComboBox.addActionListener(new PrinterSelectionListener());
		
		spacerLabel1 = new ProxyLabel("   ");		
		spacerLabel2 =  new ProxyLabel("   ");
		spacerLabel3 = new ProxyLabel("   ");
			
		writeToFileCheckBox = new ProxyCheckBox("Dosya'ya Yaz");

		// Keeps 50 pixels free to the right of the "to" page field in the range panel.
		Insets landscapePrinterInsets = new Insets(0, 0, 0, 50);
		 
		// One constraints object is reused for every add to printerPanel and rangePanel.
		// GridBagLayout copies the constraints on each add, but fields left unchanged carry over
		// to the next component, such as anchor, fill and insets.
		GridBagConstraints constraints = new GridBagConstraints();
		
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		printerPanel.add(nameLabel, constraints);

		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.weightx = 4.0;
		constraints.weighty = 1.0;
		printerPanel.add(printerComboBox, constraints);
		
	
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		printerPanel.add(statusLabel, constraints);

		// The spacer labels in column 1 span five columns, so the write-to-file check box at
		// column 5 of row 3 lines up at the far right. Row 3's spacer spans four columns to leave
		// that cell free.
		constraints.gridwidth=5;
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.anchor = GridBagConstraints.WEST;
		printerPanel.add(spacerLabel1, constraints);
		
		constraints.gridwidth=1;
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		printerPanel.add(typeLabel, constraints);
		
		constraints.gridwidth=5;
		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		printerPanel.add(spacerLabel2, constraints);
		
		constraints.gridwidth=1;
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		printerPanel.add(infoLabel, constraints);
		
		constraints.gridwidth=4;
		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		printerPanel.add(spacerLabel3, constraints );
		
		constraints.gridwidth=1;
		constraints.gridx = 5;
		constraints.gridy = 3;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		printerPanel.add(writeToFileCheckBox, constraints);

		constraints.anchor = GridBagConstraints.CENTER;
		allPagesButton = new ProxyRadioButton("T\u00fcm\u00fc");
		pageRangeButton = new ProxyRadioButton("Sayfalar");
		fitToPageCheckBox = new JCheckBox("Metni sayfaya s\u0131\u011fd\u0131r");
		unitNumberCheckBox = new JCheckBox("Birim/Dosya Numaras\u0131 Bas\u0131ls\u0131n");
		// A document with page fit data, or a read-only one, starts with fitting checked.
		// Read-only also locks the box, so the user cannot clear it.
		if(documentSettings.getPageFitData()!=null || documentSettings.isReadOnly())
		 {
			fitToPageCheckBox.setSelected(true);
			if(documentSettings.isReadOnly())
			 {
			  fitToPageCheckBox.setEnabled(false);
			 }
		 }
		// Same rule for the unit/file number box: checked when the document is unit numbered or
		// read-only, and locked when read-only.
		if(documentSettings.isUnitNumbered() || documentSettings.isReadOnly())
		 {
			unitNumberCheckBox.setSelected(true);
			if(documentSettings.isReadOnly())
			 {
			  unitNumberCheckBox.setEnabled(false);
			 }			
		 }
		duplexCheckBox = new JCheckBox("Ka\u011f\u0131d\u0131n iki taraf\u0131n\u0131 da yazd\u0131r");
		longEdgeButton = new ProxyRadioButton("Uzun kenardan \u00e7evir");
		shortEdgeButton = new ProxyRadioButton("K\u0131sa kenardan \u00e7evir");
		// The edge choice starts disabled, with long edge preselected. DuplexAction enables both
		// buttons only while the duplex box is checked.
		longEdgeButton.setEnabled(false);
		shortEdgeButton.setEnabled(false);
		pageFilterCombo = new JComboBox();
		pageFilterCombo.addItem("T\u00fcm sayfalar");
		pageFilterCombo.addItem("Yaln\u0131zca tek sayfalar");
		pageFilterCombo.addItem("Yaln\u0131zca \u00e7ift sayfalar");
			
		pageToField = new TextFieldEx(" ");
		pageFromField = new TextFieldEx(" ");
		
		pageToField.setColumns(3);
		pageFromField.setColumns(3);
		
		rangeGroup = new ButtonGroup();
		allPagesButton.setSelected(true);
		rangeGroup.add(allPagesButton);
		rangeGroup.add(pageRangeButton);
		
		duplexGroup = new ButtonGroup();
		longEdgeButton.setSelected(true);
		duplexGroup.add(longEdgeButton);
		duplexGroup.add(shortEdgeButton);
		
		ProxyLabel dashLabel = new ProxyLabel("-");
		dashLabel.setHorizontalTextPosition(SwingConstants.CENTER);

		// These start disabled because "Tümü" is preselected. PageRangeAction and AllPagesAction
		// toggle them with the range choice.
		pageFromField.setEnabled(false);
		pageToField.setEnabled(false);
		pageFilterCombo.setEnabled(false);
		
		pageFromField.addKeyListener(new NumericKeyListener());
		pageToField.addKeyListener(new NumericKeyListener());
		allPagesButton.addActionListener(new AllPagesAction());
		pageRangeButton.addActionListener(new PageRangeAction());
		duplexCheckBox.addActionListener(new DuplexAction());
		

		constraints.gridwidth = 4;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		rangePanel.add(allPagesButton, constraints);
		
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		rangePanel.add(pageRangeButton, constraints);

		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		// Horizontal fill set here stays in effect for the dash label, the "to" field and the
		// filter combo, because the constraints object is reused.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		rangePanel.add(pageFromField, constraints);

		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.insets = new Insets(0, 10, 0, 0);
		rangePanel.add(dashLabel, constraints);

		constraints.gridx = 3;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.insets = landscapePrinterInsets;
		rangePanel.add(pageToField, constraints);

		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.gridwidth = 3;
		constraints.insets = new Insets(8, 0, 0, 0);
		rangePanel.add(pageFilterCombo, constraints);
		
		// GridBagLayout sizes children from their preferred size, so the setPreferredSize call is
		// what fixes the range box at 205 by 130.
		rangePanel.setSize(205, 130);
		rangePanel.setPreferredSize(new Dimension(205, 130));
		
		constraints.anchor = GridBagConstraints.WEST; 
		copiesLabel = new ProxyLabel("Kopya Say\u0131s\u0131  : ");
		
		// Starts at 1 copy, with a minimum of 1, a maximum of 99 and a step of 1. The values are
		// Integers, which CopiesChangeListener relies on when it casts.
		SpinnerNumberModel model = new SpinnerNumberModel(1, 1, 99, 1);
		copiesSpinner = new JSpinner(model);
		((JSpinner.DefaultEditor)copiesSpinner.getEditor()).getTextField().addKeyListener(new NumericKeyListener());
		copiesTextField = ((JSpinner.DefaultEditor)copiesSpinner.getEditor()).getTextField();
		copiesTextField.setEditable(true);
		copiesTextField.setBackground(Color.white);
		
		// Pressing Enter in the copies field submits through its own PrintSubmitAction, built with
		// the same arguments as the print button's.
		copiesTextField.addActionListener(new PrintSubmitAction(pFormat, leftMargin, rightMargin));
		
		copiesSpinner.getEditor().addKeyListener(new NumericKeyListener());
		copiesSpinner.addChangeListener(new CopiesChangeListener(copiesSpinner));
		copiesSpinner.setPreferredSize(new Dimension(50, 22));
		collateCheckBox = new ProxyCheckBox("S\u0131ral\u0131          ");
		collateCheckBox.setEnabled(false);

		// A second reused constraints object serves copiesPanel, generalPanel and pageLayoutPanel.
		// Settings such as the 10-pixel left inset set for the collate box stay in effect for
		// every later add, including the panels placed in the tabs.
		final GridBagConstraints pageGridBagConstraints = new GridBagConstraints();
		pageGridBagConstraints.gridx = 0;
		pageGridBagConstraints.gridy = 0;
		pageGridBagConstraints.weightx = 1.0;
		pageGridBagConstraints.weighty = 1.0;
		copiesPanel.add(copiesLabel,pageGridBagConstraints);
		pageGridBagConstraints.gridx = 1;
		pageGridBagConstraints.gridy = 0;
		pageGridBagConstraints.weightx = 1.0;
		pageGridBagConstraints.weighty = 1.0;
		copiesPanel.add(copiesSpinner,pageGridBagConstraints);
		pageGridBagConstraints.gridwidth = 2;
		pageGridBagConstraints.anchor = GridBagConstraints.WEST;
		pageGridBagConstraints.gridx = 0;
		pageGridBagConstraints.gridy = 1;
		pageGridBagConstraints.weightx = 1.0;
		pageGridBagConstraints.weighty = 1.0;
		pageGridBagConstraints.insets = new Insets(0, 10, 0, 0);
		copiesPanel.add(collateCheckBox,pageGridBagConstraints);
		copiesPanel.setSize(205, 80);
		copiesPanel.setPreferredSize(new Dimension(205, 80));
		
		pageGridBagConstraints.anchor = GridBagConstraints.CENTER;
		pageGridBagConstraints.gridwidth = 2;
		pageGridBagConstraints.gridx = 0;
		pageGridBagConstraints.gridy = 0;
		pageGridBagConstraints.weightx = 1.0;
		pageGridBagConstraints.weighty = 1.0;
		pageGridBagConstraints.fill = GridBagConstraints.BOTH;
		generalPanel.add(printerPanel, pageGridBagConstraints);

		pageGridBagConstraints.gridwidth = 1;
		pageGridBagConstraints.gridx = 0;
		pageGridBagConstraints.gridy = 1;
		pageGridBagConstraints.weightx = 1.0;
		pageGridBagConstraints.weighty = 1.0;
		generalPanel.add(rangePanel, pageGridBagConstraints);

		pageGridBagConstraints.gridx = 1;
		pageGridBagConstraints.gridy = 1;
		pageGridBagConstraints.weightx = 1.0;
		pageGridBagConstraints.weighty = 1.0;
		generalPanel.add(copiesPanel, pageGridBagConstraints);

		pageGridBagConstraints.gridx = 0;
		pageGridBagConstraints.gridy = 2;
		// Only one of the two option boxes is placed in the general tab: the unit-number box for
		// unit-numbered documents, and the fit-to-page box otherwise.
		if(documentSettings.isUnitNumbered())
			generalPanel.add(unitNumberCheckBox, pageGridBagConstraints);
		else
			generalPanel.add(fitToPageCheckBox, pageGridBagConstraints);

		pageGridBagConstraints.gridx = 0;
		pageGridBagConstraints.gridy = 3;
		generalPanel.add(duplexCheckBox, pageGridBagConstraints);

		pageGridBagConstraints.gridx = 0;
		pageGridBagConstraints.gridy = 4;
		generalPanel.add(longEdgeButton, pageGridBagConstraints);

		pageGridBagConstraints.gridx = 1;
		pageGridBagConstraints.gridy = 4;
		generalPanel.add(shortEdgeButton, pageGridBagConstraints);
		
		tabbedPane.add("Genel", generalPanel);

		sizeLabel = new ProxyLabel("    Boyut");
		sourceLabel = new ProxyLabel("    Kaynak");
		paperSizeCombo = new ProxyComboBox();
		paperTrayCombo = new ProxyComboBox();
		// A fresh lookup indexed with the combo's index. It assumes the lookup returns the
		// services in the same order as the one that filled the printer combo.
		PrintService	_services1[] = PrinterJob.lookupPrintServices();
		Class attributeCategory = Media.class;
		Object attributeObject = null;
		if (selectedPrinterIndex >= 0)
			attributeObject = _services1[selectedPrinterIndex].getSupportedAttributeValues(attributeCategory, null, null);
		if (attributeObject != null) 
		{
			// Media is abstract, so this class test is only met by an object whose runtime class
			// is exactly Media. The usual result is an array whose MediaSizeName entries are kept.
			if (attributeObject.getClass() == attributeCategory) 
			{
				paperSizeCombo.addItem(attributeObject.toString());
			} 
			else if (attributeObject.getClass().isArray()) 
			{
				for (int i = 0; i < Array.getLength(attributeObject); i++) 
				{
					Object _attributeObject = Array.get(attributeObject, i);
					if (_attributeObject instanceof MediaSizeName) 
					{
						// Shows the translated name but stores the raw MediaSizeName, which keeps
						// combo text and vector entry at the same index.
						paperSizeCombo.addItem(translate(_attributeObject.toString()));
						mediaSizeValues.add((MediaSizeName) _attributeObject);
					}
				}
			}
		}			
		// The same Media values are read again, this time keeping only MediaTray entries. When
		// selectedPrinterIndex is -1, attributeObject is still null from the first lookup, and
		// only the automatic entry is added.
		attributeCategory = Media.class;
		if (selectedPrinterIndex >= 0)
			attributeObject = _services1[selectedPrinterIndex].getSupportedAttributeValues(attributeCategory, null, null);
		paperTrayCombo.addItem("Otomatik Se\u00e7");
		if (attributeObject != null) 
		{
			if (attributeObject.getClass() == attributeCategory) 
			{
				paperTrayCombo.addItem(attributeObject.toString());
			} 
			else if (attributeObject.getClass().isArray()) 
			{
				for (int i = 0; i < Array.getLength(attributeObject); i++) 
				{
					Object _attributeObject = Array.get(attributeObject, i);
					if (_attributeObject instanceof MediaTray) 
					{
						paperTrayCombo.addItem(translate(_attributeObject.toString()));
						trayValues.add((MediaTray) _attributeObject);
					}
				}
			}
		}
		// The size is matched by its translated text, so it must go through the same translate()
		// used for the items. Text that matches no item leaves the selection as it is.
		paperSizeCombo.setSelectedItem(translate(pageFormat.getMediaSizeName().toString()));
		// Disabled, so the paper size comes from the page setup and cannot be changed here. The
		// selection above happens before the listener is attached and does not touch shown.
		paperSizeCombo.enable(false);
		paperSizeCombo.addActionListener(new PaperChangeListener());
		paperTrayCombo.addActionListener(new PaperChangeListener());
		paperPanel.add(sizeLabel);
		paperPanel.add(paperSizeCombo);
		paperPanel.add(sourceLabel);
		paperPanel.add(paperTrayCombo);
		
		orientationGroup = new ButtonGroup();
		portraitButton = new ProxyRadioButton("Dikey");
		landscapeButton = new ProxyRadioButton("Yatay");
		reverseLandscapeButton = new ProxyRadioButton("Ters Yatay");
		reversePortraitButton = new ProxyRadioButton("Ters Dikey");
		
		orientationGroup.add(portraitButton);
		orientationGroup.add(landscapeButton);
		orientationGroup.add(reverseLandscapeButton);
		orientationGroup.add(reversePortraitButton);
		
		
		attributeCategory = OrientationRequested.class;
		if (selectedPrinterIndex >= 0)
			attributeObject = _services1[selectedPrinterIndex].getSupportedAttributeValues(attributeCategory, null, null);
		// Each orientation stays disabled unless the service lists it. An orientation is enabled
		// only when the lookup returns an array containing its value, compared by name and
		// ignoring case; a single returned value or no result leaves all four disabled.
		boolean	_disablePortrait = true;
		boolean	_disableLandscape = true;
		boolean	_disableReversePortrait = true;
		boolean	_disableReverseLandscape = true;
		if (attributeObject != null) 
		{
			if (attributeObject.getClass() == attributeCategory) 
			{
			} 
			else if (attributeObject.getClass().isArray()) 
			{
				for (int i = 0; i < Array.getLength(attributeObject); i++) 
				{
					Object _attributeObject = Array.get(attributeObject, i);
					if (_attributeObject.toString().equalsIgnoreCase(OrientationRequested.PORTRAIT.toString())) 
					{
						_disablePortrait = false;
						portraitButton.setEnabled(true);
					}
					if (_attributeObject.toString().equalsIgnoreCase(OrientationRequested.LANDSCAPE.toString())) 
					{
						_disableLandscape = false;
						landscapeButton.setEnabled(true);
					}
					if (_attributeObject.toString().equalsIgnoreCase(OrientationRequested.REVERSE_LANDSCAPE.toString())) 
					{
						_disableReverseLandscape = false;
						reverseLandscapeButton.setEnabled(true);
					}
					if (_attributeObject.toString().equalsIgnoreCase(OrientationRequested.REVERSE_PORTRAIT.toString())) 
					{
						_disableReversePortrait = false;
						reversePortraitButton.setEnabled(true);
					}
				}
			}
		}
		if (_disableLandscape) landscapeButton.setEnabled(false);
		if (_disablePortrait) portraitButton.setEnabled(false);
		if (_disableReverseLandscape) reverseLandscapeButton.setEnabled(false);
		if (_disableReversePortrait) reversePortraitButton.setEnabled(false);
	
		orientationPanel.add(portraitButton);
		orientationPanel.add(landscapeButton);
		orientationPanel.add(reverseLandscapeButton);
		orientationPanel.add(reversePortraitButton);
		
		// PageFormat orientations map to their buttons. Any other value, including reverse
		// portrait, is logged, falls back to the portrait button and rewrites the caller's page
		// setup to PORTRAIT. A button is selected even if it was disabled above.
		switch (pageFormat.getOrientation()) {
		case PageFormat.LANDSCAPE: landscapeButton.setSelected(true); break;
		case PageFormat.PORTRAIT: portraitButton.setSelected(true); break;
		case PageFormat.REVERSE_LANDSCAPE: reverseLandscapeButton.setSelected(true); break;
		default:
			EditorLogger.getLogger().error("Unknown orientation...");
			EditorLogger.getLogger().info("Orientation is setting to Portrait...");
			portraitButton.setSelected(true);
			pageFormat.setOrientation(PageFormat.PORTRAIT);
		}
		topLabel = new ProxyLabel("\u00dcst ");
		bottomLabel = new ProxyLabel("Alt ");
		rightLabel = new ProxyLabel("Sa\u011f ");
		leftLabel = new ProxyLabel("Sol ");
		headerLabel = new ProxyLabel(headerLabelText);
		footerLabel = new ProxyLabel(footerLabelText);
		// Each margin field is sized for three columns and filtered by MarginKeyListener, which
		// also lets through '.' and ','.
		leftMarginField = new TextFieldEx(3);
		rightMarginField = new TextFieldEx(3);
		topMarginField = new TextFieldEx(3);
		bottomMarginField = new TextFieldEx(3);
		headerMarginField = new TextFieldEx(3);
		footerMarginField = new TextFieldEx(3);
		leftMarginField.addKeyListener(new MarginKeyListener());
		rightMarginField.addKeyListener(new MarginKeyListener());
		topMarginField.addKeyListener(new MarginKeyListener());
		bottomMarginField.addKeyListener(new MarginKeyListener());
		headerMarginField.addKeyListener(new MarginKeyListener());
		footerMarginField.addKeyListener(new MarginKeyListener());

		// The leftMargin argument governs the header field and rightMargin governs the footer
		// field.
		if(!leftMargin)
			headerMarginField.setEnabled(false);
		if(!rightMargin)
			footerMarginField.setEnabled(false);
			
		// The 6-by-2 grid fills row by row, so each pair of labels sits directly above its pair of
		// fields: left and right, then top and bottom, then header and footer.
		marginsPanel.add(leftLabel);
		marginsPanel.add(rightLabel);
		marginsPanel.add(leftMarginField);
		marginsPanel.add(rightMarginField);
		marginsPanel.add(topLabel);
		marginsPanel.add(bottomLabel);
		marginsPanel.add(topMarginField);
		marginsPanel.add(bottomMarginField);
		marginsPanel.add(headerLabel);
		marginsPanel.add(footerLabel);
		marginsPanel.add(headerMarginField);
		marginsPanel.add(footerMarginField);
		
		
		pageGridBagConstraints.gridwidth = 2; 
		pageGridBagConstraints.gridheight = 1;
		pageGridBagConstraints.gridx = 0;
		pageGridBagConstraints.gridy = 0;
		pageGridBagConstraints.weightx = 1.0;
		pageGridBagConstraints.weighty = 1.0;
		pageGridBagConstraints.fill = GridBagConstraints.BOTH;
		pageLayoutPanel.add(paperPanel, pageGridBagConstraints);
	
		pageGridBagConstraints.gridwidth = 1; 
		pageGridBagConstraints.gridx = 0;
		pageGridBagConstraints.gridy = 1;
		pageGridBagConstraints.weightx = 1.0;
		pageGridBagConstraints.weighty = 1.0;
		pageLayoutPanel.add(orientationPanel, pageGridBagConstraints);
		
		pageGridBagConstraints.gridx = 1;
		pageGridBagConstraints.gridy = 1;
		pageGridBagConstraints.weightx = 1.0;
		pageGridBagConstraints.weighty = 1.0;
		pageLayoutPanel.add(marginsPanel, pageGridBagConstraints);
		
		tabbedPane.add("Sayfa D\u00fczenleme", pageLayoutPanel);

		buttonPanel.setBorder(new TitledBorder(new EtchedBorder(), ""));
		
		dialog.getContentPane().add(tabbedPane, BorderLayout.CENTER);
		dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
			
		// Must come after the six margin fields are created, since it writes into all of them.
		fillMarginFields(pageFormat);
		dialog.setResizable(false); 
		dialog.getRootPane().setDefaultButton(printButton);
		// Queued before the dialog is shown, so it runs on the event thread once showing has
		// begun. A modal setVisible keeps dispatching events while it blocks, so the task also
		// runs in that case.
		SwingUtilities.invokeLater(new ShowDialogTask());
	}


	/**
	 * Returns selectedService as it stands when centerAndShow returns. setVisible blocks only for
	 * a modal dialog, so a modal call returns after the dialog closes, while a non-modal call
	 * returns before the user acts. CancelAction leaves null.
	 */
	public static PrintService showPrintDialog(DocumentSettings docSet, Window owner, String title,
			tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup pFormat,
			PrintRequestAttributeSet attrs,
			  DocAttributeSet docAttributes,
			  boolean leftMargin, boolean rightMargin,
			  boolean modal)
	{
		buildDialog(docSet, owner, title, modal, pFormat, attrs, docAttributes, leftMargin, rightMargin);
		centerAndShow(owner);
		return selectedService;
	}

	
	private static void centerAndShow(Window owner) 
	{
		if (dialog == null) return;
			
		// pack must come first: until then the dialog's width and height are not final, and the
		// centring below depends on them.
		dialog.pack();
		dialog.validate();
		// Centres the dialog on its owner. For an owner at (100, 50) sized 800 by 600 and a dialog
		// sized 400 by 300, the location is (100 + 400 - 200, 50 + 300 - 150) = (300, 200). A null
		// owner leaves the default location.
		if (owner != null)
			dialog.setLocation((int)(owner.getLocation().getX() + owner.getWidth()/2
				- dialog.getWidth()/2), (int)(owner.getLocation().getY() + owner.getHeight()/2 - dialog.getHeight()/2));
		copiesSpinner.requestFocusInWindow();
		dialog.setVisible(true);
		
	}

	/**
	 * Fills the six margin fields in centimetres from a page setup given in points. The left and
	 * top margins are the imageable origin; the right and bottom margins are what remains after
	 * the origin and the imageable extent. Both orientation branches use the same formulas on the
	 * setup's current width and height.
	 */
	public static void fillMarginFields(tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup _pageFormat)
	{
		// 72 * 200 / 508 equals 72 / 2.54, about 28.3465 points per centimetre. It is computed in
		// float and then widened to double.
		double 	 leftMargin = 0.0, rightMargin = 0.0, topMargin = 0.0, bottomMargin = 0.0, point2centimetre = 72*200.0f/508.0f;

		if(_pageFormat.getOrientation() == PageFormat.PORTRAIT)
		{
			// An imageable X of 72 points gives 72 / 28.3465 = 2.54 cm, which numberFormat shows
			// as "2,54".
			leftMargin = _pageFormat.getImageableX()/point2centimetre;
			topMargin = _pageFormat.getImageableY()/point2centimetre;
			// A page 595 points wide with imageable X 72 and imageable width 451 leaves 595 - 72 -
			// 451 = 72 points, which is also 2.54 cm.
			rightMargin = (_pageFormat.getWidth() - _pageFormat.getImageableX() - _pageFormat.getImageableWidth()) / point2centimetre;
			bottomMargin = (_pageFormat.getHeight() - _pageFormat.getImageableY() - _pageFormat.getImageableHeight()) / point2centimetre;
		}
		else
		{
			topMargin = _pageFormat.getImageableY()/point2centimetre;
			leftMargin = _pageFormat.getImageableX()/point2centimetre;
			rightMargin = (_pageFormat.getWidth() - _pageFormat.getImageableX() - _pageFormat.getImageableWidth()) / point2centimetre;
			bottomMargin = (_pageFormat.getHeight() - _pageFormat.getImageableY() - _pageFormat.getImageableHeight()) / point2centimetre;
		}
        double headerMarg = (_pageFormat.getHeaderMargin())/point2centimetre;
        double footerMarg = (_pageFormat.getFooterMargin())/point2centimetre;
        
		leftMarginField.setText("" + numberFormat.format(leftMargin));
		topMarginField.setText("" + numberFormat.format(topMargin));
		rightMarginField.setText("" + numberFormat.format(rightMargin));
		bottomMarginField.setText("" + numberFormat.format(bottomMargin));
		headerMarginField.setText("" + numberFormat.format(headerMarg));
		footerMarginField.setText("" + numberFormat.format(footerMarg));
	}
	
	
	/**
	 * Converts the four main margin fields back to points and checks that opposite margins
	 * together fit the paper. Header and footer are not checked. An empty field, or text with more
	 * than one mark (such as "1.234,5" after the comma is replaced), makes parseDouble throw
	 * NumberFormatException.
	 */
	static boolean marginsFitPaper(Paper paper)
	{
		double point2centimetre = 72*200.0f/508.0f;
		double 	top = Double.parseDouble(topMarginField.getText().replace(',', '.'))*point2centimetre,
				bottom = Double.parseDouble(bottomMarginField.getText().replace(',', '.'))*point2centimetre,
				left = Double.parseDouble(leftMarginField.getText().replace(',', '.'))*point2centimetre,
				right = Double.parseDouble(rightMarginField.getText().replace(',', '.'))*point2centimetre;
				
		// The test is strict, so margins exactly equal to the paper size still fit. On
		// 842-point-high paper, 15 cm top plus 15 cm bottom is about 850 points, and the check
		// fails.
		if(paper.getHeight()<(top+bottom))
			return false;
		if(paper.getWidth()<(left+right))
			return false;
		return true;
	}

	
	/**
	 * Turns spaces into '-' and '#' into 'n' to form the bundle key, so "x y#1" is looked up as
	 * "x-yn1". A key with no entry comes back unchanged, spaces and all.
	 */
	static String translate(String key) 
	{
		String resourceKey = key.replace(' ', '-').replace('#', 'n');
		try 
		{
			return labelBundle.getString(resourceKey);	
		}  
		catch (MissingResourceException e) 
		{	
			return key;
		}
	}

	/**
	 * Runs PrivilegeAction through AccessController.doPrivileged to fill labelBundle.
	 */
	private static void requestPrivileges()
	{
		PrivilegeAction privilegeAction = new PrivilegeAction();
		AccessController.doPrivileged(privilegeAction);		
	}

	/** Cancel closes the dialog; no print service is chosen. */
	static class CancelAction implements ActionListener
	{
		/**
		 * The dispose and the reset run in the same event, before a blocked showPrintDialog
		 * resumes, so a cancelled dialog yields null.
		 */
		public void actionPerformed(ActionEvent e)
		{
			dialog.dispose();
			selectedService = null;
		}
	}

	/** Lets only digits, delete and backspace into a page or copy count field. */
	static class NumericKeyListener extends KeyAdapter
	{
		/**
		 * Key chars are compared with the VK_DELETE and VK_BACK_SPACE codes (127 and 8), because
		 * those are the chars typed for those keys. Every other non-digit char is consumed.
		 */
		public void keyTyped(KeyEvent e)
		{
			char c = e.getKeyChar();
			if (!(Character.isDigit(c) || c == KeyEvent.VK_DELETE || c == KeyEvent.VK_BACK_SPACE))
				e.consume();
		}
	}

	/** A margin field also takes the decimal mark, as a dot or a comma. */
	static class MarginKeyListener extends KeyAdapter
	{
		/**
		 * Both '.' and ',' are accepted because marginsFitPaper maps a comma to a dot before
		 * parsing.
		 */
		public void keyTyped(KeyEvent e)
		{
			char c = e.getKeyChar();
			if (!(Character.isDigit(c) || c == KeyEvent.VK_DELETE || c == KeyEvent.VK_BACK_SPACE || c == '.' || c == ','))
				e.consume();
		}
	}

	/** "Tümü": the range fields and the odd/even filter are not used. */
	static class AllPagesAction implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			pageFromField.setEnabled(false);
			pageToField.setEnabled(false);
			pageFilterCombo.setEnabled(false);
		}
	}

	/** "Sayfalar": the range fields and the odd/even filter are used. */
	static class PageRangeAction implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			pageFromField.setEnabled(true);
			pageToField.setEnabled(true);
			pageFilterCombo.setEnabled(true);
		}
	}

	/** The edge to turn on is chosen only for two-sided printing. */
	static class DuplexAction implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// Both edge buttons follow the check box in one step. Unchecking disables them but
			// keeps the chosen edge selected for the next time.
			longEdgeButton.setEnabled(duplexCheckBox.isSelected());
			shortEdgeButton.setEnabled(duplexCheckBox.isSelected());
		}
	}

	/** Collating only makes sense for more than one copy. */
	static class CopiesChangeListener implements ChangeListener
	{
		private final JSpinner spinner;

		CopiesChangeListener(JSpinner spinner)
		{
			this.spinner = spinner;
		}

		public void stateChanged(ChangeEvent e)
		{
			// The model holds Integers, so the cast holds. A count of 2 enables collating, and
			// going back to 1 disables it again; the box keeps its checked state either way.
			collateCheckBox.setEnabled(((Integer) spinner.getValue()).intValue() > 1);
		}
	}

	/**
	 * A choice in the size combo sends the tray as alternate media beside the size (shown true); a
	 * choice in the tray combo sends the tray alone (shown false).
	 */
	static class PaperChangeListener implements ActionListener
	{
		/**
		 * Only writes the shared shown flag from the event source. Any other source leaves it
		 * unchanged, and events from setSelectedItem during building never reach this listener
		 * because it is attached afterwards.
		 */
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == paperSizeCombo)
				shown = true;
			else if (e.getSource() == paperTrayCombo)
				shown = false;
		}
	}

	/** Brings the dialog to the front once it is on screen. */
	static class ShowDialogTask implements Runnable
	{
		public void run()
		{
			// dialog can be null when no dialog was ever built for a JFrame or JDialog owner.
			if (dialog != null)
				dialog.toFront();
		}
	}

	/** Loads the JDK's print dialog labels, which translate() looks the media names up in. */
	static class PrivilegeAction implements PrivilegedAction
	{
		public Object run()
		{
			// The bundle name is that of the JDK's print UI resources, which translate() uses to
			// look up media names. It is a JDK-internal resource, so loading it depends on the
			// running JDK providing it; if it is missing, getBundle throws
			// MissingResourceException.
			labelBundle = ResourceBundle.getBundle("sun.print.resources.serviceui");
			return null;
		}
	}
}
