package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

/**
 * The kind of a diff segment: text only in the old version, only in the new one, or in both.
 */
public enum DiffOperation {
	DELETE, INSERT, EQUAL, ATTR_CHANGE
}
