package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Cursor;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Older batch print dialog: the state its listeners and workers share (EnableToggleListener,
 * FormatListener, ExportModeListener, ResetListener2, PrintWorker, CancelWorker2). The built
 * BatchPrintDialog (002) does this job in the program.
 */
class PrintPreviewDialog extends ProxyDialog {

	private static final long serialVersionUID = 1L;

	ArrayList<ConvertItem> items = new ArrayList<ConvertItem>();
	JComboBox formatBox = new JComboBox(new String[] { "Tüm evraklar", "Sadece udf evrakları", "Sadece xml evrakları" });
	ProxyLabel countLabel = new ProxyLabel("0");
	ProxyLabel convertedLabel = new ProxyLabel("0");
	ProxyLabel messageLabel = new ProxyLabel();
	ProxyLabel statusLabel = new ProxyLabel();
	JFileChooser fileChooser = new JFileChooser();
	FileFilter primaryFilter;
	FileFilter secondaryFilter;
	/** -1 while a run goes on normally; any other value ends the run at the next PrintWorker.done. */
	int printState = -1;
	boolean busy;
	CancelWorker2 cancelWorker;
	ArrayList<PrintWorker> workers;
	Dimension savedSize;
	private List<String> filePaths = new ArrayList<String>();
	private String format;
	private boolean filterEnabled;
	private WPDocumentPanel printPanel;

	void setFilePaths(final List<String> filePaths) {
		this.filePaths = filePaths;
	}

	/** Empties the worker state after the list was cleared. */
	void resetState() {
		printState = -1;
		busy = false;
		workers = null;
		cancelWorker = null;
	}

	/** false while a run goes on (wait cursor, no format change), true when it ends. */
	static void setConverting(final PrintPreviewDialog owner, final boolean done) {
		owner.formatBox.setEnabled(done);
		if (!done) {
			owner.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
	}

	/** Keeps in the list only the items of the given extension; null keeps all. */
	static void setFormat(final PrintPreviewDialog owner, final String format) {
		owner.format = format;
		if (format == null) {
			return;
		}
		for (final Iterator<ConvertItem> it = owner.items.iterator(); it.hasNext();) {
			if (!it.next().document.getFileName().toUpperCase().endsWith("." + format)) {
				it.remove();
			}
		}
	}

	/** Prints the item at index, as BatchPrintDialog.printFile does. */
	static void convertItem(final PrintPreviewDialog owner, final int index) {
		final File file = owner.items.get(index).document.getFile();
		try {
			if (owner.printPanel == null) {
				owner.printPanel = new WPDocumentPanel();
			}
			owner.printPanel.loadDocument(new FileInputStream(file));
			owner.printPanel.getMainPane().printDocument((PrintService) null, (PrintRequestAttributeSet) null);
			owner.items.get(index).document.setStatus(ConversionStatus.SUCCESS);
			owner.convertedLabel.setText(Integer.toString(index + 1));
		} catch (final Exception e) {
			EditorLogger.getLogger().error("hata", e);
			owner.items.get(index).document.setStatus(ConversionStatus.ERROR);
		}
	}

	static void restoreSize(final PrintPreviewDialog owner, final Dimension size) {
		if (size != null) {
			owner.setSize(size);
		}
	}

	static void setFilterEnabled(final PrintPreviewDialog owner, final boolean enabled) {
		owner.filterEnabled = enabled;
		owner.fileChooser.setAcceptAllFileFilterUsed(!enabled);
	}

	/** Shows the chooser over dialog and adds the chosen file, or the files of the chosen folder. */
	static void applyMode(final PrintPreviewDialog owner, final ProxyDialog dialog, final int mode) {
		if (owner.fileChooser.showOpenDialog(dialog) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		final File chosen = owner.fileChooser.getSelectedFile();
		final File[] files = mode == 1 ? new File[] { chosen } : chosen.listFiles();
		if (files != null) {
			for (final File f : files) {
				if (f.isFile()) {
					owner.items.add(new ConvertItem(f));
				}
			}
		}
		owner.countLabel.setText(Integer.toString(owner.items.size()));
	}
}
