package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

/**
 * Where a kept deleted range stands in the current page pair's pass: just recorded, not yet
 * skipped, or already skipped.
 */
public enum EditStatus {
    NEW, UNADDED, ADDED
}
