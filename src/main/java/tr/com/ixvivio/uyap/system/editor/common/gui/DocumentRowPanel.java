/*
 * Builds one row of a batch conversion list and carries its conversion through to a result. Each
 * row owns a TaskModel holding the source file, state and list index. The row's three listeners
 * forward clicks to that model, which notifies observers with a TaskEvent. getSaveFileName names
 * the output and saveDocument converts it. The completion methods then set a status icon whose
 * action command tells StatusButtonListener what the next click means.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.io.File;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.DocumentExporter;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;

/**
 * One row in a list of documents to convert: remove button, file icon, shortened file name,
 * target-format combo and a status button. The status button's action command holds the current
 * DocumentState name.
 */
public class DocumentRowPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private JButton removeButton;
	private JComboBox<String> formatCombo;
	private JLabel iconLabel, fileNameLabel;
	private JButton actionButton;
	/**
	 * Package-private so RemoveAction, SelectAction and StatusButtonListener reach it directly.
	 */
	TaskModel model;
	/**
	 * Outcome stored by completeWithStatus, either the SUCCESS string or the error text; null
	 * until the first completion.
	 */
	private String resultStatus;
	/**
	 * Opened by StatusButtonListener on a click while the row shows SUCCESS; while null, that
	 * click does nothing.
	 */
	String outputPath;

	/**
	 * Turns the selected label into a dotted lower-case extension, e.g. "PDF Metin Belgesi [.PDF]"
	 * gives ".pdf". Matching here is exact, and any label not listed falls through to ".doc".
	 */
	public String getExtension() {
		if (formatCombo.getSelectedItem().equals(String.format("%s [.%s]", "ODF Metin Belgesi", "ODT"))) {
			return String.format(".%s", "ODT").toLowerCase();
		} else if (formatCombo.getSelectedItem().equals(String.format("%s [.%s]", "PDF Metin Belgesi", "PDF"))) {
			return String.format(".%s", "PDF").toLowerCase();
		} else if (formatCombo.getSelectedItem().equals(String.format("%s [.%s]", "RTF Dosyası", "RTF"))) {
			return String.format(".%s", "RTF").toLowerCase();
		}
		return String.format(".%s", "DOC").toLowerCase();
	}

	public DocumentRowPanel(File file) {
		this.setBackground(new Color(255, 248, 220));
		this.setForeground(new Color(250, 250, 210));
		setLayout(new MigLayout("", "[10px][10px][250px:100px:250px,grow,fill][grow,fill][10px]", "[]"));
		removeButton = new JButton("");
		removeButton.setBackground(new Color(255, 255, 224));
		removeButton.setToolTipText("Seçilen evrak listeden çıkarılır");
		ImageIcon removeIcon = Utils.loadIcon("/resources/remove.png");
		removeButton.setIcon(removeIcon);
		removeButton.setPreferredSize(new Dimension(20, 20));
		removeButton.setBorderPainted(false);
		removeButton.setContentAreaFilled(false);
		removeButton.addActionListener(new RemoveAction(this));
		add(removeButton, "cell 0 0,grow");

		iconLabel = new JLabel(Utils.loadIcon("/resources/ude_ki.png"));
		add(iconLabel, "cell 1 0,grow");

		fileNameLabel = new JLabel("Dosya Adı");
		fileNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		Font font = new Font(fileNameLabel.getFont().getName(), Font.BOLD, fileNameLabel.getFont().getSize());
		fileNameLabel.setFont(font);
		fileNameLabel.repaint();
		add(fileNameLabel, "cell 2 0");

		// Items come from getFormatNames; JComboBox selects the first, the ODT label, on
		// construction.
		formatCombo = new JComboBox(getFormatNames().toArray());
		add(formatCombo, "cell 3 0,grow");

		// add listener to combobox
		formatCombo.addActionListener(new SelectAction(this));

		formatCombo.setBorder(null);
		formatCombo.setOpaque(true);

		actionButton = new JButton("");
		actionButton.setBackground(new Color(255, 255, 224));
		actionButton.setPreferredSize(new Dimension(20, 20));
		actionButton.setBorderPainted(false);
		actionButton.setContentAreaFilled(false);
		actionButton.addActionListener(new StatusButtonListener(this));
		add(actionButton, "cell 4 0");

		// The model's index stays -1 until setIndex is called, and that index is what the row's
		// listeners put into their events.
		model = new TaskModel(this, file, DocumentState.DEFAULT);
		showFileName(model.getFileName());
		// Starts in DEFAULT, so a first click on the status button goes to resetTask.
		updateStatusButton(DocumentState.DEFAULT);
		resultStatus = null;
	}

	public String getOutputPath() {
		return outputPath;
	}

	public void setOutputPath(String outputPath) {
		this.outputPath = outputPath;
	}

	/**
	 * Trims characters from the end until the name measures at most 200 px in this panel's font; a
	 * 260 px name loses trailing characters until it fits. No ellipsis is added, and an empty name
	 * skips the loop.
	 */
	private void showFileName(String fileName) {
		FontMetrics metrics = getFontMetrics(getFont());
		int width = metrics.stringWidth(fileName);
		while (width > 200) {
			// dosya adı için ayrılan alan 200 pixeli aşmayacak
			fileName = fileName.substring(0, fileName.length() - 1);
			width = metrics.stringWidth(fileName);
		}
		fileNameLabel.setText(fileName);
	}

	/**
	 * DEFAULT, SUCCESS and PROCESS get their own icon and tooltip; every other state, ERROR
	 * included, gets the error icon. The state string becomes the action command
	 * StatusButtonListener compares against, so icon and click behaviour change together.
	 */
	public void updateStatusButton(DocumentState taskState) {
		ImageIcon statusIcon = null;
		if (taskState == DocumentState.DEFAULT) {
			statusIcon = Utils.loadIcon("/resources/littlestart.png");
			actionButton.setToolTipText("Evrak seçilen formatta kaydedilir");
		} else if (taskState == DocumentState.SUCCESS) {
			statusIcon = Utils.loadIcon("/resources/collectionfolder.png");
			actionButton.setToolTipText("Evrakın bulunduğu klasörü açar");
		} else if (taskState == DocumentState.PROCESS) {
			statusIcon = Utils.loadIcon("/resources/process.png");
			actionButton.setToolTipText("Evrak çevirme işlemi yapılıyor");
		} else {
			statusIcon = Utils.loadIcon("/resources/error18.png");
			actionButton.setToolTipText("Kaydetme sırasında oluşan hataları gösterir");
		}
		actionButton.setActionCommand(taskState.toString());
		actionButton.setIcon(statusIcon);
		actionButton.setPreferredSize(new Dimension(statusIcon.getIconWidth(), statusIcon.getIconHeight()));
		actionButton.repaint();
		actionButton.validate();
	}

	/**
	 * Shows the processing icon whatever state is passed, but stores that state as the action
	 * command; with PROCESS, a click matches no branch in StatusButtonListener.
	 */
	public void setProcessingStatus(DocumentState taskState) {
		ImageIcon statusIcon = Utils.loadIcon("/resources/process.png");
		actionButton.setEnabled(true);
		actionButton.setToolTipText("Evrak çevirme işlemi yapılıyor");
		actionButton.setActionCommand(taskState.toString());
		actionButton.setIcon(statusIcon);
		actionButton.setPreferredSize(new Dimension(statusIcon.getIconWidth(), statusIcon.getIconHeight()));
		actionButton.validate();
	}

	/**
	 * The flag enables or disables all three controls; the row stays visible either way.
	 */
	public void setControlsEnabled(Boolean visible) {
		removeButton.setEnabled(visible);
		formatCombo.setEnabled(visible);
		actionButton.setEnabled(visible);
		this.repaint();
		this.revalidate();
	}

	/**
	 * Returns a new list on each call, ODT at index 0 and PDF at index 1; those are the indexes
	 * selectFormat can use.
	 */
	public static ArrayList getFormatNames() {
		ArrayList formatList = new ArrayList();
		formatList.add(String.format("%s [.%s]", "ODF Metin Belgesi", "ODT"));
		formatList.add(String.format("%s [.%s]", "PDF Metin Belgesi", "PDF"));
		return formatList;
	}

	/**
	 * Ignored once the row has succeeded, so a finished row keeps its saved format. An index below
	 * -1 or at or above the item count makes setSelectedIndex throw IllegalArgumentException.
	 */
	public void selectFormat(final int selectedIndex) {
		if (model.getState() != DocumentState.SUCCESS) {
			formatCombo.setSelectedIndex(selectedIndex);
		}
	}

	/**
	 * Only records the state in the model; it neither changes the icon nor notifies observers.
	 */
	public void startTask(DocumentState state) {
		model.setState(state);
	}

	/**
	 * Only the exact DocumentState.SUCCESS name counts as success. Any other string, such as an
	 * exporter's message, is kept as the error text and returned. A null result throws.
	 */
	public String completeWithStatus(String result) {
		// Controls are re-enabled before the outcome is applied, on both branches.
		setControlsEnabled(true);
		if (result.equals(DocumentState.SUCCESS.toString())) {
			updateStatusButton(DocumentState.SUCCESS);
			model.setState(DocumentState.SUCCESS);
			resultStatus = DocumentState.SUCCESS.toString();
		} else {
			updateStatusButton(DocumentState.ERROR);
			model.setState(DocumentState.ERROR);
			resultStatus = result;
		}
		return resultStatus;
	}

	/**
	 * Sets only the icon and re-enables the controls; model state and resultStatus are untouched,
	 * so it returns the text from the last completeWithStatus, or null if none ran.
	 */
	public String completeTask(boolean result) {
		setControlsEnabled(true);
		if (result) {
			updateStatusButton(DocumentState.SUCCESS);
		} else {
			updateStatusButton(DocumentState.ERROR);
		}
		return resultStatus;
	}

	/**
	 * Dispatches on the selected label, ignoring case, and routes every outcome through
	 * completeWithStatus so icon, model state and returned text stay in step. PDF maps the boolean
	 * from convertFileTo to the SUCCESS or ERROR string, while the other branches pass the
	 * exporter's string through. targetFileName is used as given.
	 */
	public String saveDocument(String targetFileName, EditorActions actions, DocumentExporter exporter) {
		boolean result;
		if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "PDF Metin Belgesi", "PDF"))) {
			result = actions.convertFileTo(model.getFile(), new File(targetFileName));
			return completeWithStatus(result ? DocumentState.SUCCESS.toString() : DocumentState.ERROR.toString());
		} else if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "XML Dokümanları", "XML"))) {
			return completeWithStatus(exporter.saveDocument(model.getFile().getAbsolutePath(), targetFileName, actions));
		} else if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "ODF Metin Belgesi", "ODT"))) {
			return completeWithStatus(exporter.exportOdt(model.getFile().getAbsolutePath(), targetFileName, actions));
		} else if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "DüzYazı Dokümanları", "TXT"))) {
			return completeWithStatus(exporter.saveAsText(model.getFile().getAbsolutePath(), targetFileName, actions));
		} else if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "Microsoft Word", "DOC"))) {
			return completeWithStatus(exporter.convertFile(model.getFile().getAbsolutePath(), targetFileName, actions));
		} else if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "RTF Dosyası", "RTF"))) {
			return completeWithStatus(exporter.convertFile(model.getFile().getAbsolutePath(), targetFileName, actions));
		}

		// No label matched: nothing is converted, state and icon stay as they were, and the empty
		// string is returned.
		return "";
	}

	/**
	 * Replaces the source name's last extension with the selected format's, or with pdf when no
	 * label matches. For example, "evrak.udf" under ODT gives "evrak.odt" and "a.b.c" keeps "a.b".
	 * A dotless "notes" gets ".pdf" under PDF, and a model without a file yields "Dosya ismi
	 * yok.pdf" under PDF.
	 */
	public String getSaveFileName() {
		String extension = "pdf";
		String fileName = "";

		if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "PDF Metin Belgesi", "PDF"))) {
			extension = "PDF".toLowerCase();
		} else if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "XML Dokümanları", "XML"))) {
			extension = "XML".toLowerCase();
		} else if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "ODF Metin Belgesi", "ODT"))) {
			extension = "ODT".toLowerCase();
		} else if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "Microsoft Word", "DOC"))) {
			extension = "DOC".toLowerCase();
		} else if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "DüzYazı Dokümanları", "TXT"))) {
			extension = "TXT".toLowerCase();
		} else if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "TIFF Resimleri", "TIFF"))) {
			extension = "TIFF".toLowerCase();
		} else if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "Uyap Doküman Şablonu", "USF"))) {
			extension = "USF".toLowerCase();
		} else if (formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "RTF Dosyası", "RTF"))) {
			extension = "RTF".toLowerCase();
		}

		fileName = model.getFileName();
		int dotIndex = fileName.lastIndexOf('.');
		if (dotIndex != -1) {
			fileName = fileName.substring(0, dotIndex);
		}
		fileName = fileName + "." + extension;
		return fileName;
	}

}
