package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;

/**
 * Table cell attributes: a cell merged into the cell on its left carries MERGED = true.
 */
public class AttributeUtil {

	public static final Object MERGED = "merged";

	public static boolean isMerged(AttributeSet attributes) {
		return Boolean.TRUE.equals(attributes.getAttribute(MERGED));
	}
}
