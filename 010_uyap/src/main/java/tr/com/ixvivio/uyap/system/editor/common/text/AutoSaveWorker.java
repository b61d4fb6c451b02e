/*
 * Keeps snapshots of the editor's document on disk and marks open documents with lock files, so
 * that a later session can offer recovery. Each document edit restarts two Swing timers, and when
 * either fires, saveSnapshot exports the document into memory and writes it to the data directory
 * on a background thread. Lock files are named lockPrefix plus the sanitized document name and sit
 * in the lock directory; the static lockedFiles list is shared by every worker in the JVM and
 * guards all lock-file work. install wires the listeners and callbacks, checks for leftover locks
 * and locks the current document, while uninstall undoes this, pauses the timers and clears
 * wordProcessor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.ResourceLoader;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorForm;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorFormat;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class AutoSaveWorker implements SaveableEditor,DocumentListener {

	protected EditorConnector wordProcessor;

	protected Timer quickSaveTimer;
	protected Timer autoSaveTimer;

	private int counter;

	/**
	 * Swing timers take milliseconds, so this is 400 s; restartTimers starts this timer only when
	 * it is not already running, so further edits do not push it back.
	 */
	protected static final int autoSaveDelay = 400000;
	/**
	 * 50 s of quiet after the latest edit, because every document event restarts this timer.
	 */
	protected static final int quickSaveDelay = 50000;

	/**
	 * checkForRecovery recognises leftover locks by this prefix and strips it again to recover the
	 * document name.
	 */
	protected static final String lockPrefix = "~";

	/**
	 * The three callbacks are handed to the connector in install under Class objects loaded from
	 * pane_name and ay_name: the first detaches this listener from a document, the second attaches
	 * it, and the third deletes the lock file.
	 */
	protected ParameterResolverListener removeCallback;
	protected ParameterResolverListener addCallback;
	protected ParameterResolverListener autoSaveCallback;

	/**
	 * Replaces the lock file of the document when its DocumentInfo changes.
	 */
	protected PropertyChangeListener docInfoListener;
	/**
	 * While true, saveSnapshot and saveNow do nothing; setPaused also stops or starts both timers.
	 */
	protected boolean paused;

	/**
	 * Lock files created in this JVM, so checkForRecovery does not take a live session's own lock
	 * for a leftover one; the list is also the monitor for every lock-file operation.
	 */
	protected static List lockedFiles;

	/**
	 * createTimers must run before install, because install ends in lockCurrentDocument, which
	 * needs lockedFiles to exist.
	 */
	public AutoSaveWorker(EditorConnector wp) {
		initialize();
		install(wp);
	}

	protected void initialize() {
		createTimers();
	}

	protected void createTimers() {
		counter = 0;

		// Created on first use and reused by every later worker.
		if (lockedFiles == null)
			lockedFiles = new Vector(5);

		// Throwable is caught so that an error in exportAs only logs a warning; the quick timer is
		// stopped because a snapshot has just been taken, but this timer keeps repeating.
		autoSaveTimer = new Timer(autoSaveDelay, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					saveSnapshot();
				} catch (Throwable ex) {
					EditorLogger.getLogger().warn("Could not autosave file " + ex.getMessage());
				}

				quickSaveTimer.stop();
			}
		});

		// Stops both timers after saving, so nothing more is saved until the next edit calls
		// restartTimers.
		quickSaveTimer = new Timer(quickSaveDelay, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					saveSnapshot();
				} catch (Exception ex) {
					EditorLogger.getLogger().warn("Could not autosave file " + ex.getMessage());
				}

				if (autoSaveTimer.isRunning()) {
					autoSaveTimer.stop();
				}

				quickSaveTimer.stop();
			}
		});

		this.paused = false;
	}

	/**
	 * Requires install to have set wordProcessor; prints the raw file name to standard output
	 * before sanitizing it.
	 */
	protected String getCurrentFileName() {
		DocumentInfo info = this.wordProcessor.getDocumentModel();
		System.out.println("**f*na**" + info.getFileName());
		String name = sanitizeName(info);

		return name;
	}

	/**
	 * Uses the document id when there is no file name, then passes the name through
	 * TextUtils.replaceNonWord with "." as the replacement. The result serves as the file name in
	 * the data directory and, after lockPrefix, in the lock directory.
	 */
	protected String sanitizeName(DocumentInfo info) {
		String name = info.getFileName();
		name = (name == null ? info.getId() : name);

		return TextUtils.replaceNonWord(name, ".");
	}

	/**
	 * Export runs on the calling thread, which is the Swing event thread when a timer fires, and
	 * only the disk write moves to a minimum-priority thread. Each save overwrites the same file.
	 * Export failures reach the caller, while write failures are only printed.
	 */
	protected void saveSnapshot() throws IOException,
			EditorTextException {
		if (!paused) {
			String fname = getCurrentFileName();
			fname = ResourceLoader.getDataDirectory() + "/" + fname;

			System.out.println("path iiisis : " + fname);

			ByteArrayOutputStream bos = new ByteArrayOutputStream();

			wordProcessor.exportAs("UDF", bos);
			// Final copies are needed because the anonymous thread class captures them.
			final ByteArrayOutputStream stream = bos;
			final String filePath = fname;

			// writes the snapshot in the background
			new Thread() {
				{
					// The instance initializer copies the captured values into the thread's own
					// fields before start.
					path = filePath;
					data = stream;
					setPriority(Thread.MIN_PRIORITY);
				}

				protected String path;
				protected ByteArrayOutputStream data;

				public void run() {
					FileOutputStream fos = null;

					try {
						fos = new FileOutputStream(path);
						fos.write(data.toByteArray());
					} catch (Exception ex) {
						ex.printStackTrace();
					} finally {
						try {
							data.close();
							if (fos != null)
								fos.close();
							
							// Clearing the fields lets the snapshot bytes be collected as soon as
							// the write ends.
							data = null;
							path = null;
						} catch (IOException iox) {
							iox.printStackTrace();
						}
					}

				}

			}.start();
		}
	}

	/**
	 * Restarting after the save makes the next timed save count from now.
	 */
	public void saveNow() throws IOException,
			EditorTextException {
		if (!paused) {
			saveSnapshot();
			restartTimers();
		}
	}

	/**
	 * Lock names and snapshot names are built the same way, so a lock name without lockPrefix
	 * names the snapshot.
	 */
	protected String buildFileName(DocumentInfo info) {
		return sanitizeName(info);
	}

	/**
	 * Removes only the lock file of the connector's current document; the snapshot in the data
	 * directory stays. Returns true only when the lock existed; lockedFiles.remove matches by
	 * File.equals, which compares path names.
	 */
	protected boolean deleteBackup() {
		synchronized (lockedFiles) {
			String fname = buildFileName(wordProcessor.getDocumentModel());

			String lockDir = ResourceLoader.getLockDirectory();

			String path = lockDir + "/" + lockPrefix + fname;

			File f = new File(path);

			if (f.exists()) {
				lockedFiles.remove(f);
				f.delete();
				return true;
			}
		}

		return false;
	}

	protected void lockCurrentDocument() {
		String fname = buildFileName(wordProcessor.getDocumentModel());

		String lockDir = ResourceLoader.getLockDirectory();

		String lockFile = lockDir + "/" + lockPrefix + fname;

		createLockFile(lockFile);
	}

	/**
	 * The File is added to lockedFiles before the file is written, so it is listed even when
	 * creation fails; an existing lock is truncated to an empty file.
	 */
	protected void createLockFile(String lockFile) {

		synchronized (lockedFiles) {
			File f = new File(lockFile);

			lockedFiles.add(f);

			try {
				FileOutputStream fos = new FileOutputStream(f);
				fos.close();

			} catch (IOException iox) {
				EditorLogger.getLogger().error("Could not save document-lock file");
				iox.printStackTrace();
			}
		}

	}

	/**
	 * Only the first entry of listFiles is looked at, and listFiles gives no order. If the lock
	 * directory does not exist, children is null and nothing happens. For example "~abc" yields
	 * the name "abc", which is handed to RecoverBackupTask on the event thread.
	 */
	protected void checkForRecovery() {

		String lockDir = ResourceLoader.getLockDirectory();

		File fdir = new File(lockDir);

		FilenameFilter filter = new FilenameFilter() {
			public boolean accept(File dir, String name) {
				if (name.startsWith(lockPrefix))
					return true;

				return false;
			}

		};

		File[] children = (File[])null;

		// The listing and the membership test hold the same monitor as createLockFile and
		// deleteBackup.
		synchronized (lockedFiles) {
			children = fdir.listFiles(filter);

			if (children != null && children.length > 0) {
				if (lockedFiles.contains(children[0]))
					return;
			}
		}

		System.out.println("as children length : " + (children == null ? 0 : children.length));
		if (children != null && children.length > 0) {

			String fname = children[0].getName();
			fname = fname.substring(lockPrefix.length());

			// The lock is deleted before the dialog is queued, so a later check does not offer the
			// same document again.
			children[0].delete();

			SwingUtilities.invokeLater(new RecoverBackupTask(this, fname));
		}
	}

	/**
	 * A non-connector argument is only logged, and the worker stays uninstalled.
	 */
	public void install(Object obj) throws IllegalArgumentException {
		if (!(obj instanceof EditorConnector)) {
			EditorLogger.getLogger().error("Object must be an IWordProcessor instance: " + obj);
			return;
		}

		EditorConnector pane = (EditorConnector) obj;

		// Set before checkForRecovery, because the queued recovery task reads worker.wordProcessor
		// for the parent of its dialog.
		this.wordProcessor = pane;

		// check for documents left over from an earlier session
		checkForRecovery();

		// callback that detaches this listener from the document
		removeCallback = new ParameterResolverListener() {

			// Uses the target when it is a Document, and otherwise the connector's text view
			// document.
			public int resolve(EditorContext context) {
				Document doc = context.getTarget() instanceof Document ? (Document)context
						.getTarget()
						: context.getWordProcessor().getTextView().getDocument();

				doc.removeDocumentListener(AutoSaveWorker.this);

				return 0;
			}

		};

		// The Class is loaded once by name and cached in a static field; ClassNotFoundException is
		// rethrown as NoClassDefFoundError.
		Class targ = wordProcessorClass;
		if (targ == null)
			try {
				targ = Class.forName(pane_name);
			} catch (ClassNotFoundException x) {
				throw new NoClassDefFoundError(x.getMessage());
			}
		wordProcessorClass = targ;

		// register the callback
		pane.setAttribute(removeCallback, targ);

		// callback that attaches this listener to the document
		addCallback = new ParameterResolverListener() {

			public int resolve(EditorContext context) {
				Document doc = context.getTarget() instanceof Document ? (Document)context
						.getTarget()
						: context.getWordProcessor().getTextView().getDocument();

				doc.addDocumentListener(AutoSaveWorker.this);

				return 0;
			}

		};

		// wordProcessorClass is already cached by this point, so no second lookup happens.
		Class args = wordProcessorClass;
		if (args == null)
			try {
				args = Class.forName(pane_name);
			} catch (ClassNotFoundException x) {
				throw new NoClassDefFoundError(x.getMessage());
			}
		wordProcessorClass = args;

		// register the callback
		pane.removeAttribute(addCallback, args);

		// callback that deletes the backup lock file
		autoSaveCallback = new ParameterResolverListener() {
			public int resolve(EditorContext context) {
				deleteBackup();

				return 0;
			}

		};

		// Same lazy lookup, for the class named by ay_name.
		Class cargs = eventClass;
		if (cargs == null)
			try {
				cargs = Class.forName(ay_name);
			} catch (ClassNotFoundException x) {
				throw new NoClassDefFoundError(x.getMessage());
			}
		eventClass = cargs;

		// register the callback
		pane.setAttribute(autoSaveCallback, cargs);

		// add DocumentInfo change listener
		Container cont = null;

		// Only these two connector kinds have a component that fires the DocumentInfo property;
		// any other kind gets no docInfoListener and only a message on standard error.
		if (pane instanceof EditorFormat)
			cont = (EditorFormat) pane;
		else if (pane instanceof EditorForm)
			cont = ((EditorForm) pane).getDocumentComponent();
		else
			System.err
					.println("WPAutoSaveWorker.install -> unresolved wp instance!! Could not install docInfoListener");

		if (cont != null) {
			docInfoListener = new PropertyChangeListener() {

				public void propertyChange(PropertyChangeEvent evt) {
					deleteBackup();

					// The event's new value must be a DocumentInfo, or the cast fails.
					DocumentInfo info = (DocumentInfo) evt
							.getNewValue();

					createLockFile(ResourceLoader.getLockDirectory() + "/"
							+ lockPrefix + buildFileName(info));
				}

			};

			cont.addPropertyChangeListener(WPDOCUMENT_DOCUMENTINFO,
					docInfoListener);
		}

		// Attaching directly to the current document makes its edits restart the timers from the
		// start.
		Document currDoc = this.wordProcessor
				.getTextView().getDocument();
		currDoc.addDocumentListener(this);

		// lock the first (already) opened document
		lockCurrentDocument();

	}

	/**
	 * A connector other than the one installed is replaced by the installed one, so the steps undo
	 * the original registration. A non-connector argument is logged, but the worker is still
	 * paused and cleared.
	 */
	public void uninstall(Object obj) throws IllegalArgumentException {
		if (obj instanceof EditorConnector) {
			EditorConnector pane = (EditorConnector) obj;
			if (this.wordProcessor != pane) {
				// use the currently registered wp instead
				pane = this.wordProcessor;
			}

			Document currDoc = pane.getTextView().getDocument();
			currDoc.removeDocumentListener(this);

			// unregister all stuff
			Class targ = wordProcessorClass;
			if (targ == null)
				try {
					targ = Class.forName(pane_name);
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
			wordProcessorClass = targ;

			pane.applyAttribute(removeCallback, targ);

			Class args = wordProcessorClass;
			if (args == null)
				try {
					args = Class.forName(pane_name);
				} catch (ClassNotFoundException x) {
					throw new NoClassDefFoundError(x.getMessage());
				}
			wordProcessorClass = args;

			pane.addAttribute(addCallback, args);

			// remove the lock file of the current document
			deleteBackup();

			Component cont = null;

			if (pane instanceof EditorFormat)
				cont = (EditorFormat) pane;
			else if (pane instanceof EditorForm)
				cont = ((EditorForm) pane).getDocumentComponent();
			else
				System.err
						.println("WPAutoSaveWorker.uninstall -> unresolved wp instance!! Could not uninstall docInfoListener");

			if (cont != null) {
				cont.removePropertyChangeListener(WPDOCUMENT_DOCUMENTINFO,
						docInfoListener);
			}
		} else {
			EditorLogger.getLogger().error("Object must be an IWordProcessor instance: " + obj);
		}

		// Pausing stops both timers, so no later tick reaches saveSnapshot once wordProcessor is
		// null.
		setPaused(true);

		// Cleared last, because deleteBackup above still reads the document model through it.
		this.wordProcessor = null;

	}

	public boolean isSaveDisabled() {
		return false;
	}

	/**
	 * Example: edits every 10 s for ten minutes keep restarting the quick timer, so it never
	 * fires, but the auto timer saves at 400 s from the first edit and stops the quick timer until
	 * the next edit restarts it.
	 */
	protected void restartTimers() {
		if (!autoSaveTimer.isRunning())
			autoSaveTimer.start();

		quickSaveTimer.restart();
	}

	/**
	 * @return Returns the paused.
	 */
	public boolean isPaused() {
		return paused;
	}

	/**
	 * @param paused
	 *            The paused to set.
	 */
	public void setPaused(boolean paused) {
		this.paused = paused;

		if (paused) {
			autoSaveTimer.stop();
			quickSaveTimer.stop();
		} else {
			// Unpausing starts both timers even without edits, so a snapshot follows within 50 s.
			autoSaveTimer.start();
			quickSaveTimer.start();
		}

	}

	/**
	 * Every kind of document change counts as an edit.
	 */
	public void changedUpdate(DocumentEvent e) {
		restartTimers();
	}

	public void insertUpdate(DocumentEvent e) {
		restartTimers();
	}

	public void removeUpdate(DocumentEvent e) {
		restartTimers();
	}

	/**
	 * Cached Class objects filled on first use by install and uninstall and shared by all workers.
	 */
	static Class eventClass;
	static Class wordProcessorClass;
	protected static final String pane_name = "tr.com.ixvivio.uyap.system.editor.common.text.bU";
	protected static final String ay_name = "tr.com.ixvivio.uyap.system.editor.common.text.ay";
	/**
	 * Property name fired by the document component when its DocumentInfo is replaced.
	 */
	protected static final String WPDOCUMENT_DOCUMENTINFO = "WPDocumentInfo";
}
