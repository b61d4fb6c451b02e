package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.system.editor.common.DocumentExporter;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;

/**
 * Saves a list of documents (one DocumentSavePanel a row) in other formats into an output folder,
 * in batches of 100 (ConversionWorker), with start, pause/restart and cancel buttons, a progress
 * bar and counts. The older generation of BatchSaveDialog.
 */
public class ConversionDialog extends JDialog {

	/** Makes the conversion options a run converts with when the editor kit has none yet. */
	interface OptionsFactory {
		Object create();
	}

	/** The rows of the list, in the order they are converted. */
	final List<DocumentSavePanel> documentPanels = new ArrayList<DocumentSavePanel>();
	/** The folder the converted documents are written to; null until one is chosen. */
	File outputFolder;
	/** The editor kit the documents are read and written with. */
	final EditorActions options;
	/** Default conversion options: an empty set. */
	final OptionsFactory optionsFactory = HashMap::new;
	/** The converter of the running conversion; null while none runs. */
	DocumentExporter context;
	/** The workers of the running conversion, one a batch. */
	List workers;
	boolean running;
	/** Set by the pause button: the running batch stops after its current row. */
	boolean paused;
	/** Set by pausing: the pause button becomes a restart button. */
	boolean restartRequested;
	/** The row converted on its own; -1 while all rows are converted. */
	int singleIndex = -1;
	/** The widths of the rows' columns that restoreColumnWidths gives back after pack(); null while none are kept. */
	int[] columnWidths;

	final ImageIcon pauseIcon = Utils.loadIcon2("/resources/pause.png");
	final ImageIcon restartIcon = Utils.loadIcon2("/resources/restart.png");

	final RoundedButton startButton = new RoundedButton(this);
	final RoundedButton pauseButton = new RoundedButton(this);
	final RoundedButton cancelButton = new RoundedButton(this);
	final JProgressBar progressBar = new JProgressBar(0, 100);
	final JLabel countLabel = new JLabel("0");
	final JLabel outputCountLabel = new JLabel("0");
	final JLabel statusLabel = new JLabel();
	final JComboBox formatCombo = new JComboBox(DocumentSavePanel.getFormatNames().toArray());
	private final JPanel listPanel = new JPanel();
	private final JScrollPane scrollPane = new JScrollPane(listPanel);
	final JScrollBar scrollBar = scrollPane.getVerticalScrollBar();

	public ConversionDialog(JFrame owner, EditorActions options) {
		super(owner, "Tümünü Farklı Kaydet", true);
		this.options = options;
		listPanel.setLayout(new BoxLayout(listPanel, BoxLayout.Y_AXIS));
		formatCombo.addActionListener(new ComboSelectionListener(this));
		startButton.setText("KAYDET");
		startButton.setActionCommand("Start");
		startButton.addActionListener(new StartActionListener(this));
		pauseButton.setText("BEKLET");
		pauseButton.setIcon(pauseIcon);
		pauseButton.addActionListener(new PauseButtonListener(this));
		pauseButton.setVisible(false);
		cancelButton.setText("İPTAL");
		cancelButton.setVisible(false);
		JPanel counts = new JPanel();
		counts.add(new JLabel("Çevirme İşlemi Tamamlanan Evrak Sayısı : "));
		counts.add(countLabel);
		counts.add(new JLabel("Çıktı Klasöründeki Evrak Sayısı : "));
		counts.add(outputCountLabel);
		JPanel buttons = new JPanel();
		buttons.add(startButton);
		buttons.add(pauseButton);
		buttons.add(cancelButton);
		JPanel south = new JPanel(new BorderLayout());
		south.add(counts, BorderLayout.NORTH);
		south.add(progressBar, BorderLayout.CENTER);
		south.add(buttons, BorderLayout.EAST);
		south.add(statusLabel, BorderLayout.SOUTH);
		getContentPane().add(formatCombo, BorderLayout.NORTH);
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		getContentPane().add(south, BorderLayout.SOUTH);
		pack();
	}

	/** The number of rows converted successfully. */
	int completedCount() {
		int count = 0;
		for (DocumentSavePanel panel : documentPanels) {
			if (panel.documentTask.getStatus() == ConversionStatus.SUCCESS)
				count++;
		}
		return count;
	}

	/** Enables or disables the format choice and every row's controls. */
	void setInputsEnabled(boolean enabled) {
		formatCombo.setEnabled(enabled);
		for (DocumentSavePanel panel : documentPanels)
			panel.setControlsEnabled(Boolean.valueOf(enabled));
	}

	/** Sets the status of every row's handler. */
	void setAllStatus(ConversionStatus status) {
		for (DocumentSavePanel panel : documentPanels)
			panel.setDocumentStatus(status);
	}

	/** Shows the status on every row's action button. */
	void setAllProcessingState(ConversionStatus status) {
		for (DocumentSavePanel panel : documentPanels)
			panel.updateActionButton(status);
	}

	/** Gives every row that is not yet saved the format at the index of the format list. */
	void setFormatForAll(int index) {
		for (DocumentSavePanel panel : documentPanels)
			panel.setSelectedFormat(index);
	}

	/** Lays the list out again after its rows changed. */
	void refreshState() {
		listPanel.revalidate();
		listPanel.repaint();
	}

	/** Gives the rows' columns the widths kept in widths back; nothing is kept while it is null. */
	void restoreColumnWidths(int[] widths) {
	}
}
