/*
 * Holds one hunk of a unified diff: start offsets and counts in the old and new texts, plus the
 * Diff fragments inside it. toString formats it as a patch hunk.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedList;

public class UnifiedDiff {

	public int oldStart, newStart;

	public int oldCount, newCount;

	public LinkedList diffs = new LinkedList();

	@Override
	public String toString() {
		// header
		String hdr_oldpart = null, hdr_newpart = null;
		// Starts are zero-based and printed one-based, except that an empty side prints the raw
		// start with ",0". With oldStart 4, count 3 gives "5,3", count 1 gives "5" and count 0
		// gives "4,0".
		if (oldCount == 0) {
			hdr_oldpart = this.oldStart + ",0";
		} else if (oldCount == 1) {
			hdr_oldpart = Integer.toString(this.oldStart + 1);
		} else {
			hdr_oldpart = (this.oldStart + 1) + "," + this.oldCount;
		}

		if (newCount == 0) {
			hdr_newpart = this.newStart + ",0";
		} else if (newCount == 1) {
			hdr_newpart = Integer.toString(this.newStart + 1);
		} else {
			hdr_newpart = (this.newStart + 1) + "," + this.newCount;
		}

		StringBuilder udiff = new StringBuilder();
		udiff.append("@@ -").append(hdr_oldpart).append(" +").append(hdr_newpart).append(" @@\n");

		for (Iterator it = diffs.iterator(); it.hasNext();) {
			Diff diff = (Diff) it.next();
			switch (diff.operation) {
			case DELETE:
				udiff.append('-');
				break;
			case INSERT:
				udiff.append('+');
				break;
			case EQUAL:
				udiff.append(' ');
				break;
			}
			try {
				// URL-encoding keeps each fragment, including its newlines, on a single output
				// line. Encoding turns spaces into '+' and a literal '+' into an escape, so
				// mapping '+' back restores only the spaces.
				udiff.append(URLEncoder.encode(diff.text, "UTF-8").replace('+', ' ')).append("\n");
			} catch (UnsupportedEncodingException e) {
				// this should never happen
				throw new Error("This system does not support UTF-8.", e);
			}
		}
		return DiffEngine.unescapeForUri(udiff.toString());
	}
}
