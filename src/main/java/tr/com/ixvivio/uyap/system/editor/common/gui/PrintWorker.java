/*
 * Converts the owner's items in batches of 100 on a SwingWorker thread, passing each index to
 * PrintPreviewDialog.convertItem while printState is -1. Each worker's done() starts at most one
 * further worker, so batches run one after another. done() then restarts, advances or ends the
 * run; when printState is not -1, it instead resets that value and reports completion.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Toolkit;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

class PrintWorker extends SwingWorker {
	
	private int page;
	private int start = 0;
	private int end = 0;
	
	final PrintPreviewDialog owner;

        /**
         * Sayfa başlangıç ve bitiş durumu
         * 
         * @param page
         */	
        public PrintWorker(final PrintPreviewDialog owner, final int page) {
		super();
		
		this.owner = owner;
		this.page = page;
		// page is one-based: with 250 items, page 1 covers 0–99 and page 3 covers 200 up to 250;
		// an empty list gives start = end = 0.
		this.start = (this.page - 1) * 100;
		if ((page * 100) > owner.items.size()) {
			this.end = owner.items.size();
		} else {
			this.end = (this.page * 100);
		}
	}
	
        /**
         * Sayfa Yazdırma Modu
         * 
         */
	public Void printPages() {
		if (owner.printState == -1) {
			System.out.println("Başlayan thread" + page);
			while (start < end) {
				if (owner.items.get(start).document.getStatus() != ConversionStatus.SUCCESS
						|| owner.items.get(start).document.getStatus() == ConversionStatus.SUCCESS) {
					PrintPreviewDialog.convertItem(owner, start);
					
				}
				// start moves past each handled index, so done() can compare start with end to
				// tell whether the whole range ran.
				start++;
			}
		}
		
		return null;
	}

        /**
         * İşlem bittiğinde sonraki grubu başlatır ya da yazdırmayı sonlandırır
         * 
         */
	@Override
	public void done() {
		if (owner.printState == -1) {
			// An unfinished range is restarted by a fresh worker for the same page, which
			// recomputes start from the beginning of that page, unless the run failed.
			final Throwable failure = (end != start) ? failureOf() : null;
			if (failure != null) {
				failure.printStackTrace();
			}
			if (failure == null && end != start) {
				this.cancel(true);
				final PrintWorker worker = new PrintWorker(owner, page);
				owner.workers.add(worker);
				worker.execute();
			} else if (failure != null || end == owner.items.size()) {
				if (owner.cancelWorker != null) {
					owner.cancelWorker.showCancelDialog();
					owner.cancelWorker = null;
				}
				Toolkit.getDefaultToolkit().beep();
				// This is the reverse of the setConverting(owner, false) call made when Print
				// starts; clearing busy lets Print start a new job.
				PrintPreviewDialog.setConverting(owner, true);
				owner.setCursor(null); // turn off the wait cursor
				owner.busy = false;
			} else {
				System.out.println("Tamamlanan thread" + page);
				final PrintWorker worker = new PrintWorker(owner, page + 1);
				owner.workers.add(worker);
				worker.execute();
			}
		} else {
			// A printState other than -1 is reset here, so the next Print converts again.
			owner.printState = -1;
			Toolkit.getDefaultToolkit().beep();
			PrintPreviewDialog.setConverting(owner, true);
			owner.setCursor(null); // turn off the wait cursor
			owner.busy = false;
			owner.messageLabel.setText("Tüm evraklar yazıcıya gönderildi.");
			owner.pack();
			PrintPreviewDialog.restoreSize(owner, owner.savedSize);
			if (owner.cancelWorker != null) {
				owner.cancelWorker.showCancelDialog();
				owner.cancelWorker = null;
			}
			if ((owner.workers != null) && (owner.workers != null)) {
				if (owner.workers.size() > 0) {
					for (final PrintWorker worker : owner.workers) {
						Thread t = null;
					}
				}
			}
			owner.workers = null;
		}
	}
	
	@Override
	public Object doInBackground() {
		return printPages();
	}

	private Throwable failureOf() {
		// get() does not block here because done() runs after doInBackground has ended; an
		// exception thrown there comes back as the cause, while interruption or cancellation count
		// as no failure.
		try {
			get();
		} catch (final ExecutionException e) {
			return e.getCause();
		} catch (final InterruptedException e) {
			return null;
		} catch (final CancellationException e) {
			return null;
		}
		return null;
	}

}
