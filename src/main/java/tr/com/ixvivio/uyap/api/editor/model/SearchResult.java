package tr.com.ixvivio.uyap.api.editor.model;

/**
 * A match TextModel.find found: its start and end offsets in the document.
 */
public class SearchResult {

	private final int start;
	private final int end;

	public SearchResult(int start, int end) {
		this.start = start;
		this.end = end;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}
}
