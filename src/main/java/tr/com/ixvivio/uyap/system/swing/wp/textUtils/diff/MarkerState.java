package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

/**
 * Where a kept deleted span stands in the current version's pass: just recorded, not yet skipped,
 * or already skipped.
 */
enum MarkerState {
	NEW, UNADDED, ADDED
}
