package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.File;
import java.util.Observable;

/**
 * The file and conversion state of one row of the batch conversion list. setStatus only stores the
 * state; notifyState tells the observers (the dialog) what the row asks for.
 */
public class FileConverter extends Observable {
	final ConversionPanel owner;
	private File file;
	private ConversionStatus status;
	private int index = -1;

	public FileConverter(ConversionPanel owner, File file, ConversionStatus status) {
		this.owner = owner;
		this.file = file;
		this.status = status;
	}

	public File getFile() {
		return file;
	}

	public String getFileName() {
		return file.getName();
	}

	public ConversionStatus getStatus() {
		return status;
	}

	public void setStatus(ConversionStatus status) {
		this.status = status;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void notifyState(ConversionStatus state) {
		setChanged();
		notifyObservers(new ConversionEvent(index, state));
	}
}
