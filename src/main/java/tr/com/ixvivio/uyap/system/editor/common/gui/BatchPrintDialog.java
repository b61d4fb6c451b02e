/*
 * Builds a modal dialog in which the user picks single files or a whole folder, keeps the accepted
 * entries in the documents list in display order, and prints them one after another through an
 * editor window. PrintSourceListener sets up the shared file chooser and calls showChooser, which
 * hands the approved selection to addSelectedFiles. The document of each added FileEntryPanel is
 * observed, so update reacts when a row is selected or quit. After each change renumberDocuments
 * rewrites every page index to match the list position, and updateButtons swaps the empty
 * placeholder in or out and enables or disables the controls. printAll loads each path into the
 * editor window and prints it, following the prompt radio buttons.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

import java.awt.Color;
import java.awt.Container;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

/**
 * Modal dialog that collects UDF/XML files into a list and prints them. It observes each
 * FileEntryPanel status to react to select and quit events.
 */
public class BatchPrintDialog extends ProxyDialog implements Observer {

	private static final long serialVersionUID = 1L;

	/**
	 * Selection modes passed from PrintSourceListener through showChooser to addSelectedFiles,
	 * which branches on MODE_FILES and MODE_FOLDER.
	 */
	private static final int MODE_FILES = 1;

	private static final int MODE_FOLDER = 2;

	private static final int MODE_SUBFOLDERS = 3;

	/**
	 * Action command put back on the print button whenever its label and icon are reset, in
	 * update, updateButtons and setControlsEnabled.
	 */
	private static final String ACTION_COMMAND_PRINT = "Print";

	/**
	 * PrintSourceListener adds both filters in file mode; it sets the UDF filter last, so that one
	 * starts selected.
	 */
	ExtensionFileFilter udfFilter = new ExtensionFileFilter("UDF",
			"Uyap Doküman Formatı");

	ExtensionFileFilter xmlFilter = new ExtensionFileFilter("XML",
			"XML Dokümanları");

	/**
	 * Created by PrintSourceListener on first use and reused on later clicks, with its filters
	 * stripped each time.
	 */
	JFileChooser fileChooser;

	ProxyLabel blankLabel;

	/**
	 * Entries in display order; after renumberDocuments each entry's page index equals its
	 * position here, and update finds rows by that index.
	 */
	ArrayList /* FileEntryPanel */documents;

	private BasePanel listPanel;

	JComboBox fileTypeCombo;

	private ProxyButton printButton;

	private ProxyButton clearButton;

	private ProxyButton addFileButton;

	private ProxyButton addFolderButton;

	private ProxyLabel emptyLabel;

	ProxyLabel countLabel;

	ProxyLabel detailLabel;

	ProxyLabel statusLabel;

	private JScrollPane listScrollPane;

	private JScrollBar verticalScrollBar;

	/**
	 * -1 means no stop request; PrintBatchWorker skips its range while this is not -1, and its
	 * done then resets it to -1 and ends the run.
	 */
	int pendingBatch = -1;

	private EditorActions document;

	private EditorWindow wpPanel;

	private ImageIcon printIcon;

	/**
	 * Stopped and set to null by PrintBatchWorker when the last batch finishes or a stop request
	 * ends the run.
	 */
	tr.com.ixvivio.uyap.system.editor.common.DocumentExporter printSession;

	/**
	 * True while a print run is active; update refuses to reset a selected row then, and
	 * PrintBatchWorker sets it back to false when the run ends.
	 */
	boolean printing;

	public JFrame owner;

	private final int PAGE_SIZE = 100;

	/**
	 * Each PrintBatchWorker chained during a run is appended here; set to null when a stop request
	 * ends the run.
	 */
	ArrayList batchWorkers;

	static int selectedPrinter = 0;

	private JRadioButton noPromptRadio;

	private JRadioButton alwaysPromptRadio;

	private JRadioButton firstPromptRadio;

	private JLabel settingsLabel;

	/**
	 * Makes the three prompt radios mutually exclusive; the no-prompt radio starts selected.
	 */
	private ButtonGroup promptGroup = new ButtonGroup();

	public EditorWindow getWpPanel() {
		return wpPanel;
	}

	public void setWpPanel(EditorWindow wpPanel) {
		this.wpPanel = wpPanel;
	}

	public EditorActions getDocument() {
		return document;
	}

	public void setDocument(EditorActions document) {
		this.document = document;
	}

	public void update(Observable arg0, Object arg1) {
		// arg1 must be a PageEvent whose page index is the entry's current list position, so the
		// list must be renumbered after any insert or removal before events arrive.
		PageEvent e = (PageEvent) arg1;
		if (e.getState() == DocumentState.SELECT) {
			// yazdirma surmuyorsa secilen evrak varsayilan duruma getirilir
			if (!printing) {
				FileEntryPanel m = (FileEntryPanel) documents.get((e.getPage()));
				if ( m != null) {
					m.setDocumentState(DocumentState.DEFAULT);
				}
				printButton.setIcon(printIcon);
				printButton.setActionCommand(ACTION_COMMAND_PRINT);
				printButton.setText("YAZDIR");
				printButton.repaint();
				statusLabel.setText("");
				statusLabel.setVisible(false);
				countLabel.setText(Integer.toString(documents.size()));
			} else {
				JOptionPane.showMessageDialog(this,
						"Devam eden yazdırma işlemi bulunmaktadır", "Hata",
						JOptionPane.ERROR_MESSAGE);
			}

		} else {
			// For any state other than SELECT the entry is dropped only when its document reports
			// QUIT; the rest are then renumbered so later events still map to the right rows.
			FileEntryPanel m = (FileEntryPanel) documents.get(e.getPage());
			if ( m != null && m.getDocument().getState() == DocumentState.QUIT ) {
				documents.remove(m);
				renumberDocuments();
				updateButtons();
				countLabel.setText(Integer.toString(documents.size()));
			}
		}

	}

	/**
	 * pnl may be null; printAll then creates its own editor window on first use.
	 */
	public BatchPrintDialog(JFrame owner, EditorActions doc, EditorWindow pnl) {
		super(owner, "Toplu Evrak Yazdırma", true);
		document = doc;
		wpPanel = pnl;
		this.owner = owner;
		initComponents(owner);

	}

	/**
	 * Lays out the content top to bottom: add buttons, a spacer panel, the count row, the scrolled
	 * list, the filter and prompt settings row, and the clear and print row.
	 */
	private void initComponents(JFrame owner) {
		ImageIcon addFileIcon = Utils.loadIcon2("/resources/addfile.png");
		addFileButton = new ProxyButton();
		addFileButton.setIcon(addFileIcon);
		addFileButton.setText("Evrak Seç");
		addFileButton
				.setToolTipText("Farklı kaydedilecek udf dosyası seçilir");
		addFileButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		// Both add buttons lead to the same chooser on this dialog; only the mode tells the
		// listener whether files or a folder are picked.
		PrintSourceListener pl = new PrintSourceListener(this, this,
				MODE_FILES);
		addFileButton.addActionListener(pl);

		BasePanel addPanel = new BasePanel();

		ImageIcon addFolderIcon = Utils.loadIcon2("/resources/addfolder.png");
		addFolderButton = new ProxyButton();
		addFolderButton.setIcon(addFolderIcon);
		addFolderButton.setText("Klasör Seç");
		addFolderButton
				.setToolTipText("Farklı kaydedilecek udf dosyalarının bulunduğu klasör seçilir");
		addFolderButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		PrintSourceListener plf = new PrintSourceListener(this, this,
				MODE_FOLDER);
		addFolderButton.addActionListener(plf);

		addPanel.setLayout(new MigLayout("", "[][]", "[]"));
		addPanel.add(addFileButton, "cell 0 0,grow");
		addPanel.add(addFolderButton, "cell 1 0,grow");

		BasePanel emptyPanel = new BasePanel();
		emptyPanel.setLayout(new MigLayout("", "[]", "[][]"));

		BasePanel countPanel = new BasePanel();
		countPanel.setLayout(new MigLayout("", "[][]", "[][]"));

		ProxyLabel label2 = new ProxyLabel("Seçilen Evrak Sayısı : ");
		countLabel = new ProxyLabel();
		countLabel.setText("0");

		countPanel.add(label2, "cell 0 0");
		countPanel.add(countLabel, "cell 1 0");

		listPanel = new BasePanel();
		listPanel.setAutoscrolls(true);

		emptyLabel = new ProxyLabel();
		emptyLabel.setText("Listeye eklenen evrak yok");
		emptyLabel.setBackground(Color.GRAY);
		emptyLabel.setEnabled(false);
		listPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
		listPanel.setBackground(Color.WHITE);
		// One growing, filling column, so each entry panel added later stretches to the width of
		// the list.
		listPanel.setLayout(new MigLayout("", "[grow,fill]", "[]"));

		listPanel.add(emptyLabel, "cell 0 0");

		listScrollPane = new JScrollPane();
		listScrollPane.setViewportView(listPanel);
		listScrollPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		listScrollPane.setAutoscrolls(true);

		// Kept so that scrollToDocument can move the list directly.
		verticalScrollBar = listScrollPane.getVerticalScrollBar();

		BasePanel filterComboPanel = new BasePanel();
		filterComboPanel.setLayout(new MigLayout("", "[][][][][][][][][]",
				"[]"));

		this.blankLabel = new ProxyLabel(" ");
		blankLabel.setForeground(Color.BLACK);
		filterComboPanel.add(this.blankLabel, "cell 1 0,grow");

		fileTypeCombo = new JComboBox();
		fileTypeCombo.addItem("Tüm evraklar");
		fileTypeCombo.addItem("Sadece udf evrakları");
		fileTypeCombo.addItem("Sadece xml evrakları");
		fileTypeCombo.setBorder(null);
		fileTypeCombo.addActionListener(new FileTypeFilterListener(this));

		// The combo sits in column 0 and the spacer label in column 1 of the filter row.
		filterComboPanel.add(fileTypeCombo, "cell 0 0,grow");

		BasePanel buttonPanelBottom = new BasePanel();
		buttonPanelBottom.setLayout(new MigLayout("", "[][][][]", "[]"));

		ImageIcon clearIcon = Utils.loadIcon2("/resources/clean.png");
		clearButton = new ProxyButton();
		clearButton.setIcon(clearIcon);
		clearButton.setText("LİSTEYİ TEMİZLE");
		clearButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		clearButton.setDefaultCapable(true);
		clearButton.addActionListener(new ClearListListener(this));
		buttonPanelBottom.add(clearButton, "cell 0 0,grow");

		printIcon = Utils.loadIcon2("/resources/printBatch.png");
		printButton = new ProxyButton();
		printButton.setIcon(printIcon);
		printButton.setText("YAZDIR");
		printButton
				.setToolTipText("Listeye eklenmiş evrakları toplu olarak yazdırır.");
		printButton.addActionListener(new PrintActionListener(this));
		printButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		printButton.setDefaultCapable(true);
		printButton.setFocusPainted(false);
		printButton.setActionCommand(ACTION_COMMAND_PRINT);

		buttonPanelBottom.add(printButton, "cell 1 0,grow");

		Container content = getContentPane();
		content.setLayout(new MigLayout("", "[500px:n,grow,fill]",
				"[][][center][300px,grow][][][][center]"));
		content.add(addPanel, "cell 0 0,grow");
		content.add(emptyPanel, "cell 0 1,grow");
		content.add(countPanel, "cell 0 2,alignx center,growy");
		content.add(listScrollPane, "cell 0 3,grow");
		content.add(filterComboPanel, "cell 0 4,grow");
		filterComboPanel.add(getSettingsLabel(), "cell 4 0");
		filterComboPanel.add(getNoPromptRadio(), "cell 6 0");
		filterComboPanel.add(getAlwaysPromptRadio(), "cell 7 0");
		filterComboPanel.add(getFirstPromptRadio(), "cell 8 0");
		content.add(buttonPanelBottom, "cell 0 5,grow");

		// radio butonlar tek grupta birlestiriliyor
		promptGroup.add(getNoPromptRadio());
		promptGroup.add(getAlwaysPromptRadio());
		promptGroup.add(getFirstPromptRadio());

		this.statusLabel = new ProxyLabel();
		statusLabel.setHorizontalAlignment(SwingConstants.CENTER);
		statusLabel.setVisible(false);

		setResizable(true);
		// pack must run before centerOn, because centering uses the packed width and height of the
		// dialog.
		pack();
		centerOn(owner);
		this.addWindowListener(new BatchPrintCloseListener(this));
		content.setVisible(true);
		// The list must exist before updateButtons, which calls isEmpty on it; being empty, it
		// shows the placeholder and disables print and clear.
		this.documents = new ArrayList();
		updateButtons();
	}

	/**
	 * Puts the dialog's centre on the owner's centre; an owner at x 100 and 800 wide with a dialog
	 * 600 wide gives x = 100 + 400 - 300 = 200.
	 */
	void centerOn(JFrame owner) {
		setLocation(
				owner.getX() + owner.getWidth() / 2 - this.getWidth() / 2,
				owner.getY() + owner.getHeight() / 2 - this.getHeight() / 2);
	}

	/**
	 * Both branches reset the print button to its plain print state. With no entries it also
	 * clears the list panel, puts the placeholder back in cell 0 0, disables print and clear and
	 * hides the status label; otherwise it removes the placeholder and enables both buttons.
	 */
	final void updateButtons() {
		if (documents.isEmpty()) {
			listPanel.removeAll();
			listPanel.repaint();
			listPanel.validate();
			printButton.setEnabled(false);
			printButton.setIcon(printIcon);
			printButton.setActionCommand(ACTION_COMMAND_PRINT);
			printButton.setText("YAZDIR");
			printButton.repaint();
			clearButton.setEnabled(false);
			listPanel.add(emptyLabel, "cell 0 0");
			listPanel.validate();
			statusLabel.setText("");
			statusLabel.setVisible(false);
		} else {
			listPanel.remove(emptyLabel);
			listPanel.validate();
			printButton.setEnabled(true);
			printButton.setIcon(printIcon);
			printButton.setActionCommand(ACTION_COMMAND_PRINT);
			printButton.setText("YAZDIR");
			printButton.repaint();
			clearButton.setEnabled(true);
		}
	}

	/**
	 * wrap puts each entry on its own row; revalidating the viewport lets the scroll pane take up
	 * the new size. Callers add the entry to documents themselves.
	 */
	void addDocumentPanel(FileEntryPanel d) {
		listPanel.add(d, "wrap");
		JViewport vport = listScrollPane.getViewport();
		vport.revalidate();
	}

	private boolean isSupportedFile(File file) {
		return matchesExtension(file, null);
	}

	/**
	 * Takes the text after the last dot, so a.b.udf gives udf. A name with no dot, or whose only
	 * dot is first such as .udf, never matches. With a type only that extension passes, ignoring
	 * case; with null either UDF or XML passes.
	 */
	boolean matchesExtension(File file, String type) {
		if ( file != null && file.getName().lastIndexOf('.') > 0) {
			int i = file.getName().lastIndexOf('.');
			String extension = file.getName().substring(i + 1);
			if ( type != null) {
				if ( type.equalsIgnoreCase(extension)) {
					return true;
				} else {
					return false;
				}
			}
			if ( extension.equalsIgnoreCase("UDF") || extension.equalsIgnoreCase("XML")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares file names only, so the same name from two different folders counts as a duplicate.
	 */
	private boolean isAlreadyAdded(File file) {
		for (Iterator iter = documents.iterator(); iter.hasNext();) {
			FileEntryPanel member = (FileEntryPanel) iter.next();
			if (member.getDocument().getFile().getName().equals(file.getName()))
				return true;
		}
		return false;

	}

	/**
	 * File mode adds each selected supported file on its own and shows an error box for every
	 * duplicate name. Folder mode scans only the direct children of the chosen folder, skips
	 * duplicates without a message and renumbers once at the end. Both modes refresh the count
	 * label last.
	 */
	@SuppressWarnings("rawtypes")
	private void addSelectedFiles(int selectionMode) {
		if (selectionMode == BatchPrintDialog.MODE_FILES) {
			File[] files = this.fileChooser.getSelectedFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile() && isSupportedFile(files[i])) {
					if (!isAlreadyAdded(files[i])) {
						FileEntryPanel model = new FileEntryPanel(files[i]);
						addDocumentPanel(model);
						documents.add(model);
						updateButtons();
						renumberDocuments();
						model.getDocument().addObserver(this);
					} else {
						JOptionPane.showMessageDialog(this,
								"Listeye aynı isimde evrak eklenemez", "Hata",
								JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		} else if (selectionMode == BatchPrintDialog.MODE_FOLDER) {
			if (fileChooser.getSelectedFile().isDirectory()) {
				for (File child : fileChooser.getSelectedFile().listFiles()) {
					// UDF, XML
					if (child.isFile() && isSupportedFile(child)
							&& !isAlreadyAdded(child)) {
						FileEntryPanel model = new FileEntryPanel(child);
						addDocumentPanel(model);
						documents.add(model);
						model.getDocument().addObserver(this);
					}
				}
				renumberDocuments();
				updateButtons();
			}
		}
		countLabel.setText(Integer.toString(documents.size()));
	}

	/**
	 * Locks or unlocks the dialog around a print run: it restores the print button's label and
	 * icon, toggles every input control and each entry's remove control, and shows the status
	 * label only when enabling.
	 */
	void setControlsEnabled(Boolean state) {
		printButton.setIcon(printIcon);
		printButton.setActionCommand(ACTION_COMMAND_PRINT);
		printButton.setText("YAZDIR");
		printButton.repaint();
		printButton.setEnabled(state);
		clearButton.setEnabled(state);
		addFileButton.setEnabled(state);
		addFolderButton.setEnabled(state);
		fileTypeCombo.setEnabled(state);
		statusLabel.setVisible(state);
		for (Iterator iter = this.documents.iterator(); iter.hasNext();) {
			FileEntryPanel model = (FileEntryPanel) iter.next();
			model.setRemoveEnabled(state);
		}
	}

	/**
	 * Only an approved dialog adds anything; cancelling leaves the list as it was. fileChooser
	 * must already exist, which PrintSourceListener ensures before calling.
	 */
	void showChooser(ProxyDialog dialog, int selectionMode) {

		if (fileChooser.showOpenDialog(dialog) == JFileChooser.APPROVE_OPTION) {
			addSelectedFiles(selectionMode);
		}
	}

	/**
	 * Writes each entry's list position into its document as the page index; after a removal at
	 * position 2, the entry formerly at 3 becomes 2.
	 */
	final void renumberDocuments() {
		{
			for (int i = 0; i < documents.size(); i++) {
				FileEntryPanel m = (FileEntryPanel) documents.get(i);
				m.getDocument().setPage(i);
			}
		}

	}

	/**
	 * Takes the height of the entry at position as the height of every row above it and scrolls
	 * one row short of it; position 5 with rows 40 px high sets the bar to 160. Any failure, such
	 * as a bad index, is logged and ignored.
	 */
	void scrollToDocument(int position) {
		try {
			FileEntryPanel model = (FileEntryPanel) documents.get(position); // assumes
																			// uniform
																			// height
			int viewHeight = model.getSize().height;
			verticalScrollBar.setValue((position - 1) * viewHeight);
			verticalScrollBar.repaint();
		} catch (Exception e) {
			EditorLogger.getLogger().error("hata", e);
		}
	}

	/**
	 * Prints the paths in order through wpPanel, with the print dialog first switched off and then
	 * set from the radios. A file that fails is logged and the loop goes on; at the end one
	 * message box reports an error if any file failed, or success otherwise.
	 */
	public void printAll(ArrayList /* String */queue) {
		boolean errorOccured = false;
		try {

			if ( wpPanel == null) {
				// Without an editor window from the constructor a new WPDocumentPanel is created
				// and kept for later calls.
				wpPanel = new WPDocumentPanel();
			}
			wpPanel.getMainPane().setPrintDialogEnabled(false);

			// The always and first radios show the print dialog. With the first radio it is turned off
			// after the first file, so only that file gets it.
			if (this.getAlwaysPromptRadio().isSelected()) {
				wpPanel.getMainPane().setPrintDialogEnabled(true);
			} else if (this.getFirstPromptRadio().isSelected()) {
				wpPanel.getMainPane().setPrintDialogEnabled(true);
			}
			// A non-String element makes the cast throw, and the outer catch ends the loop for all
			// remaining paths.
			for (int i = 0; i < queue.size(); i++) {
				// queue is a file path list
				if (!printFile((String) queue.get(i))) {
					errorOccured = true;
				}
				if (this.getFirstPromptRadio().isSelected()) {
					wpPanel.getMainPane().setPrintDialogEnabled(false);
				}
			}
		} catch (Exception e) {
			EditorLogger.getLogger().error("hata", e);
			errorOccured = true;
		}

		if (errorOccured) {
			JOptionPane.showMessageDialog(this,
					"Yazıdrma işlemi sırasında hata oluştu.", "Hata",
					JOptionPane.ERROR_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(this,
					"Tüm evraklar yazıcıya gönderildi.", "Bilgi",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Loads the file into the editor window and prints it, passing null for both service and
	 * attributes; any exception is logged and returned as false.
	 */
	private boolean printFile(String path) {
		try {
			EditorLogger.getLogger().info("Printing file : " + path);
			File filePath = new File(path);
			FileInputStream fileInputStream;
			fileInputStream = new FileInputStream(filePath);
			wpPanel.loadDocument(fileInputStream);
			wpPanel.getMainPane().printDocument((PrintService) null, (PrintRequestAttributeSet) null);
		} catch (Exception e) {
			EditorLogger.getLogger().error("hata", e);
			return false;
		}
		return true;
	}

	/**
	 * Radios are created on first use; since this one starts selected, by default no print dialog
	 * appears.
	 */
	private JRadioButton getNoPromptRadio() {
		if (noPromptRadio == null) {
			noPromptRadio = new JRadioButton("Sorgusuz");
			noPromptRadio.setSelected(true);
		}
		return noPromptRadio;
	}

	private JRadioButton getAlwaysPromptRadio() {
		if (alwaysPromptRadio == null) {
			alwaysPromptRadio = new JRadioButton("Her Seferinde");
		}
		return alwaysPromptRadio;
	}

	private JRadioButton getFirstPromptRadio() {
		if (firstPromptRadio == null) {
			firstPromptRadio = new JRadioButton("İlk Yazımda");
		}
		return firstPromptRadio;
	}

	private JLabel getSettingsLabel() {
		if (settingsLabel == null) {
			settingsLabel = new JLabel("Yazdırma Ayarlarını Göster:");
		}
		return settingsLabel;
	}

}
