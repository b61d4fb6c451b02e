package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Diff of two versions of a text as a list of DiffSegment: read in order, the EQUAL and DELETE
 * segments spell the old text and the EQUAL and INSERT segments the new one. The texts are compared
 * word by word (runs of letters or digits, runs of white space, single other characters) with
 * Myers' shortest edit script. Past MAX_EDITS edits the differing middle is given as one deletion
 * and one insertion.
 */
public class DiffEngine {

	/** The number of edits beyond which the middle is no longer searched for common words. */
	public static final int MAX_EDITS = 2000;

	public LinkedList computeDiff(String oldText, String newText) {
		List<String> a = tokenize(oldText);
		List<String> b = tokenize(newText);
		int prefix = 0;
		while (prefix < a.size() && prefix < b.size() && a.get(prefix).equals(b.get(prefix)))
			prefix++;
		int suffix = 0;
		while (suffix < a.size() - prefix && suffix < b.size() - prefix
				&& a.get(a.size() - 1 - suffix).equals(b.get(b.size() - 1 - suffix)))
			suffix++;
		LinkedList<DiffSegment> diffs = new LinkedList<DiffSegment>();
		append(diffs, DiffOperation.EQUAL, join(a.subList(0, prefix)));
		diffMiddle(a.subList(prefix, a.size() - suffix), b.subList(prefix, b.size() - suffix), diffs);
		append(diffs, DiffOperation.EQUAL, join(a.subList(a.size() - suffix, a.size())));
		return diffs;
	}

	/**
	 * Joins each run of edits between two equal segments into one deletion followed by one
	 * insertion, and drops empty segments.
	 */
	public void cleanup(LinkedList diffs) {
		LinkedList<DiffSegment> result = new LinkedList<DiffSegment>();
		StringBuilder deleted = new StringBuilder();
		StringBuilder inserted = new StringBuilder();
		for (Object o : diffs) {
			DiffSegment d = (DiffSegment) o;
			if (d.operation == DiffOperation.DELETE) {
				deleted.append(d.text);
			} else if (d.operation == DiffOperation.INSERT) {
				inserted.append(d.text);
			} else {
				append(result, DiffOperation.DELETE, deleted.toString());
				append(result, DiffOperation.INSERT, inserted.toString());
				deleted.setLength(0);
				inserted.setLength(0);
				append(result, DiffOperation.EQUAL, d.text);
			}
		}
		append(result, DiffOperation.DELETE, deleted.toString());
		append(result, DiffOperation.INSERT, inserted.toString());
		diffs.clear();
		diffs.addAll(result);
	}

	/** Appends the shortest edit script turning a into b, or a deletion and an insertion when it is too long. */
	private void diffMiddle(List<String> a, List<String> b, LinkedList<DiffSegment> diffs) {
		int n = a.size();
		int m = b.size();
		int max = Math.min(n + m, MAX_EDITS);
		int offset = max + 1;
		int[] v = new int[2 * max + 3];
		// trace.get(d) holds v[k] for k in -d-1 .. d+1 as it was before step d.
		List<int[]> trace = new ArrayList<int[]>();
		int found = -1;
		for (int d = 0; d <= max && found < 0; d++) {
			trace.add(Arrays.copyOfRange(v, offset - d - 1, offset + d + 2));
			for (int k = -d; k <= d; k += 2) {
				int x = (k == -d || k != d && v[offset + k - 1] < v[offset + k + 1]) ? v[offset + k + 1]
						: v[offset + k - 1] + 1;
				int y = x - k;
				while (x < n && y < m && a.get(x).equals(b.get(y))) {
					x++;
					y++;
				}
				v[offset + k] = x;
				if (x >= n && y >= m) {
					found = d;
					break;
				}
			}
		}
		if (found < 0) {
			append(diffs, DiffOperation.DELETE, join(a));
			append(diffs, DiffOperation.INSERT, join(b));
			return;
		}
		LinkedList<DiffSegment> script = new LinkedList<DiffSegment>();
		int x = n;
		int y = m;
		for (int d = found; d > 0; d--) {
			int[] prev = trace.get(d);
			int k = x - y;
			int prevK = (k == -d || k != d && prev[k - 1 + d + 1] < prev[k + 1 + d + 1]) ? k + 1 : k - 1;
			int prevX = prev[prevK + d + 1];
			int prevY = prevX - prevK;
			while (x > prevX && y > prevY) {
				prepend(script, DiffOperation.EQUAL, a.get(--x));
				y--;
			}
			if (x == prevX)
				prepend(script, DiffOperation.INSERT, b.get(--y));
			else
				prepend(script, DiffOperation.DELETE, a.get(--x));
		}
		while (x > 0) {
			prepend(script, DiffOperation.EQUAL, a.get(--x));
		}
		for (DiffSegment d : script)
			append(diffs, d.operation, d.text);
	}

	/**
	 * Turns back the escapes of URLEncoder for the characters that URI encoding leaves as they are,
	 * so "%3D" reads "=" again.
	 */
	public static String unescapeForUri(String str) {
		return str.replace("%21", "!").replace("%7E", "~").replace("%27", "'")
				.replace("%28", "(").replace("%29", ")").replace("%3B", ";")
				.replace("%2F", "/").replace("%3F", "?").replace("%3A", ":")
				.replace("%40", "@").replace("%26", "&").replace("%3D", "=")
				.replace("%2B", "+").replace("%24", "$").replace("%2C", ",")
				.replace("%23", "#");
	}

	private static void append(LinkedList<DiffSegment> diffs, DiffOperation operation, String text) {
		if (text.length() == 0)
			return;
		if (!diffs.isEmpty() && diffs.getLast().operation == operation)
			diffs.getLast().text += text;
		else
			diffs.add(new DiffSegment(operation, text));
	}

	private static void prepend(LinkedList<DiffSegment> diffs, DiffOperation operation, String text) {
		if (!diffs.isEmpty() && diffs.getFirst().operation == operation)
			diffs.getFirst().text = text + diffs.getFirst().text;
		else
			diffs.addFirst(new DiffSegment(operation, text));
	}

	private static String join(List<String> tokens) {
		StringBuilder sb = new StringBuilder();
		for (String t : tokens)
			sb.append(t);
		return sb.toString();
	}

	/** Runs of letters or digits, runs of white space and single other characters, in order. */
	private static List<String> tokenize(String text) {
		List<String> tokens = new ArrayList<String>();
		int i = 0;
		while (i < text.length()) {
			int start = i;
			char c = text.charAt(i++);
			if (Character.isLetterOrDigit(c)) {
				while (i < text.length() && Character.isLetterOrDigit(text.charAt(i)))
					i++;
			} else if (Character.isWhitespace(c)) {
				while (i < text.length() && Character.isWhitespace(text.charAt(i)))
					i++;
			}
			tokens.add(text.substring(start, i));
		}
		return tokens;
	}
}
