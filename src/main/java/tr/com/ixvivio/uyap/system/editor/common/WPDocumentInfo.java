package tr.com.ixvivio.uyap.system.editor.common;

/**
 * The DocumentInfo of a document open in an AbstractWPPanel ("isimsiz.UDF" for a new one).
 */
public class WPDocumentInfo extends DocumentInfo {

	public WPDocumentInfo() {
		super();
	}

	public WPDocumentInfo(String filePath) {
		super(filePath);
	}
}
