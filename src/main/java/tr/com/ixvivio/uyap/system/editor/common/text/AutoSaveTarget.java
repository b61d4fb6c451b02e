package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * A worker that keeps recovery copies of an editor's document (AutoSaveWorker): it is installed on
 * an editor, saves on demand, and can be suspended.
 */
public interface AutoSaveTarget {

	public void setFileNameFixed(boolean fileNameFixed);

	public void setFileCounter(int fileCounter);

	/** Saves a recovery copy now and schedules the next one. */
	public void autoSave();

	public void install(Object obj);

	public void uninstall(Object obj);

	public boolean isLocked();

	public boolean isSuspended();

	/** true stops the timer, false starts it. */
	public void setSuspended(boolean suspended);
}
