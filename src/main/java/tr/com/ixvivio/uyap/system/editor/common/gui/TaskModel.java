/*
 * Holds one row's source file, state and list index, and broadcasts changes as Observable
 * notifications. quitTask and resetTask store the given index, notify with a TaskEvent, and only
 * then set the state, so an observer calling getState during the notification still sees the old
 * state. selectTask notifies without changing state, and setState alone never notifies.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.File;
import java.util.Observable;

class TaskModel extends Observable {
    public void setIndex(int index) {
        this.index = index;
    }
    private DocumentState state;
    /**
     * Stays -1 until setIndex or a quit or reset call assigns it; selectTask sends whatever it
     * holds.
     */
    int index = -1;
    final DocumentRowPanel owner;
    private File file;

    public TaskModel(DocumentRowPanel owner, File file, DocumentState status) {
        this.owner = owner;
        this.file = file;
        this.state = status;
        this.index = -1;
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

    public String getFileName() {
        if (file != null) {
            return file.getName();
        }
        return "Dosya ismi yok";
    }

    public int getIndex() {
        return index;
    }

    public void quitTask(int index) {
        this.index = index;
        TaskEvent event = new TaskEvent(owner, DocumentState.QUIT, index);
        // Without setChanged, Observable.notifyObservers sends nothing.
        setChanged();
        notifyObservers(event);
        setState(DocumentState.QUIT);
    }

    public void resetTask(int index) {
        this.index = index;
        TaskEvent event = new TaskEvent(owner, DocumentState.DEFAULT, index);
        setChanged();
        notifyObservers(event);
        setState(DocumentState.DEFAULT);
    }

    public void selectTask() {
        TaskEvent event = new TaskEvent(owner, DocumentState.SELECT, index);
        setChanged();
        notifyObservers(event);
    }

}
