/*
 * A modal dialog that gathers UDF and XML files into a list of row panels and prints them one
 * after another. Files arrive through a shared file chooser in file or directory mode. Each
 * accepted file becomes a FileItemPanel that is appended to both items and listPanel, and the
 * dialog registers itself as an observer of that row's model. Row events come back through update:
 * a quit action removes the row, and refreshIndices renumbers the rest so each model's index
 * matches its position in items. updateButtons swaps the empty placeholder in or out by whether
 * items is empty, and printDocuments loads and prints each given path through one shared document
 * panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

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
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.AttributeUtil;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

public class BatchPrintDialog extends BaseDialog implements Observer
{

	private static final long serialVersionUID = 1L;

	/**
	 * Mode values that buildComponents passes through AddItemsListener to addSelectedFiles: 1 adds
	 * the chooser's selected files, and 2 adds the files directly inside one chosen folder.
	 */
	private static final int MODE_FILES = 1; // File selection mode

	private static final int MODE_DIRECTORY = 2; // Directory selection mode

	private static final int MODE_OTHER = 3;

	/**
	 * Action command that every reset of printButton restores, in update, updateButtons and
	 * setControlsEnabled.
	 */
	private static final String PRINT_COMMAND = "Print";

	FileFormat udfFormat = new FileFormat("UDF", "Uyap Doküman Formatı");

	FileFormat xmlFormat = new FileFormat("XML", "XML Dokümanları");

	JFileChooser fileChooser = null;

	ProxyLabel statusLabel = null;

	/**
	 * Row panels in display order, mirrored by the children of listPanel. After refreshIndices,
	 * each row model's index equals its position here, and update relies on this when it looks a
	 * row up by event index.
	 */
	public ArrayList items = null;

	private ContentPanel listPanel = null;

	private ContentPanel optionsPanel = null;

	private ContentPanel countPanel = null;

	private ContentPanel selectionPanel = null;

	private ContentPanel actionPanel = null;

	private ContentPanel filterPanel = null;

	JComboBox filterCombo = null;

	private ActionButton printButton = null;

	private ActionButton clearButton = null;

	private ActionButton addFileButton = null;

	private ActionButton addFolderButton = null;

	private ProxyLabel emptyLabel = null;

	ProxyLabel selectedCountLabel = null;

	ProxyLabel printedCountLabel = null;

	ProxyLabel messageLabel = null;

	private JScrollPane listScroll = null;

	JScrollBar verticalScrollBar = null;

	int lastIndex = -1;

	private EditorActions editor;

	private EditorUi documentPanel;

	ImageIcon printIcon = null;

	ImageIcon restartIcon = null;

	AttributeUtil activeTask;

	/**
	 * While true, update answers a SELECT event with an error message instead of resetting the
	 * row.
	 */
	boolean printing = false;

	public JFrame owner;

	private final int DEFAULT_HEIGHT = 100;

	/**
	 * DialogCloseListener calls cancel(true) on every entry of this list when the window is
	 * closing.
	 */
	ArrayList pendingPrints = null;

	static int instances = 0;

	public EditorUi getDocumentPanel()
	{
		return documentPanel;
	}

	public void setDocumentPanel(EditorUi documentPanel)
	{
		this.documentPanel = documentPanel;
	}

	public EditorActions getEditor()
	{
		return editor;
	}

	public void setEditor(EditorActions f1Editor)
	{
		this.editor = f1Editor;
	}

	/**
	 * Expects arg to be an ItemChangeEvent from a row model. SELECT puts the row back to DEFAULT,
	 * restores the print button, hides the message and refreshes the count. Any other action
	 * removes the row only when its model reports QUIT.
	 */
	public void update(Observable o, Object arg)
	{
		ItemChangeEvent evt = (ItemChangeEvent) arg;
		if (evt.getAction() == ItemAction.SELECT)
		{
			if (!printing)
			{
				FileItemPanel panel = (FileItemPanel) items.get(evt.getIndex());
				if (panel != null)
				{
					panel.setAction(ItemAction.DEFAULT);
				}
				printButton.setIcon(printIcon);
				printButton.setActionCommand(PRINT_COMMAND);
				printButton.setText("YAZDIR");
				printButton.repaint();
				messageLabel.setText("");
				messageLabel.setVisible(false);
				selectedCountLabel.setText(Integer.toString(items.size()));
			}
			else
			{
				JOptionPane.showMessageDialog(this, "Devam eden yazdırma işlemi bulunmaktadır", "Hata", JOptionPane.ERROR_MESSAGE);
			}
		}
		else
		{
			FileItemPanel panel = (FileItemPanel) items.get(evt.getIndex());
			if (panel != null)
			{
				if (panel.model.getAction() == ItemAction.QUIT)
				{
					// The row leaves items and stops being observed before refreshIndices runs, so
					// later rows shift down: removing index 1 of three rows turns the old index 2
					// into 1. updateButtons then puts the placeholder back if that was the last
					// row.
					items.remove(panel);
					panel.model.deleteObserver(this);
					listPanel.remove(panel);
					listPanel.validate();
					listPanel.repaint();
					refreshIndices();
					updateButtons();
					selectedCountLabel.setText(Integer.toString(items.size()));
				}
			}
		}
	}

	public BatchPrintDialog(JFrame owner, EditorActions e, EditorUi panel)
	{
		super(owner, "Toplu Evrak Yazdırma", true);
		this.editor = e;
		this.documentPanel = panel;
		this.owner = owner;
		buildComponents(owner);
	}

	/**
	 * Paneli ve bileşenlerini oluşturur.
	 * 
	 */
	private void buildComponents(JFrame owner)
	{

		ImageIcon addFileIcon = Utils.loadIcon("/resources/addfile.png");
		addFileButton = new ActionButton();
		addFileButton.setIcon(addFileIcon);
		addFileButton.setText("Evrak Seç");
		addFileButton.setToolTipText("Farklı kaydedilecek udf dosyası seçilir");
		addFileButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		// Mode 1 opens the chooser for files; the folder button below passes mode 2.
		addFileButton.addActionListener(new AddItemsListener(this, this, 1));

		selectionPanel = new ContentPanel();

		ImageIcon addFolderIcon = Utils.loadIcon("/resources/addfolder.png");
		addFolderButton = new ActionButton();
		addFolderButton.setIcon(addFolderIcon);
		addFolderButton.setText("Klasör Seç");
		addFolderButton.setToolTipText("Farklı kaydedilecek udf dosyalarının bulunduğu klasör seçilir");
		addFolderButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		addFolderButton.addActionListener(new AddItemsListener(this, this, 2));

		selectionPanel.setLayout(new MigLayout("", "[][]", "[]"));
		selectionPanel.add(addFileButton, "cell 0 0,grow");
		selectionPanel.add(addFolderButton, "cell 1 0,grow");

		optionsPanel = new ContentPanel();
		optionsPanel.setLayout(new MigLayout("", "[]", "[][]"));

		countPanel = new ContentPanel();
		countPanel.setLayout(new MigLayout("", "[][]", "[][]"));

		ProxyLabel label5 = new ProxyLabel("Seçilen Evrak Sayısı : ");
		ProxyLabel label6 = new ProxyLabel("Çevirme İşlemi Tamamlanan Evrak Sayısı : ");
		selectedCountLabel = new ProxyLabel();
		printedCountLabel = new ProxyLabel();
		selectedCountLabel.setText("0");
		printedCountLabel.setText("0");
		countPanel.add(label5, "cell 0 0");
		countPanel.add(selectedCountLabel, "cell 1 0");

		countPanel.add(label6, "cell 0 1");
		countPanel.add(printedCountLabel, "cell 1 1");

		listPanel = new ContentPanel();
		listPanel.setAutoscrolls(true);

		emptyLabel = new ProxyLabel();
		emptyLabel.setText("Listeye eklenen evrak yok");
		emptyLabel.setBackground(Color.GRAY);
		emptyLabel.setEnabled(false);

		listPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
		listPanel.setBackground(Color.WHITE);
		listPanel.setLayout(new MigLayout("", "[grow,fill]", "[]"));
		listPanel.add(emptyLabel, "cell 0 0");

		listScroll = new JScrollPane();
		listScroll.setViewportView(listPanel);
		listScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		listScroll.setAutoscrolls(true);

		verticalScrollBar = listScroll.getVerticalScrollBar();

		filterPanel = new ContentPanel();
		filterPanel.setLayout(new MigLayout("", "[][][]", "[]"));

		statusLabel = new ProxyLabel(" ");
		statusLabel.setForeground(Color.BLACK);

		filterPanel.add(statusLabel, "cell 1 0,grow");

		// Combo index 0 shows every type, 1 shows UDF only and 2 shows XML only, in this order.
		String filters[] =
		{ "Tüm evraklar", "Sadece udf evrakları", "Sadece xml evrakları" };
		filterCombo = new JComboBox();
		for (int i = 0; i < filters.length; i++)
		{
			filterCombo.addItem(filters[i]);
		}
		filterCombo.setBorder(null);
		filterCombo.addActionListener(new FilterSelectListener(this));

		filterPanel.add(filterCombo, "cell 0 0,grow");

		actionPanel = new ContentPanel();
		actionPanel.setLayout(new MigLayout("", "[][][][]", "[]"));

		ImageIcon clearIcon = Utils.loadIcon("/resources/clean.png");
		clearButton = new ActionButton();
		clearButton.setIcon(clearIcon);
		clearButton.setText("LİSTEYİ TEMİZLE");
		clearButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		clearButton.setDefaultCapable(true);
		clearButton.addActionListener(new ClearListListener(this));

		actionPanel.add(clearButton, "cell 0 0,grow");

		printIcon = Utils.loadIcon("/resources/printBatch.png");
		printButton = new ActionButton();
		printButton.setIcon(printIcon);
		printButton.setText("YAZDIR");
		printButton.setToolTipText("Listeye eklenmiş evrakları toplu olarak yazdırır.");
		printButton.addActionListener(new PrintListener(this));
		printButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		printButton.setDefaultCapable(true);
		printButton.setFocusPainted(false);
		printButton.setActionCommand(PRINT_COMMAND);

		actionPanel.add(printButton, "cell 1 0,grow");
		restartIcon = Utils.loadIcon("/resources/restart.png");

		Container contentPane = getContentPane();
		// One column at least 500 pixels wide that grows; row 3 holds the list scroll pane at 300
		// pixels and takes any extra height.
		contentPane.setLayout(new net.miginfocom.swing.MigLayout("", "[500px:n,grow,fill]", "[][][center][300px,grow][][][][center]"));

		contentPane.add(selectionPanel, "cell 0 0,grow");
		contentPane.add(optionsPanel, "cell 0 1,grow");
		contentPane.add(countPanel, "cell 0 2,alignx center,growy");
		contentPane.add(listScroll, "cell 0 3,grow");
		contentPane.add(filterPanel, "cell 0 4,grow");
		contentPane.add(actionPanel, "cell 0 5,grow");

		messageLabel = new ProxyLabel();
		messageLabel.setHorizontalAlignment(ProxyLabel.CENTER);
		messageLabel.setVisible(false);

		setResizable(true);
		// pack comes before centerOn so the dialog's width and height are already set when the
		// centre is computed.
		pack();

		centerOn(owner);

		addWindowListener(new DialogCloseListener(this));

		contentPane.setVisible(true);

		// items must exist before updateButtons reads it; the empty list leaves print and clear
		// disabled at start.
		items = new ArrayList();
		updateButtons();
	}

	/**
	 * Puts the dialog's centre on the owner's centre. For an owner at x 100 with width 800 and a
	 * dialog 500 wide, x = 100 + 400 - 250 = 250; y is worked out the same way.
	 */
	void centerOn(JFrame owner)
	{
		setLocation(owner.getX() + (owner.getWidth() / 2) - (getWidth() / 2),
				owner.getY() + (owner.getHeight() / 2) - (getHeight() / 2));
	}

	/**
	 * Both branches reset the print button to its print state. Only the empty branch clears
	 * listPanel and puts the placeholder back at cell 0 0; in the other branch, remove does
	 * nothing if the placeholder is already gone.
	 */
	final void updateButtons()
	{
		if (items.isEmpty())
		{
			listPanel.removeAll();
			listPanel.repaint();
			listPanel.validate();
			printButton.setEnabled(false);
			printButton.setIcon(printIcon);
			printButton.setActionCommand(PRINT_COMMAND);
			printButton.setText("YAZDIR");
			printButton.repaint();
			clearButton.setEnabled(false);
			listPanel.add(emptyLabel, "cell 0 0");
			listPanel.validate();
			messageLabel.setText("");
			messageLabel.setVisible(false);
		}
		else
		{
			listPanel.remove(emptyLabel);
			listPanel.validate();
			printButton.setEnabled(true);
			printButton.setIcon(printIcon);
			printButton.setActionCommand(PRINT_COMMAND);
			printButton.setText("YAZDIR");
			printButton.repaint();
			clearButton.setEnabled(true);
		}
	}

	void addItemPanel(FileItemPanel item)
	{
		// wrap ends the MigLayout row after each panel so rows stack vertically, and revalidating
		// the viewport lets the scroll range grow.
		listPanel.add(item, "wrap");
		listScroll.getViewport().revalidate();
	}

	private Boolean isSupportedFile(File file)
	{
		return hasExtension(file, null);
	}

	/**
	 * With a null extension, accepts UDF and XML files.
	 */
	Boolean hasExtension(File file, String extension)
	{
		if (file != null)
		{
			String name = "";
			int pos = file.getName().lastIndexOf('.');

			if (pos > 0)
			{
				String fileExtension = file.getName().substring(pos + 1);
				if (extension != null)
				{
					if (extension.equalsIgnoreCase(fileExtension))
					{
						return true;
					}
					else
					{
						return false;
					}
				}
				else
				{
					if (fileExtension.equalsIgnoreCase("UDF") || fileExtension.equalsIgnoreCase("XML"))
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Matches by file name only and is case sensitive, so two files with the same name in
	 * different folders count as duplicates.
	 */
	Boolean isAlreadyAdded(File file)
	{
		Iterator e = items.iterator();
		while (e.hasNext())
		{
			FileItemPanel f = (FileItemPanel) e.next();
			if (f.model.getFile().getName().equals(file.getName()))
				return true;
		}
		return false;
	}

	/**
	 * Non-files and unsupported entries are skipped without notice in both modes. File mode
	 * reports each duplicate with an error and refreshes buttons and indices after each added row.
	 * Directory mode skips duplicates silently and refreshes once after the loop. The count label
	 * is updated in every case, even when nothing was added.
	 */
	private void addSelectedFiles(int mode)
	{
		if (mode == MODE_FILES)
		{
			File[] selectedFiles = fileChooser.getSelectedFiles();
			for (int i = 0; i < selectedFiles.length; i++)
			{
				if (selectedFiles[i].isFile() && isSupportedFile(selectedFiles[i]))
				{
					if (!isAlreadyAdded(selectedFiles[i]))
					{
						FileItemPanel item = new FileItemPanel(selectedFiles[i]);
						addItemPanel(item);
						items.add(item);
						updateButtons();
						refreshIndices();
						item.model.addObserver(this);
					}
					else
					{
						JOptionPane.showMessageDialog(this, "Listeye aynı isimde evrak eklenemez", "Hata", JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		}
		else if (mode == 2)
		{
			File f = fileChooser.getSelectedFile();
			if (f.isDirectory())
			{
				// listFiles returns only the folder's direct children, so subfolders are not
				// searched.
				File[] folderContent = fileChooser.getSelectedFile().listFiles();

				for (File file : folderContent)
				{
					if (file.isFile() && isSupportedFile(file))
					{
						if (!isAlreadyAdded(file))
						{
							FileItemPanel item = new FileItemPanel(file);
							addItemPanel(item);
							items.add(item);
							item.model.addObserver(this);
						}
					}
				}
				refreshIndices();
				updateButtons();
			}
		}
		selectedCountLabel.setText(Integer.toString(items.size()));
	}

	/**
	 * Resets the print button and turns every button, the combo and every row on or off together;
	 * the message label's visibility follows the same value.
	 */
	void setControlsEnabled(Boolean value)
	{
		printButton.setIcon(printIcon);
		printButton.setActionCommand(PRINT_COMMAND);
		printButton.setText("YAZDIR");
		printButton.repaint();
		printButton.setEnabled(value);
		clearButton.setEnabled(value);
		addFileButton.setEnabled(value);
		addFolderButton.setEnabled(value);
		filterCombo.setEnabled(value);
		messageLabel.setVisible(value);

		for (FileItemPanel item : (ArrayList<FileItemPanel>) items)
		{
			item.setItemEnabled(value);
		}
	}

	void openFileChooser(BaseDialog owner, int mode)
	{
		// fileChooser must already exist, as set up by AddItemsListener. Only an approved choice
		// adds files; cancelling leaves the list unchanged.
		int returnVal = fileChooser.showOpenDialog(owner);
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			addSelectedFiles(mode);
		}
	}

	/**
	 * Writes each row's position into its model so events carry an index that update can use
	 * directly in items.
	 */
	final void refreshIndices()
	{
		for (int i = 0; i < items.size(); i++)
		{
			FileItemPanel panel = (FileItemPanel) items.get(i);
			panel.model.setIndex(i);
		}
	}

	/**
	 * Scrolls so the row before index sits at the top, using the chosen row's height for every
	 * row: index 3 with rows 40 pixels high sets 2 * 40 = 80. Index 0 gives a negative value,
	 * which the scroll bar's model clamps to its minimum. Any exception is logged.
	 */
	void scrollToItem(int index)
	{
		try
		{
			int height = ((FileItemPanel) items.get(index)).getSize().height;
			verticalScrollBar.setValue((index - 1) * height);

			verticalScrollBar.repaint();
		}
		catch (Exception e)
		{
			EditorLogger.getLogger().error("hata", e);
		}
	}

	/**
	 * Each entry is cast to a String path. A missing document panel is replaced by a new
	 * WPDocumentPanel, and the panel is set non-interactive before printing. A failed file only
	 * sets the flag and the loop goes on, so a single message at the end reports either an error
	 * or that every document was sent.
	 */
	public void printDocuments(ArrayList pendingPrints)
	{
		boolean errorOccured = false;
		try
		{
			if (documentPanel == null)
			{
				documentPanel = new WPDocumentPanel();
			}
			documentPanel.setInteractive(false);
			for (int i = 0; i < pendingPrints.size(); i++)
			{
				if (!printFile((String) pendingPrints.get(i)))
				{
					errorOccured = true;
				}
			}
		}
		catch (Exception e)
		{
			EditorLogger.getLogger().error("hata", e);
			errorOccured = true;
		}

		if (errorOccured)
		{
			JOptionPane.showMessageDialog(this, "Yazıdrma işlemi sırasında hata oluştu.", "Hata", JOptionPane.ERROR_MESSAGE);
		}
		else
		{
			JOptionPane.showMessageDialog(this, "Tüm evraklar yazıcıya gönderildi.", "Bilgi", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Loads the file into the shared document panel and prints its view, passing null for both the
	 * print service and the attribute set. Any exception, including a missing file, is logged and
	 * returns false.
	 */
	private boolean printFile(String file)
	{
		FileInputStream fileInputStream;

		try
		{
			EditorLogger.getLogger().info("Printing file : " + file);

			File f = new File(file);
			fileInputStream = new FileInputStream(f);

			documentPanel.loadDocument(fileInputStream);

			documentPanel.getDocumentView().print((PrintService) null, (PrintRequestAttributeSet) null);
		}
		catch (Exception e)
		{
			EditorLogger.getLogger().error("hata", e);
			return false;
		}

		return true;
	}
}
