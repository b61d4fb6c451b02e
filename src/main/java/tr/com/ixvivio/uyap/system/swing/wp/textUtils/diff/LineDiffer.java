package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.util.LinkedList;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions.DiffChange;

/**
 * Diff of two page texts as a list of DiffChange, worked out by DiffEngine: read in order, the
 * EQUAL and DELETE entries spell the older text and the EQUAL and INSERT entries the newer one.
 * Each entry's start and end are its place in that run of all entries' texts, which is how the
 * comparison document holds them.
 */
public class LineDiffer {

    private final DiffEngine engine = new DiffEngine();

    public LinkedList computeDiff(String before, String after) {
        return toChanges(engine.computeDiff(before, after));
    }

    /**
     * Joins each run of edits between two equal entries into one deletion followed by one
     * insertion and drops empty entries; the list is changed in place.
     */
    public void cleanup(LinkedList diffs) {
        LinkedList segments = new LinkedList();
        for (Object o : diffs) {
            DiffChange change = (DiffChange) o;
            segments.add(new DiffSegment(toOperation(change.getOperation()), change.getText()));
        }
        engine.cleanup(segments);
        LinkedList changes = toChanges(segments);
        diffs.clear();
        diffs.addAll(changes);
    }

    private LinkedList toChanges(LinkedList segments) {
        LinkedList changes = new LinkedList();
        int position = 0;
        for (Object o : segments) {
            DiffSegment segment = (DiffSegment) o;
            int end = position + segment.text.length();
            changes.add(new DiffChange(toType(segment.operation), segment.text, position, end));
            position = end;
        }
        return changes;
    }

    private static ChangeType toType(DiffOperation operation) {
        switch (operation) {
            case DELETE:
                return ChangeType.DELETE;
            case INSERT:
                return ChangeType.INSERT;
            case ATTR_CHANGE:
                return ChangeType.ATTR_CHANGE;
            default:
                return ChangeType.EQUAL;
        }
    }

    private static DiffOperation toOperation(ChangeType type) {
        switch (type) {
            case DELETE:
                return DiffOperation.DELETE;
            case INSERT:
                return DiffOperation.INSERT;
            case ATTR_CHANGE:
                return DiffOperation.ATTR_CHANGE;
            default:
                return DiffOperation.EQUAL;
        }
    }
}
