package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;

/**
 * This class represents a unified diff (unidiff) hunk.
 */
public class UnifiedHunk {
	/**
	 * Starts are zero-based. The header prints them one-based unless the count is 0: start 4 gives
	 * "5" for count 1, "5,3" for count 3 and "4,0" for count 0.
	 */
	public int oldStart;
	public int oldCount;
	public int newStart;
	public int newCount;

	public LinkedList diffs = new LinkedList();

	/**
	 * Returns a string representing this hunk: a header line followed by
	 * one URL-encoded line per diff, each ending with a Unix newline.
	 *
	 * @return The text of this hunk.
	 */
	@Override
	public String toString() {
		String poText, pnText;
		if (oldCount == 0)
			poText = oldStart + ",0";
		else if (oldCount == 1)
			poText = Integer.toString(oldStart + 1);
		else
			poText = (oldStart + 1) + "," + oldCount;
		
		if (newCount == 0)
			pnText = newStart + ",0";
		else if (newCount == 1)
			pnText = Integer.toString(newStart + 1);
		else
			pnText = (newStart + 1) + "," + newCount;
		
		StringBuilder ret = new StringBuilder();
		ret.append("@@ -" + poText + " +" + pnText + " " + "@@\n");
		
		for (Object o : diffs) {
			DiffSegment d = (DiffSegment) o;
			switch (d.operation) {
				case DELETE:
					ret.append('-');
					break;
				
				case INSERT:
					ret.append('+');
					break;
				
				case EQUAL:
					ret.append(' ');
					break;
			}
			
			try {
				// URLEncoder writes spaces as '+', which are turned back into spaces; a literal
				// '+' was already encoded as %2B.
				ret.append(URLEncoder.encode(d.text, "UTF-8").replace('+', ' ')).append("\n");
			} catch (UnsupportedEncodingException e) {
				// Every Java platform supports UTF-8.
				throw new Error("This system does not support UTF-8.", e);
			}
		}
		
		return DiffEngine.unescapeForUri(ret.toString());
	}
}
