/*
 * Describes one built-in background module for BackgroundImageDialog. It holds the folder under
 * /resources/modules, the title shown on its button and the image file names as strings, with
 * thumbnails named by a _small suffix.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.ArrayList;

@SuppressWarnings("synthetic-access")
class ModuleInfo {
	public ModuleInfo(final BackgroundImageDialog o, final String folder, final String title, final ArrayList files) {
		this.dialog = o;
		this.folder = folder;
		// The list is stored as given, not copied, so changes made through getImageFiles reach
		// every user of this module.
		this.imageFiles = files;
		this.title = title;
	}

	public String getFolder() {
		return this.folder;
	}

	public void setFolder(final String folder) {
		this.folder = folder;
	}

	public ArrayList getImageFiles() {
		return this.imageFiles;
	}

	public void setImageFiles(final ArrayList imageFiles) {
		this.imageFiles = imageFiles;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	private String folder;
	private String title;
	private ArrayList imageFiles;

	/**
	 * Instance Variable to hold outer class instance.
	 */
	final BackgroundImageDialog dialog;
}
