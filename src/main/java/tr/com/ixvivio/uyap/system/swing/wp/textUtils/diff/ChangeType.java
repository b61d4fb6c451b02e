package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

/**
 * The kind of a tracked change: inserted text, deleted text, or changed attributes. It is stored
 * under FieldAttributes.CHANGE_TYPE on the runs it marks.
 */
public enum ChangeType {
    INSERT,
    DELETE,
    ATTR_CHANGE,
    /** Text the same in both versions; LineDiffer gives it so offsets can advance over it. */
    EQUAL
}
