/*
 * A modal Swing dialog that collects UDF documents into a list, lets the user pick an output
 * format per item or for all items, and an output folder, then runs their conversion through a
 * ConversionTask. Each listed ConversionPanel's converter is observed by the dialog, and its
 * events arrive in update. There they reset an item, remove it, or start a conversion. The items
 * list, the running and cancelRequested flags and the tasks list are shared by the dialog's
 * methods, its nested listeners and the ConversionTask it creates with itself as argument. The
 * save button switches between starting a run and opening the output folder once no item is left
 * unfinished. Cancelling or closing the window stops the exporter's office manager and disposes
 * the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

import java.awt.Color;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.DocumentExporter;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

/**
 * Observes the converter of each listed item. Components are fields so the nested listeners can
 * read and change them through the dialog reference they hold.
 */
public class BatchSaveDialog extends ProxyDialog implements Observer {

	private static final long serialVersionUID = 1L;

	/**
	 * Action codes handed to ChooserActionListener and back to handleSelection through
	 * showChooser; the code picks both the chooser's selection mode and what is done with the
	 * chosen files.
	 */
	private final int ADD_FILES_ACTION = 1;
	private final int ADD_FOLDER_ACTION = 2;
	private final int CHOOSE_OUTPUT_ACTION = 3;

	/**
	 * Set as the chooser filter only for ADD_FILES_ACTION; handleSelection still checks each name
	 * with isUdfFile, so files picked under another filter are skipped.
	 */
	ExtensionFileFilter udfFormat = new ExtensionFileFilter("UDF", "Uyap Doküman Formatı");

	/**
	 * Created by the first ChooserActionListener click and reused by every later one, which is why
	 * its filters are reset before each use.
	 */
	JFileChooser fileChooser = null;
	/**
	 * Null until a folder is chosen and again after the list is cleared; startConversion refuses
	 * to run while it is null.
	 */
	public File outputDir = null;

	ProxyLabel outputPathLabel = null;

	// "Working" Thread
	ArrayList<ConversionTask> tasks = null;

	/**
	 * Raw list of ConversionPanel. Position i must match the index held by that item's converter,
	 * because update looks items up by the event's index; renumberItems restores this after adds
	 * and removals.
	 */
	ArrayList items = null;

	private BasePanel itemsPanel = null;// ustteki dosyalar icin panel
	private BasePanel formatPanel = null;// miglayout panel
	private BasePanel countPanel = null;// gozuken sayilar icin panel
	private BasePanel filePanel = null;// islemlerin basladigi yukarida duran buttonlar icin panel
	private BasePanel actionPanel = null;
	private BasePanel outputPanel = null;

	JCheckBox allFormatsCheckBox = null;
	JComboBox formatComboBox = null;
	ProxyButton saveButton = null;
	ProxyButton cancelButton = null;
	private ProxyButton clearButton = null;
	ProxyButton pauseButton = null;
	private ProxyButton addFileButton = null;
	private ProxyButton addFolderButton = null;
	private ProxyButton outputFolderButton = null;

	private ProxyLabel emptyLabel = null;
	ProxyLabel selectedCountLabel = null;
	ProxyLabel completedCountLabel = null;
	ProxyLabel statusLabel = null;
	private JScrollPane scrollPane = null;
	JScrollBar scrollBar = null;
	JProgressBar progressBar = null;
	/**
	 * Stays -1 until update stores the index of a non-SELECT event just before starting a
	 * conversion.
	 */
	int currentIndex = -1;

	EditorActions textEditor;
	EditorWindow context;

	/**
	 * @return documentPanel
	 */
	public EditorWindow getContext() {
		return context;
	}

	/**
	 * @return EditorActions
	 */
	public EditorActions getTextEditor() {
		return textEditor;
	}

	/**
	 * @param editorKit
	 */
	public void setTextEditor(EditorActions editorKit) {
		textEditor = editorKit;
	}

	/**
	 * @param context
	 */
	public void setContext(EditorWindow context) {
		this.context = context;
	}

	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	@Override
	public void update(Observable result, Object obj) {
		// Assumes every notification from an observed converter carries a ConversionEvent.
		final ConversionEvent o = (ConversionEvent) obj;
		// SELECT asks to reset one item to DEFAULT so it can be converted again; this is refused
		// while a run is active.
		if(o.getState()==ConversionStatus.SELECT)
		{
			if (!running) {
				ConversionPanel c = (ConversionPanel)items.get(o.getIndex());
				if(c!=null)
				{
					c.setStatusIcon(ConversionStatus.DEFAULT);
					c.updateConverterState(ConversionStatus.DEFAULT);
				}
				// Progress is the share of SUCCESS items after the reset: for example, if all 4
				// items were done and one is reset, 3 of 4 gives round(0.75 * 100) = 75.
				final int percentage = Math.round((float)countCompleted() / (float)items.size() * 100);
				progressBar.setValue(percentage);
				// At least one item is now unfinished, so the button goes back to the start
				// command.
				saveButton.setIcon(startIcon);
				saveButton.setActionCommand(START_COMMAND);
				saveButton.setText("KAYDET");
				saveButton.repaint();
				statusLabel.setText("");
				statusLabel.setVisible(false);
				selectedCountLabel.setText(Integer.toString(items.size()));
			} else {
				JOptionPane.showMessageDialog(BatchSaveDialog.this,"Devam eden çevirim işlemi bulunmaktadır", "Hata", JOptionPane.ERROR_MESSAGE);
			}
		}
		else
		{
			ConversionPanel c = (ConversionPanel)items.get(o.getIndex());
			if(c!=null)
			{
				// A QUIT status takes the item out of the list; renumbering keeps the remaining
				// indices equal to positions, and refreshState shows the empty label if this was
				// the last item.
				if(c.converter.getStatus()==ConversionStatus.QUIT)
				{
					items.remove(c);
					renumberItems();
					refreshState();
					selectedCountLabel.setText(Integer.toString(items.size()));
				}
				else
				{
					// Any other event starts a conversion, remembering which item sent it.
					currentIndex = o.getIndex();
					startConversion();
				}
			}
		}
		
	}

	/**
	 * Builds the whole interface at once. The owner is also stored so that handleSelection can
	 * re-centre the dialog after repacking.
	 */
	public BatchSaveDialog(JFrame owner, EditorActions editor, EditorWindow context) {
		super(owner, "Tümünü Farklı Kaydet", true);
		this.textEditor = editor;
		this.context = context;
		this.owner = owner;
		initComponents(owner);
	}

	private void initComponents(JFrame owner) {
		ImageIcon addFileIcon = Utils.loadIcon2("/resources/addfile.png");
		addFileButton = new ProxyButton();
		addFileButton.setIcon(addFileIcon);
		addFileButton.setText("Evrak Seç");
		addFileButton.setToolTipText("Farklı kaydedilecek udf dosyası seçilir");
		addFileButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		addFileButton.addActionListener(new ChooserActionListener(this, this, ADD_FILES_ACTION));
		filePanel = new BasePanel();

		ImageIcon addFolderIcon = Utils.loadIcon2("/resources/addfolder.png");
		addFolderButton = new ProxyButton();
		addFolderButton.setIcon(addFolderIcon);
		addFolderButton.setText("Klasör Seç");
		addFolderButton.setToolTipText("Farklı kaydedilecek udf dosyalarının bulunduğu klasör seçilir");
		addFolderButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		addFolderButton.addActionListener(new ChooserActionListener(this, this, ADD_FOLDER_ACTION));
		filePanel.setLayout(new MigLayout("", "[][]", "[]"));
		filePanel.add(addFileButton, "cell 0 0,grow");
		filePanel.add(addFolderButton, "cell 1 0,grow");

		formatPanel = new BasePanel();
		formatPanel.setLayout(new MigLayout("", "[]", "[][]"));
		allFormatsCheckBox = new JCheckBox("Tümünü seçilen formatta kaydet");
		allFormatsCheckBox.addItemListener(new FormatCheckBoxListener(this));
		formatPanel.add(allFormatsCheckBox, "cell 0 0");
		// The combo lists ConversionPanel's supported formats in their given order, and its
		// selected index is passed unchanged to each item's setSelectedFormat, so both sides must
		// use the same order.
		formatComboBox = new JComboBox(ConversionPanel.getSupportedFormats().toArray());
		formatComboBox.setBorder(null);
		// Usable only while the all-formats box is checked.
		formatComboBox.setEnabled(false);
		formatComboBox.addActionListener(new FormatComboBoxListener(this));
		formatPanel.add(formatComboBox, "cell 0 1");
		countPanel = new BasePanel();
		countPanel.setLayout(new MigLayout("", "[][]", "[][]"));
		ProxyLabel selectedTextCountLabel = new ProxyLabel("Seçilen Evrak Sayısı : ");
		ProxyLabel completedTextCountLabel = new ProxyLabel("Çevirme İşlemi Tamamlanan Evrak Sayısı : ");
		selectedCountLabel = new ProxyLabel();
		completedCountLabel = new ProxyLabel();
		selectedCountLabel.setText("0");
		completedCountLabel.setText("0");
		countPanel.add(selectedTextCountLabel, "cell 0 0");
		countPanel.add(selectedCountLabel, "cell 1 0");
		countPanel.add(completedTextCountLabel, "cell 0 1");
		countPanel.add(completedCountLabel, "cell 1 1");

		itemsPanel = new BasePanel();
		itemsPanel.setAutoscrolls(true);
		emptyLabel = new ProxyLabel();
		emptyLabel.setText("Listeye eklenen evrak yok");
		emptyLabel.setBackground(Color.GRAY);
		emptyLabel.setEnabled(false);
		itemsPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
		itemsPanel.setBackground(Color.WHITE);
		itemsPanel.setLayout(new MigLayout("", "[grow,fill]", "[]"));
		itemsPanel.add(emptyLabel, "cell 0 0");
		scrollPane = new JScrollPane();
		scrollPane.setViewportView(itemsPanel);
		scrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setAutoscrolls(true);
		scrollBar = scrollPane.getVerticalScrollBar();
		outputPanel = new BasePanel();
		outputPanel.setLayout(new MigLayout("", "[][][]", "[]"));
		ImageIcon choosefolderIcon = Utils.loadIcon2("/resources/collectionfolder.png");
		outputFolderButton = new ProxyButton();
		outputFolderButton.setIcon(choosefolderIcon);
		outputFolderButton.setToolTipText("Farklı kaydedilen evrakların konulacağı klasör seçilir");
		outputFolderButton.setText("Çıktı Klasörü Seç");
		outputFolderButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		outputFolderButton.setSize(choosefolderIcon.getIconWidth(), choosefolderIcon.getIconHeight());
		outputFolderButton.addActionListener(new ChooserActionListener(this, this, CHOOSE_OUTPUT_ACTION));
		// Starts as a single space, the same text ClearListListener restores.
		outputPathLabel = new ProxyLabel(" ");
		outputPathLabel.setForeground(Color.BLACK);
		outputPanel.add(outputFolderButton, "cell 0 0,grow");
		outputPanel.add(outputPathLabel, "cell 1 0,grow");
		actionPanel = new BasePanel();
		actionPanel.setLayout(new MigLayout("", "[][][][]", "[]"));
		ImageIcon cleanIcon = Utils.loadIcon2("/resources/clean.png");
		clearButton = new ProxyButton();
		clearButton.setIcon(cleanIcon);
		clearButton.setText("LİSTEYİ TEMİZLE");
		clearButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		clearButton.setDefaultCapable(true);
		clearButton.addActionListener(new ClearListListener(this));
		actionPanel.add(clearButton, "cell 0 0,grow");
		// Icons are kept in fields because refreshState, update, setControlsEnabled and the pause
		// listener swap them on the buttons later.
		startIcon = Utils.loadIcon2("/resources/start.png");
		showIcon = Utils.loadIcon2("/resources/collectionfolder.png");
		saveButton = new ProxyButton();
		saveButton.setIcon(startIcon);
		saveButton.setText("KAYDET");
		saveButton.setToolTipText("Listeye eklenmiş evrakları tümü seçilen formatlarda kaydedilir");
		saveButton.addActionListener(new SaveActionListener(this));
		saveButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		saveButton.setDefaultCapable(true);
		saveButton.setFocusPainted(false);
		saveButton.setActionCommand(START_COMMAND);
		actionPanel.add(saveButton, "cell 1 0,grow");
		pauseIcon = Utils.loadIcon2("/resources/pause.png");
		restartIcon = Utils.loadIcon2("/resources/restart.png");
		pauseButton = new ProxyButton();
		pauseButton.setIcon(pauseIcon);
		pauseButton.setText("BEKLET");
		pauseButton.setToolTipText("Dosya çevirim işlemi beklemeye alınır.");
		pauseButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		pauseButton.setDefaultCapable(true);
		pauseButton.setFocusPainted(false);
		pauseButton.addActionListener(new PauseActionListener(this));
		// Pause and cancel stay hidden until startConversion shows them.
		pauseButton.setVisible(false);
		actionPanel.add(pauseButton, "cell 2 0,grow");
		cancelIcon = Utils.loadIcon2("/resources/cancel.png");
		cancelButton = new ProxyButton();
		cancelButton.setIcon(cancelIcon);
		cancelButton.setText("İPTAL");
		cancelButton.setToolTipText("Dosya çevirim işlemi iptal edilir.");
		cancelButton.addActionListener(new CancelActionListener(this));
		cancelButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		cancelButton.setDefaultCapable(true);
		cancelButton.setFocusPainted(false);
		cancelButton.setVisible(false);
		actionPanel.add(cancelButton, "cell 3 0,grow");
		Container window = this.getContentPane();
		// Eight rows match cells 0 to 7 added below; row 3, the item list, starts at 300px and
		// takes the extra height.
		window.setLayout(new MigLayout("", "[650px:n,grow,fill]", "[][][center][300px,grow][][][][center]"));
		window.add(filePanel, "cell 0 0,grow");
		window.add(formatPanel, "cell 0 1,grow");
		window.add(countPanel, "cell 0 2,alignx center,growy");
		window.add(scrollPane, "cell 0 3,grow");
		window.add(outputPanel, "cell 0 4,grow");
		window.add(actionPanel, "cell 0 5,grow");
		progressBar = new JProgressBar();
		progressBar.setForeground(new Color(102, 204, 51));
		window.add(progressBar, "cell 0 6,grow");
		progressBar.setStringPainted(true);
		statusLabel = new ProxyLabel();
		statusLabel.setHorizontalAlignment(SwingConstants.CENTER);
		statusLabel.setVisible(false);
		window.add(statusLabel, "cell 0 7,grow");

		setResizable(true);
		// Packing comes before centring because centerOn uses the packed width and height.
		pack();
		centerOn(owner);

		addWindowListener(new DialogWindowListener(this));

		window.setVisible(true);

		// The list is created only after every component exists, and refreshState needs both; it
		// then shows the empty label and disables save, clear and the format controls.
		items = new ArrayList();
		refreshState();
	}

	/**
	 * Places the dialog's centre on the owner's centre: an owner at x 100 with width 800 and a
	 * dialog 400 wide gives x = 100 + 400 - 200 = 300.
	 */
	private void centerOn(JFrame owner) {
		this.setLocation((owner.getX() + owner.getWidth() / 2) - getWidth() / 2,
				(owner.getY() + owner.getHeight() / 2) - getHeight() / 2);
	}

	/**
	 * Brings the controls in line with the list. An empty list gets only the empty label, disabled
	 * controls and zero progress. A non-empty list enables the controls unless the run is paused,
	 * and enables save only while some item is not SUCCESS.
	 */
	final void refreshState() {
		if (items.isEmpty()) {
			itemsPanel.removeAll();
			itemsPanel.repaint();
			itemsPanel.validate();
			formatComboBox.setEnabled(false);
			allFormatsCheckBox.setSelected(false);
			allFormatsCheckBox.setEnabled(false);
			saveButton.setEnabled(false);
			saveButton.setIcon(startIcon);
			saveButton.setActionCommand(START_COMMAND);
			saveButton.setText("KAYDET");
			saveButton.repaint();
			clearButton.setEnabled(false);
			// removeAll above also dropped the label, so it is added back in the first cell.
			itemsPanel.add(emptyLabel, "cell 0 0");
			itemsPanel.validate();
			progressBar.setValue(0);
			statusLabel.setText("");
			statusLabel.setVisible(false);
		} else {
			itemsPanel.remove(emptyLabel);
			itemsPanel.validate();
			// Paused is detected from the pause button being visible with its restart text; in
			// that state the controls are left as they are.
			if (!(pauseButton.isVisible() && pauseButton.getText().equals("TEKRAR BAŞLAT"))) {
				allFormatsCheckBox.setEnabled(true);
				if (countUnfinished() > 0) {
					saveButton.setEnabled(true);
					saveButton.setIcon(startIcon);
					saveButton.setActionCommand(START_COMMAND);
					saveButton.setText("KAYDET");
					saveButton.repaint();
				}
				clearButton.setEnabled(true);
				if (allFormatsCheckBox.isSelected()) {
					formatComboBox.setEnabled(true);
					// Reapplies the combo's format so items added while the box is checked get it
					// too.
					setFormatForAll(formatComboBox.getSelectedIndex());
				}
			}
		}
	}

	/**
	 * Gives every item the same combo index.
	 */
	private void setFormatForAll(int selectedIndex) {
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			ConversionPanel item = (ConversionPanel) iterator.next();
			item.setSelectedFormat(selectedIndex);
		}
	}

	/**
	 * Changes only each item's status icon; setDisplayStateForAll below goes through
	 * updateConverterState instead, and the format combo listener calls both.
	 */
	private void setStateForAll(ConversionStatus state) {
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			ConversionPanel item = (ConversionPanel) iterator.next();
			item.setStatusIcon(state);
		}
	}

	/**
	 * Each row wraps onto its own line; revalidating the viewport lets the scroll pane pick up the
	 * new height.
	 */
	private void addItemRow(ConversionPanel desc) {
		itemsPanel.add(desc, "wrap");
		scrollPane.getViewport().revalidate();
	}

	/**
	 * True only when the text after the last dot is UDF in any case and that dot is not the first
	 * character: "a.udf" is true, ".udf" is false because the dot is at 0, and "a.udf.bak" is
	 * false. Null gives false.
	 */
	private Boolean isUdfFile(File file) {
		if (file != null) {
			String ext = "";
			int i = file.getName().lastIndexOf('.');
			if (i > 0 && (file.getName().substring(i + 1).equalsIgnoreCase("UDF"))) {
				return true;
			} else
				return false;
		}
		return false;
	}

	/**
	 * Duplicates are found by file name alone, so two files with the same name in different
	 * folders count as the same and the second is refused.
	 */
	private Boolean containsFile(File file) {
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			ConversionPanel item = (ConversionPanel) iterator.next();
			if (item.converter.getFile().getName().equals(file.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs only after the chooser was approved.
	 */
	private void handleSelection(int action) {
		if (action == CHOOSE_OUTPUT_ACTION) {
			// The chosen folder becomes the output folder; the dialog is repacked to fit the shown
			// path and centred again.
			outputDir = fileChooser.getSelectedFile();
			if (outputDir != null) {
				outputPathLabel.setForeground(Color.BLACK);
				outputPathLabel.setText(outputDir.getAbsolutePath());
				this.pack();
				this.centerOn(owner);
			}
		} else if (action == ADD_FILES_ACTION) {
			// Each pick must be a regular UDF file whose name is not listed yet; other files are
			// skipped silently, and each name clash shows its own error.
			File[] selectedFiles = fileChooser.getSelectedFiles();
			for (int i = 0; i < selectedFiles.length; i++) {
				if (selectedFiles[i].isFile()) {
					if (isUdfFile(selectedFiles[i])) {
						if(!containsFile(selectedFiles[i]))
						{
							ConversionPanel item = new ConversionPanel(selectedFiles[i]);
							addItemRow(item);
							items.add(item);
							// State and numbering are refreshed after each added file.
							refreshState();
							this.renumberItems();
							// The observer is registered after the item is listed and numbered, so
							// its first event finds it at the right position.
							item.converter.addObserver(this);
						}
						else
						{
							JOptionPane.showMessageDialog(BatchSaveDialog.this,"Listeye aynı isimde evrak eklenemez", "Hata", JOptionPane.ERROR_MESSAGE);
						}
					}
				}
			}
		} else if (action == ADD_FOLDER_ACTION) {
			// Only the folder's direct children are scanned; subfolders are not entered, and name
			// clashes are skipped without a message.
			if (fileChooser.getSelectedFile().isDirectory()) {
				File[] selectedFiles = fileChooser.getSelectedFile().listFiles();
				for (File file : selectedFiles) {
					if (file.isFile() && isUdfFile(file)) {
						if(!containsFile(file))
						{
							ConversionPanel item = new ConversionPanel(file);
							addItemRow(item);
							items.add(item);
							item.converter.addObserver(this);
						}
					}
				}
				// Numbering and state are refreshed once, after the whole folder is added.
				this.renumberItems();
				refreshState();
			}
		}
		// The count is rewritten for every action, including the output folder choice.
		selectedCountLabel.setText(Integer.toString(items.size()));
	}

	private void setDisplayStateForAll(ConversionStatus o) {
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			ConversionPanel item = (ConversionPanel) iterator.next();
			item.updateConverterState(o);
		}
	}

	/**
	 * The two action commands of the save button; SaveActionListener runs a conversion for
	 * START_COMMAND and opens the output folder for anything else.
	 */
	private static final String START_COMMAND = "Start";
	private static final String SHOW_COMMAND = "Show";

	/**
	 * Enabling with no unfinished item turns the save button into the open-folder command, and
	 * anything else sets the start command. The same flag then goes to every control and every
	 * item's controls, and the status label is shown only when enabled.
	 */
	private void setControlsEnabled(Boolean enable) {
		if (enable && countUnfinished() == 0) {
			saveButton.setIcon(showIcon);
			saveButton.setActionCommand(SHOW_COMMAND);
			saveButton.setText("DOSYAYI AÇ");
			saveButton.repaint();
		} else {
			saveButton.setIcon(startIcon);
			saveButton.setActionCommand(START_COMMAND);
			saveButton.setText("KAYDET");
			saveButton.repaint();
		}
		saveButton.setEnabled(enable);
		clearButton.setEnabled(enable);
		addFileButton.setEnabled(enable);
		addFolderButton.setEnabled(enable);
		allFormatsCheckBox.setEnabled(enable);
		formatComboBox.setEnabled(enable);
		outputFolderButton.setEnabled(enable);
		statusLabel.setVisible(enable);

		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			ConversionPanel item = (ConversionPanel) iterator.next();
			item.setControlsEnabled(enable);
		}

	}

	/**
	 * A cancelled or closed chooser leaves the list and the output folder unchanged.
	 */
	final void showChooser(ProxyDialog owner, int action) {
		if (fileChooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
			handleSelection(action);
		}

	}

	/**
	 * Writes each position into its converter; called after every add or removal so event indices
	 * keep pointing at the right panel.
	 */
	private void renumberItems()
	{
		for(int i=0;i<items.size();i++)
		{
			ConversionPanel c = (ConversionPanel)items.get(i);
			c.converter.setIndex(i);
		}
	}
	
	
	/**
	 * Counts any status other than SUCCESS, so it and countCompleted always add up to
	 * items.size().
	 */
	private int countUnfinished() {
		int count = 0;
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			ConversionPanel item = (ConversionPanel) iterator.next();
			if (item.converter.getStatus() != ConversionStatus.SUCCESS) {
				count++;
			}
		}
		return count;
	}

	final int countCompleted() {
		int count = 0;
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			ConversionPanel item = (ConversionPanel) iterator.next();
			if (item.converter.getStatus() == ConversionStatus.SUCCESS) {
				count++;
			}
		}
		return count;
	}

	// "Working" Thread
	DocumentExporter worker;
	/**
	 * Set by startConversion, which will not start a second run while it is set;
	 * PauseActionListener clears it on pause and sets it on restart.
	 */
	boolean running = false;
	/**
	 * Set by pause and cancel, and cleared again at each start and restart.
	 */
	boolean cancelRequested = false;

	public JFrame owner;

	ImageIcon startIcon = null;
	ImageIcon cancelIcon = null;
	ImageIcon showIcon = null;
	ImageIcon pauseIcon = null;
	ImageIcon restartIcon = null;

	private final int MAX_PERCENT = 100;

	/**
	 * Without an output folder it only prompts and starts nothing. Otherwise it shows pause and
	 * cancel, and if no run is active it disables the controls and starts a single new
	 * ConversionTask.
	 */
	private void startConversion() {
		if(outputDir == null)
		{
			JOptionPane.showConfirmDialog(BatchSaveDialog.this, "Çıktı Klasörünü Seçiniz",
					"Editor", JOptionPane.DEFAULT_OPTION);
		}
		else
		{
			cancelButton.setVisible(true);
			pauseButton.setIcon(pauseIcon);
			pauseButton.setText("BEKLET");
			pauseButton.revalidate();
			pauseButton.setVisible(true);
			if (!running) {
				running = true;
				// Controls and the save button are disabled during the run, so the list cannot
				// change and a second task cannot start.
				setControlsEnabled(false);
				saveButton.setEnabled(false);
				// Initial progress counts items already converted: 2 of 5 done gives round(0.4 *
				// 100) = 40.
				int percentage = Math.round((float)countCompleted() / (float)items.size() * MAX_PERCENT);
				progressBar.setValue(percentage);
				cancelRequested = false;
				// One exporter is kept across runs until cancel drops it, so the next run makes a
				// new one.
				if (worker == null) {
					worker = new DocumentExporter();
				}
	
				// Each run gets a fresh task list; PauseActionListener checks its last entry to
				// see whether the task has ended.
				tasks = new ArrayList();
				ConversionTask task = new ConversionTask(this,1);
				tasks.add(task);
				task.execute();
				
			} else {
				JOptionPane.showMessageDialog(this,"Devam eden çevirim işlemi bulunmaktadır", "Hata", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * These static helpers forward to private methods so the nested listener classes can call
	 * them.
	 */
	static void access$14000(BatchSaveDialog dialog, Boolean enable) {
		dialog.setControlsEnabled(enable);
	}

	static void access$14300(BatchSaveDialog dialog, ConversionStatus state) {
		dialog.setStateForAll(state);
	}

	static void access$14400(BatchSaveDialog dialog, ConversionStatus state) {
		dialog.setDisplayStateForAll(state);
	}

	static void access$14500(BatchSaveDialog dialog, int selectedIndex) {
		dialog.setFormatForAll(selectedIndex);
	}

	static void access$15000(BatchSaveDialog dialog, JFrame owner) {
		dialog.centerOn(owner);
	}

	/**
	 * Sets up the shared chooser for the button's job: several UDF files, or one folder (to add, or
	 * to write to), then shows it.
	 */
	static class ChooserActionListener implements ActionListener {
		private final ProxyDialog parent;
		final BatchSaveDialog dialog;
		private final int action;

		ChooserActionListener(ProxyDialog parent, BatchSaveDialog dialog, int action) {
			this.parent = parent;
			this.dialog = dialog;
			this.action = action;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			if (dialog.fileChooser == null) {
				dialog.fileChooser = new JFileChooser();
			}
			// The chooser is shared, so its filters are reset first; otherwise the UDF filter from
			// a file pick would stay for folder picks.
			dialog.fileChooser.resetChoosableFileFilters();
			if (action == dialog.ADD_FILES_ACTION) {
				dialog.fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				dialog.fileChooser.setMultiSelectionEnabled(true);
				dialog.fileChooser.setFileFilter(dialog.udfFormat);
			} else {
				dialog.fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				dialog.fileChooser.setMultiSelectionEnabled(false);
			}
			dialog.showChooser(parent, action);
		}
	}

	/**
	 * The format combo is usable only while the box is checked; checking it gives every item the
	 * chosen format.
	 */
	static class FormatCheckBoxListener implements ItemListener {
		final BatchSaveDialog dialog;

		FormatCheckBoxListener(BatchSaveDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void itemStateChanged(ItemEvent e) {
			// Unchecking only disables the combo; items keep the format they already have.
			boolean selected = e.getStateChange() == ItemEvent.SELECTED;
			dialog.formatComboBox.setEnabled(selected);
			if (selected) {
				access$14500(dialog, dialog.formatComboBox.getSelectedIndex());
			}
		}
	}

	/**
	 * A new format for all items resets their states and the progress, so all are converted again.
	 */
	static class FormatComboBoxListener implements ActionListener {
		final BatchSaveDialog dialog;

		FormatComboBoxListener(BatchSaveDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Icons and item states go back to DEFAULT before the new index is applied, so every
			// item counts as unfinished and refreshState re-enables save.
			access$14300(dialog, ConversionStatus.DEFAULT);
			access$14400(dialog, ConversionStatus.DEFAULT);
			access$14500(dialog, ((JComboBox) e.getSource()).getSelectedIndex());
			dialog.progressBar.setValue(0);
			dialog.refreshState();
		}
	}

	/**
	 * Empties the list and forgets the output folder.
	 */
	static class ClearListListener implements ActionListener {
		final BatchSaveDialog dialog;

		ClearListListener(BatchSaveDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The list is emptied first so refreshState takes its empty branch and removes all
			// rows.
			dialog.items.clear();
			dialog.refreshState();
			dialog.outputDir = null;
			dialog.outputPathLabel.setText(" ");
			dialog.selectedCountLabel.setText("0");
			dialog.completedCountLabel.setText("0");
			// Pause and cancel are hidden again, as they were before the first run.
			dialog.cancelButton.setVisible(false);
			dialog.pauseButton.setVisible(false);
		}
	}

	/**
	 * START_COMMAND starts converting the list; SHOW_COMMAND opens the output folder.
	 */
	static class SaveActionListener implements ActionListener {
		final BatchSaveDialog dialog;

		SaveActionListener(BatchSaveDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			if (START_COMMAND.equals(e.getActionCommand())) {
				dialog.startConversion();
			} else {
				try {
					// Opens the output folder with the desktop's file manager; only an IOException
					// is caught, and its message is shown.
					Desktop.getDesktop().open(dialog.outputDir);
				} catch (IOException ex) {
					JOptionPane.showMessageDialog(dialog, ex.getMessage(), "Hata", JOptionPane.ERROR_MESSAGE);
				}
			}
		}
	}

	/**
	 * "BEKLET" stops the run after the item being converted; "TEKRAR BAŞLAT" goes on with the items
	 * not yet converted.
	 */
	static class PauseActionListener implements ActionListener {
		final BatchSaveDialog dialog;

		PauseActionListener(BatchSaveDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			if (dialog.pauseButton.getText().equals("BEKLET")) {
				// Pausing only sets the flags and switches the button to restart.
				dialog.cancelRequested = true;
				dialog.running = false;
				dialog.pauseButton.setIcon(dialog.restartIcon);
				dialog.pauseButton.setText("TEKRAR BAŞLAT");
				dialog.pauseButton.setToolTipText("Dosya çevirim işlemi tekrar başlatır.");
			} else {
				dialog.pauseButton.setIcon(dialog.pauseIcon);
				dialog.pauseButton.setText("BEKLET");
				dialog.pauseButton.setToolTipText("Dosya çevirim işlemi beklemeye alınır.");
				dialog.cancelRequested = false;
				dialog.running = true;
				// A task still converting its item sees the flag cleared and goes on with the rest.
				if (!dialog.tasks.get(dialog.tasks.size() - 1).isDone()) {
					return;
				}
				// Reaching this line means the last task has ended, so a new list and task
				// continue the run; tasks is non-null here because the pause button only becomes
				// visible in startConversion.
				dialog.tasks = new ArrayList<ConversionTask>();
				ConversionTask task = new ConversionTask(dialog, 1);
				dialog.tasks.add(task);
				task.execute();
			}
		}
	}

	/**
	 * Stops the run after the current item, shuts the office process down and closes the dialog.
	 */
	static class CancelActionListener implements ActionListener {
		final BatchSaveDialog dialog;

		CancelActionListener(BatchSaveDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The flag is set before the office manager is stopped, and dropping the exporter
			// makes any later startConversion create a new one.
			dialog.cancelRequested = true;
			if (dialog.worker != null) {
				dialog.worker.stopOfficeManager();
				dialog.worker = null;
			}
			dialog.tasks = null;
			dialog.dispose();
		}
	}

	/**
	 * Closing the window stops a run and the office process as the cancel button does.
	 */
	static class DialogWindowListener extends WindowAdapter {
		final BatchSaveDialog dialog;

		DialogWindowListener(BatchSaveDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void windowClosing(WindowEvent e) {
			// The event is passed as null; CancelActionListener's actionPerformed never reads it.
			new CancelActionListener(dialog).actionPerformed(null);
		}
	}

}
