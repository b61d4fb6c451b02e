/*
 * Keeps periodic crash-recovery backups for one editor. attach stores the editor, installs
 * document handlers and listeners, and records its backup path in a list shared by every worker. A
 * Swing timer built at construction fires AutoSaveTimerListener; refresh saves at once through
 * RecoverSaveWorker and queues a timer restart. resolveFileName picks a backup name in the data
 * directory, adding a numbered "(n)" suffix when a recovered file of that name already exists, and
 * caches it once assigned. The static pendingFiles list is the lock for tracking and for
 * cleanupTempFiles. detach removes the listeners, pauses the worker, stops the timer and drops the
 * editor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FilenameFilter;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.DocumentDescriptor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.RecoveryPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class AutoSaveWorker implements DocumentListener, EditorControl
{    
    /**
     * Editor this worker serves; set by attach, read by the file-name and tracking methods, and
     * set back to null by detach.
     */
    protected DocumentEditor wordProcessor;
    protected Timer autoSaveTimer;
    protected static final int LONG_DELAY = 400000;
    protected static final int TIMER_DELAY = 50000; // 50 sec.
    /**
     * The detach and attach handlers are kept so detach can hand the same objects back to the
     * editor.
     */
    protected ViewTypeListener detachHandler;
    protected ViewTypeListener attachHandler;
    protected ViewTypeListener docInfoHandler;
    /**
     * Kept so detach can remove this same listener from the editor window.
     */
    protected PropertyChangeListener docInfoListener;
    /**
     * True while saving is suspended; runAutoSave, refresh and scheduleSave do nothing then.
     * setEditable writes it and also stops or starts the timer.
     */
    protected boolean paused;
    /**
     * Once true, resolveFileName returns the cached lastFileName without scanning the directory
     * again; setHighlighted can set or clear it.
     */
    protected boolean nameAssigned = false;
    /**
     * removeSavedFile drops a file from tracking only while this is true.
     */
    protected boolean cleanupEnabled = false;
    /**
     * Static, so every worker shares one list, and its monitor guards tracking, untracking and
     * cleanupTempFiles. It stays null until the first createTimer call.
     */
    protected static List pendingFiles = null;
    /**
     * Next number tried for the "(n)" suffix; it keeps growing across calls, and setCaretPosition
     * overwrites it.
     */
    protected int udfCounter = 1; // this is for naming unnamed documents
    protected String lastFileName = null;
    protected boolean saveInProgress; // serialize access for saveInProgress

    public synchronized boolean getSaveInProgress() { return saveInProgress; }

    public synchronized void setSaveInProgress(boolean value) { saveInProgress = value; }

    /**
     * Writes nameAssigned directly; false makes the next resolveFileName compute the name again.
     */
    @Override
    public void setHighlighted(boolean b) {
        nameAssigned = b;
    }

    /**
     * Overwrites udfCounter, the next suffix number resolveFileName will try.
     */
    @Override
    public void setCaretPosition(int i) {
        udfCounter = i;
    }

    public AutoSaveWorker(DocumentEditor wp) {
        // Must run before attach, because trackCurrentFile synchronizes on pendingFiles, which
        // createTimer creates.
        initialize();
        attach(wp);
    }
    
    /**
     * The timer is created here but not started; setEditable(false) starts it.
     */
    protected void initialize() {
        this.createTimer();
    }
    
    /**
     * Creates the shared pendingFiles list only on first use, then builds a timer that fires every
     * TIMER_DELAY milliseconds into AutoSaveTimerListener, and marks the worker as not paused.
     */
    protected void createTimer() {
        if (pendingFiles == null) {
            pendingFiles = new Vector(5);
        }
        autoSaveTimer = new Timer(TIMER_DELAY, new AutoSaveTimerListener(this));
        paused = false;
    }
    
    // true if a backup file with this name already exists in the temp directory
    protected boolean hasUdfFile(String fileName) {
        // Scans the data directory for names that start with RecoveryPanel.RECOVERED_PREFIX and
        // whose extension upper-cases to UDF, comparing with fileName while ignoring case. A
        // fileName without that prefix therefore never matches.
        File tempDir = new File(Utils.getDataDir());
        File[] fileList = tempDir.listFiles();
        File currFile;
        
        for (int i=0; i<=fileList.length-1; i++) {
            currFile = fileList[i];
            if (Utils.getUpperCaseExtension(currFile.getName()).toUpperCase().equals("UDF") && currFile.getName().startsWith(RecoveryPanel.RECOVERED_PREFIX)) {
                if (currFile.getName().toLowerCase().equals(fileName.toLowerCase())) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Logs the descriptor's backup name and returns resolveFileName's result, so it has the same
     * caching and counter side effects.
     */
    protected String computeFileName() {
        DocumentDescriptor docModel = wordProcessor.getEditorModel();
        String retVal;
        EditorLogger.getLogger().info("ClippedPrefixFileNameDynamic : " + docModel.getBackupName());
        retVal = resolveFileName(docModel);
        return retVal;
    }
    
    /**
     * Takes the document path, or the temp name when the path is null, and passes it through
     * TextUtils.replaceNonWord with "." as the replacement; trackCurrentFile builds the tracked
     * path from this.
     */
    protected String clippedFileName(DocumentDescriptor docModel) {
        String docPath = docModel.getPath();
        return TextUtils.replaceNonWord((docPath == null ? docModel.getTempName() : docPath), ".");
    }
    
    /**
     * Handles three cases. A name already assigned is returned from the cache. A backup name that
     * clashes with an existing recovered .udf file gets a numbered suffix. Otherwise the backup
     * name itself is used.
     */
    public String resolveFileName(DocumentDescriptor docModel) {
        String backupName = docModel.getBackupName();
        String retVal, newBackupName;
        // if unnamed then name accordingly
        if (nameAssigned) {
            retVal = getLastFileName();
        } else if (hasUdfFile(backupName)) {
            // Keeps the text before the last '.', so the backup name must contain one. For
            // example, with a recovered report.udf present and udfCounter at 1, it tries
            // report(1).udf (counter now 2). If that also exists it tries report(2).udf (counter
            // now 3), and it stops at the first free name.
            do {
                newBackupName = backupName.substring(0, backupName.lastIndexOf('.'));
                newBackupName += "(" + udfCounter + ")" + ".udf";
                udfCounter++;
            } while (hasUdfFile(newBackupName));
            lastFileName = newBackupName;
            nameAssigned = true;
            retVal = (lastFileName == null ? docModel.getTempName() : lastFileName);
        } else {
            // A backup name of "~null" is used for this call but not marked as assigned, so the
            // next call resolves the name again.
            if (!backupName.equals("~null")) {
                nameAssigned = true;
            }
            lastFileName = (backupName == null ? docModel.getTempName() : backupName);
            retVal = lastFileName;
        }                
            
        return retVal;
    }
    
    public String getLastFileName() {
        return lastFileName;
    }
    
    /**
     * Marks a save as in progress before starting a RecoverSaveWorker that receives this worker;
     * nothing happens while paused.
     */
    protected void runAutoSave() {

        if (!paused) {
            setSaveInProgress(true);
            RecoverSaveWorker worker = new RecoverSaveWorker(AutoSaveWorker.this);
            worker.execute();
        }
    }
    
    /* EditorControl methods */
    @Override
    public void refresh()
    {
        // Saves immediately, then queues a timer restart so the next periodic save counts from
        // now.
        if (!paused) {
            this.runAutoSave();
            scheduleSave();
        }
    }
    
    /**
     * Delegates to clippedFileName; as a protected method it lets subclasses choose another
     * tracked name.
     */
    protected String getDocFileName(DocumentDescriptor docModel) {
        return clippedFileName(docModel);
    }
    
    /**
     * Builds dataDir/name from the cached name when one exists, otherwise from the descriptor's
     * backup name. The file itself is not deleted, only removed from pendingFiles. It returns true
     * only when the file exists and cleanup is enabled.
     */
    public boolean removeSavedFile() {
        File file;
        String fileName;
        
        synchronized(pendingFiles) {
            // Get fileName of the backup document
            if (getLastFileName() != null) {
                fileName = resolveFileName(wordProcessor.getEditorModel());
            } else {
                fileName = wordProcessor.getEditorModel().getBackupName();
            }
            fileName = Utils.getDataDir() + "/"  + fileName;
            file = new File(fileName);
            if (file.exists() && cleanupEnabled) {
                // File.equals compares path names, so the entry is found only if it was built from
                // the same path string.
                pendingFiles.remove(file);
                return true;
            }
            return false;
        }
    }
    
    /**
     * Needs wordProcessor to be set and pendingFiles to exist; attach calls it after storing the
     * editor.
     */
    protected void trackCurrentFile() {
        trackFile(Utils.getDataDir() + "/" + getDocFileName(wordProcessor.getEditorModel()));
    }
    
    /**
     * Adds without checking for duplicates, so tracking the same path twice stores two entries,
     * and removeSavedFile removes only the first of them.
     */
    protected void trackFile(String fileName) {
        File file;
        synchronized(pendingFiles) {
            file = new File(fileName);
            pendingFiles.add(file);
            return;
        }
    }
    
    /**
     * Synchronizes on the shared pendingFiles, so some worker must have run createTimer first.
     * Only the first entry of the directory listing is checked against the tracked files. If that
     * entry is tracked, nothing is deleted; otherwise every listed file is deleted after the lock
     * is released.
     */
    public static void cleanupTempFiles() {
        String dirName = Utils.getDataDir();
        File tempDirectory = new File(dirName);
        FilenameFilter fileFilter = new AutoSaveFileFilter();
        File[] list = null;
        
        synchronized(pendingFiles) {
            list = tempDirectory.listFiles(fileFilter);
            if ((list != null) && (list.length > 0)) {
                if (pendingFiles.contains(list[0])) {
                    return;
                }
            }
        }
        
        if ((list != null) && (list.length > 0)) {
            for (int i=0; i<=list.length-1; i++) {
                list[i].delete();
            }
        }
    }
    
    /* EditorControl methods */
    @Override
    public void attach(Object wpObject)
    {
        // The editor reference is stored first because trackCurrentFile, called last, reads its
        // model.
        if (wpObject instanceof DocumentEditor) {
        	DocumentEditor wp;
            wp = (DocumentEditor)wpObject;
            wordProcessor = wp;
            detachHandler = new DocListenerDetacher(this);
            // replace the handler to detach document listeners
            wp.replaceHandler(detachHandler, SetDocumentAction.class);
            //register attach listener handler
            attachHandler = new DocListenerAttacher(this);
            wp.registerHandler(attachHandler, SetDocumentAction.class);
            //register docInfo handler
            docInfoHandler = new NullActionStateListener(this);
            wp.replaceHandler(docInfoHandler, CloseDocumentAction.class);
            // The property listener needs an EditorWindow, which is either the editor itself or,
            // for an EditorContext, its editor component. Any other type only logs an error and
            // gets no listener.
            EditorWindow wpComp = null;
            if (wp instanceof EditorWindow) {
                wpComp = (EditorWindow)wp;
            } else if (wp instanceof EditorContext) {
                wpComp = ((EditorContext)wp).getEditorComponent();
            } else {
                EditorLogger.getLogger().error("WPAutoSaveWorker.install -> unresolved wp instance!! Could not install docInfoListener");
            }
            if (wpComp != null) {
                docInfoListener = new DocumentPathListener(this);
                String pName = "WPDocumentInfo";
                wpComp.addPropertyChangeListener(pName, docInfoListener);
            }
            wp.getSelection().getDocument().addDocumentListener(this);
            wp.getDocumentRoot().getDocument().addDocumentListener(this);
            this.trackCurrentFile();
        } else {
            EditorLogger.getLogger().error("Object must be an IWordProcessor instance: " + wpObject);
        }
    }
    
    @Override
    public void detach(Object wpObject)
    {
        // Listeners are always removed from the editor stored at attach time, even when a
        // different editor is passed in.
        if (wpObject instanceof DocumentEditor) {
            DocumentEditor wp;
            wp = (DocumentEditor)wpObject;
            if (wordProcessor != wp) {
                wp = wordProcessor;
            }
            wp.getSelection().getDocument().removeDocumentListener(this);
            wp.findHandler(detachHandler, SetDocumentAction.class);
            wp.unregisterHandler(attachHandler, SetDocumentAction.class);
            EditorWindow wpComp = null;
            if (wp instanceof EditorWindow) {
                wpComp = (EditorWindow)wp;
            } else if (wp instanceof EditorContext) {
                wpComp = ((EditorContext)wp).getEditorComponent();
            } else {
                EditorLogger.getLogger().error("WPAutoSaveWorker.uninstall -> unresolved wp instance!! Could not uninstall docInfoListener");            
            }
            if (wpComp != null) {
                String pName = "WPDocumentInfo";
                wpComp.removePropertyChangeListener(pName, docInfoListener);
            }        
        } else {
            EditorLogger.getLogger().error("Object must be an IWordProcessor instance: " + wpObject);
        }
        // Runs even for an invalid argument. setEditable(true) pauses the worker and stops the
        // timer, so refresh and scheduleSave do nothing once the editor reference is cleared.
        this.setEditable(true);
        wordProcessor = null;
    }
    
	@Override
	public boolean isAttached()
	{
		return false;
	}

    //  Implement DocumentListener
    @Override
    public void changedUpdate(DocumentEvent e) {
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
    }

    /**
     * One Runnable shared by every scheduleSave call; it restarts the timer when the event thread
     * runs it.
     */
    private Runnable saveTask = new AutoSaveRestartTask(this);

    /**
     * Queues the restart on the Swing event thread only while not paused. A pause set after
     * queuing does not cancel the task already queued.
     */
    protected void scheduleSave() {
        
    	if (!paused) {
            SwingUtilities.invokeLater(saveTask);
        }
    }

	/**
	 * Returns the paused flag, so true means auto-save is suspended.
	 */
	@Override
	public boolean isEditable()
	{
		return paused;
	}

	/**
	 * true pauses the worker and stops the timer; false resumes it and starts the timer.
	 */
	@Override
	public void setEditable(boolean editable)
	{
		paused = editable;
        if (editable) {
            autoSaveTimer.stop();
        } else {
            autoSaveTimer.start();
        }
	}
}
