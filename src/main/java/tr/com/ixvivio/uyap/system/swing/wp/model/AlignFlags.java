package tr.com.ixvivio.uyap.system.swing.wp.model;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Alignment of an image or block on the page. Each flag is a single bit, so one horizontal and
 * one vertical flag can be combined.
 */
public interface AlignFlags {

	public static final int ALIGN_LEFT = Flags32.bit(1);

	public static final int ALIGN_HCENTER = Flags32.bit(2);

	public static final int ALIGN_RIGHT = Flags32.bit(3);

	public static final int ALIGN_TOP = Flags32.bit(4);

	public static final int ALIGN_VCENTER = Flags32.bit(5);

	public static final int ALIGN_BOTTOM = Flags32.bit(6);
}
