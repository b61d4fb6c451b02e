/*
 * Attribute keys for header and footer font and spec, plus inherited border keys.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

public interface HeaderFooterConstants extends BorderConstants {
	public static final String HF_FONT = "hf-font";

	public static final String HF_SPEC = "hf-spec";

}
