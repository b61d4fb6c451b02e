/*
 * Observable model for one file entry in the list: holds the file, its DocumentState and a page
 * index. The quit, restoreDefault and select methods tell observers what happened by sending a
 * PageEvent tagged with the owning FileEntryPanel and the page. FileEntryPanel creates it, and the
 * action listeners call it through the panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.File;
import java.util.Observable;

public class DocumentModel extends Observable {

    private File file;
    private DocumentState state;
    int page;

    final FileEntryPanel owner;

    public void setPage(int page) {
	this.page = page;
    }

    public DocumentModel(FileEntryPanel owner, File file, DocumentState state) {
	super();
	this.owner = owner;
	this.file = file;
	this.state = state;
	// -1 means no page has been given yet; quit and restoreDefault overwrite it with their
	// argument.
	page = -1;
    }

    public File getFile() {
	return file;
    }

    public void setFile(File file) {
	this.file = file;
    }

    public DocumentState getState() {
	return state;
    }

    public void setState(DocumentState state) {
	this.state = state;
    }

    /**
     * A null file yields a fixed placeholder text, so callers such as FileEntryPanel always get a
     * non-null name.
     */
    public String getFileName() {
	if (file != null) {
	    return file.getName();
	}
	return "Dosya ismi yok";
    }

    public int getPage() {
	return page;
    }

    /**
     * setChanged must come before notifyObservers, or nothing is sent. The state becomes QUIT only
     * after observers ran, so getState() during notification still returns the old state while the
     * event already carries QUIT.
     */
    public void quit(int page) {
	this.page = page;
	PageEvent event = new PageEvent(owner, DocumentState.QUIT, page);
	setChanged();
	notifyObservers(event);
	this.setState(DocumentState.QUIT);
    }

    public void restoreDefault(int page) {
	this.page = page;
	PageEvent event = new PageEvent(owner, DocumentState.DEFAULT, page);
	setChanged();
	notifyObservers(event);
	this.setState(DocumentState.DEFAULT);
    }

    /**
     * Unlike quit and restoreDefault, neither the page nor the state changes; observers get the
     * current page with SELECT.
     */
    public void select() {
	PageEvent event = new PageEvent(owner, DocumentState.SELECT, page);
	setChanged();
	notifyObservers(event);
    }
}
