/*
 * Keeps recovery copies of one editor's document in the backup directory. The constructor builds
 * the save runnable and a Swing timer, then install attaches edit, close and document-info
 * listeners to the word processor and registers the recovery file path. The timer runs only
 * between setSuspended(false) and setSuspended(true). autoSave starts a SaveWorker and queues the
 * save runnable on the event thread, and both steps are skipped while suspended. Recovery names
 * come from tildeName, and generateFileName adds a "(n)" counter when that name is already taken
 * and then fixes the choice. The savedFiles registry is static, shared by all workers and by
 * cleanupTempFiles, and guarded by locking on the list itself.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.RecoveryPanel;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class AutoSaveWorker implements DocumentListener, AutoSaveTarget {
	protected EditorComponent wordProcessor;
	protected javax.swing.Timer saveTimer;
	protected final static int IDLE_DELAY = 400000;
	/**
	 * The Swing timer period in milliseconds, that is, 50 seconds between ticks.
	 */
	protected static final int TIMER_DELAY = 50000;
	protected CaretListener2 undoListener;
	protected CaretListener2 redoListener;
	protected CaretListener2 infoListener;
	protected PropertyChangeListener docInfoListener;
	protected boolean suspended;
	/**
	 * Once true, generateFileName keeps returning currentFileName.
	 */
	protected boolean fileNameFixed = false;
	protected boolean fileWritten = false;
	/**
	 * Created by the first worker; cleanupTempFiles needs it to exist.
	 */
	protected static List savedFiles;
	/**
	 * The next number tried for a "(n)" suffix; it keeps increasing across calls.
	 */
	protected int fileCounter = 1;
	protected String currentFileName = null;
	protected boolean dirty;
	private Runnable saveRunnable;
	public synchronized boolean isDirty() {
		return dirty;
	}
	
	public synchronized void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
	
	@Override
	public void setFileNameFixed(boolean fileNameFixed) {
		this.fileNameFixed = fileNameFixed;
	}

	@Override
	public void setFileCounter(int fileCounter) {
		this.fileCounter = fileCounter;
	}
	
	/**
	 * initialize must run before install, because install registers the file in savedFiles, which
	 * createTimer creates.
	 */
	public AutoSaveWorker(EditorComponent wp) {
		saveRunnable =
			new SaveRunnable(this);
		initialize();
		install(wp);
	}

	protected void initialize() {
		createTimer();
	}

	protected void createTimer() {
		if (savedFiles == null) {
			savedFiles = new Vector(5);
		}
		saveTimer = new Timer(TIMER_DELAY, new TimerListener(this));
		// Marks the worker active without starting the timer; only setSuspended(false) starts it.
		this.suspended = false;
	}
	
	/**
	 * True only for a file in the backup directory that has the UDF extension, carries the
	 * recovery prefix and matches the name ignoring case; a missing or unreadable directory gives
	 * false.
	 */
	protected boolean fileExists(String name) {
		File dir = new File(Utils.getBackupDir());
 	
	    File[] files = dir.listFiles();
	    if (files == null) {
	    	return false;
	    }
	    
	    for (int index = 0; index <= files.length - 1; index++) {
	    	File f = files[index];
	    	
	        String extension = Utils.getUpperCaseExtension(f.getName());
 	        if (extension.toUpperCase().equals("UDF")) {
 	        	if (f.getName().startsWith(RecoveryPanel.RECOVERED_PREFIX)) {
	            	if (f.getName().toLowerCase().equals(name.toLowerCase())) {
	            		return true;
	            	}
 	        	}
	        }   	      		    	      	
	    }
	    
	    return false;
	}
	
	protected String computeFileName() {
		DocumentInfo constants = wordProcessor.getDocumentConstants();
		EditorLogger.getLogger().info("ClippedPrefixFileNameDynamic : " + tildeName(constants));
		return generateFileName(constants);
	}

	/**
	 * The name of the recovery copy: the document's file name (its folders clipped) behind
	 * RecoveryPanel.RECOVERED_PREFIX, which is not added twice. A document without a name gives "~null".
	 */
	protected String tildeName(DocumentInfo constants) {
		String name = constants.getFileName() == null ? null : new File(constants.getFileName()).getName();
		if (name != null && name.startsWith(RecoveryPanel.RECOVERED_PREFIX)) {
			return name;
		}
		return RecoveryPanel.RECOVERED_PREFIX + name;
	}

	public String generateFileName(DocumentInfo constants){
		String fileName = tildeName(constants);
		// A fixed name is returned as is, even while it is still null.
		if (fileNameFixed) { // ensure that same file is always used.
			return getFileName();
		}
		// For example, with "~a.udf" taken and fileCounter at 1, "~a(1).udf" is tried and the
		// counter becomes 2; if that is taken too, "~a(2).udf" follows. The name must contain a
		// dot, or substring fails.
		if (fileExists(fileName)) {
			
			do {
				String main = fileName.substring(0, fileName.lastIndexOf('.'));
				currentFileName = main + "(" + fileCounter + ")" + ".udf";
				fileCounter++;
			} while(fileExists(currentFileName));			
			fileNameFixed = true;
			return currentFileName == null ? constants.getId(): currentFileName ;
		} else { 			
			// A document without a file name does not fix the name, so a later call can pick the
			// real name once it exists.
			if (!fileName.equals("~null")) {
				fileNameFixed = true;
			}
		
			currentFileName = fileName == null ? constants.getId(): fileName;
			return currentFileName;
		}
	}
	
	public String getFileName() {
		return currentFileName;
	}
	
	protected void startSaveWorker() {
		if (!isSuspended()) {
			// Dirty is set before the worker starts.
			setDirty(true);						
			new SaveWorker(this).execute();
		}
	}
	
	@Override
	public void autoSave() {
		if (!isSuspended()) {
			startSaveWorker();
			scheduleSave();
		}
	}
	/** The close and template actions' name for autoSave. */
	public void refresh() {
		autoSave();
	}

	/** The close actions' name for deleteSavedFile. */
	public boolean removeSavedFile() {
		return deleteSavedFile();
	}

	protected String getPrefixedName(DocumentInfo constants) {
		return tildeName(constants);
	}
	
	/**
	 * Resolves the name the same way saving does. Returns true only if the file exists and
	 * fileWritten is set, and then deletes it and removes it from the registry.
	 */
	public boolean deleteSavedFile() {
		// The registry lock is held while the name is resolved and the file is deleted.
		synchronized (savedFiles) {
			String fileN;
			if (getFileName() != null) {
				// If the name is not yet fixed, this re-runs the lookup, which can choose a new
				// numbered name.
				fileN = generateFileName(wordProcessor.getDocumentConstants());
			} else {
				fileN = tildeName(wordProcessor.getDocumentConstants());
			}
				
			String fileName =Utils.getBackupDir() + "/" +fileN; 
			File file = new File(fileName);
			if (file.exists() && fileWritten == true) {			
				file.delete();
				// Removal matches by File.equals on the path, so it drops only an entry registered
				// under the same path string; registerCurrentFile stores the unnumbered name.
				savedFiles.remove(file);
				return true;
			}
		}
		return false;
	}
	
	protected void registerCurrentFile() {
		// Registers the unnumbered tildeName path, not a "(n)" variant.
		final String fileName = Utils.getBackupDir() + "/" + getPrefixedName(wordProcessor.getDocumentConstants());
		addSavedFile(fileName);
	}
	
	protected void addSavedFile(String name) {
		synchronized (savedFiles) {
			File file = new File(name);			
			savedFiles.add(file);
		}
	}

	// Deletes the recovery files in the save directory unless the first one is still registered.
	public static void cleanupTempFiles() {
		String dirName = Utils.getBackupDir();
		File dir = new File(dirName);
		
		TempFilenameFilter filter = new TempFilenameFilter();
		File [] fileList = null;
		
		// The listing happens under the registry lock and the deleting after the lock is released.
		// listFiles gives no set order, so which file counts as first depends on the file system.
		synchronized (savedFiles) {
			fileList = dir.listFiles (filter);
			
			if (fileList != null && fileList.length > 0) {
				if (savedFiles.contains(fileList[0]) == true) {
					return;
				}
			}
		}
		
		if (fileList != null && fileList.length > 0) {			
			for (int i = 0; i <= fileList.length - 1; ++i) {			
				fileList[i].delete();
		    }					
		} else {
			return;			
		}
	}	
	
	@Override
	public void install(Object obj) {
		// Edit events reach both a registered and an attached listener, and close actions reach
		// infoListener; document-info changes are watched on the window when one can be resolved.
		if (obj instanceof EditorComponent) {
			EditorComponent wp = (EditorComponent)obj;
			wordProcessor = wp;
			undoListener = new ContentChangeListener(this);
			wp.registerListener(undoListener, EditEvent.class);		
			redoListener = new EditChangeListener(this);
			wp.attachListener(redoListener, EditEvent.class);	
			infoListener = new CaretListener3(this);
			wp.registerListener(infoListener, CloseAction.class);
			EditorWindow window = null;
			if (wp instanceof EditorWindow) {
				window = (EditorWindow)wp;
			} else if (wp instanceof EditorContext) {
				window = ((EditorContext)wp).getEditorWindow();
			} else {
				EditorLogger.getLogger().error(
					"WPAutoSaveWorker.install -> unresolved wp instance!! Could not install docInfoListener");
			}
			
			if (window != null) {
				docInfoListener = 
					new DocInfoListener(this);
				window.addPropertyChangeListener("WPDocumentInfo", docInfoListener);
			}
			
			// Both panes' documents get this listener, whose callbacks do nothing.
			wordProcessor.getMainPane().getDocument().addDocumentListener(this);
			wordProcessor.getSecondaryPane().getDocument().addDocumentListener(this);
			registerCurrentFile();
		} else {
			EditorLogger.getLogger().error("Object must be an IWordProcessor instance: " + obj);
		}	
	}
	
	@Override
	public void uninstall(Object obj) {
		if (obj instanceof EditorComponent) {
			EditorComponent wp = (EditorComponent)obj;
			// The installed word processor is always the one cleaned up, whatever was passed.
			if (wordProcessor != wp) {
				wp = wordProcessor;
			}
			wp.getMainPane().getDocument().removeDocumentListener(this);
			wp.unregisterListener(undoListener, EditEvent.class);
			wp.detachListener(redoListener, EditEvent.class);		
			EditorWindow window = null;
			if (wp instanceof EditorWindow) {
				window = (EditorWindow)wp;
			} else if (wp instanceof EditorContext) {
				window = ((EditorContext)wp).getEditorWindow();
			} else {
				EditorLogger.getLogger().error(
					"WPAutoSaveWorker.uninstall -> unresolved wp instance!! Could not uninstall docInfoListener");
			}
			
			if (window != null) {
				window.removePropertyChangeListener("WPDocumentInfo", docInfoListener);
			}
		} else {
			EditorLogger.getLogger().error("Object must be an IWordProcessor instance: " + obj);
		}
		// Reached in every case: the timer stops and the worker drops its word processor, so later
		// autoSave and scheduleSave calls do nothing.
		this.setSuspended(true);
		wordProcessor = null;
	}
	@Override
	public boolean isLocked() {
		return false;
	}	
	/**
	 * Document callbacks are received but ignored; saving is driven by autoSave and the timer.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
	}
	@Override
	public void removeUpdate(DocumentEvent e) {
	}
	@Override
	public void changedUpdate(DocumentEvent e) {
	}
	protected void scheduleSave() {
		if (!isSuspended()) {
			// Runs saveRunnable later on the event thread.
			SwingUtilities.invokeLater(saveRunnable);
		}
	}
	@Override
	public boolean isSuspended() {
		return suspended;
	}
	@Override
	public void setSuspended(boolean suspended) {
		// The only place the timer is started or stopped.
		this.suspended = suspended;
		if (suspended) {
			saveTimer.stop();
		} else {
			saveTimer.start();
		}
	}
}
