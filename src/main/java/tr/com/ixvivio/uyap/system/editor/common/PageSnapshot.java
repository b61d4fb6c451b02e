package tr.com.ixvivio.uyap.system.editor.common;

/**
 * What CommentHighlightSupport.readPage finds for a comment: the page number and compressed value
 * kept on its element and the element's text. The text is null when it could not be read.
 */
public class PageSnapshot {

	private final String pageNumber;
	private final long compressed;
	private final String text;

	public PageSnapshot(String pageNumber, long compressed, String text) {
		this.pageNumber = pageNumber;
		this.compressed = compressed;
		this.text = text;
	}

	public String getPageNumber() {
		return pageNumber;
	}

	public long getCompressed() {
		return compressed;
	}

	public String getText() {
		return text;
	}
}
