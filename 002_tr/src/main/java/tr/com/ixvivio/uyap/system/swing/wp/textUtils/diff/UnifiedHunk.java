/*
 * Formats one diff hunk as unified-diff text: toString writes an "@@ -old +new @@" header from the
 * start and count fields, then puts each DiffChange in changes on its own line, prefixed '-', '+'
 * or a space according to its operation.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Diff denetme noktaları.
 */
@SuppressWarnings("all")
public class UnifiedHunk {
    public LinkedList changes = new LinkedList();
    public int oldStart, oldCount, newStart, newCount;


    /**
     * Creates an empty hunk.
     */
    public UnifiedHunk() {
    }

    /**
     * Renders the hunk in unified diff format.
     */
    @Override
    public String toString() {
        String oldRange, newRange;
        // Starts are zero-based but printed one-based, except that an empty range keeps the raw
        // start. For example, oldStart 4 gives "4,0" with count 0, "5" with count 1 and "5,3" with
        // count 3.
        if (oldCount == 0)
            oldRange = oldStart + "," + 0;
        else if (oldCount == 1)
            oldRange = Integer.toString(oldStart + 1);
        else
            oldRange = (oldStart + 1) + "," + oldCount;
        if (newCount == 0)
            newRange = newStart + "," + 0;
        else if (newCount == 1)
            newRange = Integer.toString(newStart + 1);
        else
            newRange = (newStart + 1) + "," + newCount;

        StringBuilder ret = new StringBuilder();
        ret.append("@@ -").append(oldRange).append(" +").append(newRange).append(" @@\n");
        for (Iterator it = changes.iterator(); it.hasNext();) {
            DiffChange delta = (DiffChange) it.next();
            switch (delta.operation) {
                case DELETE:
                    ret.append('-');
                    break;
                case INSERT:
                    ret.append('+');
                    break;
                case EQUAL:
                    ret.append(' ');
                    break;
                default:
                    break;
            }
            try {
                // The encoder writes a space as '+' and a literal '+' as %2B, so replacing '+'
                // only turns encoded spaces back into spaces; the whole result then goes through
                // LineDiffer.unescapeForUri.
                ret.append(URLEncoder.encode(delta.text, "UTF-8").replace('+', ' ')).append("\n");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run.
                throw new Error("This system does not support UTF-8.", e);
            }
        }
        return LineDiffer.unescapeForUri(ret.toString());
    }
}
