package tr.com.ixvivio.uyap.menu.action;

/**
 * Simply represents an interval. This interval is ment to represent
 * a span of text, media, etc.
 */

public interface Range{
	/**
	 * Nothing here requires the start to be at most the end.
	 */
	public int getStart();
	public int getEnd();
}
