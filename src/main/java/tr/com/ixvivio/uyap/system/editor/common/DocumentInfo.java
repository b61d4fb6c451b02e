package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Contains information about any document including opened or not.
 *
 */
public class DocumentInfo {

	private String id;

	private String fileName = null;

	public DocumentInfo() {
		this.initialize();
	}

	protected void initialize() {
		this.generateId();
	}

	/**
	 * The id is the prefix followed by the current time in milliseconds, so two infos made in the
	 * same millisecond get the same id.
	 */
	protected void generateId() {
		this.id = new StringBuffer("UKI_DOSYA_")
					.append(System.currentTimeMillis())
					.toString();
	}
	
	/**
	 * Creates the info of the document at the given path.
	 * @param filePath
	 */
	public DocumentInfo(String filePath) {
		// this() runs first, so the id exists before the file name is set.
		this();
		this.fileName = filePath;
	}

	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getId() {
		return this.id;
	}
	
	public void setId(String id){
		this.id = id;
	}
}
