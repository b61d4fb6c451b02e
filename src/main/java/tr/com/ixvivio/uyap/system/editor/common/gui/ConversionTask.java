package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Toolkit;
import java.io.File;

import javax.swing.SwingWorker;

/**
 * Converts one block of 100 items of a BatchSaveDialog off the event thread and then starts the
 * next block. With the dialog's currentIndex set, only that item is converted. Items already
 * converted are skipped, so a restart after a pause goes on with the rest.
 */
class ConversionTask extends SwingWorker<Void, Void> {
	final BatchSaveDialog dialog;
	private final int batchIndex;
	private int start;
	private final int end;

	ConversionTask(BatchSaveDialog dialog, int batchIndex) {
		this.dialog = dialog;
		this.batchIndex = batchIndex;
		start = (batchIndex - 1) * 100;
		end = Math.min(batchIndex * 100, dialog.items.size());
	}

	@Override
	protected Void doInBackground() {
		if (dialog.currentIndex != -1) {
			convert((ConversionPanel) dialog.items.get(dialog.currentIndex));
		} else {
			// A pause is seen between two items.
			for (; start < end && !dialog.cancelRequested; start++) {
				ConversionPanel item = (ConversionPanel) dialog.items.get(start);
				if (item.converter.getStatus() != ConversionStatus.SUCCESS) {
					convert(item);
				}
			}
		}
		return null;
	}

	private void convert(ConversionPanel item) {
		item.setProcessingState(ConversionStatus.PROCESS);
		item.updateConverterState(ConversionStatus.PROCESS);
		String target = dialog.outputDir.getAbsolutePath() + File.separatorChar + item.getOutputFileName();
		if (item.convert(target, dialog.getTextEditor(), dialog.worker).equals(ConversionStatus.SUCCESS.toString())) {
			item.setOutputPath(dialog.outputDir.getAbsolutePath());
		}
		dialog.progressBar.setValue(Math.round((float) dialog.countCompleted() / (float) dialog.items.size() * 100));
		dialog.completedCountLabel.setText(Integer.toString(dialog.countCompleted()));
	}

	@Override
	protected void done() {
		if (dialog.cancelRequested) {
			return;
		}
		if (dialog.currentIndex == -1 && end < dialog.items.size()) {
			ConversionTask next = new ConversionTask(dialog, batchIndex + 1);
			dialog.tasks.add(next);
			next.execute();
			return;
		}
		dialog.currentIndex = -1;
		dialog.running = false;
		Toolkit.getDefaultToolkit().beep();
		BatchSaveDialog.access$14000(dialog, true);
		dialog.cancelButton.setVisible(false);
		dialog.pauseButton.setVisible(false);
		dialog.statusLabel.setText("Çevirim işlemi tamamlanmıştır. Evraklar " + dialog.outputDir.getAbsolutePath()
				+ " klasörüne konulmuştur.");
	}
}
