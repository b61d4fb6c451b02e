/*
 * A modal dialog that gathers UDF documents, picked one by one or from a folder, and shows each
 * one as a ConversionPanel in a scrolling list. It exports them into a chosen output folder.
 * Listener classes in the package read and change its package-private fields directly. The dialog
 * observes every item's converter: update() gets ConversionEvents by list index and resets an item
 * on SELECT, removes an item whose status is QUIT, or otherwise starts a run. A run needs an
 * output folder, locks the controls and starts one ConvertWorker, while convertPending converts
 * each item whose output is not yet in place. The position of each item in items must equal its
 * converter's index, and renumberItems restores this after adds and removals.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import java.awt.Color;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.StringTokenizer;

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

import org.apache.commons.io.FileUtils;

import tr.com.ixvivio.uyap.system.editor.common.DocumentExporter;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

public class SaveAllDialog extends ProxyDialog implements Observer {
	private static final long serialVersionUID = 1L;
	/**
	 * Choice codes passed to ChooserListener and back into handleSelection. ChooserListener tests
	 * the literal values 1, 2 and 3, so these values must stay in step with it.
	 */
	private final int FILES_CHOICE = 1;
	private final int FOLDER_CHOICE = 2;
	private final int OUTPUT_CHOICE = 3;

	
	ExtensionFileFilter udfFormat = new ExtensionFileFilter("UDF", "Uyap Doküman Formatı");
	
	private AbstractWPPanel context;
	private EditorActions editor;
	
	public AbstractWPPanel getContext() {
		return context;
	}

	public void setContext(AbstractWPPanel context) {
		this.context = context;
	}

	public EditorActions getEditor() {
		return editor;
	}

	public void setEditor(EditorActions editor) {
		this.editor = editor;
	}
	
	JFileChooser fileChooser = null;
	
	/**
	 * Null until a folder is approved with the output chooser. startConversion refuses to run
	 * while it is null, and the output paths are built from it.
	 */
	public File outputDir = null;

	
	ProxyLabel outputPathLabel = null;
	/**
	 * Raw list of ConversionPanel objects. An item's position here is the index its converter
	 * reports in events, which update() uses to look the item up.
	 */
	ArrayList items = null;
	
	private BasePanel listPanel = null;
	private BasePanel formatPanel = null;
	private BasePanel countPanel = null;
	private BasePanel selectPanel = null;
	private BasePanel actionPanel = null;
	private BasePanel outputPanel = null;
	
	JCheckBox allFormatsCheck = null;
	JComboBox formatCombo = null;
	
	RoundedButton saveButton = null;
	RoundedButton cancelButton = null;
	private RoundedButton clearButton = null;
	RoundedButton pauseButton = null;
	
	private RoundedButton addFileButton = null;
	private RoundedButton addFolderButton = null;
	
	private RoundedButton outputFolderButton = null;

	private ProxyLabel emptyLabel = null;
	
	ProxyLabel selectedCountLabel = null;
	ProxyLabel doneCountLabel = null;
	ProxyLabel statusLabel = null;
	
	private JScrollPane listScroll = null;
	JScrollBar listScrollBar = null;
	JProgressBar progressBar = null;
	
	/**
	 * Index of the item whose event last started a run; it stays -1 until that happens.
	 */
	int currentIndex = -1;
	
	private static final String START_ACTION = "Start";
	private static final String SHOW_ACTION = "Show";
	
	ImageIcon startIcon = null;
	ImageIcon cancelIcon = null;
	ImageIcon folderIcon = null;
	ImageIcon pauseIcon = null;
	ImageIcon restartIcon = null;
	
	DocumentExporter converter;
	
	/**
	 * startConversion sets this flag. While it is true, both a new start and a SELECT event only
	 * show an error message.
	 */
	boolean running = false;
	/**
	 * CancelListener sets this flag, and each new run clears it.
	 */
	boolean cancelled = false;
	/**
	 * Set by a pause; when the run then ends, the dialog offers restart instead of save.
	 */
	boolean sameFormatOnly = false;

	public JFrame owner;
	/**
	 * Progress is the number of successes divided by the number of items, times this scale, then
	 * rounded.
	 */
	private final int PERCENT_SCALE = 100;

	/**
	 * Workers of the current run; startConversion puts a single worker in a new list.
	 */
	ArrayList<ConvertWorker> tasks = null;
	
	
	/**
	 * arg must be a ConversionEvent whose index is a valid position in items; otherwise the cast
	 * or the get throws.
	 */
	@Override
	public void update(Observable o, Object arg) {
		ConversionEvent m = (ConversionEvent) arg;
		
		if (m.getState() == ConversionStatus.SELECT)
		{
			ConversionPanel l;
			if (!running) {
				 // A SELECT event puts the chosen item back to DEFAULT status and icon, so it
				 // counts as pending again. The save button then returns to its start role.
				 l = (ConversionPanel) items.get(m.getIndex());
						
						if (l != null) {	              	
							l.setStatusIcon(ConversionStatus.DEFAULT);
							l.updateConverterState(ConversionStatus.DEFAULT);
						}
						// For example, 2 successes out of 3 items gives round(2 / 3.0 * 100) =
						// round(66.67) = 67 percent.
						int round = Math.round(countSuccess() / (float) items.size() * PERCENT_SCALE);
						progressBar.setValue(round);	            	
						saveButton.setIcon(startIcon);
						saveButton.setActionCommand("Start");
						saveButton.setText("KAYDET");
						saveButton.repaint();
						statusLabel.setText("");
						statusLabel.setVisible(false);
						selectedCountLabel.setText(Integer.toString(items.size()));		            			            					
	            		
	            	} else {
	            		JOptionPane.showMessageDialog(this, "Devam eden çevirim işlemi bulunmaktadır", "Hata", JOptionPane.ERROR_MESSAGE);
	            	}
			
		} else {
			// Any other event either asks to remove the item, when its converter status is QUIT,
			// or to start converting.
			ConversionPanel l = (ConversionPanel) items.get(m.getIndex());
			
			if (l != null) {		
				if (l.converter.getStatus() == ConversionStatus.QUIT) {
					items.remove(l);
					
					// After a removal the later items move down one place. renumberItems rewrites
					// every converter index so that later events still find the right item.
					renumberItems();
	            	refreshState();
	            	selectedCountLabel.setText(Integer.toString(items.size()));
					
				} else {
					currentIndex = m.getIndex();
					startConversion();
				}
			}
		}
	}

	/**
	 * The layout is built inside the constructor, so every field the listeners touch exists once
	 * the constructor returns.
	 */
	public SaveAllDialog(JFrame frame, EditorActions editor, AbstractWPPanel context) {
		super(frame, "Tümünü Farklı Kaydet", true);
		this.editor = editor;
		this.context = context;
		owner = frame;
		buildLayout(frame);
		
	}

	/**
	 * Fills the content pane's eight rows from top to bottom: pick buttons, format choice, counts,
	 * the scrolling list, the output folder, actions, the progress bar and the status line. items
	 * is created last, right before refreshState, which reads it and all the buttons; this opens
	 * the dialog in its empty state.
	 */
	private void buildLayout(JFrame frame) {	
		// Panel of file selection content
		ImageIcon icon = Utils.loadIcon("/resources/addfile.png");
		// The built RoundedButton is typed for ConversionDialog and keeps its owner unused.
		addFileButton = new RoundedButton(null);
		addFileButton.setIcon(icon);
		addFileButton.setText("Evrak Seç");
		addFileButton.setToolTipText("Farklı kaydedilecek udf dosyası seçilir");
		addFileButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		// The dialog is both the owner that the listener acts on and the parent component of the
		// chooser.
		addFileButton.addActionListener(new ChooserListener(this, this, FILES_CHOICE));
		
		selectPanel = new BasePanel();
		
		ImageIcon icon2 = Utils.loadIcon("/resources/addfolder.png");
		addFolderButton = new RoundedButton(null);
		addFolderButton.setIcon(icon2);
		addFolderButton.setText("Klasör Seç");
		addFolderButton.setToolTipText("Farklı kaydedilecek udf dosyalarının bulunduğu klasör seçilir");
		addFolderButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		addFolderButton.addActionListener(new ChooserListener(this, this, FOLDER_CHOICE));
		
		
		//add the buttons
		selectPanel.setLayout(new MigLayout("", "[][]", "[]"));
		selectPanel.add(addFileButton, "cell 0 0,grow");		
		selectPanel.add(addFolderButton, "cell 1 0,grow");
		
		/*----Format Panel Content*/
		formatPanel = new BasePanel();
		formatPanel.setLayout(new MigLayout("", "[]", "[][]"));
		
		allFormatsCheck = new JCheckBox("Tümünü seçilen formatta kaydet");
		allFormatsCheck.addItemListener(new FormatCheckListener(this));
		formatPanel.add(allFormatsCheck, "cell 0 0");
		
		// The combo box starts disabled; FormatCheckListener enables it while allFormatsCheck is
		// ticked.
		formatCombo = new JComboBox(ConversionPanel.getSupportedFormats().toArray());
		formatCombo.setBorder(null);
		formatCombo.setEnabled(false);
		formatCombo.addActionListener(new ComboBoxListener(this));		
				
		formatPanel.add(formatCombo, "cell 0 1");
		

		/*---- Count Panel Content*/
		countPanel = new BasePanel();
		countPanel.setLayout(new MigLayout("", "[][]", "[][]"));
		
		ProxyLabel dr1 = new ProxyLabel("Seçilen Evrak Sayısı : ");
		ProxyLabel dr2 = new ProxyLabel("Çevirme İşlemi Tamamlanan Evrak Sayısı : ");
		selectedCountLabel = new ProxyLabel();
		doneCountLabel = new ProxyLabel();
		selectedCountLabel.setText("0");
		doneCountLabel.setText("0");

		countPanel.add(dr1, "cell 0 0");
		countPanel.add(selectedCountLabel, "cell 1 0");
		countPanel.add(dr2, "cell 0 1");
		countPanel.add(doneCountLabel, "cell 1 1");				
			
				
		// Panel of list content
		listPanel = new BasePanel();		
		listPanel.setAutoscrolls(true);
		
		emptyLabel = new ProxyLabel();
		emptyLabel.setText("Listeye eklenen evrak yok");
		emptyLabel.setBackground(Color.GRAY);
		emptyLabel.setEnabled(false);
		
		listPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY,1));
		listPanel.setBackground(Color.WHITE);
		listPanel.setLayout(new MigLayout("", "[grow,fill]", "[]"));
		listPanel.add(emptyLabel, "cell 0 0");
		
		listScroll = new JScrollPane();
		listScroll.setViewportView(listPanel);
		listScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		listScroll.setAutoscrolls(true);
		// Kept so that scrollToItem can move the list.
		listScrollBar = listScroll.getVerticalScrollBar();

		outputPanel = new BasePanel();		
		outputPanel.setLayout(new MigLayout("", "[][][]", "[]"));
		
		ImageIcon icon3 = Utils.loadIcon("/resources/collectionfolder.png");
		outputFolderButton = new RoundedButton(null);
		outputFolderButton.setIcon(icon3);
		outputFolderButton.setToolTipText("Farklı kaydedilen evrakların konulacağı klasör seçilir");
		outputFolderButton.setText("Çıktı Klasörü Seç");
		outputFolderButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		outputFolderButton.setSize(icon3.getIconWidth(),  icon3.getIconHeight());
		outputFolderButton.addActionListener(new ChooserListener(this, this, OUTPUT_CHOICE));
		
		outputPathLabel = new ProxyLabel(" ");
		outputPathLabel.setForeground(Color.BLACK);
	
		outputPanel.add(outputFolderButton, "cell 0 0,grow");
		outputPanel.add(outputPathLabel, "cell 1 0,grow");
		
				
		// Panel of action command content
		actionPanel = new BasePanel();
		actionPanel.setLayout(new MigLayout("", "[][][][]", "[]"));
		
		ImageIcon icon4 = Utils.loadIcon("/resources/clean.png");
		clearButton = new RoundedButton(null);
		clearButton.setIcon(icon4);
		clearButton.setText("LİSTEYİ TEMİZLE");
		clearButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		clearButton.setDefaultCapable(true);
		clearButton.addActionListener(new ResetListener(this));
		actionPanel.add(clearButton, "cell 0 0,grow");
		
		startIcon = Utils.loadIcon("/resources/start.png");	
		folderIcon =  Utils.loadIcon("/resources/collectionfolder.png");
		
		saveButton = new RoundedButton(null);
		saveButton.setIcon(startIcon);
		saveButton.setText("KAYDET");		
		saveButton.setToolTipText("Listeye eklenmiş evrakları tümü seçilen formatlarda kaydedilir");
		saveButton.addActionListener(new StartListener(this));
		saveButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		saveButton.setDefaultCapable(true);
		saveButton.setFocusPainted(false);
		// The action command gives the save button its role: START_ACTION to convert, or
		// SHOW_ACTION, which setControlsEnabled sets once no item is pending.
		saveButton.setActionCommand(START_ACTION);			
		actionPanel.add(saveButton, "cell 1 0,grow");
		
		pauseIcon = Utils.loadIcon("/resources/pause.png");
		restartIcon = Utils.loadIcon("/resources/restart.png");
		pauseButton = new RoundedButton(null);
		pauseButton.setIcon(pauseIcon);
		pauseButton.setText("BEKLET");		
		pauseButton.setToolTipText("Dosya çevirim işlemi beklemeye alınır.");
		pauseButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		pauseButton.setDefaultCapable(true);
		pauseButton.setFocusPainted(false);
		pauseButton.addActionListener(new PauseListener(this));
		// The pause and cancel buttons stay hidden until startConversion shows them.
		pauseButton.setVisible(false);
		actionPanel.add(pauseButton, "cell 2 0,grow");
		
		cancelIcon = Utils.loadIcon("/resources/cancel.png");
		cancelButton = new RoundedButton(null);
		cancelButton.setIcon(cancelIcon);
		cancelButton.setText("İPTAL");		
		cancelButton.setToolTipText("Dosya çevirim işlemi iptal edilir.");
		cancelButton.addActionListener(new CancelListener(this));
		cancelButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		cancelButton.setDefaultCapable(true);
		cancelButton.setFocusPainted(false);
		cancelButton.setVisible(false);
		actionPanel.add(cancelButton, "cell 3 0,grow");


		Container contentPane = getContentPane();		
		// One column at least 650 px wide and eight rows, one for each cell from 0 to 7. Row 3,
		// the list, starts at 300 px and is the only row that grows.
		contentPane.setLayout(new MigLayout("", "[650px:n,grow,fill]", "[][][center][300px,grow][][][][center]"));		
		contentPane.add(selectPanel,"cell 0 0,grow");
		contentPane.add(formatPanel, "cell 0 1, grow");
		contentPane.add(countPanel, "cell 0 2, alignx center, growy");
		contentPane.add(listScroll, "cell 0 3,grow");
		contentPane.add(outputPanel, "cell 0 4,grow");
		contentPane.add(actionPanel, "cell 0 5,grow");
							
		progressBar = new JProgressBar();
		progressBar.setForeground(new Color(102, 204,51));
		contentPane.add(progressBar, "cell 0 6,grow");
		progressBar.setStringPainted(true);
		
		
		statusLabel = new ProxyLabel();
		statusLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		statusLabel.setVisible(false);
		contentPane.add(statusLabel, "cell 0 7, grow");
	
		
		
		setResizable(true);		
		// pack must run before centerOn, which centres the dialog using its own width and height;
		// an unpacked dialog would be placed as if it had no size.
		pack();
			
		centerOn(frame);		
		addWindowListener(new DialogWindowListener(this));
		contentPane.setVisible(true);

		items = new ArrayList();
		refreshState();
	}
	
	
	/* Centers this dialog over the given frame */
	void centerOn(JFrame frame) {
		// For example, a frame at x = 100 with width 800 and a dialog 650 wide gives 100 + 400 -
		// 325 = 175.
		this.setLocation(frame.getX() + (frame.getWidth() / 2) - this.getWidth() / 2,
				    frame.getY() + (frame.getHeight() / 2) - this.getHeight() / 2);
	}
	
	
	/**
	 * Brings the controls in line with the list. An empty list puts back the placeholder label,
	 * resets progress and status, and disables save, clear and the format controls. A non-empty
	 * list removes the placeholder and re-enables controls.
	 */
	final void refreshState() {
		if (items.isEmpty()) {			
			listPanel.removeAll();
			listPanel.repaint();
			listPanel.validate();
			
			formatCombo.setEnabled(false);
			allFormatsCheck.setSelected(false);
			allFormatsCheck.setEnabled(false);
			
			saveButton.setEnabled(false);
			saveButton.setIcon(startIcon);
			saveButton.setActionCommand(START_ACTION);
			saveButton.setText("KAYDET");
			saveButton.repaint();
                
            clearButton.setEnabled(false);
			
			listPanel.add(emptyLabel, "cell 0 0");
			listPanel.validate();	
			progressBar.setValue(0);
			statusLabel.setText("");
			statusLabel.setVisible(false);
		} else {
			listPanel.remove(emptyLabel);
			listPanel.validate();
			
			// This is true when the pause button is hidden or shows any text but the restart
			// label. While a paused run waits for restart, the controls are left as they are.
			if ((!pauseButton.isVisible()) || ((pauseButton.isVisible()) && !pauseButton.getText().equals("TEKRAR BAŞLAT"))) {
				allFormatsCheck.setEnabled(true);
			
					// Save is armed again only while some item is not yet SUCCESS. With everything
					// done, the button keeps its current role.
					if (countPending() > 0) {
						saveButton.setEnabled(true);
						saveButton.setIcon(startIcon);
						saveButton.setActionCommand(START_ACTION);
						saveButton.setText("KAYDET");
			    		saveButton.repaint();
					}
				
				clearButton.setEnabled(true);
			
				if (allFormatsCheck.isSelected()) {			
					formatCombo.setEnabled(true);
			
					// While the box is ticked, every item, including ones just added, takes the
					// format chosen in the combo box.
					int index = formatCombo.getSelectedIndex();
					setItemsFormat(index);
				}
			}		
		}
	}
	
	
	void setItemsFormat(int index) {
		Iterator i = items.iterator();
		
		while (i.hasNext()) {
			ConversionPanel li = (ConversionPanel) i.next();
			li.setSelectedFormat(index);
		}		
	}
	
	
	void setItemsAction(ConversionStatus action) {
		Iterator i = items.iterator();
		
		while (i.hasNext()) {
			ConversionPanel li = (ConversionPanel) i.next();
			li.setStatusIcon(action);
		}		
	}
	
	
	private void addItemPanel(ConversionPanel item) {
        listPanel.add(item, "wrap");
        listScroll.getViewport().revalidate();
    }
	
	
	/**
	 * Reads the text after the last dot and compares it ignoring case: "a.UDF" passes, ".udf"
	 * fails because i must be above 0, and null gives false.
	 */
	private Boolean isUdfFile(File file) {
        if(file != null) {
        	String ext = "";
        	int i = file.getName().lastIndexOf('.');
        	if(i > 0) {
        		ext = file.getName().substring(i + 1);
        		if (ext.equalsIgnoreCase("UDF")) {
        			return true;
        		}
        	}
        }
        return false;
    }

    /**
     * Duplicates are judged by file name alone, so two files with the same name in different
     * folders count as the same.
     */
    private Boolean containsFile(File file) {
    	Iterator i = items.iterator();
    	
        while(i.hasNext()) {
            ConversionPanel li = (ConversionPanel) i.next();
            if(li.converter.getFile().getName().equals(file.getName())) {
                    return true;
            }
        }
        return false;            
    }

	
	/**
	 * Applies an approved chooser selection for the given choice code, then updates the
	 * selected-count label for every code, including the output folder.
	 */
	private void handleSelection(int options) {
		if (options == OUTPUT_CHOICE) {
        	outputDir = fileChooser.getSelectedFile(); 
            	
            if (outputDir != null) {
            	outputPathLabel.setForeground(Color.BLACK);
            	outputPathLabel.setText(outputDir.getAbsolutePath());
            	pack();
            	centerOn(owner);
            }
           	
    	} else if (options == FILES_CHOICE) {
			File files[] = fileChooser.getSelectedFiles();
	        
	        // Entries that are not plain files or not UDF are skipped without a message, while
	        // each duplicate shows its own error. An accepted file is added to the panel and to
	        // items, then indexed by renumberItems, and only then observed.
	        for (int i = 0; i < files.length; i++) {            	        		
                if (files[i].isFile() && isUdfFile(files[i])) {
                	if(!containsFile(files[i])) {
                		ConversionPanel item = new ConversionPanel(files[i]);
                		addItemPanel(item);
                		items.add(item);
                		refreshState();
                		renumberItems();
                		
                		item.converter.addObserver(this);
                	} else {
                		JOptionPane.showMessageDialog(this, "Listeye aynı isimde evrak eklenemez", "Hata", 
	                            JOptionPane.ERROR_MESSAGE);
                	}
                	
                }  		    	        
            }    	
		} else if(options == FOLDER_CHOICE){
			// Only the folder's direct children are scanned, and duplicates are skipped silently.
			// Renumbering and the refresh run once, after the loop.
			if(fileChooser.getSelectedFile().isDirectory()) {
	            File files[] = fileChooser.getSelectedFile().listFiles();
	            
	            for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    if (f.isFile() && isUdfFile(f)) {
                            if(!containsFile(f)) {
                                    ConversionPanel item = new ConversionPanel(f);
                                    addItemPanel(item);
                                    items.add(item);
                                    item.converter.addObserver(this);
                            }
                    }            		
	            }
	            renumberItems();
                refreshState();
			}
	   
		}
		selectedCountLabel.setText(Integer.toString(items.size()));
	}

    
	void setItemsStatus(ConversionStatus status) {
		Iterator i = items.iterator();
		
		while (i.hasNext()) {
			ConversionPanel li = (ConversionPanel) i.next();
			li.updateConverterState(status);
		}		
	}
	
	
	/**
	 * Locks or unlocks every input control and each item's own controls. When unlocking with no
	 * pending item, the save button becomes the open-folder action. For example, 3 items all at
	 * SUCCESS give countPending() == 0, so the button reads "DOSYAYI AÇ".
	 */
	void setControlsEnabled(Boolean status) {
		if (status && (countPending() == 0)) {
			saveButton.setIcon(folderIcon);
			saveButton.setActionCommand(SHOW_ACTION);
			saveButton.setText("DOSYAYI AÇ");
			saveButton.repaint();
		} else {
			saveButton.setIcon(startIcon);
			saveButton.setActionCommand(START_ACTION);
			saveButton.setText("KAYDET");
			saveButton.repaint();
			
		}
		
		saveButton.setEnabled(status);
		clearButton.setEnabled(status);
		addFileButton.setEnabled(status);
		addFolderButton.setEnabled(status);
		allFormatsCheck.setEnabled(status);
		formatCombo.setEnabled(status);
		outputFolderButton.setEnabled(status);
		
		statusLabel.setVisible(status);

		Iterator i = items.iterator();
		
		while (i.hasNext()) {
			ConversionPanel li = (ConversionPanel) i.next();
			li.setControlsEnabled(status);
		}
	}
	
	
	/**
	 * Builds the chooser once and reuses it. A new chooser keeps its default accept-all filter,
	 * while a reused one loses every filter, including accept-all, so each caller adds its own.
	 * selectDir sets the open or save dialog type, and multi-selection is always turned on.
	 */
	void configureChooser(boolean selectDir) {
		if (fileChooser != null) {
			javax.swing.filechooser.FileFilter filterList[] = fileChooser.getChoosableFileFilters();
			for (int i = 0; i < filterList.length; i++) {
				fileChooser.removeChoosableFileFilter(filterList[i]);
			}
            fileChooser.setAcceptAllFileFilterUsed(false);
            
        } else {
            fileChooser = new JFileChooser();
        } 
		
		if (selectDir) {
			fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		} else {
			fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
		}
        
        fileChooser.setMultiSelectionEnabled(true);
	}
	
	
	final void showChooser(ProxyDialog frame, int option) {
		// showOpenDialog blocks until the chooser closes. Only APPROVE_OPTION leads to
		// handleSelection, so a cancel or an error changes nothing.
		int r = fileChooser.showOpenDialog(frame);
		
		if (r == JFileChooser.APPROVE_OPTION) {
			handleSelection(option);
		}
	}
	
	
	/**
	 * Sets each converter's index to its list position. For example, after the item at 1 is
	 * removed from [0, 1, 2], the item that was at 2 becomes index 1.
	 */
	private void renumberItems() {
		for (int i = 0; i < items.size(); i++) {
			ConversionPanel item = (ConversionPanel) items.get(i);			
			item.converter.setIndex(i);
		}
	}
	
	
	/**
	 * Any status other than SUCCESS counts as pending, whatever that status is.
	 */
	private int countPending() {
		int count = 0;
		Iterator i = items.iterator();
		
		while (i.hasNext()) {
			ConversionPanel li = (ConversionPanel) i.next();	
		
			if (li.converter.getStatus() != ConversionStatus.SUCCESS) {
				count++;
			}
		}
		
		return count;
	}
	
	
	final int countSuccess() {
		int count = 0;
		Iterator i = items.iterator();
		
		while (i.hasNext()) {
			ConversionPanel li = (ConversionPanel) i.next();	
		
			if (li.converter.getStatus() == ConversionStatus.SUCCESS) {
				count++;
			}	
		}
		
		return count;
	}
	
	
	/**
	 * Assumes every item has the height of the one at index and scrolls to height × (index − 1),
	 * leaving the item before it in view. For example, height 40 and index 5 give 160. Index 0
	 * gives a negative value, which the scroll bar's model raises to its minimum, and any
	 * exception is ignored.
	 */
	final void scrollToItem(int index) {
		try {				
			int h = (((ConversionPanel) items.get(index)).getSize().height);
			
			listScrollBar.setValue(h * (index - 1));
			listScrollBar.repaint();
        } catch (Exception e) {
        }		
	}
	
	
	/* Removes the partial output of the document being converted; returns false if one is in process */
	final boolean deleteProcessingFile() {
		for (int i = 0; i < items.size(); i++) {
			if (((ConversionPanel) items.get(i)).converter.getStatus() == ConversionStatus.PROCESS) {
				String name = ((ConversionPanel) items.get(i)).converter.getFileName();
				StringTokenizer st = new StringTokenizer(name, ".");
				// Builds the path from the folder, a backslash, the name up to its first dot, and
				// the panel's extension. For example, "a.b.udf" gives "a" plus the extension,
				// whereas convertPending cuts the name at the last dot.
				File file = new File(outputDir.getAbsolutePath() + "\\" + st.nextToken() + ((ConversionPanel) items.get(i)).getExtension());
				
				if (file.exists()) {
					// When the file cannot be deleted now, commons-io schedules it for deletion
					// when the JVM exits. An IOException from that scheduling is ignored.
					if (file.delete() == false) {
						try {
							FileUtils.forceDeleteOnExit(file);						
						} catch(IOException e) {
						}
					}
				}
				// Stops at the first item in PROCESS status, so each call handles at most one
				// partial file.
				return false;
			}
		}
		
		return true;
	}
	
	
	/**
	 * Without an output folder it only shows a prompt and returns, leaving everything unchanged.
	 * The pause and cancel buttons are shown even when a run is already going.
	 */
	private void startConversion() {
		if (outputDir == null) {
			JOptionPane.showConfirmDialog(this, "Çıktı Klasörünü Seçiniz", "Editor", JOptionPane.DEFAULT_OPTION);
			return;
		}

		cancelButton.setVisible(true);
		pauseButton.setIcon(pauseIcon);
		pauseButton.setText("BEKLET");
		pauseButton.revalidate();
		pauseButton.setVisible(true);
		

		if (!running) {
			running = true;
			setControlsEnabled(Boolean.valueOf(false));
			saveButton.setEnabled(false);
			
			// Progress starts from the successes already counted; for example, 1 of 4 done gives
			// 25.
			int round = Math.round(countSuccess() / (float) items.size() * PERCENT_SCALE);
			progressBar.setValue(round);
			cancelled = false;

			// The same exporter is reused from run to run until CancelListener clears it.
			if( converter == null) {
				converter = new DocumentExporter();
			}
			
			// Each run gets a new task list holding one worker, which receives this dialog and the
			// value 1.
			tasks = new ArrayList();
			ConvertWorker task_1 = new ConvertWorker(this, 1);
			tasks.add(task_1);
			task_1.execute();
		} else {
			JOptionPane.showMessageDialog(this, "Devam eden çevirim işlemi bulunmaktadır", "Hata", 
                                                JOptionPane.ERROR_MESSAGE);
		}
	}
	
	
	/**
	 * Walks items in list order and writes each output into outputDir. An item is converted when
	 * its status is not SUCCESS or when its expected output file is missing, since the file is
	 * never null. Any exception inside the loop ends the whole pass silently.
	 */
	public void convertPending() {
		try {

			for (int i = 0; i < items.size(); i++) {		
				String name = ((ConversionPanel) items.get(i)).converter.getFileName();
				// Drops only the last extension; for example, "dava.karar.udf" becomes
				// "dava.karar".
				String name2 = name.substring(0, name.lastIndexOf("."));
				File file = new File(outputDir.getAbsolutePath() + "\\" + name2 + ((ConversionPanel) items.get(i)).getExtension());	            	
				
				if (((((ConversionPanel) items.get(i)).converter.getStatus() != ConversionStatus.SUCCESS) || 
						((((ConversionPanel) items.get(i)).converter.getStatus() == ConversionStatus.SUCCESS) && (file != null) && !file.exists())) || ((file != null) && !file.exists())) {
					
					// convert returns a status string, and only a string equal to SUCCESS's name
					// counts as done.
					String cevap = ((ConversionPanel) items.get(i)).convert(outputDir.getAbsolutePath() + "\\" + ((ConversionPanel) items.get(i)).getOutputFileName(), getEditor(), converter);
					if (cevap.equals(ConversionStatus.SUCCESS.toString())) {
						((ConversionPanel) items.get(i)).setOutputPath(outputDir.getAbsolutePath());
						// The done count shown is the number of entries in the output folder, so
						// files already there are counted too.
						Integer temp = new Integer(outputDir.list().length);
						doneCountLabel.setText(Integer.toString(temp.intValue()));
					} 
					
				}
			}			
		} catch(Exception e) {
			
		}
	}
}
