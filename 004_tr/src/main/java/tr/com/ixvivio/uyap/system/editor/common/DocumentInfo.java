/*
 * Holds a document's path, an optional folder and a temporary name stamped from the system clock.
 * The path constructor runs the no-argument one first, so every instance gets its temp name before
 * the path is set.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class DocumentInfo {
	private String path = null;
	private String namePrefix = null;
	private String folder = null;
	private String tempName;
	
	public DocumentInfo() {
		initialize();
	}
	
	protected void initialize() {
		generateTempName();
	}
	
	protected void generateTempName() {
		tempName = "UKI_DOSYA_" + System.currentTimeMillis();
	}
	
	public DocumentInfo(String _path) {
		this();
		path = _path;
	}
	
	public String getPath() {
		return path;
	}

	public String getTildeName() {
		if (path != null && path.startsWith("~")) {
			return path;
		}
		// A path without a leading tilde gets one added, and a null path yields "~null".
		return "~" + path;
	}
	
	public String getTempName() {
		return tempName;
	}	

	public String getFolderOrDefault() {
		if (folder != null) {
			return folder;
		}
		return "udf";
	}
	
	public void setTempName(String temp) {
		tempName = temp;
	}
	
	public void setFolder(String fold) {
		folder = fold;
	}


}
