package tr.com.ixvivio.uyap.api.editor.model;

/**
 * What TextModel.find looks for: a pattern and the search flags.
 */
public class SearchQuery {

	private final String pattern;
	private final int flags;

	public SearchQuery(String pattern, int flags) {
		this.pattern = pattern;
		this.flags = flags;
	}

	public String getPattern() {
		return pattern;
	}

	public int getFlags() {
		return flags;
	}
}
